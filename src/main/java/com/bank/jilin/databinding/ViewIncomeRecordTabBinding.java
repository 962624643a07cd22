/*
 * Looks up the nine views of the view_income_record_tab layout: four LinearLayout rows (all,
 * useful, stop, store name), each paired with a plain View of matching name. inflate() adds the
 * layout's children to the given parent and then calls bind() on that parent. bind() searches in a
 * fixed order and returns a fully filled binding, or throws on the first id it cannot find, so a
 * caller never gets a binding with a null field.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

/**
 * Holds the views of the view_income_record_tab layout, a merge layout that is inflated straight into the
 * view that owns it; each view is looked up once in bind().
 */
public final class ViewIncomeRecordTabBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate() or bind(), not a view from the layout itself.
   */
  @NonNull
  private final View rootView;

  /**
   * Each row field is stored next to its paired View field, and the constructor and bind() keep
   * this same all, useful, stop, store name order.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final View viewAll;

  @NonNull
  public final LinearLayout llUseful;

  @NonNull
  public final View viewUseful;

  @NonNull
  public final LinearLayout llStop;

  @NonNull
  public final View viewStop;

  @NonNull
  public final LinearLayout llStoreName;

  @NonNull
  public final View viewStoreName;

  /**
   * Private so that only bind() can build an instance, after it has found every view.
   */
  private ViewIncomeRecordTabBinding(@NonNull View rootView, @NonNull LinearLayout llAll,
      @NonNull View viewAll, @NonNull LinearLayout llUseful, @NonNull View viewUseful,
      @NonNull LinearLayout llStop, @NonNull View viewStop, @NonNull LinearLayout llStoreName,
      @NonNull View viewStoreName) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.viewAll = viewAll;
    this.llUseful = llUseful;
    this.viewUseful = viewUseful;
    this.llStop = llStop;
    this.viewStop = viewStop;
    this.llStoreName = llStoreName;
    this.viewStoreName = viewStoreName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIncomeRecordTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout needs the parent that receives its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the children to parent, which is why bind(parent)
    // can then find them by id.
    inflater.inflate(R.layout.view_income_record_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewIncomeRecordTabBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value is still readable after a break.
    int id;
    // id always holds the last id tried, so the error names the first view not found.
    missingId: {
      // If ll_all is missing, bind() breaks at once and does no other lookups.
      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.ll_useful;
      LinearLayout llUseful = ViewBindings.findChildViewById(rootView, id);
      if (llUseful == null) {
        break missingId;
      }

      id = R.id.view_useful;
      View viewUseful = ViewBindings.findChildViewById(rootView, id);
      if (viewUseful == null) {
        break missingId;
      }

      id = R.id.ll_stop;
      LinearLayout llStop = ViewBindings.findChildViewById(rootView, id);
      if (llStop == null) {
        break missingId;
      }

      id = R.id.view_stop;
      View viewStop = ViewBindings.findChildViewById(rootView, id);
      if (viewStop == null) {
        break missingId;
      }

      id = R.id.ll_store_name;
      LinearLayout llStoreName = ViewBindings.findChildViewById(rootView, id);
      if (llStoreName == null) {
        break missingId;
      }

      id = R.id.view_store_name;
      View viewStoreName = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ViewIncomeRecordTabBinding(rootView, llAll, viewAll, llUseful, viewUseful, llStop,
          viewStop, llStoreName, viewStoreName);
    }
    // getResourceName turns the int into a readable resource name. For example, if ll_all,
    // view_all, ll_useful and view_useful are found but ll_stop is not, id still holds
    // R.id.ll_stop, and the message names ll_stop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

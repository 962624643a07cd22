/*
 * Binds the view_trade_record_tab layout: four LinearLayouts and four plain Views, paired by
 * suffix (All, Stop, StoreName, Useful). inflate attaches the layout's children to the caller's
 * parent and hands that parent to bind. bind looks each child up by ID in a fixed order. It
 * returns a binding with all eight fields set, or throws naming the first ID it could not find.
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

public final class ViewTradeRecordTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llStop;

  @NonNull
  public final LinearLayout llStoreName;

  @NonNull
  public final LinearLayout llUseful;

  /**
   * This field is declared as plain View, so bind accepts any view class carrying this ID. Only
   * the LinearLayout lookups can fail with ClassCastException.
   */
  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewStop;

  @NonNull
  public final View viewStoreName;

  @NonNull
  public final View viewUseful;

  private ViewTradeRecordTabBinding(@NonNull View rootView, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llStop, @NonNull LinearLayout llStoreName,
      @NonNull LinearLayout llUseful, @NonNull View viewAll, @NonNull View viewStop,
      @NonNull View viewStoreName, @NonNull View viewUseful) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.llStop = llStop;
    this.llStoreName = llStoreName;
    this.llUseful = llUseful;
    this.viewAll = viewAll;
    this.viewStop = viewStop;
    this.viewStoreName = viewStoreName;
    this.viewUseful = viewUseful;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTradeRecordTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is stopped here before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With parent as root, the inflated children are attached to it, and parent becomes the view
    // bind searches and getRoot returns.
    inflater.inflate(R.layout.view_trade_record_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTradeRecordTabBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that the code after the block knows which view was absent.
    // If ll_all and view_useful are both missing, only ll_all is named.
    missingId: {
      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_stop;
      LinearLayout llStop = ViewBindings.findChildViewById(rootView, id);
      if (llStop == null) {
        break missingId;
      }

      id = R.id.ll_store_name;
      LinearLayout llStoreName = ViewBindings.findChildViewById(rootView, id);
      if (llStoreName == null) {
        break missingId;
      }

      id = R.id.ll_useful;
      LinearLayout llUseful = ViewBindings.findChildViewById(rootView, id);
      if (llUseful == null) {
        break missingId;
      }

      id = R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.view_stop;
      View viewStop = ViewBindings.findChildViewById(rootView, id);
      if (viewStop == null) {
        break missingId;
      }

      id = R.id.view_store_name;
      View viewStoreName = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreName == null) {
        break missingId;
      }

      id = R.id.view_useful;
      View viewUseful = ViewBindings.findChildViewById(rootView, id);
      if (viewUseful == null) {
        break missingId;
      }

      return new ViewTradeRecordTabBinding(rootView, llAll, llStop, llStoreName, llUseful, viewAll,
          viewStop, viewStoreName, viewUseful);
    }
    // getResourceName expands the saved ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

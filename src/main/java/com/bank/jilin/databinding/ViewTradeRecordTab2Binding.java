/*
 * Binds the view_trade_record_tab2 layout, which pairs five LinearLayouts (llAll, llPos, llStop,
 * llStoreName, llUseful) with five plain View fields of matching suffix. inflate attaches the
 * layout's children to the caller's parent and passes that parent to bind. bind finds each child
 * by ID and leaves a labeled block at the first one missing, then throws with its resource name.
 * Otherwise it builds the binding through the private constructor, so a built instance has all ten
 * fields set.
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

public final class ViewTradeRecordTab2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llPos;

  @NonNull
  public final LinearLayout llStop;

  @NonNull
  public final LinearLayout llStoreName;

  @NonNull
  public final LinearLayout llUseful;

  /**
   * This field is typed only as View, so a view of any class with ID view_all is accepted. Unlike
   * the LinearLayout lookups, the five View lookups cannot fail on a cast.
   */
  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewPos;

  @NonNull
  public final View viewStop;

  @NonNull
  public final View viewStoreName;

  @NonNull
  public final View viewUseful;

  private ViewTradeRecordTab2Binding(@NonNull View rootView, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llPos, @NonNull LinearLayout llStop, @NonNull LinearLayout llStoreName,
      @NonNull LinearLayout llUseful, @NonNull View viewAll, @NonNull View viewPos,
      @NonNull View viewStop, @NonNull View viewStoreName, @NonNull View viewUseful) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.llPos = llPos;
    this.llStop = llStop;
    this.llStoreName = llStoreName;
    this.llUseful = llUseful;
    this.viewAll = viewAll;
    this.viewPos = viewPos;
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
  public static ViewTradeRecordTab2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly because @NonNull is not checked at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent makes parent the root that bind searches and getRoot returns.
    inflater.inflate(R.layout.view_trade_record_tab2, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTradeRecordTab2Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that after a break it still identifies the missing
    // view. The order here decides which ID is reported when several are absent.
    missingId: {
      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_pos;
      LinearLayout llPos = ViewBindings.findChildViewById(rootView, id);
      if (llPos == null) {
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

      id = R.id.view_pos;
      View viewPos = ViewBindings.findChildViewById(rootView, id);
      if (viewPos == null) {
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

      return new ViewTradeRecordTab2Binding(rootView, llAll, llPos, llStop, llStoreName, llUseful,
          viewAll, viewPos, viewStop, viewStoreName, viewUseful);
    }
    // getResourceName turns the saved numeric ID into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

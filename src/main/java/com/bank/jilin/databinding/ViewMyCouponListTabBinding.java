/*
 * Binds the eight required children of the view_my_coupon_list_tab layout, four LinearLayouts and
 * four plain Views, to final fields. inflate appends the layout to a given parent and binds that
 * parent, while bind works on any view already holding the children. Either way, construction
 * succeeds only once every id is found.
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

public final class ViewMyCouponListTabBinding implements ViewBinding {
  /**
   * The same object the caller passed to bind, so after inflate getRoot hands back the parent.
   */
  private final View rootView;

  public final LinearLayout llAll;

  public final LinearLayout llStop;

  public final LinearLayout llStoreName;

  public final LinearLayout llUseful;

  public final View viewAll;

  public final View viewStop;

  public final View viewStoreName;

  public final View viewUseful;

  private ViewMyCouponListTabBinding(View rootView, LinearLayout llAll, LinearLayout llStop,
      LinearLayout llStoreName, LinearLayout llUseful, View viewAll, View viewStop,
      View viewStoreName, View viewUseful) {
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
  public View getRoot() {
    return rootView;
  }

  /**
   * Parent becomes the binding's root. Ids are resolved across all of parent's children, so an
   * earlier child sharing an id could be picked up.
   */
  @NonNull
  public static ViewMyCouponListTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guard for callers that ignore @NonNull; a null parent fails with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_my_coupon_list_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMyCouponListTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order. A missing id jumps past the return with id still set to it.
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
      // Typed as plain View, so a view of any class with this id satisfies the lookup.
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

      return new ViewMyCouponListTabBinding(rootView, llAll, llStop, llStoreName, llUseful, viewAll,
          viewStop, viewStoreName, viewUseful);
    }
    // For example, if view_stop is absent after the four ll_ ids and view_all succeed, the
    // exception names view_stop's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout holding two Banner views, two LinearLayouts and two plain Views, all inflated
 * straight into a caller's parent. inflate attaches the layout and hands the parent to bind, which
 * resolves the six children in a fixed order and fails on the first one absent. The parent becomes
 * the root returned by getRoot.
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
import com.youth.banner.Banner;

public final class ViewCfjxTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Banner bannerApp;

  @NonNull
  public final Banner bannerUrl;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llUseful;

  /**
   * Typed only as View, so any view class under view_all satisfies the lookup.
   */
  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewUseful;

  private ViewCfjxTabBinding(@NonNull View rootView, @NonNull Banner bannerApp,
      @NonNull Banner bannerUrl, @NonNull LinearLayout llAll, @NonNull LinearLayout llUseful,
      @NonNull View viewAll, @NonNull View viewUseful) {
    this.rootView = rootView;
    this.bannerApp = bannerApp;
    this.bannerUrl = bannerUrl;
    this.llAll = llAll;
    this.llUseful = llUseful;
    this.viewAll = viewAll;
    this.viewUseful = viewUseful;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCfjxTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_cfjx_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCfjxTabBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it identifies the missing view for the
    // exception.
    int id;
    missingId: {
      id = R.id.bannerApp;
      // findChildViewById is generic, so the Banner type comes from this assignment; a view of
      // another class under this ID would fail with ClassCastException rather than return null.
      Banner bannerApp = ViewBindings.findChildViewById(rootView, id);
      if (bannerApp == null) {
        break missingId;
      }

      id = R.id.bannerUrl;
      Banner bannerUrl = ViewBindings.findChildViewById(rootView, id);
      if (bannerUrl == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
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

      id = R.id.view_useful;
      View viewUseful = ViewBindings.findChildViewById(rootView, id);
      if (viewUseful == null) {
        break missingId;
      }

      return new ViewCfjxTabBinding(rootView, bannerApp, bannerUrl, llAll, llUseful,
          viewAll, viewUseful);
    }
    // Example: if ll_all is missing, bannerApp and bannerUrl resolve, id is then R.id.ll_all, and
    // the message ends with id/ll_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

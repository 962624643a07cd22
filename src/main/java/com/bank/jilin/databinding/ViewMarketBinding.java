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

/**
 * Holds the views of the view_market layout, a merge layout that is inflated straight into the
 * view that owns it; each view is looked up once in bind().
 */
public final class ViewMarketBinding implements ViewBinding {
  /**
   * rootView is the parent from inflate or bind, not llRoot; getRoot() returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final Banner bannerUrl;

  @NonNull
  public final LinearLayout llRoot2;

  @NonNull
  public final Banner bannerApp;

  private ViewMarketBinding(@NonNull View rootView, @NonNull LinearLayout llRoot,
      @NonNull Banner bannerUrl, @NonNull LinearLayout llRoot2, @NonNull Banner bannerApp) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.bannerUrl = bannerUrl;
    this.llRoot2 = llRoot2;
    this.bannerApp = bannerApp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarketBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout needs the parent that receives its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A second inflate into the same parent adds a second copy of both banners under the same ids.
    inflater.inflate(R.layout.view_market, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMarketBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so the error names the first view not found.
    missingId: {
      // Lookup order is ll_root, banner_url, ll_root_2, banner_app; only the first missing one of
      // these is named in the error.
      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.banner_url;
      // The view with id banner_url must be a Banner; any other type throws ClassCastException at
      // this assignment.
      Banner bannerUrl = ViewBindings.findChildViewById(rootView, id);
      if (bannerUrl == null) {
        break missingId;
      }

      id = R.id.ll_root_2;
      LinearLayout llRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (llRoot2 == null) {
        break missingId;
      }

      id = R.id.banner_app;
      Banner bannerApp = ViewBindings.findChildViewById(rootView, id);
      if (bannerApp == null) {
        break missingId;
      }

      return new ViewMarketBinding(rootView, llRoot, bannerUrl, llRoot2, bannerApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

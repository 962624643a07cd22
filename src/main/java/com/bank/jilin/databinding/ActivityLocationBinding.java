/*
 * Turns the activity_location layout into typed view references: inflate() builds the view tree
 * and passes its root to bind(), which fetches the toolbar, the search EditText, two
 * EpoxyRecyclerViews and the MapView by id. bind() either returns a binding that holds all of them
 * or throws, naming the first id it could not find. The constructor is private, so every instance
 * comes from bind() and every public field points at a view that was found.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.baidu.mapapi.map.MapView;
import com.bank.jilin.R;
import com.bank.jilin.widget.KToolbar;

/**
 * Holds the views of the activity_location layout, each looked up once in bind() so later access
 * needs no further view-tree search.
 */
public final class ActivityLocationBinding implements ViewBinding {
  /**
   * getRoot() hands this out typed as LinearLayout, the type that bind() casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KToolbar toolbar;

  @NonNull
  public final EditText input;

  @NonNull
  public final EpoxyRecyclerView searchRecyclerView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Only bind() calls this, and only after each view has passed its null check.
   */
  private ActivityLocationBinding(@NonNull LinearLayout rootView, @NonNull KToolbar toolbar,
      @NonNull EditText input, @NonNull EpoxyRecyclerView searchRecyclerView,
      @NonNull MapView mapView, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.input = input;
    this.searchRecyclerView = searchRecyclerView;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and the returned tree is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand below, but parent still
    // supplies the root's layout params. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so the error names the first view not found.
    missingId: {
      id = R.id.toolbar;
      KToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.search_recycler_view;
      EpoxyRecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayout root; passing any other view to
      // bind() throws ClassCastException.
      return new ActivityLocationBinding((LinearLayout) rootView, toolbar, input,
          searchRecyclerView, mapView, recyclerView);
    }
    // getResourceName expands the int id into its full resource name. For example, if map_view is
    // absent, the message ends in "id/map_view" and recycler_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

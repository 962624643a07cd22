package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

/**
 * Holds the views of the view_search_poi layout, a merge layout that is inflated straight into the
 * view that owns it; each view is looked up once in bind().
 */
public final class ViewSearchPoiBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView range;

  @NonNull
  public final TextView address;

  private ViewSearchPoiBinding(@NonNull View rootView, @NonNull TextView name,
      @NonNull TextView range, @NonNull TextView address) {
    this.rootView = rootView;
    this.name = name;
    this.range = range;
    this.address = address;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Adds the views to parent and returns a binding whose root is parent; calling it twice on one
   * parent leaves two sets of views with the same ids.
   */
  @NonNull
  public static ViewSearchPoiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout needs the parent that receives its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_search_poi, parent);
    return bind(parent);
  }

  /**
   * The ids are searched anywhere under rootView, so a view with the same id added to that view by
   * another layout can be returned instead of this layout's.
   */
  @NonNull
  public static ViewSearchPoiBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so the error names the first view not found.
    missingId: {
      // Checked in the order name, range, address.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.range;
      TextView range = ViewBindings.findChildViewById(rootView, id);
      if (range == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      return new ViewSearchPoiBinding(rootView, name, range, address);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

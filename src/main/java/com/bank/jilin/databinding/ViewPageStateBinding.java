/*
 * Gives typed access to an ImageView and a ProgressBar inside the view_page_state layout. inflate
 * attaches the layout to a parent and passes that parent to bind, so getRoot returns the caller's
 * parent. bind looks up default_page, then loading, and throws on the first that is missing.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

public final class ViewPageStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView defaultPage;

  @NonNull
  public final ProgressBar loading;

  private ViewPageStateBinding(@NonNull View rootView, @NonNull ImageView defaultPage,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.defaultPage = defaultPage;
    this.loading = loading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_page_state, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPageStateBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    // Lookups run in declared order; if both views are missing, only default_page is named,
    // because the first null breaks out.
    missingId: {
      id = R.id.default_page;
      ImageView defaultPage = ViewBindings.findChildViewById(rootView, id);
      if (defaultPage == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new ViewPageStateBinding(rootView, defaultPage, loading);
    }
    // Maps the failing int id back to its resource name so the NullPointerException says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

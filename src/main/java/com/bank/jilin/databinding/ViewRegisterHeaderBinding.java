package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;
import com.bank.jilin.widget.KToolbar;

/**
 * Holds the views of the view_register_header layout, a merge layout that is inflated straight into the
 * view that owns it; each view is looked up once in bind().
 */
public final class ViewRegisterHeaderBinding implements ViewBinding {
  /**
   * getRoot() returns this parent, not the toolbar.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final KToolbar toolbar;

  @NonNull
  public final TextView text;

  private ViewRegisterHeaderBinding(@NonNull View rootView, @NonNull KToolbar toolbar,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegisterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout needs the parent that receives its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_register_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRegisterHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so the error names the first view not found.
    missingId: {
      id = R.id.toolbar;
      // The view with id toolbar must be a KToolbar; a different view type throws
      // ClassCastException at this assignment instead of the missing-id error.
      KToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // R.id.text is also used by view_mine_item; if both layouts are merged into one parent, this
      // lookup cannot tell their views apart.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewRegisterHeaderBinding(rootView, toolbar, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

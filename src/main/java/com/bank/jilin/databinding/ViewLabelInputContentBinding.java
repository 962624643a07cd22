package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

/**
 * Holds the views of the view_label_input_content layout, a merge layout that is inflated straight into the
 * view that owns it; each view is looked up once in bind().
 */
public final class ViewLabelInputContentBinding implements ViewBinding {
  /**
   * After inflate() this is parent, never the EditText itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText input;

  private ViewLabelInputContentBinding(@NonNull View rootView, @NonNull EditText input) {
    this.rootView = rootView;
    this.input = input;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The single EditText is added under parent, and parent becomes the binding root. A second
   * inflate into the same parent binds the first EditText again.
   */
  @NonNull
  public static ViewLabelInputContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout needs the parent that receives its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_label_input_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLabelInputContentBinding bind(@NonNull View rootView) {
    // input is the only required id, so any missing-view error names it.
    int id;
    // id always holds the last id tried, so the error names the first view not found.
    missingId: {
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      return new ViewLabelInputContentBinding(rootView, input);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

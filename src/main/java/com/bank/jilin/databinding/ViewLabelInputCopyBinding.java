package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

/**
 * Holds the views of the view_label_input_copy layout, a merge layout that is inflated straight into the
 * view that owns it; each view is looked up once in bind().
 */
public final class ViewLabelInputCopyBinding implements ViewBinding {
  /**
   * Set to parent by inflate(), so getRoot() returns the caller's container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final EditText input;

  /**
   * copy is bound as a TextView and line as a plain View, so line accepts any view class.
   */
  @NonNull
  public final TextView copy;

  @NonNull
  public final View line;

  private ViewLabelInputCopyBinding(@NonNull View rootView, @NonNull TextView label,
      @NonNull EditText input, @NonNull TextView copy, @NonNull View line) {
    this.rootView = rootView;
    this.label = label;
    this.input = input;
    this.copy = copy;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Appends the views to parent and binds against parent. Inflating twice into one parent binds
   * the first copy, as each lookup returns its first match.
   */
  @NonNull
  public static ViewLabelInputCopyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout needs the parent that receives its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_label_input_copy, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLabelInputCopyBinding bind(@NonNull View rootView) {
    // label, input, copy and line are tried in that order, and only the first id absent is named.
    int id;
    // id always holds the last id tried, so the error names the first view not found.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ViewLabelInputCopyBinding(rootView, label, input, copy, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

/**
 * Holds the views of the view_label_radio layout, a merge layout that is inflated straight into the
 * view that owns it; each view is looked up once in bind().
 */
public final class ViewLabelRadioBinding implements ViewBinding {
  /**
   * Holds the parent the views were merged into, so getRoot() returns that parent rather than a
   * view of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView label;

  /**
   * The view with id group must really be a RadioGroup; a view of another type fails with
   * ClassCastException at the lookup, not with the missing-id error.
   */
  @NonNull
  public final RadioGroup group;

  private ViewLabelRadioBinding(@NonNull View rootView, @NonNull TextView label,
      @NonNull RadioGroup group) {
    this.rootView = rootView;
    this.label = label;
    this.group = group;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabelRadioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout needs the parent that receives its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_label_radio, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLabelRadioBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so the error names the first view not found.
    missingId: {
      // Lookup order decides which id is named when several views are missing.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      return new ViewLabelRadioBinding(rootView, label, group);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

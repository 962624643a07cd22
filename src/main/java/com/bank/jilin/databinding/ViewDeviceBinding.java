/*
 * Binds a layout of two ImageViews and four TextViews that inflate adds into the caller's parent.
 * bind looks up icon, ivArrow, name, no, status and type below that parent, in that order, and
 * constructs the binding only when all six exist; otherwise it throws naming the first gap.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

public final class ViewDeviceBinding implements ViewBinding {
  /**
   * The parent or passed-in view, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView type;

  private ViewDeviceBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull ImageView ivArrow, @NonNull TextView name, @NonNull TextView no,
      @NonNull TextView status, @NonNull TextView type) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivArrow = ivArrow;
    this.name = name;
    this.no = no;
    this.status = status;
    this.type = type;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails fast here, before any inflation work.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_device, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDeviceBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup; its value at a break is what the exception reports.
    int id;
    missingId: {
      id = R.id.icon;
      // Returns null when no descendant has this ID, and the generic type makes the assignment
      // cast to ImageView.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ViewDeviceBinding(rootView, icon, ivArrow, name, no, status, type);
    }
    // Example: if status is missing, icon through no resolve first, id becomes R.id.status, and
    // the message ends in id/status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

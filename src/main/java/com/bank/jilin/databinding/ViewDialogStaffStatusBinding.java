/*
 * Wraps a LinearLayout-rooted layout with three TextViews. inflate builds the layout as its own
 * root, attaches it to parent only on request, and passes that root to bind, which finds tvActive,
 * tvDismiss and tvInactive beneath it and casts the root to LinearLayout.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

public final class ViewDialogStaffStatusBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the narrower type without a cast at call sites.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvInactive;

  private ViewDialogStaffStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView tvActive,
      @NonNull TextView tvDismiss, @NonNull TextView tvInactive) {
    this.rootView = rootView;
    this.tvActive = tvActive;
    this.tvDismiss = tvDismiss;
    this.tvInactive = tvInactive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogStaffStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form producing a detached root, for callers that attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogStaffStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so attachment happens only through the explicit addView; a
    // true attachToParent with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.view_dialog_staff_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogStaffStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_active;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_inactive;
      TextView tvInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvInactive == null) {
        break missingId;
      }

      return new ViewDialogStaffStatusBinding((LinearLayout) rootView, tvActive, tvDismiss,
          tvInactive);
    }
    // Reached only via break; for example, a missing tv_inactive leaves id at R.id.tv_inactive
    // after the first two lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout-rooted layout holding a ListView and two TextViews. inflate creates the
 * layout as a standalone root and adds it to parent only when asked; bind then requires step5Rv,
 * tvCamera and tvDismiss below the root, in that order, and casts the root to LinearLayout.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

public final class ViewDialogStep5StatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ListView, so the view under step5_rv must be a ListView or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ListView step5Rv;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvDismiss;

  private ViewDialogStep5StatusBinding(@NonNull LinearLayout rootView, @NonNull ListView step5Rv,
      @NonNull TextView tvCamera, @NonNull TextView tvDismiss) {
    this.rootView = rootView;
    this.step5Rv = step5Rv;
    this.tvCamera = tvCamera;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogStep5StatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogStep5StatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_step5_status, parent, false);
    // Only here is the root attached; parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogStep5StatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.step5_rv;
      ListView step5Rv = ViewBindings.findChildViewById(rootView, id);
      if (step5Rv == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      return new ViewDialogStep5StatusBinding((LinearLayout) rootView, step5Rv, tvCamera,
          tvDismiss);
    }
    // Converts the failing ID, for instance R.id.tv_camera when only step5_rv was found, into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the payment tool manager layout to typed fields: a logo image, a recycler, two
 * relative-layout rows and a toolbar. A caller gets an instance by inflating through either
 * inflate method, both of which hand the new root to bind, or by calling bind on an existing root.
 * bind checks the five ids one after another. A returned instance has every field set, and any gap
 * ends in a NullPointerException that names the first id not found.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bank.jilin.R;
import com.bank.jilin.widget.KToolbar;

public final class FragmentPaymentToolManagerBinding implements ViewBinding {
  /**
   * Returned by getRoot and fixed at construction; bind's cast guarantees its type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDeviceManager;

  @NonNull
  public final RelativeLayout rlQrCode;

  @NonNull
  public final KToolbar toolbar;

  private FragmentPaymentToolManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView logo, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull RelativeLayout rlDeviceManager, @NonNull RelativeLayout rlQrCode,
      @NonNull KToolbar toolbar) {
    this.rootView = rootView;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.rlDeviceManager = rlDeviceManager;
    this.rlQrCode = rlQrCode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentToolManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout_
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentToolManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The parent only lends its layout params, and the
    // explicit addView performs the attach, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_payment_tool_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentToolManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that id names it in the exception.
    int id;
    missingId: {
      id = R.id.logo;
      // Lookups search below rootView only, so a view whose own id matched the root would not be
      // found.
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The two rows are separate lookups, so a layout with rl_qr_code but no rl_device_manager
      // still fails, reporting rl_device_manager.
      id = R.id.rl_device_manager;
      RelativeLayout rlDeviceManager = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceManager == null) {
        break missingId;
      }

      id = R.id.rl_qr_code;
      RelativeLayout rlQrCode = ViewBindings.findChildViewById(rootView, id);
      if (rlQrCode == null) {
        break missingId;
      }

      // This id is resolved from the core module's resource class, not from this package's R.
      id = com.bank.core.R.id.toolbar;
      KToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All five views were found; the cast requires the layout root to be a LinearLayout.
      return new FragmentPaymentToolManagerBinding((LinearLayout) rootView, logo, recyclerView,
          rlDeviceManager, rlQrCode, toolbar);
    }
    // If logo and toolbar are both absent, the message names logo, because logo is checked first
    // and the break stops further lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

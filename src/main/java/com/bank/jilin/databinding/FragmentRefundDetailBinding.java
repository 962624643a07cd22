/*
 * Gives typed access to the refund detail layout: an icon, order number, status and amount text
 * views, a recycler and a toolbar. It has the same fields as the order detail binding, except that
 * the status view's id is status rather than status_name. The inflate methods inflate the layout
 * and pass it to bind. bind checks the six ids in order and throws a NullPointerException at the
 * first one missing, so a returned instance never has a null field.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bank.jilin.R;
import com.bank.jilin.widget.KToolbar;

public final class FragmentRefundDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the type bind's cast enforces.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView qrcodeNo;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView status;

  @NonNull
  public final KToolbar toolbar;

  @NonNull
  public final TextView tvOrderAmount;

  private FragmentRefundDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView qrcodeNo, @NonNull EpoxyRecyclerView recyclerView, @NonNull TextView status,
      @NonNull KToolbar toolbar, @NonNull TextView tvOrderAmount) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.qrcodeNo = qrcodeNo;
    this.recyclerView = recyclerView;
    this.status = status;
    this.toolbar = toolbar;
    this.tvOrderAmount = tvOrderAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent serves only for layout params, and
    // addView attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that id names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // findChildViewById searches below rootView. Each miss breaks out with id still naming that
      // lookup.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.qrcode_no;
      TextView qrcodeNo = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeNo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A layout that names this view status_name instead fails here and reports status.
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Resolved from the core module's resources, not this package's.
      id = com.bank.core.R.id.toolbar;
      KToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last lookup, so a missing amount view is reported only if all five earlier views were
      // found.
      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast throws a ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentRefundDetailBinding((LinearLayout) rootView, ivIcon, qrcodeNo, recyclerView,
          status, toolbar, tvOrderAmount);
    }
    // For example, if tv_order_amount is missing, id holds R.id.tv_order_amount, and the message
    // ends with id/tv_order_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

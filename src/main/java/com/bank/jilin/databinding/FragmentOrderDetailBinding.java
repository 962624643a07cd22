/*
 * Wraps the order detail layout so that its views are reached through typed final fields, without
 * repeated lookups. Both inflate methods end in bind, and a caller that already has an inflated
 * root can call bind directly. bind looks up six views by id in a fixed order. It either builds
 * the object with all six or throws, so each field of a returned instance is non-null. The toolbar
 * id comes from the core module's resource class rather than this package's.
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

public final class FragmentOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView qrcodeNo;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView statusName;

  @NonNull
  public final KToolbar toolbar;

  @NonNull
  public final TextView tvOrderAmount;

  private FragmentOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView qrcodeNo, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull TextView statusName, @NonNull KToolbar toolbar, @NonNull TextView tvOrderAmount) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.qrcodeNo = qrcodeNo;
    this.recyclerView = recyclerView;
    this.statusName = statusName;
    this.toolbar = toolbar;
    this.tvOrderAmount = tvOrderAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout_ attributes
    // against, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while parent still supplies layout params during
    // inflation. Attaching is done by the addView below instead. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that id names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // findChildViewById searches the descendants of rootView, not rootView itself.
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

      id = R.id.status_name;
      TextView statusName = ViewBindings.findChildViewById(rootView, id);
      if (statusName == null) {
        break missingId;
      }

      id = com.bank.core.R.id.toolbar;
      KToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws a ClassCastException if the
      // root passed in is not a LinearLayout.
      return new FragmentOrderDetailBinding((LinearLayout) rootView, ivIcon, qrcodeNo, recyclerView,
          statusName, toolbar, tvOrderAmount);
    }
    // id still holds the failed lookup's value. If both qrcode_no and status_name are absent, only
    // qrcode_no is reported, because it is checked first. getResourceName gives it in
    // package:id/qrcode_no form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

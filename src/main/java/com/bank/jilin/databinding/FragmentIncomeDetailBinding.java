/*
 * Holds typed references to the views of the income detail layout: an icon, the qrcode_no, status
 * and order amount texts, an Epoxy list and the toolbar. inflate builds
 * R.layout.fragment_income_detail and passes its root to bind. bind looks up the six views in a
 * fixed order and stops at the first one that is missing. The root must itself be a LinearLayout,
 * because bind casts it before building the holder.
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

public final class FragmentIncomeDetailBinding implements ViewBinding {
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

  private FragmentIncomeDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView qrcodeNo, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull TextView status, @NonNull KToolbar toolbar, @NonNull TextView tvOrderAmount) {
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
  public static FragmentIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets a non-null parent supply layout params. The view is
    // then added by hand only when attachToParent is true, and in that case a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_income_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order iv_icon, qrcode_no, recycler_view, status, toolbar,
    // tv_order_amount. For example, if status is absent, id is R.id.status at the break, the three
    // views already found are discarded, and the message names status.
    missingId: {
      id = R.id.iv_icon;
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

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The toolbar id comes from com.bank.core.R, not this module's R, so the layout must use
      // that shared id for the toolbar.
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

      // The cast fails with ClassCastException if the root passed to bind is not a LinearLayout.
      // Each argument here has already passed its null check.
      return new FragmentIncomeDetailBinding((LinearLayout) rootView, ivIcon, qrcodeNo, recyclerView,
          status, toolbar, tvOrderAmount);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

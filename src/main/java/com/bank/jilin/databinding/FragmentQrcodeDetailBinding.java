/*
 * Gives typed access to the QR code detail layout: an icon, three text views for name, number and
 * status, a recycler and a toolbar. The inflate overloads inflate the layout and pass the root to
 * bind, which can also be called directly. bind performs six id lookups in a fixed order, and any
 * failure aborts construction with a NullPointerException. Every field of a returned instance
 * therefore refers to a real view. The toolbar id is resolved against the core module's resources.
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

public final class FragmentQrcodeDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its LinearLayout type, which bind's cast establishes.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView qrcodeNo;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView status;

  @NonNull
  public final KToolbar toolbar;

  private FragmentQrcodeDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull TextView qrcodeNo, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull TextView status, @NonNull KToolbar toolbar) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.qrcodeNo = qrcodeNo;
    this.recyclerView = recyclerView;
    this.status = status;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrcodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrcodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and is never told to attach.
    // attachToParent is honoured by addView, which throws a NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_qrcode_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrcodeDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that id names it in the exception.
    int id;
    missingId: {
      id = R.id.icon;
      // Lookups search rootView's descendants only. The order here, icon first and toolbar last,
      // decides which id is reported when several are missing.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      // The status id is distinct from status_name, which a similar layout uses, so this lookup
      // succeeds only if the view carries exactly this id.
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = com.bank.core.R.id.toolbar;
      KToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The constructor runs only after all six lookups have returned non-null views. The cast
      // requires a LinearLayout root.
      return new FragmentQrcodeDetailBinding((LinearLayout) rootView, icon, name, qrcodeNo,
          recyclerView, status, toolbar);
    }
    // id holds the last id tried. If name and status are both missing, only name is reported,
    // since it comes earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an ImageView, three TextViews, a list and a toolbar from the fragment_device_detail layout
 * to typed final fields. Either inflate overload inflates the layout and passes the root to bind.
 * bind searches for the six children in a fixed order and throws on the first one it cannot find.
 * Callers then reach the views through the fields and getRoot.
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

public final class FragmentDeviceDetailBinding implements ViewBinding {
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

  /**
   * Private; instances come only from bind, which has already null-checked each argument. name and
   * qrcodeNo are adjacent TextViews, so swapping them in the call from bind would still compile.
   */
  private FragmentDeviceDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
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
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so parent only supplies layout params. attachToParent
    // true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports that view. If status is missing, icon,
    // name, qrcode_no and recycler_view are found, id is R.id.status, and the message ends with a
    // name of the form package:id/status.
    missingId: {
      id = R.id.icon;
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

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The toolbar ID belongs to the com.bank.core resource class.
      id = com.bank.core.R.id.toolbar;
      KToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentDeviceDetailBinding((LinearLayout) rootView, icon, name, qrcodeNo,
          recyclerView, status, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

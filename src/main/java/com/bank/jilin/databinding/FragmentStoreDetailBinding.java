/*
 * Binds the fragment_store_detail layout. Its LinearLayout root holds an address and three other
 * text views, an icon, a RelativeLayout row, a recycler list and a toolbar. Each inflate overload
 * inflates the layout and passes the root to bind. bind looks up the eight children one by one in
 * a fixed order and builds the binding only when all are present. On the first child it cannot
 * find it throws, and no partial binding is ever returned.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bank.jilin.R;
import com.bank.jilin.widget.KToolbar;

public final class FragmentStoreDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null once bind succeeds, so callers can use them without
   * null checks.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView no;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView status;

  @NonNull
  public final KToolbar toolbar;

  /**
   * Private; bind is the single caller and passes only views it has already verified.
   */
  private FragmentStoreDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView no,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull RelativeLayout rlName,
      @NonNull TextView status, @NonNull KToolbar toolbar) {
    this.rootView = rootView;
    this.address = address;
    this.icon = icon;
    this.name = name;
    this.no = no;
    this.recyclerView = recyclerView;
    this.rlName = rlName;
    this.status = status;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. If attachToParent is true the root is added with addView,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup. The first null result breaks out with id still set to
    // that view, and the views after it are not searched.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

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

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The toolbar is the one view whose id comes from com.bank.core.R rather than this module's
      // R.
      id = com.bank.core.R.id.toolbar;
      KToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a LinearLayout; any other type causes a
      // ClassCastException.
      return new FragmentStoreDetailBinding((LinearLayout) rootView, address, icon, name, no,
          recyclerView, rlName, status, toolbar);
    }
    // Reached only after a break. The stored id is converted to its resource name, so a missing
    // address view is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

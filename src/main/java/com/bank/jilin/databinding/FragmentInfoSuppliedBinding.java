/*
 * Collects typed references to the seven views of the supplier info layout. These are a logo, an
 * Epoxy list, three RelativeLayout rows, the toolbar and a logout text. inflate builds
 * R.layout.fragment_info_supplied and hands the root to bind. bind finds each view by id beneath
 * that root and either returns a complete holder or throws naming the first id it could not find.
 * The holder's fields are final and set once in the private constructor, so callers get instances
 * only through inflate or bind.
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

public final class FragmentInfoSuppliedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBecomeMcht;

  @NonNull
  public final RelativeLayout rlManager;

  @NonNull
  public final RelativeLayout rlMineSupply;

  @NonNull
  public final KToolbar toolbar;

  @NonNull
  public final TextView tvLogout;

  private FragmentInfoSuppliedBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull RelativeLayout rlBecomeMcht,
      @NonNull RelativeLayout rlManager, @NonNull RelativeLayout rlMineSupply,
      @NonNull KToolbar toolbar, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.rlBecomeMcht = rlBecomeMcht;
    this.rlManager = rlManager;
    this.rlMineSupply = rlMineSupply;
    this.toolbar = toolbar;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoSuppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoSuppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the inflater is told not to attach. The
    // explicit addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info_supplied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoSuppliedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run logo, recycler_view, rl_become_mcht, rl_manager, rl_mine_supply, toolbar,
    // tv_logout. If both rl_manager and tv_logout are absent, only rl_manager is reported, because
    // the first break ends the search.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_become_mcht;
      // findChildViewById is generic, so the cast to RelativeLayout happens at this assignment. A
      // view of another class under this id throws ClassCastException here instead of the
      // missing-view message.
      RelativeLayout rlBecomeMcht = ViewBindings.findChildViewById(rootView, id);
      if (rlBecomeMcht == null) {
        break missingId;
      }

      id = R.id.rl_manager;
      RelativeLayout rlManager = ViewBindings.findChildViewById(rootView, id);
      if (rlManager == null) {
        break missingId;
      }

      id = R.id.rl_mine_supply;
      RelativeLayout rlMineSupply = ViewBindings.findChildViewById(rootView, id);
      if (rlMineSupply == null) {
        break missingId;
      }

      // Unlike the other ids, the toolbar's comes from com.bank.core.R, so it is resolved against
      // the shared module's resources.
      id = com.bank.core.R.id.toolbar;
      KToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // This is reached only when all seven lookups returned non-null. The root is cast to
      // LinearLayout, so binding a root of another class throws ClassCastException.
      return new FragmentInfoSuppliedBinding((LinearLayout) rootView, logo, recyclerView,
          rlBecomeMcht, rlManager, rlMineSupply, toolbar, tvLogout);
    }
    // id still holds the last id tried, which is the one that came back null. getResourceName
    // renders it as package:type/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_trade layout's views behind a ConstraintLayout root. The
 * inflate overloads create the tree and pass it to bind, which looks up the required children one
 * by one and throws at the first missing one. The public root field is not looked up: it is the
 * root view itself, so root and getRoot() return the same object.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bank.jilin.R;
import com.bank.jilin.widget.KToolbar;

public final class FragmentTradeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EpoxyRecyclerView recyclerView;

  /**
   * Same object as rootView, exposed publicly. It is set from a cast of the root, not found among
   * the children.
   */
  public final ConstraintLayout root;

  public final SwipeRefreshLayout swipeRefresh;

  public final KToolbar toolbar;

  public final TextView tvStoreSelect;

  private FragmentTradeBinding(ConstraintLayout rootView, EpoxyRecyclerView recyclerView,
      ConstraintLayout root, SwipeRefreshLayout swipeRefresh, KToolbar toolbar,
      TextView tvStoreSelect) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.root = root;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvStoreSelect = tvStoreSelect;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTradeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTradeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through the flag below. A
    // true flag with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTradeBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast runs after recycler_view is found but before the remaining lookups. A root that
      // is not a ConstraintLayout therefore throws ClassCastException even when later views are
      // also missing. The cast at the constructor call repeats it on the same object.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = com.bank.core.R.id.toolbar;
      KToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // tv_store_select is checked last, so a layout that lacks both it and swipe_refresh reports
      // swipe_refresh, because checking stops at the first gap.
      id = R.id.tv_store_select;
      TextView tvStoreSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreSelect == null) {
        break missingId;
      }

      return new FragmentTradeBinding((ConstraintLayout) rootView, recyclerView, root,
          swipeRefresh, toolbar, tvStoreSelect);
    }
    // Example: with recycler_view present and swipe_refresh absent, id holds the swipe_refresh id,
    // and the exception names it; toolbar and tv_store_select are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

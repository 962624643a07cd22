/*
 * Gives typed access to the fragment_week_choose layout, which holds two lists (a plain
 * RecyclerView in recycler and an EpoxyRecyclerView in recyclerView) plus a toolbar. The inflate
 * overloads create the tree under a LinearLayout root and pass it to bind. bind requires all three
 * children in a fixed order before building the binding, and otherwise throws naming the first
 * missing id.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bank.jilin.R;
import com.bank.jilin.widget.KToolbar;

public final class FragmentWeekChooseBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Distinct from recyclerView: it is looked up by R.id.recycler and typed as a plain
   * RecyclerView, not the Epoxy subclass.
   */
  public final RecyclerView recycler;

  public final EpoxyRecyclerView recyclerView;

  public final KToolbar toolbar;

  private FragmentWeekChooseBinding(LinearLayout rootView, RecyclerView recycler,
      EpoxyRecyclerView recyclerView, KToolbar toolbar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentWeekChooseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWeekChooseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent, but the tree is added only when attachToParent is true. That
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_week_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWeekChooseBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order recycler, then recycler_view, then toolbar decides which id the exception names
      // when several are missing.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.bank.core.R.id.toolbar;
      KToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds, so a wrong root type surfaces
      // as ClassCastException rather than a missing-view error.
      return new FragmentWeekChooseBinding((LinearLayout) rootView, recycler, recyclerView, toolbar);
    }
    // Example: with recycler present but recycler_view absent, id holds recycler_view's id, and
    // getResourceName yields its full name for the message; the toolbar is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_trade_order_record layout. The child with id layout is
 * wrapped in a nested ViewTradeRecordTabBinding instead of being exposed as a plain view. bind
 * finds that child, builds the nested binding from it, then finds the recycler view, and the
 * constructor stores both together with the LinearLayout root.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bank.jilin.R;

public final class FragmentTradeOrderRecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Nested binding built from the view with id layout; callers reach that sub-tree's views through
   * it.
   */
  public final ViewTradeRecordTabBinding layout;

  public final EpoxyRecyclerView recyclerView;

  private FragmentTradeOrderRecordBinding(LinearLayout rootView, ViewTradeRecordTabBinding layout,
      EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.layout = layout;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentTradeOrderRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTradeOrderRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params, and attaching is explicit below; a true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_trade_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTradeOrderRecordBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // Built before recycler_view is checked, so if that later lookup fails this nested binding
      // is discarded and the exception names recycler_view. Anything the nested bind throws leaves
      // this method unchanged.
      ViewTradeRecordTabBinding bindingLayout = ViewTradeRecordTabBinding.bind(layout);

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentTradeOrderRecordBinding((LinearLayout) rootView, bindingLayout,
          recyclerView);
    }
    // Example: a layout with the layout child but no recycler_view ends here with id set to
    // recycler_view, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the refund list layout, whose first child is an included layout wrapped in its own nested
 * binding type. The inflate methods inflate the refund layout and hand the root to bind. bind
 * finds the include container by id, builds the nested binding from it at once, and then checks
 * the recycler and toolbar. A returned instance holds all three; a missing id ends in a
 * NullPointerException naming it.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bank.jilin.R;
import com.bank.jilin.widget.KToolbar;

public final class FragmentRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout; its inner views are reached through its own fields,
   * not through this class.
   */
  @NonNull
  public final ViewTradeRecordTab2Binding layout;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final KToolbar toolbar;

  private FragmentRefundBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTradeRecordTab2Binding layout, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull KToolbar toolbar) {
    this.rootView = rootView;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. With attachToParent true, the addView below does it,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that id names it in the exception.
    int id;
    missingId: {
      id = R.id.layout;
      // Looked up as a plain View because only its id matters here; its type is checked by the
      // nested bind.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // The nested binding is built as soon as the container is found, before recycler_view and
      // toolbar are checked. Whatever the nested bind throws escapes from here directly, without
      // reaching the missing-id report below.
      ViewTradeRecordTab2Binding binding_layout = ViewTradeRecordTab2Binding.bind(layout);

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id comes from the core module's resource class.
      id = com.bank.core.R.id.toolbar;
      KToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails unless the refund layout's root is a LinearLayout.
      return new FragmentRefundBinding((LinearLayout) rootView, binding_layout, recyclerView,
          toolbar);
    }
    // Only the three ids checked in this method can be reported here, in the order layout,
    // recycler_view, toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

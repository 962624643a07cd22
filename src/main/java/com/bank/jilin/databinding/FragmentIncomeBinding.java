/*
 * Binds the views of the income layout. inflate builds the tree from R.layout.fragment_income and
 * passes its root to bind. bind looks up the nested tab layout, the Epoxy list and the toolbar,
 * and returns them in one holder whose fields are final. The nested layout view is wrapped by
 * ViewTradeRecordTab2Binding.bind before the other two lookups run. If a required view is absent,
 * bind throws instead of returning a partial binding.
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

public final class FragmentIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTradeRecordTab2Binding layout;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final KToolbar toolbar;

  private FragmentIncomeBinding(@NonNull LinearLayout rootView,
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
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // it without adding the view. Attaching happens below only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and lands on the throw below, where id
    // still holds the lookup that failed.
    missingId: {
      View layout;
      layout = ViewBindings.findChildViewById(rootView, R.id.layout);
      if (layout != null) {
        ViewTradeRecordTab2Binding binding_layout = ViewTradeRecordTab2Binding.bind(layout);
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

        return new FragmentIncomeBinding((LinearLayout) rootView, binding_layout, recyclerView,
            toolbar);
      }
      else {
        // The layout lookup used R.id.layout directly rather than through id, so id is set only on
        // this failure path to name it in the message.
        id = R.id.layout;
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_supply_step2 layout's LinearLayout root and three of its
 * views: a SupplyTopIndicator, an EpoxyRecyclerView and a KToolbar. Both inflate methods end in
 * bind. bind finds each view in turn, throws naming the first one it cannot find, and otherwise
 * builds the binding.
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
import com.bank.jilin.view.models.SupplyTopIndicator;
import com.bank.jilin.widget.KToolbar;

public final class FragmentSupplyStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SupplyTopIndicator indicator;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final KToolbar toolbar;

  private FragmentSupplyStep2Binding(@NonNull LinearLayout rootView,
      @NonNull SupplyTopIndicator indicator, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull KToolbar toolbar) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupplyStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupplyStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's root, not the parent. A given
    // parent only supplies layout params, and a requested attach happens next, which needs that
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_supply_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupplyStep2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view. For example,
    // a missing recycler_view leaves id at R.id.recycler_view, and the indicator lookup before it
    // has already passed.
    missingId: {
      id = R.id.indicator;
      SupplyTopIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The toolbar id is taken from the core module's R, so the layout must use that id for the
      // view.
      id = com.bank.core.R.id.toolbar;
      KToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentSupplyStep2Binding((LinearLayout) rootView, indicator, recyclerView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

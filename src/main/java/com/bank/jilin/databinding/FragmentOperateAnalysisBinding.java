/*
 * Binds the fragment_operate_analysis layout, whose root is a ConstraintLayout, to its Epoxy
 * RecyclerView, KToolbar and a TextView under tv_store_select. inflate builds the tree from the
 * layout and passes it to bind. bind looks up the three children in order and constructs the
 * binding only if all are present; otherwise it throws with the resource name of the first missing
 * id.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bank.jilin.R;
import com.bank.jilin.widget.KToolbar;

public final class FragmentOperateAnalysisBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and the cast in bind requires the
   * layout root to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final KToolbar toolbar;

  @NonNull
  public final TextView tvStoreSelect;

  private FragmentOperateAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull KToolbar toolbar,
      @NonNull TextView tvStoreSelect) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvStoreSelect = tvStoreSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperateAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperateAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters but attachment stays manual, so the inflated root, not
    // the parent, is what bind searches; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_operate_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperateAnalysisBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in the order recycler_view, toolbar, tv_store_select; if toolbar and
      // tv_store_select are both missing, the error names toolbar.
      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The toolbar id comes from the core module's R class, and the view under it must be a
      // KToolbar for the assignment's cast.
      id = com.bank.core.R.id.toolbar;
      KToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_store_select;
      TextView tvStoreSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreSelect == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even after every child has been
      // found.
      return new FragmentOperateAnalysisBinding((ConstraintLayout) rootView, recyclerView, toolbar,
          tvStoreSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

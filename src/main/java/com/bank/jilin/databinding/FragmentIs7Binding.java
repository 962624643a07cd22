/*
 * Binds the five views of a supplier form step built from R.layout.fragment_is_7: an Epoxy view
 * stub, the step indicator, an Epoxy list, the toolbar and a plain view. inflate inflates the
 * layout and hands the root to bind. bind looks the views up in a fixed order and returns a holder
 * only when all are present, otherwise it throws naming the first missing id.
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
import com.airbnb.epoxy.EpoxyViewStub;
import com.bank.jilin.R;
import com.bank.jilin.view.models.SupplyTopIndicator;
import com.bank.jilin.widget.KToolbar;

public final class FragmentIs7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here the id button maps to an EpoxyViewStub, not a Button, so the layout must place that class
   * under R.id.button or bind throws ClassCastException.
   */
  @NonNull
  public final EpoxyViewStub button;

  @NonNull
  public final SupplyTopIndicator indicator;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final KToolbar toolbar;

  @NonNull
  public final View view;

  private FragmentIs7Binding(@NonNull LinearLayout rootView, @NonNull EpoxyViewStub button,
      @NonNull SupplyTopIndicator indicator, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull KToolbar toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.button = button;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIs7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIs7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent supply layout params. The addView below
    // then attaches only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_is_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIs7Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run button, indicator, recycler_view, toolbar, view. For example, with indicator
    // absent, id is R.id.indicator at the break and the exception names it.
    missingId: {
      id = R.id.button;
      EpoxyViewStub button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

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

      id = com.bank.core.R.id.toolbar;
      KToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new FragmentIs7Binding((LinearLayout) rootView, button, indicator, recyclerView,
          toolbar, view);
    }
    // id holds the failed lookup's id, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

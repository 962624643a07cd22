/*
 * Binds the fragment_check_in_ietails layout's EpoxyViewStub and EpoxyRecyclerView to typed
 * fields. inflate inflates the layout and passes its root to bind. bind searches for both views in
 * order and builds the binding only if neither is missing; getRoot returns the LinearLayout root.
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

public final class FragmentCheckInIetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyViewStub epoxyViewStub;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentCheckInIetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyViewStub epoxyViewStub, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.epoxyViewStub = epoxyViewStub;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInIetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInIetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, and the root is added by hand below. Passing
    // true with a null parent therefore throws in addView.
    View root = inflater.inflate(R.layout.fragment_check_in_ietails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInIetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break here throws naming the first absent view. If both
    // are absent, only epoxy_view_stub is reported, because the second search never runs.
    missingId: {
      id = R.id.epoxy_view_stub;
      EpoxyViewStub epoxyViewStub = ViewBindings.findChildViewById(rootView, id);
      if (epoxyViewStub == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentCheckInIetailsBinding((LinearLayout) rootView, epoxyViewStub, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

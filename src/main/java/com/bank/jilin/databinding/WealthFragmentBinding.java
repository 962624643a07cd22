/*
 * Builds the view tree for the wealth_fragment layout, a LinearLayout holding an EpoxyViewStub and
 * an EpoxyRecyclerView, and keeps typed references to both. inflate creates the layout, adds it to
 * a parent if asked, and passes the new root to bind. bind can also be called on an existing view.
 * It looks up both children by id and constructs the binding only when both exist; otherwise it
 * throws with the missing id's resource name.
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

public final class WealthFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyViewStub epoxyViewStub;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private WealthFragmentBinding(@NonNull LinearLayout rootView,
                                @NonNull EpoxyViewStub epoxyViewStub,
                                @NonNull EpoxyRecyclerView recyclerView) {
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
  public static WealthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller attaches getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflated root, not parent, is what
    // gets bound.
    View root = inflater.inflate(R.layout.wealth_fragment, parent, false);
    // A true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The stub is looked up before the recycler view, so if both are missing the exception names
      // epoxy_view_stub.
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

      // The cast requires the argument to bind to be a LinearLayout.
      return new WealthFragmentBinding((LinearLayout) rootView, epoxyViewStub, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

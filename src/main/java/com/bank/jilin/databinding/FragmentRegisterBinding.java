/*
 * Binds the registration layout, rooted in a ConstraintLayout, to a bottom image, a recycler and a
 * toolbar. The inflate methods inflate the layout and pass the root to bind, which can also be
 * given an existing root. bind looks up the three ids in order and returns an instance only when
 * all are found. The toolbar is held as a plain View, so any view carrying the core module's
 * toolbar id satisfies it.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bank.jilin.R;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, and bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomImg;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final View toolbar;

  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomImg, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull View toolbar) {
    this.rootView = rootView;
    this.bottomImg = bottomImg;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root returns unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, addView does it, and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that id names it in the exception.
    int id;
    missingId: {
      id = R.id.bottom_img;
      ImageView bottomImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomImg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.bank.core.R.id.toolbar;
      // Unlike the other layouts' bindings, no widget type is required here, only that a view with
      // this id exists below the root.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a ConstraintLayout.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, bottomImg, recyclerView,
          toolbar);
    }
    // Names the first of bottom_img, recycler_view and toolbar that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the fragment_feedback layout into typed view references: a toolbar, an EpoxyRecyclerView
 * and three ImageViews. inflate() creates the tree from the layout and passes its root to bind().
 * bind() finds each view by id in that order and returns a binding only if all are present; if
 * not, it throws, naming the first missing id.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bank.jilin.R;
import com.bank.jilin.widget.KToolbar;

/**
 * Holds the views of the fragment_feedback layout, each looked up once in bind() so later access
 * needs no further view-tree search.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
  /**
   * Private; getRoot() exposes it as the LinearLayout that bind() casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KToolbar toolbar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  /**
   * Reached only from bind(), so each field is set to a view that was actually found.
   */
  private FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull KToolbar toolbar,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout params are not generated and the tree stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens through addView when asked, and that needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so the error names the first view not found.
    missingId: {
      id = R.id.toolbar;
      KToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The three image views have separate ids, iv_1 to iv_3, and each one is required. For
      // example, a layout with only iv_1 and iv_2 fails on iv_3.
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless rootView is the layout's LinearLayout root.
      return new FragmentFeedbackBinding((LinearLayout) rootView, toolbar, recyclerView, iv1, iv2,
          iv3);
    }
    // The message gives the full resource name of the failing id, such as one ending in "id/iv_3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

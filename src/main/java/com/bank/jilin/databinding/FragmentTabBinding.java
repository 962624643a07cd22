/*
 * Gives typed access to the views of the fragment_tab layout so callers do not look them up
 * repeatedly. Both inflate overloads build the view tree and pass its root to bind. bind checks
 * the required children in a fixed order and either builds the binding or throws, naming the first
 * missing id. The fields are final, so a binding never changes after construction, and getRoot
 * returns the LinearLayout that bind received.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bank.jilin.R;
import com.bank.jilin.widget.KToolbar;
import com.lee.tablayout.SlidingTabLayout;

public final class FragmentTabBinding implements ViewBinding {
  /**
   * Holds the tree's root. bind casts the view it receives to LinearLayout only after every child
   * lookup succeeds, so a root of another type fails with ClassCastException at that last step.
   */
  private final LinearLayout rootView;

  public final EpoxyRecyclerView recyclerView;

  public final SlidingTabLayout tablayout;

  public final KToolbar toolbar;

  public final ViewPager viewPager;

  private FragmentTabBinding(LinearLayout rootView, EpoxyRecyclerView recyclerView,
      SlidingTabLayout tablayout, KToolbar toolbar, ViewPager viewPager) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentTabBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static FragmentTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view,
    // and the explicit addView below attaches it, so bind gets the inflated root rather than
    // parent. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTabBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tablayout;
      SlidingTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // This id comes from the com.bank.core resource class rather than this module's R, so the
      // layout has to declare the toolbar with that id for the lookup to match.
      id = com.bank.core.R.id.toolbar;
      KToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentTabBinding((LinearLayout) rootView, recyclerView, tablayout, toolbar,
          viewPager);
    }
    // Example: if recycler_view and tablayout are found but the toolbar is not, id still holds the
    // toolbar id here, and the message ends with its full name in package:id/name form; viewPager
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

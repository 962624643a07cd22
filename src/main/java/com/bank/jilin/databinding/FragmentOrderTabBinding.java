/*
 * Gives typed access to the views of the order tab layout: a recycler, a sliding tab strip, a
 * toolbar and a view pager. Instances come only from bind, which the two inflate methods call
 * after inflating. bind either finds all four views under the root or throws, so the public fields
 * are never null. This class makes no link between tablayout and viewPager, so a caller must
 * connect them after bind returns.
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
import androidx.viewpager.widget.ViewPager;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bank.jilin.R;
import com.bank.jilin.widget.KToolbar;
import com.lee.tablayout.SlidingTabLayout;

public final class FragmentOrderTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final KToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentOrderTabBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull SlidingTabLayout tablayout,
      @NonNull KToolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and carries
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never handed to the inflater. Passing the parent only supplies layout
    // params, and the addView below does the attaching. A true flag with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_order_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that id names it in the exception.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // Each lookup covers only the root's descendants, and the first null jumps straight past the
      // constructor.
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tablayout;
      SlidingTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // The toolbar id belongs to the core module's resources, so the layout must use that id for
      // this lookup to succeed.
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

      // The root must itself be a LinearLayout, or this cast fails after all the lookups have
      // passed.
      return new FragmentOrderTabBinding((LinearLayout) rootView, recyclerView, tablayout, toolbar,
          viewPager);
    }
    // Names whichever id was assigned last before the break; for example, a missing viewPager is
    // reported by its viewPager resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

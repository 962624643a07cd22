/*
 * Binds the fragment_sale_activity layout to typed fields: a LinearLayout root holding a recycler
 * list, two RelativeLayout rows, a toolbar and four text views. Both inflate overloads end in
 * bind, which looks up each required child by id and builds the binding only when all eight are
 * found. The fields are final, so one binding always refers to the single view tree it was built
 * from.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bank.jilin.R;
import com.bank.jilin.widget.KToolbar;

public final class FragmentSaleActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAnalysis;

  @NonNull
  public final RelativeLayout rlCreateCoupon;

  @NonNull
  public final KToolbar toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvNoRelease;

  @NonNull
  public final TextView tvRelease;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private FragmentSaleActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull RelativeLayout rlAnalysis,
      @NonNull RelativeLayout rlCreateCoupon, @NonNull KToolbar toolbar, @NonNull TextView tvAll,
      @NonNull TextView tvFinish, @NonNull TextView tvNoRelease, @NonNull TextView tvRelease) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlAnalysis = rlAnalysis;
    this.rlCreateCoupon = rlCreateCoupon;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvFinish = tvFinish;
    this.tvNoRelease = tvNoRelease;
    this.tvRelease = tvRelease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed to the inflater, which can then build layout params for the root
    // from it, while attaching happens separately below. When attachToParent is true the parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sale_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaleActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup. A break out of this labeled block therefore
    // leaves id set to the first view that was not found, and the exception below names that view.
    // Later lookups are skipped.
    missingId: {
      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_analysis;
      RelativeLayout rlAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (rlAnalysis == null) {
        break missingId;
      }

      id = R.id.rl_create_coupon;
      RelativeLayout rlCreateCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateCoupon == null) {
        break missingId;
      }

      // This id comes from the com.bank.core resource class, not from this module's R.
      id = com.bank.core.R.id.toolbar;
      KToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_no_release;
      TextView tvNoRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRelease == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentSaleActivityBinding((LinearLayout) rootView, recyclerView, rlAnalysis,
          rlCreateCoupon, toolbar, tvAll, tvFinish, tvNoRelease, tvRelease);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name, so a missing tv_all is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

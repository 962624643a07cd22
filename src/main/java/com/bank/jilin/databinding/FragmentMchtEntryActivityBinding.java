/*
 * Binds the fragment_mcht_entry_activity layout to seventeen typed views: a Button, a
 * LinearLayout, an Epoxy list, a KToolbar, six EditTexts and seven TextViews. inflate builds the
 * tree and bind resolves all seventeen in a fixed order, passing them positionally to the private
 * constructor. The first view that cannot be found stops the lookups and throws a
 * NullPointerException naming its resource; otherwise every field is set once and never null.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bank.jilin.R;
import com.bank.jilin.widget.KToolbar;

public final class FragmentMchtEntryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  /**
   * llLargeAmount is a LinearLayout found among the root's descendants, so it is a separate view
   * from the root LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout llLargeAmount;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final KToolbar toolbar;

  @NonNull
  public final TextView tvCouponList;

  @NonNull
  public final TextView tvCouponType;

  /**
   * tvLargeAmount, tvLimitCount, tvLowAmount, tvName, tvPreferentialAmount and tvReleaseCount are
   * declared as EditText, so the layout must hold an EditText or subclass under each of those IDs
   * or bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvLargeAmount;

  @NonNull
  public final EditText tvLimitCount;

  @NonNull
  public final EditText tvLowAmount;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvPreferentialAmount;

  @NonNull
  public final TextView tvReceiveBegin;

  @NonNull
  public final TextView tvReceiveEnd;

  @NonNull
  public final EditText tvReleaseCount;

  @NonNull
  public final TextView tvUseBegin;

  @NonNull
  public final TextView tvUseEnd;

  @NonNull
  public final TextView tvZhe;

  /**
   * Parameters are positional and many share a type, so swapping two TextView or EditText
   * arguments here or in bind would still compile but tie fields to the wrong views; both lists
   * must stay in the same order.
   */
  private FragmentMchtEntryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSubmit, @NonNull LinearLayout llLargeAmount,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull KToolbar toolbar,
      @NonNull TextView tvCouponList, @NonNull TextView tvCouponType,
      @NonNull EditText tvLargeAmount, @NonNull EditText tvLimitCount,
      @NonNull EditText tvLowAmount, @NonNull EditText tvName,
      @NonNull EditText tvPreferentialAmount, @NonNull TextView tvReceiveBegin,
      @NonNull TextView tvReceiveEnd, @NonNull EditText tvReleaseCount, @NonNull TextView tvUseBegin,
      @NonNull TextView tvUseEnd, @NonNull TextView tvZhe) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.llLargeAmount = llLargeAmount;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCouponList = tvCouponList;
    this.tvCouponType = tvCouponType;
    this.tvLargeAmount = tvLargeAmount;
    this.tvLimitCount = tvLimitCount;
    this.tvLowAmount = tvLowAmount;
    this.tvName = tvName;
    this.tvPreferentialAmount = tvPreferentialAmount;
    this.tvReceiveBegin = tvReceiveBegin;
    this.tvReceiveEnd = tvReceiveEnd;
    this.tvReleaseCount = tvReleaseCount;
    this.tvUseBegin = tvUseBegin;
    this.tvUseEnd = tvUseEnd;
    this.tvZhe = tvZhe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMchtEntryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMchtEntryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the call returns its root for bind; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_mcht_entry_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMchtEntryActivityBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen lookups run in declaration order, each overwriting id first, so on a break id
    // names the view that failed.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.ll_large_amount;
      LinearLayout llLargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (llLargeAmount == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Unlike the other IDs, the toolbar's comes from com.bank.core's resource class.
      id = com.bank.core.R.id.toolbar;
      KToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // These two IDs are camel-case resource names, so the layout's IDs must match
      // R.id.tvCouponList and R.id.tvCouponType exactly.
      id = R.id.tvCouponList;
      TextView tvCouponList = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponList == null) {
        break missingId;
      }

      id = R.id.tvCouponType;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_large_amount;
      EditText tvLargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_limit_count;
      EditText tvLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitCount == null) {
        break missingId;
      }

      id = R.id.tv_low_amount;
      EditText tvLowAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLowAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_preferential_amount;
      EditText tvPreferentialAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialAmount == null) {
        break missingId;
      }

      id = R.id.tv_receive_begin;
      TextView tvReceiveBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveBegin == null) {
        break missingId;
      }

      id = R.id.tv_receive_end;
      TextView tvReceiveEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveEnd == null) {
        break missingId;
      }

      id = R.id.tv_release_count;
      EditText tvReleaseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseCount == null) {
        break missingId;
      }

      id = R.id.tv_use_begin;
      TextView tvUseBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvUseBegin == null) {
        break missingId;
      }

      id = R.id.tv_use_end;
      TextView tvUseEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvUseEnd == null) {
        break missingId;
      }

      id = R.id.tv_zhe;
      TextView tvZhe = ViewBindings.findChildViewById(rootView, id);
      if (tvZhe == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; the argument order
      // matches the constructor's parameter list one for one.
      return new FragmentMchtEntryActivityBinding((LinearLayout) rootView, btSubmit, llLargeAmount,
          recyclerView, toolbar, tvCouponList, tvCouponType, tvLargeAmount, tvLimitCount,
          tvLowAmount, tvName, tvPreferentialAmount, tvReceiveBegin, tvReceiveEnd, tvReleaseCount,
          tvUseBegin, tvUseEnd, tvZhe);
    }
    // For example, if bt_submit and tv_zhe are both missing, only bt_submit is reported, because
    // the block exits at the first failed lookup and tv_zhe is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

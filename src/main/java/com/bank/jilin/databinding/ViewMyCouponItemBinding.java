/*
 * Gives typed access to the twelve child views of the view_my_coupon_item layout. inflate adds
 * that layout's views into a caller-supplied parent and hands the parent to bind. bind can also be
 * called directly on any view that already contains those views. bind looks up each required id in
 * a fixed order and either returns an object with every reference set or throws naming the first
 * id it could not find.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

public final class ViewMyCouponItemBinding implements ViewBinding {
  /**
   * The view given to bind; after inflate this is the caller's parent, not a view created here.
   */
  private final View rootView;

  public final TextView channel;

  public final LinearLayout llOpera;

  public final TextView name;

  public final TextView transDate;

  public final ImageView transIcon;

  public final TextView transNo;

  public final TextView transStatus;

  public final TextView tvEdit;

  public final TextView tvGet;

  public final TextView tvReleaseOrStop;

  public final TextView tvRemind;

  public final TextView tvUse;

  /**
   * Private, so instances come only from bind, and every field is therefore non-null.
   */
  private ViewMyCouponItemBinding(View rootView, TextView channel, LinearLayout llOpera,
      TextView name, TextView transDate, ImageView transIcon, TextView transNo,
      TextView transStatus, TextView tvEdit, TextView tvGet, TextView tvReleaseOrStop,
      TextView tvRemind, TextView tvUse) {
    this.rootView = rootView;
    this.channel = channel;
    this.llOpera = llOpera;
    this.name = name;
    this.transDate = transDate;
    this.transIcon = transIcon;
    this.transNo = transNo;
    this.transStatus = transStatus;
    this.tvEdit = tvEdit;
    this.tvGet = tvGet;
    this.tvReleaseOrStop = tvReleaseOrStop;
    this.tvRemind = tvRemind;
    this.tvUse = tvUse;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the new views to parent, so parent itself becomes the root.
   * Because lookups search all of parent's children, a view already in parent with one of these
   * ids may be bound instead of the new one.
   */
  @NonNull
  public static ViewMyCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here, with the message
    // "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_my_coupon_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMyCouponItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the failure path after the block can name it once the
    // break has left the lookups.
    int id;
    // The first null lookup leaves the block. Later ids are not checked, so only one missing id is
    // reported even if several are absent.
    missingId: {
      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.ll_opera;
      LinearLayout llOpera = ViewBindings.findChildViewById(rootView, id);
      if (llOpera == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.trans_date;
      TextView transDate = ViewBindings.findChildViewById(rootView, id);
      if (transDate == null) {
        break missingId;
      }

      id = R.id.trans_icon;
      ImageView transIcon = ViewBindings.findChildViewById(rootView, id);
      if (transIcon == null) {
        break missingId;
      }

      id = R.id.trans_no;
      TextView transNo = ViewBindings.findChildViewById(rootView, id);
      if (transNo == null) {
        break missingId;
      }

      id = R.id.trans_status;
      TextView transStatus = ViewBindings.findChildViewById(rootView, id);
      if (transStatus == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_release_or_stop;
      TextView tvReleaseOrStop = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseOrStop == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      return new ViewMyCouponItemBinding(rootView, channel, llOpera, name, transDate, transIcon,
          transNo, transStatus, tvEdit, tvGet, tvReleaseOrStop, tvRemind, tvUse);
    }
    // Example: if trans_no is absent, the six lookups before it succeed and id stays
    // R.id.trans_no. The message then ends with its resource name in package:type/entry form, such
    // as com.bank.jilin:id/trans_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

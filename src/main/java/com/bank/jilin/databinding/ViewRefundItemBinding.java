/*
 * Gives typed access to six children of the view_refund_item layout: four TextViews and two
 * ImageViews. inflate attaches the layout to a parent and binds that parent, so the binding's root
 * is the caller's ViewGroup rather than a new view. bind resolves channel, imageView2, trans_date,
 * trans_icon, trans_no and trans_status in order, and throws at the first missing one.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

public final class ViewRefundItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView channel;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView transDate;

  @NonNull
  public final ImageView transIcon;

  @NonNull
  public final TextView transNo;

  @NonNull
  public final TextView transStatus;

  /**
   * Private, so every instance comes from bind after all six views have been found.
   */
  private ViewRefundItemBinding(@NonNull View rootView, @NonNull TextView channel,
      @NonNull ImageView imageView2, @NonNull TextView transDate, @NonNull ImageView transIcon,
      @NonNull TextView transNo, @NonNull TextView transStatus) {
    this.rootView = rootView;
    this.channel = channel;
    this.imageView2 = imageView2;
    this.transDate = transDate;
    this.transIcon = transIcon;
    this.transNo = transNo;
    this.transStatus = transStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefundItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull does not stop a null at runtime, so a null parent fails here with the message
    // "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_refund_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRefundItemBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    // With trans_icon missing, three lookups succeed, id ends as R.id.trans_icon, and the last two
    // views are never searched.
    missingId: {
      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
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

      return new ViewRefundItemBinding(rootView, channel, imageView2, transDate, transIcon, transNo,
          transStatus);
    }
    // Maps the failing id to its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the five views of the view_my_trans_order_back layout: four TextViews and the trans_icon
 * ImageView. It looks up the same ids as ViewMyTransOrderBinding but inflates its own layout
 * resource. inflate attaches the layout to a parent and binds that parent. bind alone requires
 * every id to be present or throws.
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

public final class ViewMyTransOrderBackBinding implements ViewBinding {
  private final View rootView;

  public final TextView channel;

  public final TextView transDate;

  public final ImageView transIcon;

  public final TextView transNo;

  public final TextView transStatus;

  private ViewMyTransOrderBackBinding(View rootView, TextView channel, TextView transDate,
      ImageView transIcon, TextView transNo, TextView transStatus) {
    this.rootView = rootView;
    this.channel = channel;
    this.transDate = transDate;
    this.transIcon = transIcon;
    this.transNo = transNo;
    this.transStatus = transStatus;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates into parent and binds parent. If other children of parent already use these five ids,
   * those views may be bound instead of the new ones.
   */
  @NonNull
  public static ViewMyTransOrderBackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_my_trans_order_back, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMyTransOrderBackBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure message after the labelled block reports the id
    // that was missing.
    int id;
    missingId: {
      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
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

      return new ViewMyTransOrderBackBinding(rootView, channel, transDate, transIcon, transNo,
          transStatus);
    }
    // Example: if only trans_no is missing, four lookups run, id stays R.id.trans_no, and the
    // exception text ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

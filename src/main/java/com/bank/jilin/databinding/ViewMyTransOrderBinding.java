/*
 * Gives typed fields for five views in the view_my_trans_order layout: channel, trans_date,
 * trans_no and trans_status as TextViews, and trans_icon as an ImageView. inflate puts the layout
 * inside a caller's parent and binds that parent. bind checks each id in turn and throws a
 * NullPointerException naming the first absent one, so a returned binding never holds null.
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

public final class ViewMyTransOrderBinding implements ViewBinding {
  /**
   * Root passed to bind; for inflate it is the parent, which this class does not create.
   */
  private final View rootView;

  public final TextView channel;

  public final TextView transDate;

  public final ImageView transIcon;

  public final TextView transNo;

  public final TextView transStatus;

  private ViewMyTransOrderBinding(View rootView, TextView channel, TextView transDate,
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

  @NonNull
  public static ViewMyTransOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_my_trans_order, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMyTransOrderBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block stands in for a chain of nested ifs: any null lookup breaks out with id set
    // to the id that failed.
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

      // Runs only after all five lookups return views.
      return new ViewMyTransOrderBinding(rootView, channel, transDate, transIcon, transNo,
          transStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds four views of the view_my_trans layout, an ImageView and three TextViews, for callers to
 * fill. inflate adds the layout into a given parent and binds it. bind can also be used on a view
 * that already contains those ids, and it throws if any one is missing.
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

public final class ViewMyTransBinding implements ViewBinding {
  private final View rootView;

  public final TextView channel;

  public final TextView transDate;

  public final ImageView transIcon;

  public final TextView transStatus;

  private ViewMyTransBinding(View rootView, TextView channel, TextView transDate,
      ImageView transIcon, TextView transStatus) {
    this.rootView = rootView;
    this.channel = channel;
    this.transDate = transDate;
    this.transIcon = transIcon;
    this.transStatus = transStatus;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent, not a new view, is what bind receives, so getRoot later returns the caller's
   * parent.
   */
  @NonNull
  public static ViewMyTransBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_my_trans, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMyTransBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the message after the block names the one that failed.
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

      id = R.id.trans_status;
      TextView transStatus = ViewBindings.findChildViewById(rootView, id);
      if (transStatus == null) {
        break missingId;
      }

      return new ViewMyTransBinding(rootView, channel, transDate, transIcon, transStatus);
    }
    // E.g. with channel and trans_date present but trans_icon absent, the lookup stops there and
    // trans_status is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_trans_remind layout into a parent supplied by the caller and exposes five child
 * views: one ImageView and four TextViews. inflate attaches the layout to parent and then binds
 * parent itself, so getRoot returns the caller's ViewGroup. bind looks up each child by id below
 * that root, in field order. The first child not found stops the search and is named in a
 * NullPointerException.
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

public final class ViewTransRemindBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView channel;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView transAmount;

  @NonNull
  public final ImageView transIcon;

  @NonNull
  public final TextView transStatus;

  private ViewTransRemindBinding(@NonNull View rootView, @NonNull TextView channel,
                                 @NonNull TextView dateTime, @NonNull TextView transAmount,
                                 @NonNull ImageView transIcon, @NonNull TextView transStatus) {
    this.rootView = rootView;
    this.channel = channel;
    this.dateTime = dateTime;
    this.transAmount = transAmount;
    this.transIcon = transIcon;
    this.transStatus = transStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransRemindBinding inflate(@NonNull LayoutInflater inflater,
                                               @NonNull ViewGroup parent) {
    // parent is required because the layout is added to it directly and it becomes the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_trans_remind, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTransRemindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is written before each lookup so the failure path after the block can name the view
      // that was missing.
      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.trans_amount;
      TextView transAmount = ViewBindings.findChildViewById(rootView, id);
      if (transAmount == null) {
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

      // Reached only when all five lookups returned non-null, which is what lets every field stay
      // @NonNull.
      return new ViewTransRemindBinding(rootView, channel, dateTime, transAmount, transIcon,
          transStatus);
    }
    // Runs only after a break; getResourceName maps the stored id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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

/**
 * Holds the views of the view_income_item layout, a merge layout that is inflated straight into the
 * view that owns it; each view is looked up once in bind().
 */
public final class ViewIncomeItemBinding implements ViewBinding {
  /**
   * After inflate() this is the parent that received the merged views, so getRoot() returns a view
   * this layout did not create.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView transIcon;

  @NonNull
  public final TextView channel;

  @NonNull
  public final TextView transNo;

  @NonNull
  public final TextView transDate;

  @NonNull
  public final TextView transStatus;

  private ViewIncomeItemBinding(@NonNull View rootView, @NonNull ImageView transIcon,
      @NonNull TextView channel, @NonNull TextView transNo, @NonNull TextView transDate,
      @NonNull TextView transStatus) {
    this.rootView = rootView;
    this.transIcon = transIcon;
    this.channel = channel;
    this.transNo = transNo;
    this.transDate = transDate;
    this.transStatus = transStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Appends the five views to parent and binds against parent. Inflating twice into the same
   * parent binds the first copy again, because each id lookup returns its first match.
   */
  @NonNull
  public static ViewIncomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout needs the parent that receives its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_income_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewIncomeItemBinding bind(@NonNull View rootView) {
    // Ids are tried in field order, trans_icon first. A view with the right id but the wrong class
    // fails with ClassCastException on assignment, not with the missing-view error.
    int id;
    // id always holds the last id tried, so the error names the first view not found.
    missingId: {
      id = R.id.trans_icon;
      ImageView transIcon = ViewBindings.findChildViewById(rootView, id);
      if (transIcon == null) {
        break missingId;
      }

      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.trans_no;
      TextView transNo = ViewBindings.findChildViewById(rootView, id);
      if (transNo == null) {
        break missingId;
      }

      id = R.id.trans_date;
      TextView transDate = ViewBindings.findChildViewById(rootView, id);
      if (transDate == null) {
        break missingId;
      }

      id = R.id.trans_status;
      TextView transStatus = ViewBindings.findChildViewById(rootView, id);
      if (transStatus == null) {
        break missingId;
      }

      return new ViewIncomeItemBinding(rootView, transIcon, channel, transNo, transDate,
          transStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

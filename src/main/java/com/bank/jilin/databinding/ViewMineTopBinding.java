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
 * Holds the views of the view_mine_top layout, a merge layout that is inflated straight into the
 * view that owns it; each view is looked up once in bind().
 */
public final class ViewMineTopBinding implements ViewBinding {
  /**
   * Holds the parent the layout was merged into, which getRoot() returns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView merchantNo;

  private ViewMineTopBinding(@NonNull View rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView merchantName, @NonNull TextView merchantNo) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.merchantName = merchantName;
    this.merchantNo = merchantNo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMineTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout needs the parent that receives its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A second inflate into one parent adds duplicate views with these ids.
    inflater.inflate(R.layout.view_mine_top, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMineTopBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so the error names the first view not found.
    missingId: {
      // Lookup order is ivAvatar, merchantName, merchantNo; if several are missing, only the
      // earliest of them in this order is named in the error.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // merchant_name and merchant_no must both be TextViews, or the assignment throws
      // ClassCastException before the null check runs.
      id = R.id.merchant_name;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchant_no;
      TextView merchantNo = ViewBindings.findChildViewById(rootView, id);
      if (merchantNo == null) {
        break missingId;
      }

      return new ViewMineTopBinding(rootView, ivAvatar, merchantName, merchantNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to one item_home_item_more row, which extends the plain home item with a
 * second image, iv_add_or_sub, next to the icon and label. The inflate overloads create the row
 * and pass it to bind. bind requires the three children in a fixed order before building the
 * binding, and otherwise throws naming the first missing id.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

public final class ItemHomeItemMoreBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so a row missing this image fails on it even if the icon and label
   * are also absent.
   */
  public final ImageView ivAddOrSub;

  public final ImageView ivIcon;

  public final TextView tvItem;

  private ItemHomeItemMoreBinding(LinearLayout rootView, ImageView ivAddOrSub, ImageView ivIcon,
      TextView tvItem) {
    this.rootView = rootView;
    this.ivAddOrSub = ivAddOrSub;
    this.ivIcon = ivIcon;
    this.tvItem = tvItem;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemHomeItemMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeItemMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; the row is added only when attachToParent is true.
    // That flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeItemMoreBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_add_or_sub;
      ImageView ivAddOrSub = ViewBindings.findChildViewById(rootView, id);
      if (ivAddOrSub == null) {
        break missingId;
      }

      // iv_icon and tv_item use the same ids as in ItemHomeItemBinding, so both row types expose
      // their icon and label under matching field names.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all three lookups, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new ItemHomeItemMoreBinding((LinearLayout) rootView, ivAddOrSub, ivIcon, tvItem);
    }
    // Example: with iv_add_or_sub and iv_icon found but tv_item absent, the message names tv_item
    // by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to one item_bulletin row, a RelativeLayout holding two text views. The
 * inflate overloads create the row and pass it to bind. bind requires content and then tv_detail
 * before building the binding, and otherwise throws naming the first missing id.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

public final class ItemBulletinBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView content;

  public final TextView tvDetail;

  private ItemBulletinBinding(RelativeLayout rootView, TextView content, TextView tvDetail) {
    this.rootView = rootView;
    this.content = content;
    this.tvDetail = tvDetail;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemBulletinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBulletinBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params, so a row can be built for a list without being
    // added. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_bulletin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBulletinBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // content is checked first, so a row missing both text views reports content.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after both lookups, so a wrong root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemBulletinBinding((RelativeLayout) rootView, content, tvDetail);
    }
    // Example: with content found but tv_detail absent, id holds tv_detail's id, and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

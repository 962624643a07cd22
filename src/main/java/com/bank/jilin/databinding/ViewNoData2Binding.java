/*
 * Binds an image and a tip TextView from the view_no_data2 layout. inflate places the layout
 * inside a parent and binds the parent. bind looks up image, then tv_tip, and throws for the first
 * one missing.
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

public final class ViewNoData2Binding implements ViewBinding {
  private final View rootView;

  public final ImageView image;

  public final TextView tvTip;

  private ViewNoData2Binding(View rootView, ImageView image, TextView tvTip) {
    this.rootView = rootView;
    this.image = image;
    this.tvTip = tvTip;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The inflated views become children of parent and parent becomes the root, so getRoot does not
   * return a view created here.
   */
  @NonNull
  public static ViewNoData2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_no_data2, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNoData2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ViewNoData2Binding(rootView, image, tvTip);
    }
    // If image is missing, tv_tip is not checked and the message names image's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

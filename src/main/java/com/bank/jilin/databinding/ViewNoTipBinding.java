/*
 * Binds the image and tv_tip views of the view_no_tip layout. The ids and fields match
 * ViewNoData2Binding, but the layout inflated is view_no_tip. inflate attaches the layout to a
 * parent and binds it, and bind throws when either id is absent.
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

public final class ViewNoTipBinding implements ViewBinding {
  private final View rootView;

  public final ImageView image;

  public final TextView tvTip;

  private ViewNoTipBinding(View rootView, ImageView image, TextView tvTip) {
    this.rootView = rootView;
    this.image = image;
    this.tvTip = tvTip;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent fails here with "parent"; otherwise the parent, not a new view, becomes the
   * root.
   */
  @NonNull
  public static ViewNoTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_no_tip, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNoTipBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the message after the block names the missing one.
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

      return new ViewNoTipBinding(rootView, image, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to four children of the view_poi layout: two TextViews, an ImageView and a
 * FrameLayout. inflate attaches the layout to a parent and binds that parent, so the parent
 * becomes the root that getRoot returns. bind finds the views in the order address, image,
 * image_fl, poi_name and returns a binding only when all four are present.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

public final class ViewPoiBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageFl;

  @NonNull
  public final TextView poiName;

  private ViewPoiBinding(@NonNull View rootView, @NonNull TextView address,
      @NonNull ImageView image, @NonNull FrameLayout imageFl, @NonNull TextView poiName) {
    this.rootView = rootView;
    this.address = address;
    this.image = image;
    this.imageFl = imageFl;
    this.poiName = poiName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPoiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent rather than returned as a separate tree, which is why bind
    // is handed parent on the next line.
    inflater.inflate(R.layout.view_poi, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPoiBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    // On a missing view the block is left early; for example, with image_fl absent the first two
    // lookups pass and the thrown message names image_fl.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_fl;
      FrameLayout imageFl = ViewBindings.findChildViewById(rootView, id);
      if (imageFl == null) {
        break missingId;
      }

      id = R.id.poi_name;
      TextView poiName = ViewBindings.findChildViewById(rootView, id);
      if (poiName == null) {
        break missingId;
      }

      return new ViewPoiBinding(rootView, address, image, imageFl, poiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the arrow image and the flow and title texts of the card header layout, which is inflated
 * directly into a caller-supplied container. inflate attaches the content to parent and binds that
 * parent, so getRoot returns the container. bind looks up the three ids in order and throws,
 * naming the first one absent.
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

public final class ViewCardHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView flow;

  @NonNull
  public final TextView title;

  private ViewCardHeaderBinding(@NonNull View rootView, @NonNull ImageView arrow,
      @NonNull TextView flow, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.flow = flow;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because bind runs on it and it becomes the root. The check throws before
    // any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_card_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCardHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.flow;
      TextView flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No cast here: the root is kept as whatever View was passed in.
      return new ViewCardHeaderBinding(rootView, arrow, flow, title);
    }
    // For example, a container with arrow but no flow fails at R.id.flow, and the message carries
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

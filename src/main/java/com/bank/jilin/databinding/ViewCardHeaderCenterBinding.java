/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent: inflate attaches
 * them, then bind finds the two TextViews below that parent and keeps them. The parent doubles as
 * the root, so getRoot returns the container the caller passed in.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

public final class ViewCardHeaderCenterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView flow;

  @NonNull
  public final TextView title;

  private ViewCardHeaderCenterBinding(@NonNull View rootView, @NonNull TextView flow,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.flow = flow;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardHeaderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not checked at run time, so a null parent is rejected here with a named
    // message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_card_header_center, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCardHeaderCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so breaking out leaves id naming the first missing
    // view.
    missingId: {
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

      return new ViewCardHeaderCenterBinding(rootView, flow, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

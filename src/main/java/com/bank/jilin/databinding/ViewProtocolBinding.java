/*
 * Gives typed access to a SmoothCheckBox and a TextView in the view_protocol layout. inflate
 * attaches the layout to a parent and binds that parent. bind looks up cb_protocol, then
 * tv_protocol, and throws a NullPointerException naming the first one not found.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.core.view.SmoothCheckBox;
import com.bank.jilin.R;

public final class ViewProtocolBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SmoothCheckBox cbProtocol;

  @NonNull
  public final TextView tvProtocol;

  private ViewProtocolBinding(@NonNull View rootView, @NonNull SmoothCheckBox cbProtocol,
      @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_protocol, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProtocolBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    // If cb_protocol is missing, tv_protocol is never looked up and the message names cb_protocol.
    missingId: {
      id = R.id.cb_protocol;
      SmoothCheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      return new ViewProtocolBinding(rootView, cbProtocol, tvProtocol);
    }
    // Converts the failing int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

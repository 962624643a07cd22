/*
 * Gives typed access to seven children of the view_qrcode layout: five TextViews and two
 * ImageViews. inflate attaches the layout to a parent and binds that parent, so getRoot returns
 * the caller's ViewGroup. bind resolves delete, icon, iv_arrow, name, no, staff and status in that
 * order and stops at the first that is missing, so a binding exists only when all seven fields are
 * non-null.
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

public final class ViewQrcodeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView staff;

  @NonNull
  public final TextView status;

  /**
   * Private; instances come only from bind, after each of the seven views has been checked for
   * null.
   */
  private ViewQrcodeBinding(@NonNull View rootView, @NonNull TextView delete,
      @NonNull ImageView icon, @NonNull ImageView ivArrow, @NonNull TextView name,
      @NonNull TextView no, @NonNull TextView staff, @NonNull TextView status) {
    this.rootView = rootView;
    this.delete = delete;
    this.icon = icon;
    this.ivArrow = ivArrow;
    this.name = name;
    this.no = no;
    this.staff = staff;
    this.status = status;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here at runtime, because the @NonNull annotation only documents
    // the contract.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_qrcode, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewQrcodeBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    // id always holds the most recent lookup; if no is missing, five lookups succeed, id ends as
    // R.id.no, and staff and status are never searched.
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.staff;
      TextView staff = ViewBindings.findChildViewById(rootView, id);
      if (staff == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ViewQrcodeBinding(rootView, delete, icon, ivArrow, name, no, staff, status);
    }
    // Translates the failing id into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

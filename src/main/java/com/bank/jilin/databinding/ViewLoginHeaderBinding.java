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
 * Holds the views of the view_login_header layout, a merge layout that is inflated straight into the
 * view that owns it; each view is looked up once in bind().
 */
public final class ViewLoginHeaderBinding implements ViewBinding {
  /**
   * Holds the parent, so getRoot() returns the view the caller owns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView register;

  private ViewLoginHeaderBinding(@NonNull View rootView, @NonNull ImageView ivLogo,
      @NonNull TextView question, @NonNull TextView register) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.question = question;
    this.register = register;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout needs the parent that receives its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_login_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoginHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so the error names the first view not found.
    missingId: {
      // Each lookup searches only below rootView, so a view with the same id elsewhere in the
      // window is not found here.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.question;
      // question and register must both be TextViews; a view of another type with either id throws
      // ClassCastException here rather than the missing-id error.
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      // Only reached after all three lookups found a view.
      return new ViewLoginHeaderBinding(rootView, ivLogo, question, register);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_login_menu layout, whose root is a LinearLayout, to five TextView references.
 * inflate creates the tree and delegates to bind, which looks the five views up in the order
 * dismiss, login phone, login type, face, fingerprint, and builds the binding only when all are
 * found. A missing view ends the lookups at that point and raises a NullPointerException carrying
 * its resource name.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

public final class FragmentLoginMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvTypeFace;

  @NonNull
  public final TextView tvTypeFingerprint;

  private FragmentLoginMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDismiss,
      @NonNull TextView tvLoginPhone, @NonNull TextView tvLoginType, @NonNull TextView tvTypeFace,
      @NonNull TextView tvTypeFingerprint) {
    this.rootView = rootView;
    this.tvDismiss = tvDismiss;
    this.tvLoginPhone = tvLoginPhone;
    this.tvLoginType = tvLoginType;
    this.tvTypeFace = tvTypeFace;
    this.tvTypeFingerprint = tvTypeFingerprint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout parameters from a container until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_dismiss;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // for a root that is not a ViewGroup, which fails this first lookup.
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_login_phone;
      TextView tvLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhone == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tv_type_face;
      TextView tvTypeFace = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFace == null) {
        break missingId;
      }

      id = R.id.tv_type_fingerprint;
      TextView tvTypeFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFingerprint == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentLoginMenuBinding((LinearLayout) rootView, tvDismiss, tvLoginPhone,
          tvLoginType, tvTypeFace, tvTypeFingerprint);
    }
    // For example, with tv_dismiss and tv_login_phone present but tv_login_type absent, id still
    // holds R.id.tv_login_type here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

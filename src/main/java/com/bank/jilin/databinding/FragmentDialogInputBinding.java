/*
 * Turns the fragment_dialog_input layout into typed view references: an icon, a title, a notice
 * line, the code EditText and cancel and confirm TextViews. inflate() creates the tree and then
 * calls bind(), which looks each view up in the order listed. bind() returns a binding only when
 * all six are present; otherwise it throws, naming the first missing id. Since the constructor is
 * private, every binding holds six found views.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

/**
 * Holds the views of the fragment_dialog_input layout, each looked up once in bind() so later access
 * needs no further view-tree search.
 */
public final class FragmentDialogInputBinding implements ViewBinding {
  /**
   * The root stays private; callers reach it through getRoot(), which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * Private: bind() is the only caller, and each argument here has already been checked for null.
   */
  private FragmentDialogInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tvTitle, @NonNull TextView tvNotify, @NonNull EditText etCode,
      @NonNull TextView cancel, @NonNull TextView confirm) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvTitle = tvTitle;
    this.tvNotify = tvNotify;
    this.etCode = etCode;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the result is a detached tree whose root has no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the optional addView below does the attaching, so callers get
    // the same binding either way. A null parent together with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogInputBinding bind(@NonNull View rootView) {
    // The views are tried in a fixed order, icon first and confirm last, so a layout missing both
    // tv_title and cancel reports tv_title.
    int id;
    // id always holds the last id tried, so the error names the first view not found.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root, or this cast throws ClassCastException.
      return new FragmentDialogInputBinding((LinearLayout) rootView, icon, tvTitle, tvNotify,
          etCode, cancel, confirm);
    }
    // Missing views surface as a NullPointerException carrying the full resource name, not as a
    // null field later on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

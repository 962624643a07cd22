/*
 * Gives typed access to the one PassGuardEdit child, with id edittext, of the view_passguardedit
 * layout. inflate attaches that layout to a parent and binds the parent, and bind throws a
 * NullPointerException naming the id if the child cannot be found.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.passguard.PassGuardEdit;

import com.bank.jilin.R;

public final class ViewPassguardeditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Set only by the private constructor, after bind has checked it is non-null.
   */
  @NonNull
  public final PassGuardEdit edittext;

  private ViewPassguardeditBinding(@NonNull View rootView, @NonNull PassGuardEdit edittext) {
    this.rootView = rootView;
    this.edittext = edittext;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPassguardeditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent at runtime, where @NonNull alone gives no check.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_passguardedit, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPassguardeditBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.edittext;
      PassGuardEdit edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded.
      return new ViewPassguardeditBinding(rootView, edittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

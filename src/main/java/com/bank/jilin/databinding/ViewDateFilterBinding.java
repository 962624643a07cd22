/*
 * Wraps a layout from which bind requires no named children: inflate attaches it into the given
 * parent and the binding only keeps that parent as its root.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bank.jilin.R;

public final class ViewDateFilterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewDateFilterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_date_filter, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDateFilterBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDateFilterBinding(rootView);
  }
}

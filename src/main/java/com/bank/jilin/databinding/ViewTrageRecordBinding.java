/*
 * Binds the view_trage_record layout; no child views are looked up, so the binding holds only its
 * root. inflate adds the layout's content to parent and wraps parent itself as that root.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bank.jilin.R;

public final class ViewTrageRecordBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewTrageRecordBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrageRecordBinding inflate(@NonNull LayoutInflater inflater,
                                               @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_trage_record, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTrageRecordBinding bind(@NonNull View rootView) {
    // Only a null root is rejected; bind never inspects the view's content.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewTrageRecordBinding(rootView);
  }
}

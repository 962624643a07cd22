/*
 * Wraps the item_filter layout, whose root is a single CheckBox with no bound child views, so the
 * binding holds only that root.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.viewbinding.ViewBinding;

import com.bank.jilin.R;

public final class ItemFilterBinding implements ViewBinding {
  private final CheckBox rootView;

  private ItemFilterBinding(CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  public CheckBox getRoot() {
    return rootView;
  }

  public static ItemFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFilterBinding bind(View rootView) {
    // With no child lookups that could fail, this null check is the only validation. A root that
    // is not a CheckBox throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFilterBinding((CheckBox) rootView);
  }
}

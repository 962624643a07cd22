/*
 * Wraps the title recycler layout's LinearLayout root without binding any child view, so its
 * contents are reached only through getRoot. inflate builds the layout and passes the root to
 * bind, which only checks it for null and casts it.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bank.jilin.R;

public final class TitleRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TitleRecyclerViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. A non-null parent is required only when attachToParent is true, for
    // the addView below.
    View root = inflater.inflate(R.layout.title_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleRecyclerViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Changes to the layout's children never affect this binding; only the root type matters,
    // since the cast requires a LinearLayout.
    return new TitleRecyclerViewBinding((LinearLayout) rootView);
  }
}

/*
 * Holds typed references to the five compat text views of the centered popup layout: title,
 * noticeDetail, checkCardExpire, cancel and confirm. inflate creates the layout and passes its
 * root to bind. bind resolves all five ids before building the object and throws, naming the first
 * id it cannot find.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

public final class PopCenterBinding implements ViewBinding {
  /**
   * Root returned by getRoot, and the cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView checkCardExpire;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final AppCompatTextView noticeDetail;

  @NonNull
  public final AppCompatTextView title;

  private PopCenterBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView cancel,
      @NonNull AppCompatTextView checkCardExpire, @NonNull AppCompatTextView confirm,
      @NonNull AppCompatTextView noticeDetail, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.checkCardExpire = checkCardExpire;
    this.confirm = confirm;
    this.noticeDetail = noticeDetail;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The parent, if any, only supplies layout params, and attaching is done
    // below so bind still gets the layout's root.
    View root = inflater.inflate(R.layout.pop_center, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCenterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a miss it names that view. For example, a layout
    // that has cancel and checkCardExpire but lacks confirm fails at R.id.confirm.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.checkCardExpire;
      AppCompatTextView checkCardExpire = ViewBindings.findChildViewById(rootView, id);
      if (checkCardExpire == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.noticeDetail;
      AppCompatTextView noticeDetail = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetail == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopCenterBinding((LinearLayout) rootView, cancel, checkCardExpire, confirm,
          noticeDetail, title);
    }
    // Turns the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

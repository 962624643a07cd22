package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

/**
 * Holds the views of the view_label_input_code layout, a merge layout that is inflated straight into the
 * view that owns it; each view is looked up once in bind().
 */
public final class ViewLabelInputCodeBinding implements ViewBinding {
  /**
   * Set to parent by inflate(), so getRoot() returns the caller's container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView sendCode;

  private ViewLabelInputCodeBinding(@NonNull View rootView, @NonNull TextView codeLabel,
      @NonNull EditText codeInput, @NonNull TextView sendCode) {
    this.rootView = rootView;
    this.codeLabel = codeLabel;
    this.codeInput = codeInput;
    this.sendCode = sendCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Appends the three views to parent and binds against parent. Inflating twice into one parent
   * binds the first copy, as each lookup returns its first match.
   */
  @NonNull
  public static ViewLabelInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout needs the parent that receives its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_label_input_code, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLabelInputCodeBinding bind(@NonNull View rootView) {
    // code_label, code_input and send_code are tried in that order. code_input must be an EditText
    // or subclass, or ClassCastException replaces the missing-view error.
    int id;
    // id always holds the last id tried, so the error names the first view not found.
    missingId: {
      id = R.id.code_label;
      TextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.code_input;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.send_code;
      TextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      return new ViewLabelInputCodeBinding(rootView, codeLabel, codeInput, sendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

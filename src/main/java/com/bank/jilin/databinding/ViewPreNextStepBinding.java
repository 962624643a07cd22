/*
 * Gives typed access to two Buttons, button and button_pre, in the view_pre_next_step layout.
 * inflate attaches the layout to a parent and binds that parent. bind checks button first, then
 * button_pre, and throws naming the first one that is missing.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

public final class ViewPreNextStepBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button buttonPre;

  /**
   * Private, so every instance comes from bind with both buttons already checked for null.
   */
  private ViewPreNextStepBinding(@NonNull View rootView, @NonNull Button button,
      @NonNull Button buttonPre) {
    this.rootView = rootView;
    this.button = button;
    this.buttonPre = buttonPre;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreNextStepBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at runtime, since the @NonNull annotation does not.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_pre_next_step, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPreNextStepBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_pre;
      Button buttonPre = ViewBindings.findChildViewById(rootView, id);
      if (buttonPre == null) {
        break missingId;
      }

      return new ViewPreNextStepBinding(rootView, button, buttonPre);
    }
    // Reached only after a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_verification_code layout into a parent supplied by the caller and exposes the
 * code input field and the sendCode text view. inflate adds the layout to parent and binds parent
 * itself, so getRoot returns that ViewGroup. bind looks up code first and sendCode second. It
 * throws with the resource name of the first one it cannot find.
 */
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

public final class ViewVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView sendCode;

  private ViewVerificationCodeBinding(@NonNull View rootView, @NonNull EditText code,
                                      @NonNull TextView sendCode) {
    this.rootView = rootView;
    this.code = code;
    this.sendCode = sendCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because parent is both the inflate target and the root
    // passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_verification_code, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVerificationCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.code;
      // The EditText type is enforced by the assignment; a view of a different type under this id
      // fails with ClassCastException.
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.sendCode;
      TextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      return new ViewVerificationCodeBinding(rootView, code, sendCode);
    }
    // Runs only after a break; id then holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

/**
 * Holds the views of the login_menu layout, a merge layout that is inflated straight into the
 * view that owns it; each view is looked up once in bind().
 */
public final class LoginMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView switchLogin;

  @NonNull
  public final TextView forgetPwd;

  private LoginMenuBinding(@NonNull View rootView, @NonNull TextView switchLogin,
      @NonNull TextView forgetPwd) {
    this.rootView = rootView;
    this.switchLogin = switchLogin;
    this.forgetPwd = forgetPwd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout needs the parent that receives its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The merge children are attached directly to parent, so parent is what gets bound and
    // returned by getRoot.
    inflater.inflate(R.layout.login_menu, parent);
    return bind(parent);
  }

  @NonNull
  public static LoginMenuBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so the error names the first view not found.
    missingId: {
      // The first child with this id wins, and that may be a view parent already held.
      id = R.id.switch_login;
      TextView switchLogin = ViewBindings.findChildViewById(rootView, id);
      if (switchLogin == null) {
        break missingId;
      }

      id = R.id.forget_pwd;
      TextView forgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwd == null) {
        break missingId;
      }

      // switchLogin and forgetPwd are both required, so a missing one throws before this line.
      return new LoginMenuBinding(rootView, switchLogin, forgetPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

/**
 * Holds the views of the k_button layout, a merge layout that is inflated straight into the
 * view that owns it; each view is looked up once in bind().
 */
public final class KButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button button;

  private KButtonBinding(@NonNull View rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout needs the parent that receives its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The merge children are attached directly to parent, so parent is what gets bound.
    inflater.inflate(R.layout.k_button, parent);
    // parent becomes the root, so getRoot returns the owning view.
    return bind(parent);
  }

  @NonNull
  public static KButtonBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so the error names the first view not found.
    missingId: {
      id = R.id.button;
      // The search covers only views below parent and never matches parent itself.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new KButtonBinding(rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

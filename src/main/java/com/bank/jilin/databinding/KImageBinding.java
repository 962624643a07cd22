package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

/**
 * Holds the views of the k_image layout, a merge layout that is inflated straight into the
 * view that owns it; each view is looked up once in bind().
 */
public final class KImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  private KImageBinding(@NonNull View rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout needs the parent that receives its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The merge children are attached directly to parent, so parent is what gets bound.
    inflater.inflate(R.layout.k_image, parent);
    // parent becomes the root, so getRoot returns the owning view.
    return bind(parent);
  }

  @NonNull
  public static KImageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so the error names the first view not found.
    missingId: {
      id = R.id.image;
      // The search covers only views below parent and never matches parent itself.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new KImageBinding(rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

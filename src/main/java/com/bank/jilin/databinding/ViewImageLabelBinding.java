/*
 * Binds an ImageView and a TextView, with IDs image and label, under a root view. inflate adds the
 * layout into the required parent and binds that parent. bind returns an instance only when both
 * views are found; otherwise it throws a NullPointerException naming the missing ID, and it checks
 * image first.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

public final class ViewImageLabelBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView label;

    private ViewImageLabelBinding(@NonNull View rootView, @NonNull ImageView image,
                                  @NonNull TextView label) {
        this.rootView = rootView;
        this.image = image;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewImageLabelBinding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because parent is passed as root, the inflated children join parent directly and parent
        // becomes the binding root.
        inflater.inflate(R.layout.view_image_label, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewImageLabelBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
            if (image == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
            if (label == null) {
                break missingId;
            }

            return new ViewImageLabelBinding(rootView, image, label);
        }
        // id still holds the ID whose lookup returned null; if image is missing, label is never
        // searched, so the message names image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

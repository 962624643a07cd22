/*
 * Binds three ImageViews (icon, iv_image, iv_pic) and a TextView (tv_pic) under one root view.
 * inflate adds the layout's children into the caller's parent and binds that parent. bind resolves
 * the four IDs in that order and builds the instance only when all are found. A missing ID ends
 * the search and raises a NullPointerException with its full resource name.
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

public final class ViewImagePickerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final TextView tvPic;

    /**
     * Private, so the only way to create an instance is bind, after each reference has been
     * checked for null.
     */
    private ViewImagePickerBinding(@NonNull View rootView, @NonNull ImageView icon,
                                   @NonNull ImageView ivImage, @NonNull ImageView ivPic,
                                   @NonNull TextView tvPic) {
        this.rootView = rootView;
        this.icon = icon;
        this.ivImage = ivImage;
        this.ivPic = ivPic;
        this.tvPic = tvPic;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewImagePickerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The return value is ignored because, with a non-null root, the inflated views are
        // attached to parent, which is then bound.
        inflater.inflate(R.layout.view_image_picker, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewImagePickerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If icon and iv_image resolve but iv_pic does not, id equals R.id.iv_pic at the break and
        // tv_pic is never looked up.
        missingId:
        {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, R.id.iv_pic);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_pic;
            TextView tvPic = ViewBindings.findChildViewById(rootView, R.id.tv_pic);
            if (tvPic == null) {
                break missingId;
            }

            return new ViewImagePickerBinding(rootView, icon, ivImage, ivPic, tvPic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

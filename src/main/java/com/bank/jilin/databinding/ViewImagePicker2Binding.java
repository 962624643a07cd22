/*
 * Binds an ImageView with ID iv_pic and a TextView with ID tv_pic under a root view. inflate adds
 * the layout's children into the non-null parent and binds that parent. bind checks iv_pic before
 * tv_pic and throws a NullPointerException naming the first missing one, so a returned instance
 * always holds both views.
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

public final class ViewImagePicker2Binding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final TextView tvPic;

    private ViewImagePicker2Binding(@NonNull View rootView, @NonNull ImageView ivPic,
                                    @NonNull TextView tvPic) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvPic = tvPic;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewImagePicker2Binding inflate(@NonNull LayoutInflater inflater,
                                                  @NonNull ViewGroup parent) {
        // A null parent is rejected with the message "parent" before inflation, since the parent
        // must receive the views and serve as root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_image_picker_2, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewImagePicker2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            id = R.id.iv_pic;
            // The search covers rootView's descendants, not rootView itself; a view of the wrong
            // class here would throw ClassCastException.
            ImageView ivPic = ViewBindings.findChildViewById(rootView, R.id.iv_pic);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_pic;
            TextView tvPic = ViewBindings.findChildViewById(rootView, R.id.tv_pic);
            if (tvPic == null) {
                break missingId;
            }

            return new ViewImagePicker2Binding(rootView, ivPic, tvPic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

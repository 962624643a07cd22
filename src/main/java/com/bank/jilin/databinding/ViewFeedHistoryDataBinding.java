/*
 * Binds an image view and four text views under one root view. inflate adds the layout into the
 * caller's parent and binds that parent. bind resolves the five IDs in order and returns an
 * instance only when all are present; otherwise it throws a NullPointerException naming the first
 * ID it could not find.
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

public final class ViewFeedHistoryDataBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView statusCircle;

    @NonNull
    public final TextView tvData;

    @NonNull
    public final TextView tvTitle;

    private ViewFeedHistoryDataBinding(@NonNull View rootView, @NonNull ImageView image,
                                       @NonNull TextView status, @NonNull TextView statusCircle,
                                       @NonNull TextView tvData, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.image = image;
        this.status = status;
        this.statusCircle = statusCircle;
        this.tvData = tvData;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFeedHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
                                                     @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout's children are added directly into parent here, so parent, not a new view,
        // becomes the root returned by getRoot.
        inflater.inflate(R.layout.view_feed_history_data, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewFeedHistoryDataBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run image, status, status_circle, tv_data, tv_title, and that order decides
        // which ID is reported when several are missing: with both status and tv_data absent, only
        // status is named.
        missingId:
        {
            id = R.id.image;
            // findChildViewById searches the descendants of rootView, not rootView itself, so a
            // root that carried this ID would not count.
            ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
            if (image == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, R.id.status);
            if (status == null) {
                break missingId;
            }

            id = R.id.status_circle;
            TextView statusCircle = ViewBindings.findChildViewById(rootView, R.id.status_circle);
            if (statusCircle == null) {
                break missingId;
            }

            id = R.id.tv_data;
            TextView tvData = ViewBindings.findChildViewById(rootView, R.id.tv_data);
            if (tvData == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            return new ViewFeedHistoryDataBinding(rootView, image, status, statusCircle, tvData,
                    tvTitle);
        }
        // Reached only through a break, with id still holding the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

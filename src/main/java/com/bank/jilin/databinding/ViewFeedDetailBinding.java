/*
 * Holds typed references to ten views found under a single root view: five text views, four image
 * views and a MaterialRatingBar. inflate adds the layout's children into the caller's parent and
 * binds that parent. bind looks each ID up in a fixed order and builds the object only once all
 * ten are found, so every public field is non-null after construction. A missing view ends the
 * lookup at once and raises a NullPointerException naming that ID.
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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ViewFeedDetailBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView aaa;

    @NonNull
    public final TextView input;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView iv4;

    @NonNull
    public final MaterialRatingBar rating;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRating;

    private ViewFeedDetailBinding(@NonNull View rootView, @NonNull TextView aaa,
                                  @NonNull TextView input, @NonNull ImageView iv1,
                                  @NonNull ImageView iv2, @NonNull ImageView iv3,
                                  @NonNull ImageView iv4, @NonNull MaterialRatingBar rating,
                                  @NonNull TextView tvDescription, @NonNull TextView tvName,
                                  @NonNull TextView tvRating) {
        this.rootView = rootView;
        this.aaa = aaa;
        this.input = input;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.rating = rating;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
        this.tvRating = tvRating;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Two-argument inflate with a non-null root attaches the inflated views to parent, so the
        // return value is not needed and binding starts from parent.
        inflater.inflate(R.layout.view_feed_detail, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewFeedDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup so that, when a lookup returns null and breaks out of this
        // block, id still holds the ID that was not found. For example, if aaa and input are found
        // but iv_1 is not, the lookups stop there, the error names iv_1, and the later seven IDs
        // are never checked.
        missingId:
        {
            id = R.id.aaa;
            TextView aaa = ViewBindings.findChildViewById(rootView, R.id.aaa);
            if (aaa == null) {
                break missingId;
            }

            id = R.id.input;
            TextView input = ViewBindings.findChildViewById(rootView, R.id.input);
            if (input == null) {
                break missingId;
            }

            id = R.id.iv_1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, R.id.iv_1);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, R.id.iv_2);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv_3;
            ImageView iv3 = ViewBindings.findChildViewById(rootView, R.id.iv_3);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv_4;
            ImageView iv4 = ViewBindings.findChildViewById(rootView, R.id.iv_4);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.rating;
            // findChildViewById returns a generic type, so the cast to MaterialRatingBar happens
            // at this assignment; a view with this ID of another class would throw
            // ClassCastException rather than the missing-view error.
            MaterialRatingBar rating = ViewBindings.findChildViewById(rootView, R.id.rating);
            if (rating == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_rating;
            TextView tvRating = ViewBindings.findChildViewById(rootView, R.id.tv_rating);
            if (tvRating == null) {
                break missingId;
            }

            return new ViewFeedDetailBinding(rootView, aaa, input, iv1, iv2, iv3, iv4, rating,
                    tvDescription, tvName, tvRating);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

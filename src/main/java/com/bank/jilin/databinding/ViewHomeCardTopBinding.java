/*
 * Binds the single HomeCardView with ID home_receive under a root view. inflate adds the layout
 * into the caller's parent, which must be non-null, and binds that parent. bind throws a
 * NullPointerException naming home_receive when it is not found among the root's descendants.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;
import com.bank.jilin.view.ui.fragment.main.home.model.HomeCardView;

public final class ViewHomeCardTopBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final HomeCardView homeReceive;

    private ViewHomeCardTopBinding(@NonNull View rootView, @NonNull HomeCardView homeReceive) {
        this.rootView = rootView;
        this.homeReceive = homeReceive;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeCardTopBinding inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_home_card_top, parent);
        // Binding starts from parent, since the layout's views were added into it rather than
        // returned as a separate root.
        return bind(parent);
    }

    @NonNull
    public static ViewHomeCardTopBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            id = R.id.home_receive;
            // A view with this ID that is not a HomeCardView throws ClassCastException at this
            // assignment, not the missing-view error.
            HomeCardView homeReceive = ViewBindings.findChildViewById(rootView, R.id.home_receive);
            if (homeReceive == null) {
                break missingId;
            }

            return new ViewHomeCardTopBinding(rootView, homeReceive);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

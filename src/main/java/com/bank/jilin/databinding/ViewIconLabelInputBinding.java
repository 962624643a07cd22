/*
 * Binds an icon ImageView, an EditText, a label TextView and a plain View named line under one
 * root. inflate adds the layout into the caller's parent and binds that parent. bind resolves the
 * four IDs in order and throws a NullPointerException naming the first one that is absent.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

public final class ViewIconLabelInputBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final EditText input;

    @NonNull
    public final TextView label;

    /**
     * Typed only as View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View line;

    private ViewIconLabelInputBinding(@NonNull View rootView, @NonNull ImageView icon,
                                      @NonNull EditText input, @NonNull TextView label,
                                      @NonNull View line) {
        this.rootView = rootView;
        this.icon = icon;
        this.input = input;
        this.label = label;
        this.line = line;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewIconLabelInputBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views are added into parent, not returned as a new root, so the binding that follows
        // wraps parent itself.
        inflater.inflate(R.layout.view_icon_label_input, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewIconLabelInputBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookup order icon, input, label, line sets which ID appears in the error: with both
        // label and line missing, id is R.id.label when the break runs.
        missingId:
        {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon == null) {
                break missingId;
            }

            id = R.id.input;
            EditText input = ViewBindings.findChildViewById(rootView, R.id.input);
            if (input == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
            if (label == null) {
                break missingId;
            }

            id = R.id.line;
            // Any view class satisfies this lookup because the target type is View, so only an
            // absent view can stop it.
            View line = ViewBindings.findChildViewById(rootView, R.id.line);
            if (line == null) {
                break missingId;
            }

            return new ViewIconLabelInputBinding(rootView, icon, input, label, line);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

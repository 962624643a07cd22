/*
 * Binds one EditText found under a root view, so callers reach it through a typed field instead of
 * repeated lookups. inflate adds the layout's children straight into the given parent and then
 * binds that parent, so the parent becomes the root; bind can also be called directly on a view
 * that already holds the layout.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;

public final class ViewEdittextBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final EditText edittext;

    private ViewEdittextBinding(@NonNull View rootView, @NonNull EditText edittext) {
        this.rootView = rootView;
        this.edittext = edittext;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEdittextBinding inflate(@NonNull LayoutInflater inflater,
                                              @NonNull ViewGroup parent) {
        // The parent is required because the layout's views are added into it and it then serves
        // as the binding root; a null parent stops here with the message "parent" before any
        // inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_edittext, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewEdittextBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            id = R.id.edittext;
            EditText edittext = ViewBindings.findChildViewById(rootView, R.id.edittext);
            if (edittext == null) {
                break missingId;
            }

            return new ViewEdittextBinding(rootView, edittext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

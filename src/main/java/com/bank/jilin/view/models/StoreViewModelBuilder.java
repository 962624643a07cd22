/*
 * Declares the chainable setters that configure a store list item: identity, span size, lifecycle
 * and visibility callbacks, store data, margins, and click and delete handlers. Each method
 * returns the builder itself, so several properties can be set in one chained expression.
 */
package com.bank.jilin.view.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.model.StoreInfo;
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

@EpoxyBuildScope
public interface StoreViewModelBuilder {

    /**
     * The id overloads accept one number, two numbers, a key, several keys, a key plus a number,
     * or a list of numbers, so callers can build an identity from whatever values they have.
     */
    StoreViewModelBuilder id(long id);

    StoreViewModelBuilder id(long id1, long id2);

    StoreViewModelBuilder id(CharSequence key);

    StoreViewModelBuilder id(CharSequence key, long id);

    StoreViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    StoreViewModelBuilder id(Number... ids);

    StoreViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    StoreViewModelBuilder onBind(OnModelBoundListener<StoreViewModel_, StoreView> listener);

    StoreViewModelBuilder onUnbind(OnModelUnboundListener<StoreViewModel_, StoreView> listener);

    StoreViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StoreViewModel_, StoreView> listener);

    StoreViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<StoreViewModel_, StoreView> listener);

    StoreViewModelBuilder data(StoreInfo data);

    /**
     * Three click overloads take a keyed listener, a listener typed to StoreViewModel_ and
     * StoreView, or a plain view listener.
     */
    StoreViewModelBuilder click(KeyedListener<?, View.OnClickListener> click);

    StoreViewModelBuilder margins(Margin margins);

    StoreViewModelBuilder click(OnModelClickListener<StoreViewModel_, StoreView> click);

    StoreViewModelBuilder click(View.OnClickListener click);

    /**
     * Like click, onDelete accepts either a listener typed to the model and view or a plain view
     * listener.
     */
    StoreViewModelBuilder onDelete(OnModelClickListener<StoreViewModel_, StoreView> onDelete);

    StoreViewModelBuilder onDelete(View.OnClickListener onDelete);

}

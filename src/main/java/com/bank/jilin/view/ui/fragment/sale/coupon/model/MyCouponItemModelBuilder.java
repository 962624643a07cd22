package com.bank.jilin.view.ui.fragment.sale.coupon.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.model.Coupon;
import com.bank.jilin.view.models.helper.Margin;

/**
 * A builder interface to ease constructing the properties of a MyCouponItemModel_
 */
@EpoxyBuildScope
public interface MyCouponItemModelBuilder {

    /**
     * Adds a listener to be called when the model is bound to a view.
     */
    MyCouponItemModelBuilder onBind(OnModelBoundListener<MyCouponItemModel_, MyCouponItem> listener);

    /**
     * Adds a listener to be called when the model is unbound from a view.
     */
    MyCouponItemModelBuilder onUnbind(OnModelUnboundListener<MyCouponItemModel_, MyCouponItem> listener);

    /**
     * Adds a listener to be called when the model's visibility to the user changes.
     */
    MyCouponItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyCouponItemModel_, MyCouponItem> listener);

    /**
     * Adds a listener to be called when the model's visibility state changes.
     */
    MyCouponItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MyCouponItemModel_, MyCouponItem> listener);

    /**
     * Sets the callback passed to the view on bind. Only whether it is null counts toward equals
     * and hashCode, so replacing one non-null listener with another is not re-applied when diffing
     * against a previous model.
     */
    MyCouponItemModelBuilder selectPosClickListener(MyCouponItem.SelectPosClickListener selectPosClickListener);

    /**
     * Specify the margins for the item.
     */
    MyCouponItemModelBuilder margins(Margin margins);

    /**
     * Specify the data
     */
    MyCouponItemModelBuilder data(Coupon data);

    /**
     * Specifies a click listener callback when this is clicked.
     */
    MyCouponItemModelBuilder click(View.OnClickListener click);

    /**
     * {@link OnModelClickListener} variant of {@link #click(View.OnClickListener)}.
     */
    MyCouponItemModelBuilder click(OnModelClickListener<MyCouponItemModel_, MyCouponItem> click);

    /**
     * Set an override to provide a custom spanSize for your model, as supported by use
     * with recyclerview's GridLayoutManager.
     * <p>
     * If you want to override spanSize in different scenarios use
     * {@link EpoxyModel#getSpanSize(int, int, int)}.
     */
    MyCouponItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);


    /**
     * Set a stable ID for this model
     *
     * @param id The ID to use
     */
    MyCouponItemModelBuilder id(long id);

    /**
     * Set a stable ID for this model
     *
     * @param id            The ID to use
     * @param hashWithField A value whose hash will be added to the ID.
     */
    MyCouponItemModelBuilder id(long id, long hashWithField);

    /**
     * Set a stable ID for this model
     *
     * @param id A string to generate the ID from. Make sure this is unique!
     */
    MyCouponItemModelBuilder id(CharSequence id);

    /**
     * Set a stable ID for this model
     *
     * @param id            A string to generate the ID from. Make sure this is unique!
     * @param hashWithField A value whose hash will be added to the ID.
     */
    MyCouponItemModelBuilder id(CharSequence id, long hashWithField);

    /**
     * Set a stable ID for this model
     *
     * @param key       The first string to generate the ID from
     * @param otherKeys Further strings to generate the ID from. Make sure the combination of all
     *                  strings is unique!
     */
    MyCouponItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Set a stable ID for this model
     *
     * @param keys An array of Numbers to generate the ID from. Make sure the combination of all
     *             numbers is unique!
     */
    MyCouponItemModelBuilder id(Number... keys);

    }

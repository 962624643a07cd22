/*
 * Declares the chainable setters for a SupplyTopIndicator list model, covering identity, margins,
 * an index, a span-size override and four lifecycle and visibility listeners. Every method returns
 * the builder, so calls can be chained in any order.
 */
package com.bank.jilin.view.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.Margin;

@EpoxyBuildScope
public interface SupplyTopIndicatorModelBuilder {

    /**
     * The id overloads give the model a stable identity for list diffing; the forms with two
     * values, a key with a number, or several keys combine them into one id.
     */
    SupplyTopIndicatorModelBuilder id(long id);

    SupplyTopIndicatorModelBuilder id(long id1, long id2);

    SupplyTopIndicatorModelBuilder id(CharSequence key);

    SupplyTopIndicatorModelBuilder id(CharSequence key, long id);

    SupplyTopIndicatorModelBuilder id(CharSequence key, CharSequence... otherKeys);

    SupplyTopIndicatorModelBuilder id(Number... ids);

    SupplyTopIndicatorModelBuilder margins(Margin margins);

    SupplyTopIndicatorModelBuilder index(int index);

    SupplyTopIndicatorModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The listener types name the concrete model and view, so callbacks receive them without
     * casts.
     */
    SupplyTopIndicatorModelBuilder onBind(OnModelBoundListener<SupplyTopIndicatorModel_, SupplyTopIndicator> listener);

    SupplyTopIndicatorModelBuilder onUnbind(OnModelUnboundListener<SupplyTopIndicatorModel_, SupplyTopIndicator> listener);

    SupplyTopIndicatorModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SupplyTopIndicatorModel_, SupplyTopIndicator> listener);

    SupplyTopIndicatorModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SupplyTopIndicatorModel_, SupplyTopIndicator> listener);

}

/*
 * Declares the chainable setters available for a KLinearLayoutModel_ inside Epoxy's Kotlin build
 * scope: ids, bind, unbind and visibility listeners, and a span size override. Each returns the
 * builder so calls chain, and none of them sets a view property.
 */
package com.bank.jilin.view.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * The DSL marker stops a nested builder lambda from calling an outer builder's setters without an
 * explicit receiver.
 */
@EpoxyBuildScope
public interface KLinearLayoutModelBuilder {

    KLinearLayoutModelBuilder id(long id);

    KLinearLayoutModelBuilder id(long id0, long id1);

    KLinearLayoutModelBuilder id(CharSequence key);

    KLinearLayoutModelBuilder id(CharSequence key0, CharSequence... key1);

    KLinearLayoutModelBuilder id(CharSequence key, long id);

    /**
     * The id overloads give Epoxy a stable identity for diffing and accept numbers, strings, or a
     * string combined with a number.
     */
    KLinearLayoutModelBuilder id(Number... ids);

    KLinearLayoutModelBuilder onBind(OnModelBoundListener<KLinearLayoutModel_, KLinearLayout> listener);

    KLinearLayoutModelBuilder onUnbind(OnModelUnboundListener<KLinearLayoutModel_, KLinearLayout> listener);

    KLinearLayoutModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<KLinearLayoutModel_, KLinearLayout> listener);

    KLinearLayoutModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<KLinearLayoutModel_, KLinearLayout> listener);

    KLinearLayoutModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}

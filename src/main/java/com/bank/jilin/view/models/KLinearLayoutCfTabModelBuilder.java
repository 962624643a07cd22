/*
 * Lists the chainable calls that set up an Epoxy model for a KLinearLayoutCfTab view, with each
 * call returning the builder so that calls can follow one another. Besides ids, lifecycle
 * listeners and a span override, it takes two BannerData lists, an int tabNum and three callbacks.
 * The Epoxy build-scope annotation keeps nested Kotlin builder blocks from calling this builder's
 * methods by mistake.
 */
package com.bank.jilin.view.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.model.BannerData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface KLinearLayoutCfTabModelBuilder {

    /**
     * The id overloads accept numbers, char sequences or mixes of both.
     */
    KLinearLayoutCfTabModelBuilder id(long p0);

    KLinearLayoutCfTabModelBuilder id(long p0, long p1);

    KLinearLayoutCfTabModelBuilder id(CharSequence p0);

    KLinearLayoutCfTabModelBuilder id(CharSequence p0, long p1);

    KLinearLayoutCfTabModelBuilder id(CharSequence p0, CharSequence... p1);

    KLinearLayoutCfTabModelBuilder id(Number... p0);

    KLinearLayoutCfTabModelBuilder onBind(
            OnModelBoundListener<KLinearLayoutCfTabModel_, KLinearLayoutCfTab> p0);

    KLinearLayoutCfTabModelBuilder onUnbind(
            OnModelUnboundListener<KLinearLayoutCfTabModel_, KLinearLayoutCfTab> p0);

    KLinearLayoutCfTabModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<KLinearLayoutCfTabModel_, KLinearLayoutCfTab> p0);

    KLinearLayoutCfTabModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<KLinearLayoutCfTabModel_, KLinearLayoutCfTab> p0);

    /**
     * appData and urlData take lists of the same BannerData type and are set separately.
     */
    KLinearLayoutCfTabModelBuilder appData(List<BannerData> p0);

    KLinearLayoutCfTabModelBuilder urlData(List<BannerData> p0);

    KLinearLayoutCfTabModelBuilder tabNum(int p0);

    /**
     * onAppClick and onUrlClick take callbacks with no argument.
     */
    KLinearLayoutCfTabModelBuilder onAppClick(Function0<Unit> p0);

    KLinearLayoutCfTabModelBuilder onUrlClick(Function0<Unit> p0);

    /**
     * Unlike the two click callbacks, this one receives an Integer value.
     */
    KLinearLayoutCfTabModelBuilder onTabChanged(Function1<? super Integer, Unit> p0);

    KLinearLayoutCfTabModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);
}

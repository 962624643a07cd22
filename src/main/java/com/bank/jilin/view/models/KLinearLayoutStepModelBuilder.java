/*
 * Declares the chainable setters for a KLinearLayoutStepModel_ in Epoxy's Kotlin build scope.
 * Besides ids, lifecycle listeners and the span size override, it adds selectPosClickListener,
 * which takes a KLinearLayoutStep.SelectPosClickListener. Each setter returns the builder, so
 * calls chain.
 */
package com.bank.jilin.view.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * The DSL marker stops a nested builder lambda from reaching an outer builder's setters without an
 * explicit receiver.
 */
@EpoxyBuildScope
public interface KLinearLayoutStepModelBuilder {

    KLinearLayoutStepModelBuilder id(long id);

    KLinearLayoutStepModelBuilder id(long id0, long id1);

    KLinearLayoutStepModelBuilder id(CharSequence key);

    KLinearLayoutStepModelBuilder id(CharSequence key0, CharSequence... key1);

    KLinearLayoutStepModelBuilder id(CharSequence key, long id);

    KLinearLayoutStepModelBuilder id(Number... ids);

    KLinearLayoutStepModelBuilder onBind(OnModelBoundListener<KLinearLayoutStepModel_, KLinearLayoutStep> listener);

    KLinearLayoutStepModelBuilder onUnbind(OnModelUnboundListener<KLinearLayoutStepModel_, KLinearLayoutStep> listener);

    KLinearLayoutStepModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<KLinearLayoutStepModel_, KLinearLayoutStep> listener);

    KLinearLayoutStepModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<KLinearLayoutStepModel_, KLinearLayoutStep> listener);

    /**
     * Takes the listener type nested in KLinearLayoutStep and returns the builder, so it chains
     * with the id and listener calls.
     */
    KLinearLayoutStepModelBuilder selectPosClickListener(KLinearLayoutStep.SelectPosClickListener selectPosClickListener);

    KLinearLayoutStepModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}

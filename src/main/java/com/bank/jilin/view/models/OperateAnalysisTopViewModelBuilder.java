/*
 * Declares the chained setters that configure an OperateAnalysisTopView row. These cover ids,
 * type, time, margins and trade data, span sizing, lifecycle and visibility listeners, and click
 * handlers. Each method returns the builder, so calls can be chained. The @EpoxyBuildScope marker
 * limits which builders are reachable implicitly inside nested Kotlin model-building lambdas.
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
import com.bank.jilin.model.MchtTradeInfoResponse;
import com.bank.jilin.view.models.helper.Margin;

/**
 * A builder interface to generate a model of class
 * {@link com.bank.jilin.view.models.OperateAnalysisTopView}.
 */
@EpoxyBuildScope
public interface OperateAnalysisTopViewModelBuilder {

    /**
     * The id overloads take a number, several numbers, two longs, a key, several keys, or a key
     * with a number, each giving the model its identity.
     */
    OperateAnalysisTopViewModelBuilder id(long id);

    OperateAnalysisTopViewModelBuilder id(Number... arg);

    OperateAnalysisTopViewModelBuilder id(long arg, long arg2);

    OperateAnalysisTopViewModelBuilder id(CharSequence arg);

    OperateAnalysisTopViewModelBuilder id(CharSequence arg, CharSequence... arg2);

    OperateAnalysisTopViewModelBuilder id(CharSequence arg, long arg2);

    OperateAnalysisTopViewModelBuilder type(String type);

    OperateAnalysisTopViewModelBuilder time(String time);

    OperateAnalysisTopViewModelBuilder margins(Margin margins);

    OperateAnalysisTopViewModelBuilder data(MchtTradeInfoResponse data);

    OperateAnalysisTopViewModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    OperateAnalysisTopViewModelBuilder onBind(
            OnModelBoundListener<OperateAnalysisTopViewModel_, OperateAnalysisTopView> onModelBoundListener);

    OperateAnalysisTopViewModelBuilder onUnbind(
            OnModelUnboundListener<OperateAnalysisTopViewModel_, OperateAnalysisTopView> onModelUnboundListener);

    OperateAnalysisTopViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<OperateAnalysisTopViewModel_, OperateAnalysisTopView> onModelVisibilityStateChangedListener);

    OperateAnalysisTopViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<OperateAnalysisTopViewModel_, OperateAnalysisTopView> onModelVisibilityChangedListener);

    /**
     * This click variant receives the model and view along with the click, unlike the plain
     * View.OnClickListener form below.
     */
    OperateAnalysisTopViewModelBuilder click(
            final OnModelClickListener<OperateAnalysisTopViewModel_, OperateAnalysisTopView> listener);

    OperateAnalysisTopViewModelBuilder click(View.OnClickListener listener);
}

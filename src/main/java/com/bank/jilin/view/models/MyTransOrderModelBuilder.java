/*
 * Fluent builder contract for a MyTransOrder item model: every method returns the builder, so id,
 * margins, data, click handling and lifecycle listeners can be chained in one expression.
 * @EpoxyBuildScope marks it as a DSL scope for Kotlin build blocks.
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
import com.bank.jilin.model.OrderData;
import com.bank.jilin.view.models.helper.Margin;

/**
 * Generated interface for building a model via a fluent builder.
 */
  @EpoxyBuildScope
public interface MyTransOrderModelBuilder {

    /**
     * The id overloads give the model its identity, built from longs, numbers or string keys.
     */
    MyTransOrderModelBuilder id(long id);


    MyTransOrderModelBuilder id(CharSequence key);


    MyTransOrderModelBuilder id(CharSequence key, CharSequence... otherKeys);


    MyTransOrderModelBuilder id(CharSequence key, long id);


    MyTransOrderModelBuilder id(Number... ids);


    MyTransOrderModelBuilder id(long id1, long id2);


    /**
     * Margin values for the view. The builder also accepts null here.
     */
    MyTransOrderModelBuilder margins(Margin margins);


    MyTransOrderModelBuilder data(OrderData data);


    /**
     * A plain click listener, with no access to the model or the bound view.
     */
    MyTransOrderModelBuilder click(View.OnClickListener click);


    /**
     * A model-aware listener, called with the model and the bound view.
     */
    MyTransOrderModelBuilder click(
            final OnModelClickListener<MyTransOrderModel_, MyTransOrder> clickListener);


    /**
     * Called after the model is bound to a view.
     */
    MyTransOrderModelBuilder onBind(
            OnModelBoundListener<MyTransOrderModel_, MyTransOrder>  onModelBoundListener);


    MyTransOrderModelBuilder onUnbind(OnModelUnboundListener<MyTransOrderModel_, MyTransOrder>  onModelUnboundListener);


    MyTransOrderModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MyTransOrderModel_, MyTransOrder>  onModelVisibilityStateChangedListener);


    MyTransOrderModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MyTransOrderModel_, MyTransOrder>  onModelVisibilityChangedListener);

    /**
     * Lets a grid layout give this item a span other than the model's own default.
     */
    MyTransOrderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

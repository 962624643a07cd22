/*
 * Declares the chained setters for a transaction row model, covering ids, lifecycle and visibility
 * listeners, span size, order data, margins and click handling. Every method returns the builder,
 * so calls can be chained within one Epoxy build scope.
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
 * A builder interface to generate {@link MyTransModel_} models.
 */
@EpoxyBuildScope
public interface MyTransModelBuilder {

    MyTransModelBuilder id(long id);

    MyTransModelBuilder id(long id1, long id2);

    MyTransModelBuilder id(CharSequence key);

    MyTransModelBuilder id(CharSequence key, long id);

    MyTransModelBuilder id(CharSequence key, CharSequence... others);

    MyTransModelBuilder id(Number... ids);

    MyTransModelBuilder onBind(OnModelBoundListener<MyTransModel_, MyTrans> listener);

    MyTransModelBuilder onUnbind(OnModelUnboundListener<MyTransModel_, MyTrans> listener);

    MyTransModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyTransModel_, MyTrans> listener);

    MyTransModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyTransModel_, MyTrans> listener);

    MyTransModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Sets the order shown by the row.
     */
    MyTransModelBuilder data(OrderData data);

    MyTransModelBuilder margins(Margin margins);

    /**
     * Takes a listener that receives the model and view, rather than a plain View click handler.
     */
    MyTransModelBuilder click(OnModelClickListener<MyTransModel_, MyTrans> click);

    /**
     * Plain Android click handler; the other overload is for a model-aware listener.
     */
    MyTransModelBuilder click(View.OnClickListener click);

}

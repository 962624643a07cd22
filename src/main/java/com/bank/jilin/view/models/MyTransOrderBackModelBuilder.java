/*
 * Declares the chained setters a caller uses to configure a MyTransOrderBackModel_ row: ids, a
 * span size override, margins, order data, a click listener, and bound, unbound and visibility
 * callbacks. Every method returns the builder itself, so the calls can be strung together in one
 * expression.
 */
package com.bank.jilin.view.models;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.model.OrderData;
import com.bank.jilin.view.models.helper.Margin;

@EpoxyBuildScope
public interface MyTransOrderBackModelBuilder {
    /**
     * The id overloads offer several ways to form an id: from one or two longs, a key with more
     * keys or with a long, or a list of numbers.
     */
    MyTransOrderBackModelBuilder id(long id);

    MyTransOrderBackModelBuilder id(long id1, long id2);

    MyTransOrderBackModelBuilder id(@Nullable CharSequence key);

    MyTransOrderBackModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    MyTransOrderBackModelBuilder id(@Nullable CharSequence key, long id);

    MyTransOrderBackModelBuilder id(@Nullable Number... ids);

    MyTransOrderBackModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    MyTransOrderBackModelBuilder margins(Margin margins);

    MyTransOrderBackModelBuilder data(OrderData data);

    /**
     * This click overload receives the model and the view in its callback, while the next one
     * takes a plain, nullable View.OnClickListener.
     */
    MyTransOrderBackModelBuilder click(OnModelClickListener<MyTransOrderBackModel_, MyTransOrderBack> listener);

    MyTransOrderBackModelBuilder click(@Nullable View.OnClickListener listener);

    MyTransOrderBackModelBuilder onBind(OnModelBoundListener<MyTransOrderBackModel_, MyTransOrderBack> listener);

    MyTransOrderBackModelBuilder onUnbind(OnModelUnboundListener<MyTransOrderBackModel_, MyTransOrderBack> listener);

    MyTransOrderBackModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyTransOrderBackModel_, MyTransOrderBack> listener);

    MyTransOrderBackModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyTransOrderBackModel_, MyTransOrderBack> listener);
}

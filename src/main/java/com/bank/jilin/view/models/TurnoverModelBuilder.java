/*
 * Chainable builder interface for a Turnover model, where each setter returns the builder so calls
 * can follow one another in a single expression. It covers ids, margins, span size, bind and
 * visibility listeners, TurnoverData, a keyed click listener, a tip click listener and a
 * background value.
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
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

/**
 * The EpoxyBuildScope annotation is applied to the builder type, which limits its methods to that
 * builder's scope.
 */
@EpoxyBuildScope
public interface TurnoverModelBuilder {

    TurnoverModelBuilder id(CharSequence key);

    TurnoverModelBuilder id(Number... arr);

    TurnoverModelBuilder id(long id);

    TurnoverModelBuilder id(long id1, long id2);

    TurnoverModelBuilder id(CharSequence key, CharSequence... otherKeys);

    TurnoverModelBuilder id(CharSequence key, long id);

    TurnoverModelBuilder margins(Margin margins);

    TurnoverModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    TurnoverModelBuilder onBind(OnModelBoundListener<TurnoverModel_, Turnover> listener);

    TurnoverModelBuilder onUnbind(OnModelUnboundListener<TurnoverModel_, Turnover> listener);

    TurnoverModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TurnoverModel_, Turnover> listener);

    TurnoverModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TurnoverModel_, Turnover> listener);

    TurnoverModelBuilder data(TurnoverData data);

    /**
     * The main click takes a KeyedListener wrapping a View.OnClickListener, unlike tipClick, which
     * accepts either a plain View.OnClickListener or a model-level OnModelClickListener.
     */
    TurnoverModelBuilder click(KeyedListener<?, View.OnClickListener> listener);

    TurnoverModelBuilder tipClick(View.OnClickListener listener);

    TurnoverModelBuilder tipClick(OnModelClickListener<TurnoverModel_, Turnover> listener);

    /**
     * The background is passed as an int.
     */
    TurnoverModelBuilder background(int res);
}

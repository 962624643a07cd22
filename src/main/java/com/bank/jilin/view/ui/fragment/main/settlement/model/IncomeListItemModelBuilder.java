/*
 * Builder interface that lists the chained setters of the income list item model, each returning
 * the builder so calls can be strung together inside an Epoxy build scope. It covers model ids,
 * bound, unbound and visibility listeners, span size, and the item's background color, offline
 * transaction data, margins and click listener.
 */
package com.bank.jilin.view.ui.fragment.main.settlement.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.model.TxnOfflineDetailModel;
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

/**
 * A builder interface to make generated epoxy models adhere to a common interface.
 */
@EpoxyBuildScope
public interface IncomeListItemModelBuilder {

    /**
     * The id overloads accept a number, a pair of numbers, strings or a mix; each returns the
     * builder.
     */
    IncomeListItemModelBuilder id(long id);

    IncomeListItemModelBuilder id(long id1, long id2);

    IncomeListItemModelBuilder id(CharSequence key);

    IncomeListItemModelBuilder id(Number... ids);

    IncomeListItemModelBuilder id(CharSequence key, long id);

    IncomeListItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Listeners are typed on the concrete model and the IncomeListItem view, so callbacks receive
     * both without casts.
     */
    IncomeListItemModelBuilder onBind(OnModelBoundListener<IncomeListItemModel_, IncomeListItem> listener
    );

    IncomeListItemModelBuilder onUnbind(OnModelUnboundListener<IncomeListItemModel_, IncomeListItem> listener
    );

    IncomeListItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<IncomeListItemModel_, IncomeListItem> listener
    );

    IncomeListItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<IncomeListItemModel_, IncomeListItem> listener
    );

    IncomeListItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    IncomeListItemModelBuilder bgColor(int bgColor);

    IncomeListItemModelBuilder data(TxnOfflineDetailModel data);

    IncomeListItemModelBuilder margins(Margin margins);

    /**
     * The click handler is supplied through a KeyedListener that holds a View.OnClickListener,
     * rather than as a bare listener.
     */
    IncomeListItemModelBuilder click(KeyedListener<?,View.OnClickListener> listenerKeeper);
}

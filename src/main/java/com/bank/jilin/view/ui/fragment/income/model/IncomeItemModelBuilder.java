/*
 * Describes the chained setup calls for one row in an income list: its Epoxy id, callbacks for the
 * bind and visibility lifecycle, grid span, margins, transaction data and click handler. Every
 * method returns the builder, so a caller can configure a whole row in one expression.
 */
package com.bank.jilin.view.ui.fragment.income.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.model.TxnOfflineDetailModel;
import com.bank.jilin.view.models.helper.Margin;

/**
 * A builder interface to ensure that any setters from super classes are also included in the builder created for the concrete class.
 */
@EpoxyBuildScope
public interface IncomeItemModelBuilder {
    /**
     * Each id overload gives the row its stable identity in the list, built from numbers, text
     * keys or both.
     */
    IncomeItemModelBuilder id(long id);

    IncomeItemModelBuilder id(long id, long id2);

    IncomeItemModelBuilder id(CharSequence key);

    IncomeItemModelBuilder id(CharSequence key, long id);

    IncomeItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

    IncomeItemModelBuilder id(Number... ids);

    IncomeItemModelBuilder onBind(OnModelBoundListener<IncomeItemModel_, IncomeItem> listener);

    IncomeItemModelBuilder onUnbind(OnModelUnboundListener<IncomeItemModel_, IncomeItem> listener);

    IncomeItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<IncomeItemModel_, IncomeItem> listener);

    IncomeItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<IncomeItemModel_, IncomeItem> listener);

    IncomeItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Margins are optional. If this is never called, the bound view gets its no-argument margin
     * setter instead of a value.
     */
    IncomeItemModelBuilder margins(Margin margins);

    IncomeItemModelBuilder data(TxnOfflineDetailModel data);

    /**
     * There are two forms of click: this listener receives the model and view, while the plain
     * View.OnClickListener form below is stored as given.
     */
    IncomeItemModelBuilder click(OnModelClickListener<IncomeItemModel_, IncomeItem> listener);

    IncomeItemModelBuilder click(View.OnClickListener clickListener);
}

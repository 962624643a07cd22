/*
 * Declares the chained setters for a list model that shows one TxnOfflineDetailModel in a
 * RefundItem view; RefundItemModel_ implements it, and each setter returns the builder so calls
 * can be strung together.
 */
package com.bank.jilin.view.ui.fragment.refund.model;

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

@EpoxyBuildScope
public interface RefundItemModelBuilder {

    /**
     * The id overloads give the row a stable identity built from a string, one or two longs, or
     * several parts combined.
     */
    RefundItemModelBuilder id(CharSequence key);

    RefundItemModelBuilder id(CharSequence key, long secondaryKey);

    RefundItemModelBuilder id(long id);

    RefundItemModelBuilder id(long id1, long id2);

    RefundItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

    RefundItemModelBuilder id(Number... otherIds);

    /**
     * Recorded as explicitly given, so a bind can tell it apart from never calling this.
     */
    RefundItemModelBuilder margins(Margin margins);

    /**
     * Sets the record the row shows; it is handed to the view on every full bind, even when null.
     */
    RefundItemModelBuilder data(TxnOfflineDetailModel data);

    /**
     * The first click form receives the model and view back when clicked; the second takes a plain
     * view listener.
     */
    RefundItemModelBuilder click(OnModelClickListener<RefundItemModel_, RefundItem> clickListener);

    RefundItemModelBuilder click(View.OnClickListener clickListener);

    RefundItemModelBuilder onBind(OnModelBoundListener<RefundItemModel_, RefundItem> listener);

    RefundItemModelBuilder onUnbind(OnModelUnboundListener<RefundItemModel_, RefundItem> listener);

    RefundItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RefundItemModel_, RefundItem> listener);

    RefundItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RefundItemModel_, RefundItem> listener);

    RefundItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

/*
 * Declares the chainable setters for a SettlementTradeAmount list row: ids, margins, the
 * MchtTradeCountResponse data and a type string, plus bind, unbind and visibility listeners and a
 * span-size override. Each setter returns the builder, so a row can be configured in one chained
 * expression.
 */
package com.bank.jilin.view.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.model.MchtTradeCountResponse;
import com.bank.jilin.view.models.helper.Margin;

@EpoxyBuildScope
public interface SettlementTradeAmountModelBuilder {

    /**
     * The id overloads key the row by numbers, strings or a string combined with a number.
     */
    SettlementTradeAmountModelBuilder id(long id);

    SettlementTradeAmountModelBuilder id(long id1, long id2);

    SettlementTradeAmountModelBuilder id(CharSequence key);

    SettlementTradeAmountModelBuilder id(CharSequence key, long id);

    SettlementTradeAmountModelBuilder id(CharSequence key, CharSequence... others);

    SettlementTradeAmountModelBuilder id(Number... ids);

    SettlementTradeAmountModelBuilder margins(Margin margins);

    SettlementTradeAmountModelBuilder data(MchtTradeCountResponse data);

    /**
     * The listeners receive the SettlementTradeAmountModel_ and its SettlementTradeAmount view.
     */
    SettlementTradeAmountModelBuilder onBind(OnModelBoundListener<SettlementTradeAmountModel_, SettlementTradeAmount> listener);

    SettlementTradeAmountModelBuilder onUnbind(OnModelUnboundListener<SettlementTradeAmountModel_, SettlementTradeAmount> listener);

    SettlementTradeAmountModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettlementTradeAmountModel_, SettlementTradeAmount> listener);

    SettlementTradeAmountModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettlementTradeAmountModel_, SettlementTradeAmount> listener);

    SettlementTradeAmountModelBuilder type(String type);

    SettlementTradeAmountModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}

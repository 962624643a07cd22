/*
 * Declares the chained setters used to configure a TradeStoreColumnView item: ids, the four bind,
 * unbind and visibility listeners, a span override, margins and a list of StoreTradeInfo. Every
 * method returns the builder, so calls can be chained.
 */
package com.bank.jilin.view.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.model.StoreTradeInfo;
import com.bank.jilin.view.models.helper.Margin;

import java.util.List;

/**
 * EpoxyBuildScope marks the interface for Kotlin DSL scope control, so code inside a nested
 * builder block cannot implicitly call this builder's methods.
 */
@EpoxyBuildScope
public interface TradeStoreColumnViewModelBuilder {

  TradeStoreColumnViewModelBuilder id(long id);

  TradeStoreColumnViewModelBuilder id(long id1, long id2);

  TradeStoreColumnViewModelBuilder id(CharSequence key);

  TradeStoreColumnViewModelBuilder id(CharSequence key, long id);

  TradeStoreColumnViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TradeStoreColumnViewModelBuilder id(Number... ids);

  TradeStoreColumnViewModelBuilder onBind(
      OnModelBoundListener<TradeStoreColumnViewModel_, TradeStoreColumnView> listener);

  TradeStoreColumnViewModelBuilder onUnbind(
      OnModelUnboundListener<TradeStoreColumnViewModel_, TradeStoreColumnView> listener);

  TradeStoreColumnViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TradeStoreColumnViewModel_, TradeStoreColumnView> listener);

  TradeStoreColumnViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TradeStoreColumnViewModel_, TradeStoreColumnView> listener);

  TradeStoreColumnViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TradeStoreColumnViewModelBuilder margins(Margin margins);

  TradeStoreColumnViewModelBuilder data(List<StoreTradeInfo> data);
}

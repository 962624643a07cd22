/*
 * Declares the chainable setters for the home screen's top row model: ids, span size, trade info,
 * an OrderData list, store name, position-select listener, margins and four lifecycle listeners.
 * Each method returns the builder, so calls chain, and @EpoxyBuildScope marks it as one scope of
 * Epoxy's builder.
 */
package com.bank.jilin.view.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.model.MchtTradeInfoResponse;
import com.bank.jilin.model.OrderData;
import com.bank.jilin.view.models.helper.Margin;

import java.util.List;

@EpoxyBuildScope
public interface HomeIncludeTopItemModelBuilder {
  /**
   * The id overloads all give the model its single id, from numbers, keys or both.
   */
  HomeIncludeTopItemModelBuilder id(long id);

  HomeIncludeTopItemModelBuilder id(long id1, long id2);

  HomeIncludeTopItemModelBuilder id(CharSequence key);

  HomeIncludeTopItemModelBuilder id(CharSequence key, long id);

  HomeIncludeTopItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HomeIncludeTopItemModelBuilder id(Number... ids);

  HomeIncludeTopItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  HomeIncludeTopItemModelBuilder tradeInfo(MchtTradeInfoResponse tradeInfo);

  HomeIncludeTopItemModelBuilder data(List<OrderData> data);

  HomeIncludeTopItemModelBuilder storeName(CharSequence storeName);

  /**
   * Takes the store name from a string resource id instead of text.
   */
  HomeIncludeTopItemModelBuilder storeName(int storeNameStringRes);

  /**
   * The resource is formatted with the given arguments.
   */
  HomeIncludeTopItemModelBuilder storeName(int storeNameStringRes,
      Object... storeNameFormatArgs);

  /**
   * Picks the plural form for quantity, then applies the format arguments.
   */
  HomeIncludeTopItemModelBuilder storeNameQuantityRes(int storeNameQuantityRes,
      int quantity, Object... storeNameQuantityFormatArgs);

  HomeIncludeTopItemModelBuilder selectPosClickListener(
      HomeIncludeTopItem.SelectPosClickListener selectPosClickListener);

  HomeIncludeTopItemModelBuilder margins(Margin margins);

  HomeIncludeTopItemModelBuilder onBind(
      OnModelBoundListener<HomeIncludeTopItemModel_, HomeIncludeTopItem> listener);

  HomeIncludeTopItemModelBuilder onUnbind(
      OnModelUnboundListener<HomeIncludeTopItemModel_, HomeIncludeTopItem> listener);

  HomeIncludeTopItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeIncludeTopItemModel_, HomeIncludeTopItem> listener);

  HomeIncludeTopItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeIncludeTopItemModel_, HomeIncludeTopItem> listener);
}

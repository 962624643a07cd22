/*
 * Chainable builder contract for the home-card middle item model. It sets an id, a span override,
 * margins, a list of HomeDataItem, a position-selection listener, and bind, unbind and visibility
 * listeners. Each method returns the builder so calls can be chained. @EpoxyBuildScope marks it
 * for Epoxy's builder scope, which limits implicit receivers in nested build blocks.
 */
package com.bank.jilin.view.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.Margin;
import com.bank.jilin.view.ui.fragment.main.home.model.HomeDataItem;

import java.util.List;

@EpoxyBuildScope
public interface HomeCardMiddleItemModelBuilder {
  /**
   * Each id overload sets the model's stable identity from numbers, keys, or a key plus a number.
   */
  HomeCardMiddleItemModelBuilder id(long id);

  HomeCardMiddleItemModelBuilder id(long id1, long id2);

  HomeCardMiddleItemModelBuilder id(CharSequence key);

  HomeCardMiddleItemModelBuilder id(CharSequence key, CharSequence... keys);

  HomeCardMiddleItemModelBuilder id(CharSequence key, long id);

  HomeCardMiddleItemModelBuilder id(Number... ids);

  HomeCardMiddleItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  HomeCardMiddleItemModelBuilder margins(Margin margins);

  HomeCardMiddleItemModelBuilder data(List<HomeDataItem> data);

  HomeCardMiddleItemModelBuilder selectPosClickListener(
      HomeCardMiddleItem.SelectPosClickListener selectPosClickListener);

  HomeCardMiddleItemModelBuilder onBind(
      OnModelBoundListener<HomeCardMiddleItemModel_, HomeCardMiddleItem> listener);

  HomeCardMiddleItemModelBuilder onUnbind(
      OnModelUnboundListener<HomeCardMiddleItemModel_, HomeCardMiddleItem> listener);

  HomeCardMiddleItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeCardMiddleItemModel_, HomeCardMiddleItem> listener);

  HomeCardMiddleItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeCardMiddleItemModel_, HomeCardMiddleItem> listener);
}

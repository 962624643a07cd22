/*
 * Declares the setters a HistoryItemDataModel_ offers inside a build lambda: lifecycle listeners,
 * margins, the HistoryItem data, a click handler, ids and span size. Each returns the builder type
 * so setters chain in one expression, and @EpoxyBuildScope keeps a nested builder lambda from
 * calling an outer builder's methods without naming it.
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
import com.bank.jilin.model.HistoryItem;
import com.bank.jilin.view.models.helper.Margin;

/**
 * Fluent builder contract for the HistoryItemData model. Every method returns the builder so calls
 * chain within one build scope.
 */
@EpoxyBuildScope
public interface HistoryItemDataModelBuilder {

  HistoryItemDataModelBuilder onBind(
      OnModelBoundListener<HistoryItemDataModel_, HistoryItemData> listener);

  HistoryItemDataModelBuilder onUnbind(
      OnModelUnboundListener<HistoryItemDataModel_, HistoryItemData> listener);

  HistoryItemDataModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryItemDataModel_, HistoryItemData> listener);

  HistoryItemDataModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryItemDataModel_, HistoryItemData> listener);

  HistoryItemDataModelBuilder margins(Margin margins);

  HistoryItemDataModelBuilder data(HistoryItem data);

  /**
   * Two click overloads: this one takes a listener that is also handed the model, the bound view
   * and its position; the next takes a plain View.OnClickListener.
   */
  HistoryItemDataModelBuilder click(
      OnModelClickListener<HistoryItemDataModel_, HistoryItemData> click_);

  HistoryItemDataModelBuilder click(View.OnClickListener click);

  /**
   * The id overloads match EpoxyModel's: one long, several numbers, two longs, a text key, several
   * keys, or a key with a long.
   */
  HistoryItemDataModelBuilder id(long id);

  HistoryItemDataModelBuilder id(Number... ids);

  HistoryItemDataModelBuilder id(long id1, long id2);

  HistoryItemDataModelBuilder id(CharSequence key);

  HistoryItemDataModelBuilder id(CharSequence key, CharSequence... keys);

  HistoryItemDataModelBuilder id(CharSequence key, long id);

  HistoryItemDataModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}

/*
 * Declares the chainable configuration calls for a NoDataModel_: the id overloads for identity,
 * span sizing, the fullScreen and margins attributes, and the bind, unbind and visibility
 * listeners. Each call returns the builder so calls can be chained, and EpoxyBuildScope marks the
 * interface as a builder scope for Kotlin DSL calls.
 */
package com.bank.jilin.view.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.Margin;

/**
 * Builder interface for configuring a {@code NoDataModel_} inside Epoxy build scopes.
 */
@EpoxyBuildScope
public interface NoDataModelBuilder {
  NoDataModelBuilder id(Number... ids);

  NoDataModelBuilder id(long id);

  NoDataModelBuilder id(long id1, long id2);

  NoDataModelBuilder id(CharSequence key);

  NoDataModelBuilder id(CharSequence key, CharSequence... otherKeys);

  NoDataModelBuilder id(CharSequence key, long id);

  NoDataModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  NoDataModelBuilder fullScreen(boolean fullScreen);

  NoDataModelBuilder margins(Margin margins);

  /**
   * The listener types are parameterised on NoDataModel_ and NoData, so each callback receives
   * that model and its view.
   */
  NoDataModelBuilder onBind(
      OnModelBoundListener<NoDataModel_, NoData> listener);

  NoDataModelBuilder onUnbind(
      OnModelUnboundListener<NoDataModel_, NoData> listener);

  NoDataModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NoDataModel_, NoData> listener);

  NoDataModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoDataModel_, NoData> listener);
}

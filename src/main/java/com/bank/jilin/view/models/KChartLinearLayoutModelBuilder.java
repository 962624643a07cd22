/*
 * Declares the chainable setters for building a KChartLinearLayoutModel_: ids, bind and unbind
 * listeners, visibility listeners, and span size. Each setter returns the builder, so calls can be
 * chained. @EpoxyBuildScope marks the interface as a builder scope for Epoxy's model-building
 * code.
 */
package com.bank.jilin.view.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface KChartLinearLayoutModelBuilder {
  KChartLinearLayoutModelBuilder id(long id);

  KChartLinearLayoutModelBuilder id(long id1, long id2);

  KChartLinearLayoutModelBuilder id(CharSequence key);

  KChartLinearLayoutModelBuilder id(CharSequence key1, long id2);

  /**
   * Builds one id from a first key followed by any number of further keys.
   */
  KChartLinearLayoutModelBuilder id(CharSequence key1, CharSequence... key2);

  KChartLinearLayoutModelBuilder id(Number... ids);

  KChartLinearLayoutModelBuilder onBind(
      OnModelBoundListener<KChartLinearLayoutModel_, KChartLinearLayout> listener);

  KChartLinearLayoutModelBuilder onUnbind(
      OnModelUnboundListener<KChartLinearLayoutModel_, KChartLinearLayout> listener);

  KChartLinearLayoutModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<KChartLinearLayoutModel_, KChartLinearLayout> listener);

  KChartLinearLayoutModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KChartLinearLayoutModel_, KChartLinearLayout> listener);

  KChartLinearLayoutModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

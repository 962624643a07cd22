/*
 * Declares the chainable configuration calls for an OperateAnalysisAmountModel_: ids, a span size
 * override, the trade info data, a type string, margins, and bind, unbind and visibility
 * listeners. Each call returns the builder so settings can be chained in one expression.
 */
package com.bank.jilin.view.models;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.model.MchtTradeInfoResponse;
import com.bank.jilin.view.models.helper.Margin;

@EpoxyBuildScope
public interface OperateAnalysisAmountModelBuilder {
  /**
   * The id overloads all set the model's single id, some from several values or keys combined.
   */
  OperateAnalysisAmountModelBuilder id(long id);

  OperateAnalysisAmountModelBuilder id(long id1, long id2);

  OperateAnalysisAmountModelBuilder id(CharSequence key);

  OperateAnalysisAmountModelBuilder id(Number... ids);

  OperateAnalysisAmountModelBuilder id(CharSequence key, CharSequence... keys);

  OperateAnalysisAmountModelBuilder id(CharSequence key, long id);

  OperateAnalysisAmountModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  OperateAnalysisAmountModelBuilder data(MchtTradeInfoResponse data);

  OperateAnalysisAmountModelBuilder type(String type);

  OperateAnalysisAmountModelBuilder margins(Margin margins);

  /**
   * Listeners are typed on both the model and its OperateAnalysisAmount view, so a callback
   * receives each of them.
   */
  OperateAnalysisAmountModelBuilder onBind(
      OnModelBoundListener<OperateAnalysisAmountModel_, OperateAnalysisAmount> listener);

  OperateAnalysisAmountModelBuilder onUnbind(
      OnModelUnboundListener<OperateAnalysisAmountModel_, OperateAnalysisAmount> listener);

  OperateAnalysisAmountModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OperateAnalysisAmountModel_, OperateAnalysisAmount> listener);

  OperateAnalysisAmountModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OperateAnalysisAmountModel_, OperateAnalysisAmount> listener);
}

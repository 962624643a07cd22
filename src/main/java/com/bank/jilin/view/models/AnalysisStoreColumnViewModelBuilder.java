/*
 * Declares the fluent setters that AnalysisStoreColumnViewModel_ must offer. Listeners receive
 * that model and the bound AnalysisStoreColumnView. margins and data set what the view shows,
 * while the id overloads and spanSizeOverride come from the general Epoxy model.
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
 * Fluent builder contract for the AnalysisStoreColumnView model. Every method returns the builder so calls
 * chain within one build scope.
 */
@EpoxyBuildScope
public interface AnalysisStoreColumnViewModelBuilder {

  /**
   * Called with the model and the view each time the view is bound.
   */
  AnalysisStoreColumnViewModelBuilder onBind(
      OnModelBoundListener<AnalysisStoreColumnViewModel_, AnalysisStoreColumnView> listener);

  AnalysisStoreColumnViewModelBuilder onUnbind(
      OnModelUnboundListener<AnalysisStoreColumnViewModel_, AnalysisStoreColumnView> listener);

  AnalysisStoreColumnViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AnalysisStoreColumnViewModel_, AnalysisStoreColumnView> listener);

  AnalysisStoreColumnViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AnalysisStoreColumnViewModel_, AnalysisStoreColumnView> listener);

  /**
   * Outer spacing applied to the view.
   */
  AnalysisStoreColumnViewModelBuilder margins(Margin margins);

  /**
   * The store trade rows the column view displays.
   */
  AnalysisStoreColumnViewModelBuilder data(List<StoreTradeInfo> data);

  /**
   * Each overload folds its arguments into one model id. Equal ids mark the same item when Epoxy
   * diffs the list.
   */
  AnalysisStoreColumnViewModelBuilder id(long id);

  AnalysisStoreColumnViewModelBuilder id(Number... ids);

  AnalysisStoreColumnViewModelBuilder id(long id1, long id2);

  AnalysisStoreColumnViewModelBuilder id(CharSequence key);

  AnalysisStoreColumnViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AnalysisStoreColumnViewModelBuilder id(CharSequence key, long id);

  /**
   * Lets the model choose its own span count in a grid layout.
   */
  AnalysisStoreColumnViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

/*
 * Chainable builder interface for the income list header row, where every method returns the
 * builder so settings can be written one after another. It sets the date type and margins, offers
 * the usual id forms and a span override, and registers four lifecycle listeners typed to
 * IncomeListHeaderModel_ and IncomeListHeader.
 */
package com.bank.jilin.view.ui.fragment.main.settlement.model;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.Margin;

/**
 * A convenience interface to allow building models in line.
 */
@EpoxyBuildScope
public interface IncomeListHeaderModelBuilder {
  IncomeListHeaderModelBuilder dateType(String dateType);

  /**
   * 边距
   */
  IncomeListHeaderModelBuilder margins(Margin margins);

  /**
   * The id overloads accept a number, several numbers, two numbers, or string keys, optionally
   * mixed with a number.
   */
  IncomeListHeaderModelBuilder id(long id);

  IncomeListHeaderModelBuilder id(Number... ids);

  IncomeListHeaderModelBuilder id(long id1, long id2);

  IncomeListHeaderModelBuilder id(CharSequence key);

  IncomeListHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  IncomeListHeaderModelBuilder id(CharSequence key, long id);

  IncomeListHeaderModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The bound listener receives the model and its IncomeListHeader view after binding.
   */
  IncomeListHeaderModelBuilder onBind(
      OnModelBoundListener<IncomeListHeaderModel_, IncomeListHeader> listener);

  IncomeListHeaderModelBuilder onUnbind(
      OnModelUnboundListener<IncomeListHeaderModel_, IncomeListHeader> listener);

  IncomeListHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<IncomeListHeaderModel_, IncomeListHeader> listener);

  IncomeListHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<IncomeListHeaderModel_, IncomeListHeader> listener);
}

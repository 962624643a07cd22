/*
 * Declares the chainable setters that build a KLinearLayoutIncomeTab model. Each setter returns
 * the builder, so calls can be strung together inside an @EpoxyBuildScope block.
 */
package com.bank.jilin.view.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! 
 */
@EpoxyBuildScope
public interface KLinearLayoutIncomeTabModelBuilder {

  /**
   * All six id overloads give the model its stable identity and return the builder for further
   * calls.
   */
  KLinearLayoutIncomeTabModelBuilder id(long id);

  KLinearLayoutIncomeTabModelBuilder id(Number... ids);

  KLinearLayoutIncomeTabModelBuilder id(long id1, long id2);

  KLinearLayoutIncomeTabModelBuilder id(CharSequence key);

  KLinearLayoutIncomeTabModelBuilder id(CharSequence key, CharSequence... otherKeys);

  KLinearLayoutIncomeTabModelBuilder id(CharSequence key, long id);

  /**
   * The listener generics fix the model type to KLinearLayoutIncomeTabModel_ and the view type to
   * KLinearLayoutIncomeTab.
   */
  KLinearLayoutIncomeTabModelBuilder onBind(
      OnModelBoundListener<KLinearLayoutIncomeTabModel_, KLinearLayoutIncomeTab> listener);

  KLinearLayoutIncomeTabModelBuilder onUnbind(
      OnModelUnboundListener<KLinearLayoutIncomeTabModel_, KLinearLayoutIncomeTab> listener);

  KLinearLayoutIncomeTabModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<KLinearLayoutIncomeTabModel_, KLinearLayoutIncomeTab> listener);

  KLinearLayoutIncomeTabModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KLinearLayoutIncomeTabModel_, KLinearLayoutIncomeTab> listener);

  KLinearLayoutIncomeTabModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Takes a Kotlin function that receives an Integer and returns Unit, so a Kotlin lambda can be
   * passed directly.
   */
  KLinearLayoutIncomeTabModelBuilder onTabChanged(
      Function1<? super Integer, Unit> onTabChanged);
}

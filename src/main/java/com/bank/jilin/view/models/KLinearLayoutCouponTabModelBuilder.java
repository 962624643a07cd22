/*
 * Declares the chained setters for a coupon tab model: identity, span size, bind, unbind and
 * visibility listeners, a tab number and a tab-change callback. Each call returns the builder so
 * calls can be linked.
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

@EpoxyBuildScope
public interface KLinearLayoutCouponTabModelBuilder {
  KLinearLayoutCouponTabModelBuilder id(long id);

  KLinearLayoutCouponTabModelBuilder id(long id1, long id2);

  KLinearLayoutCouponTabModelBuilder id(CharSequence id);

  KLinearLayoutCouponTabModelBuilder id(CharSequence id1, long id2);

  /**
   * Combines a first text key with any number of further keys into one identity.
   */
  KLinearLayoutCouponTabModelBuilder id(CharSequence id1, CharSequence... id2);

  KLinearLayoutCouponTabModelBuilder id(Number... ids);

  KLinearLayoutCouponTabModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  KLinearLayoutCouponTabModelBuilder onBind(
      OnModelBoundListener<KLinearLayoutCouponTabModel_, KLinearLayoutCouponTab> listener);

  KLinearLayoutCouponTabModelBuilder onUnbind(
      OnModelUnboundListener<KLinearLayoutCouponTabModel_, KLinearLayoutCouponTab> listener);

  KLinearLayoutCouponTabModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KLinearLayoutCouponTabModel_, KLinearLayoutCouponTab> listener);

  KLinearLayoutCouponTabModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<KLinearLayoutCouponTabModel_, KLinearLayoutCouponTab> listener);

  /**
   * Sets the integer tab value that the model carries to its view.
   */
  KLinearLayoutCouponTabModelBuilder tab(int tab);

  /**
   * The callback receives an Integer and returns Unit.
   */
  KLinearLayoutCouponTabModelBuilder onTabChanged(Function1<? super Integer, Unit> onTabChanged);
}

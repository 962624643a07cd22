/*
 * Declares the chained setters a caller uses to configure a KGridCarouselModel_ inside an Epoxy
 * model-building block. These cover ids, span size, the child models shown in the carousel,
 * padding and sizing options, and the bound, unbound and visibility listeners. Each setter returns
 * the builder so calls can be chained.
 */
package com.bank.jilin.view.models;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * Epoxy's build-scope marker keeps calls inside a nested Kotlin building block from resolving to
 * an outer builder.
 */
@EpoxyBuildScope
public interface KGridCarouselModelBuilder {
  KGridCarouselModelBuilder id(long id);

  KGridCarouselModelBuilder id(long id1, long id2);

  KGridCarouselModelBuilder id(CharSequence key);

  KGridCarouselModelBuilder id(CharSequence key, long id);

  KGridCarouselModelBuilder id(CharSequence key, CharSequence... otherKeys);

  KGridCarouselModelBuilder id(Number... ids);

  KGridCarouselModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * A fractional count is allowed; for example, 2.5 sizes children so two and a half fit in the
   * carousel's width.
   */
  KGridCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  /**
   * The child models the carousel displays, given as one list.
   */
  KGridCarouselModelBuilder models(
      List<? extends EpoxyModel<?>> models);

  KGridCarouselModelBuilder onBind(
      OnModelBoundListener<KGridCarouselModel_, KGridCarousel> listener);

  KGridCarouselModelBuilder onUnbind(
      OnModelUnboundListener<KGridCarouselModel_, KGridCarousel> listener);

  KGridCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KGridCarouselModel_, KGridCarousel> listener);

  KGridCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<KGridCarouselModel_, KGridCarousel> listener);

  /**
   * Padding can be given as a Carousel.Padding value, in dp, or as a dimension resource.
   */
  KGridCarouselModelBuilder padding(Carousel.Padding padding);

  KGridCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  KGridCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  KGridCarouselModelBuilder paddingDp(int paddingDp);

  KGridCarouselModelBuilder paddingRes(int paddingRes);
}

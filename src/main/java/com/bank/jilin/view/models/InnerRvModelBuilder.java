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
 * A {@link EpoxyBuildScope} builder for {@link InnerRvModel_}.
 */
@EpoxyBuildScope
public interface InnerRvModelBuilder {
  /**
   * @param id Model ID to use for stable IDs in RecyclerView.
   */
  InnerRvModelBuilder id(long id);

  /**
   * Combines two longs into one model ID.
   */
  InnerRvModelBuilder id(long id1, long id2);

  InnerRvModelBuilder id(CharSequence key);

  /**
   * @param id Model ID to use for stable IDs in RecyclerView.
   */
  InnerRvModelBuilder id(CharSequence key, long id);

  /**
   * Combines every key into one ID; the order of the keys matters.
   */
  InnerRvModelBuilder id(CharSequence key1, CharSequence... keys);

  InnerRvModelBuilder id(Number... keys);

  InnerRvModelBuilder onBind(OnModelBoundListener<InnerRvModel_, InnerRv> listener);

  InnerRvModelBuilder onUnbind(OnModelUnboundListener<InnerRvModel_, InnerRv> listener);

  InnerRvModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InnerRvModel_, InnerRv> listener);

  InnerRvModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InnerRvModel_, InnerRv> listener);

  /**
   * Set this to true if you are sure the inner RV has a fixed size that
   * won't change as items are added/removed
   */
  InnerRvModelBuilder hasFixedSize(boolean hasFixedSize);

  /**
   * Number of items to show on screen; setting it clears initialPrefetchItemCount.
   */
  InnerRvModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  /**
   * Setting it clears numViewsToShowOnScreen.
   */
  InnerRvModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  /**
   * Padding for the inner RecyclerView; setting it clears paddingRes and paddingDp.
   */
  InnerRvModelBuilder padding(Carousel.Padding padding);

  /**
   * @see #padding(Carousel.Padding)
   */
  InnerRvModelBuilder paddingRes(int paddingRes);

  /**
   * @see #padding(Carousel.Padding)
   */
  InnerRvModelBuilder paddingDp(int paddingDp);

  /**
   * Compared with equals on rebind, so an equal list does not reset the inner views.
   */
  InnerRvModelBuilder models(List<? extends EpoxyModel<?>> models);

  /**
   * Set an override for the span size of this model when a GridLayoutManager is used.
   */
  InnerRvModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

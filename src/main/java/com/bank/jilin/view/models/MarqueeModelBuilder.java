/*
 * Declares the chained setters for a marquee list item: the id overloads, a span override, a title
 * and a subtitle, and bind, unbind and visibility listeners. The title and the subtitle can each
 * be given in four ways: as plain text, as a string resource id, as a string resource with format
 * arguments, or as a quantity resource that picks its wording by count. Every method returns the
 * builder so calls can chain, and the listeners are typed to MarqueeModel_ and the Marquee view.
 */
package com.bank.jilin.view.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for the Marquee View. All the setter methods of the model
 * are added below!
 */
@EpoxyBuildScope
public interface MarqueeModelBuilder {
  MarqueeModelBuilder id(long id);

  MarqueeModelBuilder id(long id1, long id2);

  MarqueeModelBuilder id(CharSequence key);

  MarqueeModelBuilder id(CharSequence key, long id);

  MarqueeModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MarqueeModelBuilder id(Number... ids);

  MarqueeModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Supplies the title as text directly. The int overloads take a string resource id in its place.
   */
  MarqueeModelBuilder title(CharSequence title);

  MarqueeModelBuilder title(int titleRes);

  MarqueeModelBuilder title(int titleRes, Object... formatArgs);

  /**
   * Chooses the plural form of the resource for the given quantity, then formats it with the
   * arguments.
   */
  MarqueeModelBuilder titleQuantityRes(int titleRes, int quantity,
      Object... formatArgs);

  /**
   * The subtitle accepts the same four forms as the title.
   */
  MarqueeModelBuilder subtitle(CharSequence subtitle);

  MarqueeModelBuilder subtitle(int subtitleRes);

  MarqueeModelBuilder subtitle(int subtitleRes, Object... formatArgs);

  MarqueeModelBuilder subtitleQuantityRes(int subtitleRes, int quantity,
      Object... formatArgs);

  /**
   * Receives the model, the Marquee view and the position after the view has been bound.
   */
  MarqueeModelBuilder onBind(
      OnModelBoundListener<MarqueeModel_, Marquee> listener);

  MarqueeModelBuilder onUnbind(
      OnModelUnboundListener<MarqueeModel_, Marquee> listener);

  MarqueeModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MarqueeModel_, Marquee> listener);

  MarqueeModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MarqueeModel_, Marquee> listener);
}

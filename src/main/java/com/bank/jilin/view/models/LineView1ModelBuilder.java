/*
 * Declares the chainable setters used to build a LineView1 row: ids, span size, bind, unbind and
 * visibility listeners, plus margins, height and color. Each returns the builder so calls can be
 * chained one after another.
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
 * EpoxyBuildScope restricts nested builder lambdas to the builder at hand.
 */
@EpoxyBuildScope
public interface LineView1ModelBuilder {
  LineView1ModelBuilder id(long id);

  LineView1ModelBuilder id(long id, long id2);

  LineView1ModelBuilder id(CharSequence key);

  LineView1ModelBuilder id(CharSequence key, long id);

  LineView1ModelBuilder id(CharSequence key, CharSequence... keys);

  LineView1ModelBuilder id(Number... ids);

  LineView1ModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  LineView1ModelBuilder onBind(OnModelBoundListener<LineView1Model_, LineView1> listener);

  LineView1ModelBuilder onUnbind(OnModelUnboundListener<LineView1Model_, LineView1> listener);

  LineView1ModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LineView1Model_, LineView1> listener);

  LineView1ModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LineView1Model_, LineView1> listener);

  LineView1ModelBuilder margins(Margin margins);

  LineView1ModelBuilder height(int height);

  /**
   * The color is taken as a String; how the view interprets it is decided outside this interface.
   */
  LineView1ModelBuilder color(String color);
}

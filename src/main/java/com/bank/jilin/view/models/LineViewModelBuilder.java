/*
 * Declares the chainable setters for building a LineViewModel_ that draws a LineView: ids, bind
 * and visibility listeners, color, margins, height and span size. Each method returns the builder,
 * so calls can be chained.
 */
package com.bank.jilin.view.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.Margin;

@EpoxyBuildScope
public interface LineViewModelBuilder {
  LineViewModelBuilder id(long id);

  LineViewModelBuilder id(long id1, long id2);

  LineViewModelBuilder id(CharSequence key);

  LineViewModelBuilder id(CharSequence key, long id);

  LineViewModelBuilder id(CharSequence key, CharSequence... keyFormat);

  LineViewModelBuilder id(Number... ids);

  /**
   * Listeners are typed to LineViewModel_ and LineView, so they receive that model and view.
   */
  LineViewModelBuilder onBind(
      OnModelBoundListener<LineViewModel_, LineView> listener);

  LineViewModelBuilder onUnbind(
      OnModelUnboundListener<LineViewModel_, LineView> listener);

  LineViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LineViewModel_, LineView> listener);

  LineViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LineViewModel_, LineView> listener);

  /**
   * Color, margins and height are the three line attributes a model can assign.
   */
  LineViewModelBuilder color(String color);

  LineViewModelBuilder margins(Margin margins);

  LineViewModelBuilder height(int height);

  LineViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

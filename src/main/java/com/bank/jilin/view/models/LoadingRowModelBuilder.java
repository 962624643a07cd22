/*
 * Declares the chainable calls for setting up a loading row model: the id forms, the four bind,
 * unbind and visibility listeners, and a span size override. Each call returns the builder, so
 * calls can be chained one after another.
 */
package com.bank.jilin.view.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface LoadingRowModelBuilder {
  LoadingRowModelBuilder id(long id);

  LoadingRowModelBuilder id(long id1, long id2);

  LoadingRowModelBuilder id(CharSequence key);

  LoadingRowModelBuilder id(CharSequence key, long id);

  LoadingRowModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LoadingRowModelBuilder id(Number... ids);

  /**
   * Listeners are typed on LoadingRowModel_ and LoadingRow, so a callback gets the concrete model
   * and view without casting.
   */
  LoadingRowModelBuilder onBind(
      OnModelBoundListener<LoadingRowModel_, LoadingRow> listener);

  LoadingRowModelBuilder onUnbind(
      OnModelUnboundListener<LoadingRowModel_, LoadingRow> listener);

  LoadingRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingRowModel_, LoadingRow> listener);

  LoadingRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingRowModel_, LoadingRow> listener);

  LoadingRowModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

/*
 * Declares the chainable settings a PageStateModel_ accepts inside Epoxy build blocks: ids, bind,
 * unbind and visibility listeners, status, fullScreen, margins and a span-size override, each
 * returning the builder so calls can be chained.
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
 * As a Kotlin DSL scope marker, this stops code inside nested builder blocks from implicitly
 * calling methods of an outer builder.
 */
@EpoxyBuildScope
public interface PageStateModelBuilder {

  PageStateModelBuilder id(long id);

  PageStateModelBuilder id(long id1, long id2);

  PageStateModelBuilder id(CharSequence key);

  PageStateModelBuilder id(CharSequence key1, long key2);

  PageStateModelBuilder id(CharSequence key1, CharSequence... key2);

  PageStateModelBuilder id(Number... ids);

  PageStateModelBuilder onBind(
      OnModelBoundListener<PageStateModel_, PageState> listener);

  PageStateModelBuilder onUnbind(
      OnModelUnboundListener<PageStateModel_, PageState> listener);

  PageStateModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PageStateModel_, PageState> listener);

  PageStateModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PageStateModel_, PageState> listener);

  PageStateModelBuilder status(int status);

  PageStateModelBuilder fullScreen(boolean fullScreen);

  PageStateModelBuilder margins(Margin margins);

  PageStateModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

/*
 * Declares the chainable setters for building a PoiView model, each returning the builder so calls
 * can be chained on one expression. It covers identifiers, span size, the KPoiInfo data, margins,
 * a checked flag, click handling and the bind, unbind and visibility callbacks, all typed to
 * PoiViewModel_ and PoiView.
 */
package com.bank.jilin.view.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.model.KPoiInfo;
import com.bank.jilin.view.models.helper.Margin;

@EpoxyBuildScope
public interface PoiViewModelBuilder {
  PoiViewModelBuilder id(long id);

  PoiViewModelBuilder id(long id1, long id2);

  PoiViewModelBuilder id(CharSequence key);

  /**
   * Combines one required key with any number of further keys into a single id.
   */
  PoiViewModelBuilder id(CharSequence key1, CharSequence... key2);

  PoiViewModelBuilder id(CharSequence key, long id);

  PoiViewModelBuilder id(Number... ids);

  PoiViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  PoiViewModelBuilder data(KPoiInfo data);

  PoiViewModelBuilder margins(Margin margins);

  PoiViewModelBuilder checked(boolean checked);

  /**
   * Takes a plain view click listener.
   */
  PoiViewModelBuilder click(View.OnClickListener click);

  /**
   * This overload's listener receives the model and the view as well as the click.
   */
  PoiViewModelBuilder click(
      OnModelClickListener<PoiViewModel_, PoiView> click);

  /**
   * Lifecycle callbacks receive the PoiViewModel_ and the PoiView it is bound to.
   */
  PoiViewModelBuilder onBind(
      OnModelBoundListener<PoiViewModel_, PoiView> listener);

  PoiViewModelBuilder onUnbind(
      OnModelUnboundListener<PoiViewModel_, PoiView> listener);

  PoiViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PoiViewModel_, PoiView> listener);

  PoiViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PoiViewModel_, PoiView> listener);
}

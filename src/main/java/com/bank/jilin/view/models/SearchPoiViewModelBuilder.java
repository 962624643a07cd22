/*
 * Declares the chained setters for a SearchPoiView list model: a KPoiInfo data item, margins and a
 * click handler, plus the Epoxy id, lifecycle listener and span-size setters. Each method returns
 * the builder, so calls can chain inside an Epoxy build block.
 */
package com.bank.jilin.view.models;

import android.view.View;

import androidx.annotation.Nullable;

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
public interface SearchPoiViewModelBuilder {
  /**
   * Sets the KPoiInfo item that the row shows.
   */
  SearchPoiViewModelBuilder data(KPoiInfo that);

  SearchPoiViewModelBuilder margins(Margin that);

  /**
   * This form gives the listener the model and view, while the overload below takes a plain
   * View.OnClickListener.
   */
  SearchPoiViewModelBuilder click(OnModelClickListener<SearchPoiViewModel_, SearchPoiView> that);

  SearchPoiViewModelBuilder click(View.OnClickListener that);

  /**
   * The id overloads accept one or several numbers or strings, which Epoxy uses to match this row
   * across rebuilds.
   */
  SearchPoiViewModelBuilder id(long id);

  SearchPoiViewModelBuilder id(long id1, long id2);

  SearchPoiViewModelBuilder id(CharSequence key);

  SearchPoiViewModelBuilder id(CharSequence key, long id);

  SearchPoiViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SearchPoiViewModelBuilder id(Number... ids);

  SearchPoiViewModelBuilder onBind(
      OnModelBoundListener<SearchPoiViewModel_, SearchPoiView> listener);

  SearchPoiViewModelBuilder onUnbind(
      OnModelUnboundListener<SearchPoiViewModel_, SearchPoiView> listener);

  SearchPoiViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchPoiViewModel_, SearchPoiView> listener);

  SearchPoiViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchPoiViewModel_, SearchPoiView> listener);

  SearchPoiViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

/*
 * Declares the chained setters used to configure a market layout list item before it is handed to
 * Epoxy: identity through the id overloads, an optional span override, two lists of BannerData,
 * two no-argument click callbacks, and bind, unbind and visibility listeners. Every method returns
 * the builder, so calls can be strung together in one expression. MarketLayoutModel_ implements it
 * and narrows each return type to itself.
 */
package com.bank.jilin.view.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.model.BannerData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder interface for the MarketLayout View. All the setter methods of the model
 * are added below!
 */
@EpoxyBuildScope
public interface MarketLayoutModelBuilder {
  /**
   * The id overloads each produce the model's identity from longs, char sequences or numbers;
   * Epoxy uses that identity to match this item against the previous build when it diffs.
   */
  MarketLayoutModelBuilder id(long id);

  MarketLayoutModelBuilder id(long id1, long id2);

  MarketLayoutModelBuilder id(CharSequence key);

  MarketLayoutModelBuilder id(CharSequence key, long id);

  MarketLayoutModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MarketLayoutModelBuilder id(Number... ids);

  MarketLayoutModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The list of BannerData for the app section; the list of BannerData for the URL section is set
   * the same way through urlData.
   */
  MarketLayoutModelBuilder appData(List<BannerData> appData);

  MarketLayoutModelBuilder urlData(List<BannerData> urlData);

  /**
   * Takes a callback with no arguments and no result; onUrlClick takes the same kind for the URL
   * section.
   */
  MarketLayoutModelBuilder onAppClick(Function0<Unit> onAppClick);

  MarketLayoutModelBuilder onUrlClick(Function0<Unit> onUrlClick);

  /**
   * Called with the model, the view and the adapter position after the view has been bound.
   */
  MarketLayoutModelBuilder onBind(
      OnModelBoundListener<MarketLayoutModel_, MarketLayout> listener);

  MarketLayoutModelBuilder onUnbind(
      OnModelUnboundListener<MarketLayoutModel_, MarketLayout> listener);

  MarketLayoutModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MarketLayoutModel_, MarketLayout> listener);

  MarketLayoutModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MarketLayoutModel_, MarketLayout> listener);
}

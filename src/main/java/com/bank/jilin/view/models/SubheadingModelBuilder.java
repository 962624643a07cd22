/*
 * Declares the chainable setters for a SubheadingModel_ row: a title, an optional right-hand text
 * with its own click listener and visibility flag, margins, ids, lifecycle listeners and span
 * sizing. Each setter returns the builder so calls can be chained. Title and right text each
 * accept a CharSequence, a string resource with or without format arguments, or a plural resource.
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
import com.bank.jilin.view.models.helper.Margin;

/**
 * Chainable builder for models of type {@link SubheadingModel_}.
 */
@EpoxyBuildScope
public interface SubheadingModelBuilder {
  SubheadingModelBuilder title(CharSequence title);

  /**
   * The plural resource's form is chosen by quantity, and objects are its format arguments.
   */
  SubheadingModelBuilder titleQuantityRes(int pluralRes, int quantity,
      Object... objects);

  /**
   * stringRes is formatted with objects; the one-argument overload below takes the resource
   * without arguments.
   */
  SubheadingModelBuilder title(int stringRes, Object... objects);

  SubheadingModelBuilder title(int stringRes);

  SubheadingModelBuilder rightText(CharSequence rightText);

  SubheadingModelBuilder rightTextQuantityRes(int pluralRes, int quantity,
      Object... objects);

  SubheadingModelBuilder rightText(int stringRes, Object... objects);

  SubheadingModelBuilder rightText(int stringRes);

  /**
   * Controls whether the right-hand text is shown, apart from what it contains.
   */
  SubheadingModelBuilder showRight(boolean showRight);

  SubheadingModelBuilder margins(Margin margins);

  /**
   * The model-aware callback receives the model and view. The View.OnClickListener overload below
   * takes a plain listener.
   */
  SubheadingModelBuilder rightClick(OnModelClickListener<SubheadingModel_, Subheading> rightClick);

  SubheadingModelBuilder rightClick(View.OnClickListener rightClick);

  /**
   * The id overloads build the row's Epoxy identity from strings, numbers or both, as the matching
   * StoreViewModel_ overloads do through EpoxyModel.
   */
  SubheadingModelBuilder id(CharSequence key);

  SubheadingModelBuilder id(CharSequence key, long secondaryKey);

  SubheadingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SubheadingModelBuilder id(Number... ids);

  SubheadingModelBuilder id(long id);

  SubheadingModelBuilder id(long id1, long id2);

  /**
   * The four lifecycle listeners receive the SubheadingModel_ and its Subheading view.
   */
  SubheadingModelBuilder onBind(
      OnModelBoundListener<SubheadingModel_, Subheading> onModelBoundListener);

  SubheadingModelBuilder onUnbind(
      OnModelUnboundListener<SubheadingModel_, Subheading> onModelUnboundListener);

  SubheadingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SubheadingModel_, Subheading> onModelVisibilityChangedListener);

  SubheadingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubheadingModel_, Subheading> onModelVisibilityStateChangedListener);

  /**
   * Lets a callback pick the row's span size in place of the model's default.
   */
  SubheadingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}

/*
 * Declares the chainable setters for configuring a CardHeaderCenterModel_. Each one returns the
 * builder, so id, listeners, span size, flowText, title, click and margins can be set in one
 * expression. @EpoxyBuildScope scopes these calls within an Epoxy build block.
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

@EpoxyBuildScope
public interface CardHeaderCenterModelBuilder {
  CardHeaderCenterModelBuilder id(long id);

  CardHeaderCenterModelBuilder id(long id1, long id2);

  CardHeaderCenterModelBuilder id(CharSequence key);

  CardHeaderCenterModelBuilder id(CharSequence key, long id);

  CardHeaderCenterModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CardHeaderCenterModelBuilder id(Number... ids);

  CardHeaderCenterModelBuilder onBind(OnModelBoundListener<CardHeaderCenterModel_, CardHeaderCenter> listener);

  CardHeaderCenterModelBuilder onUnbind(OnModelUnboundListener<CardHeaderCenterModel_, CardHeaderCenter> listener);

  CardHeaderCenterModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardHeaderCenterModel_, CardHeaderCenter> listener);

  CardHeaderCenterModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CardHeaderCenterModel_, CardHeaderCenter> listener);

  CardHeaderCenterModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  CardHeaderCenterModelBuilder flowText(String flowText);

  /**
   * The title overloads take a string resource id, a resource id with format arguments, or the
   * text itself.
   */
  CardHeaderCenterModelBuilder title(int titleRes);

  CardHeaderCenterModelBuilder title(int titleRes, Object... formatArgs);

  CardHeaderCenterModelBuilder title(CharSequence title);

  /**
   * click takes either a listener that also receives the model or a plain View.OnClickListener.
   */
  CardHeaderCenterModelBuilder click(OnModelClickListener<CardHeaderCenterModel_, CardHeaderCenter> clickListener);

  CardHeaderCenterModelBuilder click(
      final View.OnClickListener clickListener);

  CardHeaderCenterModelBuilder margins(Margin margins);

  /**
   * Takes the title from a plural resource chosen by quantity, with optional format arguments.
   */
  CardHeaderCenterModelBuilder titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);
}

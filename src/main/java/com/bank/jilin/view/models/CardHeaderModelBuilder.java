/*
 * Declares the chainable setters used to configure a CardHeaderModel_ for a CardHeader view: ids,
 * span size, margins, flow text, title, an arrow flag, click handling, and lifecycle and
 * visibility listeners. Each method returns the builder, so calls can be chained in one
 * expression.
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
public interface CardHeaderModelBuilder {

  CardHeaderModelBuilder id(long id);

  CardHeaderModelBuilder id(long id1, long id2);

  CardHeaderModelBuilder id(CharSequence key);

  CardHeaderModelBuilder id(CharSequence key, long id);

  CardHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CardHeaderModelBuilder id(Number... ids);

  CardHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  CardHeaderModelBuilder margins(Margin margins);

  CardHeaderModelBuilder flowText(String flowText);

  CardHeaderModelBuilder title(CharSequence title);

  CardHeaderModelBuilder title(int stringRes);

  CardHeaderModelBuilder title(int stringRes, Object... formatArgs);

  CardHeaderModelBuilder titleQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  /**
   * Unlike CardHeaderCenterModel_, this builder also takes a flag for showing an arrow.
   */
  CardHeaderModelBuilder showArrow(boolean showArrow);

  /**
   * Two click forms: a listener typed to the model and its view, or a plain View.OnClickListener.
   */
  CardHeaderModelBuilder click(OnModelClickListener<CardHeaderModel_, CardHeader> click);

  CardHeaderModelBuilder click(View.OnClickListener click);

  CardHeaderModelBuilder onBind(
      OnModelBoundListener<CardHeaderModel_, CardHeader> listener);

  CardHeaderModelBuilder onUnbind(
      OnModelUnboundListener<CardHeaderModel_, CardHeader> listener);

  CardHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardHeaderModel_, CardHeader> listener);

  CardHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CardHeaderModel_, CardHeader> listener);
}

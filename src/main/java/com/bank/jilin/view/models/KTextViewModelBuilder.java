/*
 * Declares the chained setters used to configure a KTextView model. Each one returns the builder,
 * so calls can be strung together. It covers ids, span size, lifecycle and visibility listeners,
 * text styling, text from literals or resources, margins and click handling.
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
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

/**
 * EpoxyBuildScope marks this builder for Epoxy's Kotlin model-building DSL.
 */
@EpoxyBuildScope
public interface KTextViewModelBuilder {
  KTextViewModelBuilder id(CharSequence key);

  KTextViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  KTextViewModelBuilder id(long id);

  KTextViewModelBuilder id(long id1, long id2);

  KTextViewModelBuilder id(CharSequence key, long id);

  KTextViewModelBuilder id(Number... ids);

  KTextViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  KTextViewModelBuilder onBind(
      OnModelBoundListener<KTextViewModel_, KTextView> listener);

  KTextViewModelBuilder onUnbind(
      OnModelUnboundListener<KTextViewModel_, KTextView> listener);

  KTextViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<KTextViewModel_, KTextView> listener);

  KTextViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KTextViewModel_, KTextView> listener);

  KTextViewModelBuilder textColor(int color);

  KTextViewModelBuilder margins(Margin margins);

  KTextViewModelBuilder textSize(float textSize);

  KTextViewModelBuilder gravity(int gravity);

  KTextViewModelBuilder textBold(boolean textBold);

  /**
   * Takes the colour as a String, as an overload of the int textColor setter above.
   */
  KTextViewModelBuilder textColor(String color);

  KTextViewModelBuilder text(CharSequence text);

  KTextViewModelBuilder text(int stringRes);

  /**
   * The text overloads accept a literal, a string resource, a formatted resource, or a plural
   * resource with a quantity.
   */
  KTextViewModelBuilder text(int stringRes, Object... formatArgs);

  KTextViewModelBuilder textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * Click handling can be given as a plain OnClickListener, a listener that also gets the model
   * and view, or a KeyedListener wrapping an OnClickListener.
   */
  KTextViewModelBuilder click(View.OnClickListener listener);

  KTextViewModelBuilder click(
      OnModelClickListener<KTextViewModel_, KTextView> listener);

  KTextViewModelBuilder click(KeyedListener<?, View.OnClickListener> listener);
}

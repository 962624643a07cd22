/*
 * Declares the chainable calls for building a KFilterNewModel_ row backed by a KFilterNew view.
 * They set ids, bind, unbind and visibility listeners, and the row's values such as initView,
 * checked, data, text padding, margins and two callbacks. Every method returns the builder, so the
 * calls can be chained in one expression.
 */
package com.bank.jilin.view.models;

import android.widget.RadioGroup;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * In Kotlin build blocks this annotation acts as a DSL marker, so only the innermost builder's
 * methods can be called without naming a receiver.
 */
@EpoxyBuildScope
public interface KFilterNewModelBuilder {
  KFilterNewModelBuilder id(long id);

  KFilterNewModelBuilder id(long id1, long id2);

  KFilterNewModelBuilder id(CharSequence key);

  KFilterNewModelBuilder id(CharSequence key, long id);

  KFilterNewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  KFilterNewModelBuilder id(Number... ids);

  KFilterNewModelBuilder onBind(
      OnModelBoundListener<KFilterNewModel_, KFilterNew> onModelBoundListener);

  KFilterNewModelBuilder onUnbind(
      OnModelUnboundListener<KFilterNewModel_, KFilterNew> onModelUnboundListener);

  KFilterNewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KFilterNewModel_, KFilterNew> onModelVisibilityStateChangedListener);

  KFilterNewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<KFilterNewModel_, KFilterNew> onModelVisibilityChangedListener);

  KFilterNewModelBuilder initView(boolean initView);

  KFilterNewModelBuilder checked(int checked);

  KFilterNewModelBuilder data(List<FilterData> data);

  KFilterNewModelBuilder textPadding(int textPadding);

  KFilterNewModelBuilder margins(Margin margins);

  KFilterNewModelBuilder onCheckedChange(
      KeyedListener<?, RadioGroup.OnCheckedChangeListener> listener);

  KFilterNewModelBuilder onItemClick(Function1<? super Integer, Unit> listener);

  /**
   * Lets the caller choose a span count per position instead of a fixed width.
   */
  KFilterNewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

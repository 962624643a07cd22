/*
 * Declares the chained setters for a KLinearLayoutTab Epoxy model. Each setter returns the
 * builder, so calls can be chained. The setters cover lifecycle listeners, ids, store name text in
 * four forms, span size, and a tab-change callback.
 */
package com.bank.jilin.view.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Marks a Kotlin DSL scope, so that inside a nested build lambda the setters of an outer builder
 * cannot be called implicitly.
 */
@EpoxyBuildScope
public interface KLinearLayoutTabModelBuilder {

  KLinearLayoutTabModelBuilder onBind(
      OnModelBoundListener<KLinearLayoutTabModel_, KLinearLayoutTab> listener);

  KLinearLayoutTabModelBuilder onUnbind(
      OnModelUnboundListener<KLinearLayoutTabModel_, KLinearLayoutTab> listener);

  KLinearLayoutTabModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KLinearLayoutTabModel_, KLinearLayoutTab> listener);

  KLinearLayoutTabModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<KLinearLayoutTabModel_, KLinearLayoutTab> listener);

  KLinearLayoutTabModelBuilder id(long id);

  KLinearLayoutTabModelBuilder id(Number... ids);

  KLinearLayoutTabModelBuilder id(long id1, long id2);

  KLinearLayoutTabModelBuilder id(CharSequence key);

  KLinearLayoutTabModelBuilder id(CharSequence key, CharSequence... otherKeys);

  KLinearLayoutTabModelBuilder id(CharSequence key, long id);

  /**
   * Sets the text directly. The overloads below take it from a string resource, a formatted string
   * resource, or a plural resource chosen by quantity.
   */
  KLinearLayoutTabModelBuilder storeName(CharSequence storeName);

  KLinearLayoutTabModelBuilder storeName(int storeNameStringRes);

  KLinearLayoutTabModelBuilder storeName(int storeNameStringRes, Object... formatArgs);

  /**
   * The quantity selects the plural form, and formatArgs fill in its placeholders.
   */
  KLinearLayoutTabModelBuilder storeNameQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * Takes a Kotlin function of an Integer that returns Unit, so a Java caller must implement
   * Function1 and return Unit.INSTANCE.
   */
  KLinearLayoutTabModelBuilder onTabChanged(
      Function1<? super Integer, Unit> onTabChanged);

  KLinearLayoutTabModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

/*
 * Declares the chainable setters that build a KLinearLayoutAnalysisTabModel_: ids, a span
 * override, bind, unbind and visibility listeners, the tab text and a tab-change callback. Every
 * method returns the builder, so calls chain. @EpoxyBuildScope limits which builder a nested
 * Kotlin block can reach without qualification.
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

@EpoxyBuildScope
public interface KLinearLayoutAnalysisTabModelBuilder {

  KLinearLayoutAnalysisTabModelBuilder id(CharSequence key);

  KLinearLayoutAnalysisTabModelBuilder id(CharSequence key, long id);

  KLinearLayoutAnalysisTabModelBuilder id(CharSequence key, CharSequence... otherKeys);

  KLinearLayoutAnalysisTabModelBuilder id(Number... ids);

  KLinearLayoutAnalysisTabModelBuilder id(long id);

  KLinearLayoutAnalysisTabModelBuilder id(long id1, long id2);

  KLinearLayoutAnalysisTabModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  KLinearLayoutAnalysisTabModelBuilder onBind(OnModelBoundListener<KLinearLayoutAnalysisTabModel_, KLinearLayoutAnalysisTab> listener);

  KLinearLayoutAnalysisTabModelBuilder onUnbind(OnModelUnboundListener<KLinearLayoutAnalysisTabModel_, KLinearLayoutAnalysisTab> listener);

  KLinearLayoutAnalysisTabModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<KLinearLayoutAnalysisTabModel_, KLinearLayoutAnalysisTab> listener);

  KLinearLayoutAnalysisTabModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<KLinearLayoutAnalysisTabModel_, KLinearLayoutAnalysisTab> listener);

  /**
   * Sets the tab as a String.
   */
  KLinearLayoutAnalysisTabModelBuilder tab(String tab);

  /**
   * The callback receives a String and returns Kotlin Unit, so a Kotlin lambda can be passed
   * directly.
   */
  KLinearLayoutAnalysisTabModelBuilder onTabChanged(Function1<? super String, Unit> listener);
}

/*
 * Builds and rebinds a full-width, code-created KLinearLayoutCouponTab inside an Epoxy list,
 * carrying a tab value and a tab-change callback. Chainable setters record the values and call
 * onMutation first, and bind copies them onto the view. The two-argument bind compares against the
 * model previously bound to the same view, so unchanged values are not pushed again. The callback
 * is cleared on unbind, and equals and hashCode compare listeners and the callback only by whether
 * they are set, with tab compared by value.
 */
package com.bank.jilin.view.models;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! 
 */
public class KLinearLayoutCouponTabModel_ extends EpoxyModel<KLinearLayoutCouponTab> implements GeneratedModel<KLinearLayoutCouponTab>, KLinearLayoutCouponTabModelBuilder {
  private OnModelBoundListener<KLinearLayoutCouponTabModel_, KLinearLayoutCouponTab> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<KLinearLayoutCouponTabModel_, KLinearLayoutCouponTab> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<KLinearLayoutCouponTabModel_, KLinearLayoutCouponTab> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<KLinearLayoutCouponTabModel_, KLinearLayoutCouponTab> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by tab(int) and cleared by reset. It lets bind tell an explicitly chosen tab,
   * including 0, from one never set.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private int tab_Int;
  /**
   * The callback is passed to the view on bind. It counts in equality and hashing only as present
   * or absent.
   */
  private Function1<? super Integer, Unit> onTabChanged_Function1_Int_kotlin_Unit = null;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final KLinearLayoutCouponTab object,
      final int position) {
  }

  @Override
  public KLinearLayoutCouponTab buildView(ViewGroup parent) {
    // The view is created in code from the parent's context, which is why both layout-resource
    // paths below throw.
    KLinearLayoutCouponTab v = new KLinearLayoutCouponTab(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final KLinearLayoutCouponTab object) {
    super.bind(object);
    // When no tab was chosen, the no-argument setTab runs instead, so the view's own default
    // applies rather than this model's 0.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setTab(tab_Int);
    } else {
      object.setTab();
    }
    object.setOnTabChanged(onTabChanged_Function1_Int_kotlin_Unit);
  }

  @Override
  public void bind(final KLinearLayoutCouponTab object, EpoxyModel previousModel) {
    // Any other kind of previous model gives nothing to diff against, so everything is bound in
    // full.
    if (!(previousModel instanceof KLinearLayoutCouponTabModel_)) {
      bind(object);
      return;
    }
    KLinearLayoutCouponTabModel_ that = (KLinearLayoutCouponTabModel_) previousModel;
    super.bind(object);
    // With previous tab 1, a new tab of 1 skips setTab and a new tab of 2 calls setTab(2). If only
    // the previous model had a tab, setTab() puts the view back to its default. If neither had
    // one, nothing is called.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (tab_Int != that.tab_Int) {
        object.setTab(tab_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setTab();
    }
    // The callback is pushed only when one model has it and the other does not. When both have
    // one, the view keeps the callback it already holds.
    if ((onTabChanged_Function1_Int_kotlin_Unit == null) != (that.onTabChanged_Function1_Int_kotlin_Unit == null)) {
      object.setOnTabChanged(onTabChanged_Function1_Int_kotlin_Unit);
    }
  }

  @Override
  public void handlePostBind(final KLinearLayoutCouponTab object, int position) {
    // This runs with the adapter position after the view has been bound, so the listener sees the
    // view already filled.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public KLinearLayoutCouponTabModel_ onBind(
      OnModelBoundListener<KLinearLayoutCouponTabModel_, KLinearLayoutCouponTab> listener) {
    // Every setter calls onMutation before storing, so the Epoxy base class can check that the
    // model is not being changed after it was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(KLinearLayoutCouponTab object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callback after notifying the listener means a recycled view cannot call back
    // into a model that no longer owns it.
    object.setOnTabChanged(null);
  }

  @Override
  public KLinearLayoutCouponTabModel_ onUnbind(
      OnModelUnboundListener<KLinearLayoutCouponTabModel_, KLinearLayoutCouponTab> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final KLinearLayoutCouponTab object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener runs before the base class handles the visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public KLinearLayoutCouponTabModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KLinearLayoutCouponTabModel_, KLinearLayoutCouponTab> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final KLinearLayoutCouponTab object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public KLinearLayoutCouponTabModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<KLinearLayoutCouponTabModel_, KLinearLayoutCouponTab> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public KLinearLayoutCouponTabModel_ tab(int tab) {
    // The bit is set before onMutation, and the value is stored after it.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.tab_Int = tab;
    return this;
  }

  public int tab() {
    return tab_Int;
  }

  @Override
  public KLinearLayoutCouponTabModel_ onTabChanged(
      Function1<? super Integer, Unit> onTabChanged) {
    onMutation();
    this.onTabChanged_Function1_Int_kotlin_Unit = onTabChanged;
    return this;
  }

  public Function1<? super Integer, Unit> onTabChanged() {
    return onTabChanged_Function1_Int_kotlin_Unit;
  }

  @Override
  public KLinearLayoutCouponTabModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KLinearLayoutCouponTabModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KLinearLayoutCouponTabModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KLinearLayoutCouponTabModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KLinearLayoutCouponTabModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public KLinearLayoutCouponTabModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Views come only from buildView, so a layout resource is rejected outright.
   */
  @Override
  public KLinearLayoutCouponTabModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public KLinearLayoutCouponTabModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public KLinearLayoutCouponTabModel_ show() {
    super.show();
    return this;
  }

  @Override
  public KLinearLayoutCouponTabModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KLinearLayoutCouponTabModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public KLinearLayoutCouponTabModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bit makes the next bind call setTab() rather than setTab(0), even though
    // tab_Int is also reset to 0.
    assignedAttributes_epoxyGeneratedModel.clear();
    tab_Int = 0;
    onTabChanged_Function1_Int_kotlin_Unit = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof KLinearLayoutCouponTabModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    KLinearLayoutCouponTabModel_ that = (KLinearLayoutCouponTabModel_) o;
    // Listeners and the callback are compared only as set or unset. Two models holding different
    // lambdas are still equal if tab and the base fields match.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (tab_Int != that.tab_Int) {
      return false;
    }
    if ((onTabChanged_Function1_Int_kotlin_Unit == null) != (that.onTabChanged_Function1_Int_kotlin_Unit == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when present. With base hash h, no listeners, tab 2 and a callback, the
    // result is ((h·31⁴)+2)·31+1, computed with int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + tab_Int;
    result = 31 * result + (onTabChanged_Function1_Int_kotlin_Unit != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only tab_Int is printed, followed by the base class's text.
    return "KLinearLayoutCouponTabModel_{"
        + "tab_Int=" + tab_Int
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model always takes every span of a grid row. With 3 spans it returns 3, whatever the
    // position or item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}

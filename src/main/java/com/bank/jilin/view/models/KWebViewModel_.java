/*
 * Epoxy model that builds a KWebView in code and gives it one attribute, the URL to load, plus
 * optional bound, unbound and visibility listeners. Chained setters call onMutation and then store
 * their value. bind pushes the URL to the view, and the two-argument bind compares against the
 * previous model so that setLoadUrl runs only when the URL differs. handlePostBind, unbind and the
 * two visibility callbacks forward to whichever listener is set. equals and hashCode use the URL
 * and whether each listener is present, not which listener it is.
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

/**
 * Generated file. Do not modify! */
public class KWebViewModel_ extends EpoxyModel<KWebView>
    implements GeneratedModel<KWebView>, KWebViewModelBuilder {
  /**
   * Each listener stays null until its setter runs; equality looks only at whether it is null.
   */
  private OnModelBoundListener<KWebViewModel_, KWebView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<KWebViewModel_, KWebView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<KWebViewModel_, KWebView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<KWebViewModel_, KWebView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set once loadUrl has been called and is cleared again by reset.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  private String loadUrl_String;

  @Override
  public KWebView buildView(ViewGroup parent) {
    KWebView v = new KWebView(parent.getContext());
    // -1 is MATCH_PARENT for both width and height, so the web view fills its parent.
    ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(-1,  -1);
    v.setLayoutParams(lp);
    return v;
  }

  @Override
  public void bind(KWebView object) {
    super.bind(object);
    // The URL is pushed on every full bind, even when it is null.
    object.setLoadUrl(loadUrl_String);
  }

  @Override
  public void bind(KWebView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to compare, so a full bind is done
    // instead.
    if (!(previousModel instanceof KWebViewModel_)) {
      bind(object);
      return;
    }
    KWebViewModel_ that = (KWebViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: "a" then "a" skips the call, null then null skips it, and "a" then
    // null calls setLoadUrl(null).
    if ((loadUrl_String != null ? !loadUrl_String.equals(that.loadUrl_String) : that.loadUrl_String != null)) {
      object.setLoadUrl(loadUrl_String);
    }
  }

  /**
   * There is no per-attribute work to do before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final KWebView object, final int position) {

  }

  @Override
  public void handlePostBind(final KWebView object, int position) {
    // The listener runs after binding and receives the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public KWebViewModel_ onBind(OnModelBoundListener<KWebViewModel_, KWebView> listener) {
    // onMutation is called before the field changes so that the EpoxyModel base can check the
    // change is still allowed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(KWebView object) {
    // The base unbind runs first, and only then is the listener told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public KWebViewModel_ onUnbind(OnModelUnboundListener<KWebViewModel_, KWebView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final KWebView object) {
    // The listener is notified before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public KWebViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KWebViewModel_, KWebView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final KWebView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public KWebViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<KWebViewModel_, KWebView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public KWebViewModel_ loadUrl(String loadUrl) {
    // Marks the attribute as assigned, then records the URL that the next bind will push.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.loadUrl_String = loadUrl;
    return this;
  }

  public String loadUrl() {
    return loadUrl_String;
  }

  @Override
  public KWebViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KWebViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KWebViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KWebViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KWebViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public KWebViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public KWebViewModel_ layout(int layoutRes) {
    // There is no layout resource, because buildView creates the view, so any call throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public KWebViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public KWebViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public KWebViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KWebViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model always spans the full row, whatever the grid's span count.
    return totalSpanCount;
  }

  @Override
  public KWebViewModel_ reset() {
    // Every listener, the assigned-attribute bits and the URL go back to their initial state
    // before the base reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    loadUrl_String = null;
    super.reset();
    return this;
  }

  @Override
    @SuppressWarnings({"EqualsReplaceableByObjectsCall", "SimplifiableIfStatement"})
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof KWebViewModel_)) return false;
    if (!super.equals(o)) return false;
    KWebViewModel_ that = (KWebViewModel_) o;
    // Two models with different non-null listeners still compare equal, so a fresh lambda each
    // build does not count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((loadUrl_String != null ? !loadUrl_String.equals(that.loadUrl_String) : that.loadUrl_String != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching how equals treats them, so equal models give equal
    // hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (loadUrl_String != null ? loadUrl_String.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the URL is shown, followed by the base class's own text.
    return "KWebViewModel_{" +
        "loadUrl_String=" + loadUrl_String +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}

/*
 * Describes to Epoxy a KLinearLayoutStep view that is built in code rather than from a layout
 * resource, and passes an optional click listener on to that view. bind hands the listener to the
 * view, and handlePostBind then runs the bound listener and afterwards initView. The four
 * lifecycle listeners and the click listener are set through chained setters, and reset clears
 * them all. equals and hashCode look only at whether each listener is set, not at which instance
 * it is, so Epoxy's diffing treats a swap between two non-null listeners as no change.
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

public class KLinearLayoutStepModel_ extends EpoxyModel<KLinearLayoutStep> implements GeneratedModel<KLinearLayoutStep>, KLinearLayoutStepModelBuilder {
  private OnModelBoundListener<KLinearLayoutStepModel_, KLinearLayoutStep> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<KLinearLayoutStepModel_, KLinearLayoutStep> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<KLinearLayoutStepModel_, KLinearLayoutStep> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<KLinearLayoutStepModel_, KLinearLayoutStep> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Starts as null, and reset sets it back to null. It reaches the view only during bind.
   */
  private KLinearLayoutStep.SelectPosClickListener selectPosClickListener_SelectPosClickListener = null;

  @Override
  public KLinearLayoutStep buildView(ViewGroup parent) {
    // No layout resource is used; the view is built directly from the parent's context.
    KLinearLayoutStep v = new KLinearLayoutStep(parent.getContext());
    // Takes the full width of the parent and wraps its content in height. MarginLayoutParams also
    // lets the parent apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(KLinearLayoutStep object) {
    super.bind(object);
    // Passes the listener on every full bind, even when it is null, so a recycled view loses any
    // listener left on it by an earlier model.
    object.setSelectPosClickListener(selectPosClickListener_SelectPosClickListener);
  }

  @Override
  public void bind(KLinearLayoutStep object, EpoxyModel previousModel) {
    // A previous model of another class cannot be diffed against, so this falls back to the full
    // bind.
    if (!(previousModel instanceof KLinearLayoutStepModel_)) {
      bind(object);
      return;
    }
    KLinearLayoutStepModel_ that = (KLinearLayoutStepModel_) previousModel;
    super.bind(object);
    // Uses the same null-ness test as equals, so the view gets the listener only when one side has
    // a listener and the other does not.
    if ((this.selectPosClickListener_SelectPosClickListener == null) != (that.selectPosClickListener_SelectPosClickListener == null)) {
      object.setSelectPosClickListener(selectPosClickListener_SelectPosClickListener);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final KLinearLayoutStep object,
      final int position) {
  }

  @Override
  public void handlePostBind(final KLinearLayoutStep object, int position) {
    // Runs after bind has already handed the click listener to the view.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so initView always comes last in the bind sequence.
    object.initView();
  }

  @Override
  public KLinearLayoutStepModel_ onBind(
      OnModelBoundListener<KLinearLayoutStepModel_, KLinearLayoutStep> listener) {
    // onMutation lets Epoxy reject changes made after this model has been added to a controller,
    // so it must run before the field is changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(KLinearLayoutStep object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public KLinearLayoutStepModel_ onUnbind(
      OnModelUnboundListener<KLinearLayoutStepModel_, KLinearLayoutStep> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final KLinearLayoutStep object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The registered listener runs before the base class handles the state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public KLinearLayoutStepModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KLinearLayoutStepModel_, KLinearLayoutStep> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final KLinearLayoutStep object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public KLinearLayoutStepModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<KLinearLayoutStepModel_, KLinearLayoutStep> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public KLinearLayoutStepModel_ selectPosClickListener(
      KLinearLayoutStep.SelectPosClickListener selectPosClickListener) {
    // Same mutation check as the other setters. Passing null clears the listener.
    onMutation();
    this.selectPosClickListener_SelectPosClickListener = selectPosClickListener;
    return this;
  }

  /**
   * Read-only getter, so unlike the setter it needs no onMutation call.
   */
  public KLinearLayoutStep.SelectPosClickListener selectPosClickListener(
     ) {
    return selectPosClickListener_SelectPosClickListener;
  }

  @Override
  public KLinearLayoutStepModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KLinearLayoutStepModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KLinearLayoutStepModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KLinearLayoutStepModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KLinearLayoutStepModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public KLinearLayoutStepModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public KLinearLayoutStepModel_ layout(int arg) {
    // This model always throws here because it has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public KLinearLayoutStepModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public KLinearLayoutStepModel_ show() {
    super.show();
    return this;
  }

  @Override
  public KLinearLayoutStepModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KLinearLayoutStepModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout(int); getViewType supplies the fixed view type instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public KLinearLayoutStepModel_ reset() {
    // Clears the listeners here, before super.reset restores the base model's state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    selectPosClickListener_SelectPosClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof KLinearLayoutStepModel_)) return false;
    if (!super.equals(o)) return false;
    KLinearLayoutStepModel_ that = (KLinearLayoutStepModel_) o;
    // Each listener is compared only by whether it is null. Two models with different non-null
    // listeners are still equal.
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
    if ((selectPosClickListener_SelectPosClickListener == null) != (that.selectPosClickListener_SelectPosClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, which keeps this consistent with equals. If h is
    // super.hashCode(), setting only the bound listener gives 31^5·h + 31^4, that is 31^5·h +
    // 923521, while setting only the click listener gives 31^5·h + 1; int overflow wraps around.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (selectPosClickListener_SelectPosClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the click listener; the four lifecycle listeners are left out.
    return "KLinearLayoutStepModel_{"
        + "selectPosClickListener_SelectPosClickListener=" + selectPosClickListener_SelectPosClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the item fill a whole row in a grid layout.
    return totalSpanCount;
  }

  // Programmatic views have no layout resource, so a fixed view type is used
  @Override
  protected int getViewType() {
    return 0;
  }
}

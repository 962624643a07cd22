/*
 * Describes a full-width loading row for an Epoxy list that carries no attributes of its own: it
 * builds a LoadingRow in code and binds it through the base model alone. What it adds is four
 * optional listeners, fired from the bind, unbind and visibility callbacks, plus typed versions of
 * the id, show, hide and span size calls so chained calls keep this type. Because no attributes
 * exist, equality and hashing depend only on the base model and on which listeners are present.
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

public class LoadingRowModel_ extends EpoxyModel<LoadingRow> implements GeneratedModel<LoadingRow>, LoadingRowModelBuilder {
  private OnModelBoundListener<LoadingRowModel_, LoadingRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LoadingRowModel_, LoadingRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LoadingRowModel_, LoadingRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LoadingRowModel_, LoadingRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public LoadingRow buildView(ViewGroup parent) {
    LoadingRow v = new LoadingRow(parent.getContext());
    // MarginLayoutParams give the row margin fields; width fills the parent and height follows the
    // content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final LoadingRow object) {
    // With no attributes to push, binding is only the base model's work.
    super.bind(object);
  }

  @Override
  public void bind(final LoadingRow object, EpoxyModel previousModel) {
    // A previous model of another type falls back to a full bind; with nothing to diff, a previous
    // model of this type leads to the same base bind.
    if (!(previousModel instanceof LoadingRowModel_)) {
      bind(object);
      return;
    }
    LoadingRowModel_ that = (LoadingRowModel_) previousModel;
    super.bind(object);
  }

  /**
   * Nothing is done before binding for this model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LoadingRow object, final int position) {
    
  }

  @Override
  public void handlePostBind(final LoadingRow object, int position) {
    // The bound listener receives the adapter position after bind has finished.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public LoadingRowModel_ onBind(OnModelBoundListener<LoadingRowModel_, LoadingRow> listener) {
    // onMutation() runs before the field changes so the base model can reject edits once the model
    // has been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LoadingRow object) {
    // The base unbind runs before the unbound listener is called.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LoadingRowModel_ onUnbind(OnModelUnboundListener<LoadingRowModel_, LoadingRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LoadingRow object) {
    // The listener is told before the base model handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoadingRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingRowModel_, LoadingRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LoadingRow object) {
    // Same order as for state changes: listener first, then the base model.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LoadingRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingRowModel_, LoadingRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadingRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoadingRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoadingRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoadingRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoadingRowModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoadingRowModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoadingRowModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoadingRowModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LoadingRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoadingRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoadingRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LoadingRowModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans every column; with 2 spans per row it returns 2.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoadingRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoadingRowModel_ that = (LoadingRowModel_) o;
    // Listeners count only by presence, so replacing one bound listener with another leaves the
    // two models equal.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each present listener adds 1 and each absent one 0, matching equals; with only a bound
    // listener set, a base hash h becomes 923521h + 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Nothing of this type's own goes between the braces, and the base model's description follows
    // them.
    return "LoadingRowModel_{"
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}

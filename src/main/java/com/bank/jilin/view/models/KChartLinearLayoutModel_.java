/*
 * Describes a full-width list row that holds a KChartLinearLayout built in code, not inflated from
 * a layout resource, with no properties of its own to bind. The list calls buildView once per
 * view, bind/unbind as rows come and go, and the two visibility callbacks as a row scrolls. Those
 * calls go to the four optional listeners, each set through a chained setter that returns the same
 * model. Equality and hashing see only whether each listener is set, on top of the base model
 * state.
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

public class KChartLinearLayoutModel_ extends EpoxyModel<KChartLinearLayout>
    implements GeneratedModel<KChartLinearLayout>, KChartLinearLayoutModelBuilder {
  private OnModelBoundListener<KChartLinearLayoutModel_, KChartLinearLayout> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<KChartLinearLayoutModel_, KChartLinearLayout> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<KChartLinearLayoutModel_, KChartLinearLayout> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<KChartLinearLayoutModel_, KChartLinearLayout> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Returning the whole span count makes the row take the full width of a grid; for example, with
   * 4 spans the row gets all 4 at any position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * The view gets MATCH_PARENT width and WRAP_CONTENT height, so its height comes from its own
   * content. Margin layout params let the view's margins be set later.
   */
  @Override
  public KChartLinearLayout buildView(ViewGroup parent) {
    KChartLinearLayout v = new KChartLinearLayout(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(KChartLinearLayout object) {
    super.bind(object);
  }

  /**
   * A previous model of another class cannot be compared, so it falls back to a full bind. With a
   * previous model of this class there are no fields to compare, so both paths end in the same
   * base bind.
   */
  @Override
  public void bind(final KChartLinearLayout object, EpoxyModel previousModel) {
    if (!(previousModel instanceof KChartLinearLayoutModel_)) {
      bind(object);
      return;
    }
    KChartLinearLayoutModel_ that = (KChartLinearLayoutModel_) previousModel;
    super.bind(object);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final KChartLinearLayout object, final int position) {
  }

  /**
   * Runs after binding and passes the adapter position to the bound listener, if one is set.
   */
  @Override
  public void handlePostBind(final KChartLinearLayout object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * onMutation comes before the assignment so that the Epoxy base class can reject a change made
   * after the model has been added to a controller. The other three listener setters follow the
   * same order.
   */
  @Override
  public KChartLinearLayoutModel_ onBind(
      OnModelBoundListener<KChartLinearLayoutModel_, KChartLinearLayout> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs first, then the listener, so the listener sees a view that is already
   * unbound.
   */
  @Override
  public void unbind(KChartLinearLayout object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public KChartLinearLayoutModel_ onUnbind(
      OnModelUnboundListener<KChartLinearLayoutModel_, KChartLinearLayout> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike unbind, the listener here is told before the base class handles the new state;
   * onVisibilityChanged below uses the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final KChartLinearLayout object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public KChartLinearLayoutModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KChartLinearLayoutModel_, KChartLinearLayout> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final KChartLinearLayout object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public KChartLinearLayoutModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<KChartLinearLayoutModel_, KChartLinearLayout> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * A fixed 0 is returned because this model has no layout id to use as its view type.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public KChartLinearLayoutModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KChartLinearLayoutModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KChartLinearLayoutModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KChartLinearLayoutModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KChartLinearLayoutModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public KChartLinearLayoutModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Both layout entry points throw, because the view comes from buildView and any layout resource
   * would be ignored.
   */
  @Override
  public KChartLinearLayoutModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public KChartLinearLayoutModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public KChartLinearLayoutModel_ show() {
    super.show();
    return this;
  }

  @Override
  public KChartLinearLayoutModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KChartLinearLayoutModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Drops all four listeners before the base reset, so a reset model compares equal to a fresh
   * one.
   */
  @Override
  public KChartLinearLayoutModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  /**
   * Listeners are compared only by whether they are set, not by identity. Two models that differ
   * only in which non-null bound listener they hold are equal, so replacing one lambda with
   * another does not count as a change.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof KChartLinearLayoutModel_)) return false;
    if (!super.equals(o)) return false;
    KChartLinearLayoutModel_ that = (KChartLinearLayoutModel_) o;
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

  /**
   * Mirrors equals: each listener adds 1 if set and 0 if not, mixed in with the multiplier 31. For
   * example, a base hash h with only the bound listener set gives ((h·31+1)·31+0)·31·31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * The braces are empty because the model has no bound properties; the base description follows
   * them.
   */
  @Override
  public String toString() {
    return "KChartLinearLayoutModel_{"
        + "}"
        + super.toString();
  }
}

/*
 * Wraps a KLinearLayout view as an Epoxy list model that has no properties of its own. buildView
 * creates the view in code at full width, bind does nothing beyond EpoxyModel, and the lifecycle
 * hooks forward bind, unbind and visibility events to optional listeners. Each setter calls
 * onMutation first and returns this for chaining. Equality and hashing count only whether each
 * listener is set.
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

public class KLinearLayoutModel_ extends EpoxyModel<KLinearLayout> implements GeneratedModel<KLinearLayout>, KLinearLayoutModelBuilder {
  /**
   * Optional event listeners; each stays null until its setter runs and is skipped while null.
   */
  private OnModelBoundListener<KLinearLayoutModel_, KLinearLayout> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<KLinearLayoutModel_, KLinearLayout> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<KLinearLayoutModel_, KLinearLayout> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<KLinearLayoutModel_, KLinearLayout> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Builds the view in code, matching the parent's width and wrapping its content height; no
   * layout resource is inflated.
   */
  @Override
  public KLinearLayout buildView( ViewGroup parent) {
    KLinearLayout mKLinearLayout = new KLinearLayout(parent.getContext());
    mKLinearLayout.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return mKLinearLayout;
  }

  @Override
  public void bind( final KLinearLayout object) {
    super.bind(object);
  }

  /**
   * With no fields to compare against the previous model, the partial rebind ends up doing the
   * same as the full bind.
   */
  @Override
  
  public void bind( final KLinearLayout object,  EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare, so the full bind is used.
    if (!(previousModel instanceof KLinearLayoutModel_)) {
      bind(object);
      return;
    }
    KLinearLayoutModel_ that = (KLinearLayoutModel_) previousModel;
    super.bind(object);
  }

  @Override
  public void handlePreBind( final EpoxyViewHolder holder,  final KLinearLayout object, final int position) {
  }

  /**
   * Called once binding finishes; passes the adapter position to the onBind listener when one is
   * set.
   */
  @Override
  public void handlePostBind( final KLinearLayout object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public KLinearLayoutModel_ onBind(OnModelBoundListener<KLinearLayoutModel_, KLinearLayout> listener) {
    // onMutation runs before the write so that Epoxy can reject changes to a model already added
    // to a built list.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The unbind listener runs after EpoxyModel's own unbind; with no properties there is nothing to
   * clear on the view.
   */
  @Override
  public void unbind( KLinearLayout object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public KLinearLayoutModel_ onUnbind(OnModelUnboundListener<KLinearLayoutModel_, KLinearLayout> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told about the new visibility state before EpoxyModel handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,  final KLinearLayout object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public KLinearLayoutModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KLinearLayoutModel_, KLinearLayout> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Percentages and pixel sizes are forwarded unchanged to the listener, then to EpoxyModel.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,  final KLinearLayout object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public KLinearLayoutModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<KLinearLayoutModel_, KLinearLayout> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads delegate to EpoxyModel and return this class so chained calls keep the
   * concrete type.
   */
  @Override
  public KLinearLayoutModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KLinearLayoutModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KLinearLayoutModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KLinearLayoutModel_ id( CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KLinearLayoutModel_ id( CharSequence key1,  CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public KLinearLayoutModel_ id( CharSequence key,  long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, since the view comes from buildView and cannot be replaced by a layout
   * resource.
   */
  @Override
  public KLinearLayoutModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public KLinearLayoutModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public KLinearLayoutModel_ show() {
    super.show();
    return this;
  }

  @Override
  public KLinearLayoutModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KLinearLayoutModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Fills every column of a grid, for example 2 of 2, unless a spanSizeOverride callback is set on
   * the model.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * 0 supplies no layout-based view type, leaving Epoxy to assign one for this model class.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Clears all four listeners; super.reset() then resets the state held by EpoxyModel.
   */
  @Override
  public KLinearLayoutModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  /**
   * Listeners are compared only by being set or unset, so replacing one non-null listener with
   * another does not make Epoxy see a change.
   */
  @Override
  public boolean equals( Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof KLinearLayoutModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    KLinearLayoutModel_ that = (KLinearLayoutModel_) o;
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    return true;
  }

  /**
   * Each set listener adds 1. With super.hashCode() = h and all four set: 31h+1, then 961h+32,
   * then 29791h+993, then 923521h+30784, using wrapping int arithmetic.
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
   * This class prints no fields of its own; the EpoxyModel description follows the empty braces.
   */
  @Override
  public String toString() {
    return "KLinearLayoutModel_{"
        + "}"
        + super.toString();
  }
}

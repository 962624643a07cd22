/*
 * Wraps a KLinearLayoutIncomeTab view as an Epoxy list model. buildView creates the view in code,
 * bind and unbind push or clear the tab-change callback on it, and the remaining hooks forward
 * Epoxy lifecycle events to optional listeners. Each setter calls onMutation before storing its
 * value and returns this, so calls chain. Equality and hashing look only at whether each callback
 * is set, and the partial bind uses that same test to decide whether to touch the view.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class KLinearLayoutIncomeTabModel_ extends EpoxyModel<KLinearLayoutIncomeTab> implements GeneratedModel<KLinearLayoutIncomeTab>, KLinearLayoutIncomeTabModelBuilder {
  /**
   * Optional callbacks for bind, unbind and visibility events. Each is null until set and is
   * invoked only when non-null.
   */
  private OnModelBoundListener<KLinearLayoutIncomeTabModel_, KLinearLayoutIncomeTab> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<KLinearLayoutIncomeTabModel_, KLinearLayoutIncomeTab> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<KLinearLayoutIncomeTabModel_, KLinearLayoutIncomeTab> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<KLinearLayoutIncomeTabModel_, KLinearLayoutIncomeTab> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Callback taking an Integer that bind hands to the view; null means the view receives no
   * callback.
   */
  private Function1<? super Integer, Unit> onTabChanged_Function1 = null;

  /**
   * Sizes the view to the full parent width and to its content height. No layout resource is
   * involved, so layout() and getDefaultLayout() reject one.
   */
  @Override
  public KLinearLayoutIncomeTab buildView( ViewGroup parent) {
    KLinearLayoutIncomeTab mKLinearLayout = new KLinearLayoutIncomeTab(parent.getContext());
    mKLinearLayout.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return mKLinearLayout;
  }

  @Override
  public void bind( final KLinearLayoutIncomeTab object) {
    super.bind(object);
    // Sets the callback even when it is null, so a recycled view never keeps one left by an
    // earlier model.
    object.setOnTabChanged(onTabChanged_Function1);
  }

  /**
   * Partial rebind, used when Epoxy supplies the model previously bound to this view; a previous
   * model of another class falls back to the full bind.
   */
  @Override
  
  public void bind( final KLinearLayoutIncomeTab object,  EpoxyModel previousModel) {
    if (!(previousModel instanceof KLinearLayoutIncomeTabModel_)) {
      bind(object);
      return;
    }
    KLinearLayoutIncomeTabModel_ that = (KLinearLayoutIncomeTabModel_) previousModel;
    super.bind(object);
    // The callback is pushed only when it went from set to unset or the reverse. When both models
    // hold a non-null callback, the view keeps the one set by the earlier bind.
    if (((onTabChanged_Function1 == null) != (that.onTabChanged_Function1 == null))) {
      object.setOnTabChanged(onTabChanged_Function1);
    }
  }

  @Override
  public void handlePreBind( final EpoxyViewHolder holder,  final KLinearLayoutIncomeTab object, final int position) {
  }

  /**
   * Runs after the view is bound and reports the adapter position to the onBind listener, if one
   * is set.
   */
  @Override
  public void handlePostBind( final KLinearLayoutIncomeTab object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public KLinearLayoutIncomeTabModel_ onBind(OnModelBoundListener<KLinearLayoutIncomeTabModel_, KLinearLayoutIncomeTab> listener) {
    // onMutation lets Epoxy refuse changes to a model that is already part of a built list, so it
    // runs before the field is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The unbind listener still sees the view with its tab callback attached, because the callback
   * is cleared only afterwards.
   */
  @Override
  public void unbind( KLinearLayoutIncomeTab object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callback stops a view waiting in the recycle pool from calling back into this
    // model.
    object.setOnTabChanged(null);
  }

  @Override
  public KLinearLayoutIncomeTabModel_ onUnbind(OnModelUnboundListener<KLinearLayoutIncomeTabModel_, KLinearLayoutIncomeTab> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The registered listener is notified before Epoxy's own handling in super.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,  final KLinearLayoutIncomeTab object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public KLinearLayoutIncomeTabModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KLinearLayoutIncomeTabModel_, KLinearLayoutIncomeTab> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,  final KLinearLayoutIncomeTab object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public KLinearLayoutIncomeTabModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<KLinearLayoutIncomeTabModel_, KLinearLayoutIncomeTab> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public KLinearLayoutIncomeTabModel_ onTabChanged( Function1<? super Integer, Unit> onTabChanged) {
    onMutation();
    this.onTabChanged_Function1 = onTabChanged;
    return this;
  }

  /**
   * Getter for the callback; returns null when none was set or after reset().
   */
  public Function1<? super Integer, Unit> onTabChanged() {
    return onTabChanged_Function1;
  }

  /**
   * The id overloads pass straight through to EpoxyModel and only narrow the return type, so
   * chained calls keep this class.
   */
  @Override
  public KLinearLayoutIncomeTabModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KLinearLayoutIncomeTabModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KLinearLayoutIncomeTabModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KLinearLayoutIncomeTabModel_ id( CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KLinearLayoutIncomeTabModel_ id( CharSequence key1,  CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public KLinearLayoutIncomeTabModel_ id( CharSequence key,  long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, because the view is built in code by buildView rather than inflated from a
   * resource.
   */
  @Override
  public KLinearLayoutIncomeTabModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public KLinearLayoutIncomeTabModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public KLinearLayoutIncomeTabModel_ show() {
    super.show();
    return this;
  }

  @Override
  public KLinearLayoutIncomeTabModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KLinearLayoutIncomeTabModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Every item spans all columns of a grid, for example 3 of 3, unless a spanSizeOverride callback
   * is set on the model.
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
   * Returning 0 supplies no layout-based view type, which leaves Epoxy to assign one for this
   * model class.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Returns the model to its unset state: this class clears its listeners and callback, and
   * super.reset() clears the fields held by EpoxyModel.
   */
  @Override
  public KLinearLayoutIncomeTabModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onTabChanged_Function1 = null;
    super.reset();
    return this;
  }

  /**
   * Decides whether Epoxy sees the model as changed. Callbacks are compared only by being null or
   * not, so swapping one non-null callback for another does not count as a change.
   */
  @Override
  public boolean equals( Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof KLinearLayoutIncomeTabModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    KLinearLayoutIncomeTabModel_ that = (KLinearLayoutIncomeTabModel_) o;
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
    if (((onTabChanged_Function1 == null) != (that.onTabChanged_Function1 == null))) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals, with each callback adding 1 if set and 0 if not. With super.hashCode() = h, no
   * listeners, and only the tab callback set, the result is 31^5 * h + 1 = 28629151 * h + 1, using
   * wrapping int arithmetic.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onTabChanged_Function1 != null ? 1 : 0);
    return result;
  }

  /**
   * This class adds no fields to the text; only the EpoxyModel description follows the empty
   * braces.
   */
  @Override
  public String toString() {
    return "KLinearLayoutIncomeTabModel_{"
        + "}"
        + super.toString();
  }
}

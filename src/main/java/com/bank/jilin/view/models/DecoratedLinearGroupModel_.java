/*
 * Four listener fields are each set through a fluent setter that first calls onMutation. The bind,
 * unbind and visibility hooks invoke the matching listener when one is set and otherwise keep the
 * group's own behaviour. The other setters forward to the group and return this subclass, so a
 * chain of calls keeps its type. equals and hashCode add listener presence to the group's own
 * comparison, and reset clears all four listeners.
 */
package com.bank.jilin.view.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model for DecoratedLinearGroupModel. The group inflates decorated_linear_group and lays the
 * models added through the builder out inside it; this class adds the listeners and the fluent
 * setters that the builder promises.
 */
public class DecoratedLinearGroupModel_ extends DecoratedLinearGroupModel implements GeneratedModel<ModelGroupHolder>, DecoratedLinearGroupModelBuilder {
  /**
   * Null means no callback. The same holds for the three listener fields below.
   */
  private OnModelBoundListener<DecoratedLinearGroupModel_, ModelGroupHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DecoratedLinearGroupModel_, ModelGroupHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DecoratedLinearGroupModel_, ModelGroupHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DecoratedLinearGroupModel_, ModelGroupHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DecoratedLinearGroupModel_() {
    super();
  }

  /**
   * Does nothing here; the bound listener runs only after binding, in handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ModelGroupHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final ModelGroupHolder object, int position) {
    // Epoxy calls this after the group's bind, so the listener sees the child views already bound.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  public DecoratedLinearGroupModel_ onBind(OnModelBoundListener<DecoratedLinearGroupModel_, ModelGroupHolder> listener) {
    // onMutation runs Epoxy's check against changing a model after it has been added to a
    // controller. Each listener setter calls it before storing.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ModelGroupHolder object) {
    // super.unbind runs first, so the group has unbound its children before the listener hears of
    // it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public DecoratedLinearGroupModel_ onUnbind(OnModelUnboundListener<DecoratedLinearGroupModel_, ModelGroupHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ModelGroupHolder object) {
    // Here the listener runs before the group's own handling, unlike the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public DecoratedLinearGroupModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DecoratedLinearGroupModel_, ModelGroupHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ModelGroupHolder object) {
    // Same order as for the state change: the listener first, then the group.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public DecoratedLinearGroupModel_ onVisibilityChanged(OnModelVisibilityChangedListener<DecoratedLinearGroupModel_, ModelGroupHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DecoratedLinearGroupModel_ shouldSaveViewState(boolean shouldSaveViewState) {
    // Checked like the listener setters, then stored by the group.
    onMutation();
    super.shouldSaveViewState(shouldSaveViewState);
    return this;
  }

  /**
   * The id overloads only forward to the group. Returning this typed as DecoratedLinearGroupModel_
   * keeps the chain on this class's setters.
   */
  @Override
  public DecoratedLinearGroupModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DecoratedLinearGroupModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DecoratedLinearGroupModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DecoratedLinearGroupModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DecoratedLinearGroupModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DecoratedLinearGroupModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Replaces the group's layout resource and keeps the chain typed.
   */
  @Override
  public DecoratedLinearGroupModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DecoratedLinearGroupModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Visibility setters forward to the group unchanged.
   */
  @Override
  public DecoratedLinearGroupModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DecoratedLinearGroupModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DecoratedLinearGroupModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DecoratedLinearGroupModel_ reset() {
    // Clearing the listeners before super.reset means a reset model carries no callbacks into its
    // next use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  /**
   * Two models with the same children, one with an onBind listener and one without, compare
   * unequal. Epoxy then treats the item as changed.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DecoratedLinearGroupModel_)) {
      return false;
    }
    // The group's own equals compares the child models.
    if (!super.equals(o)) {
      return false;
    }
    DecoratedLinearGroupModel_ that = (DecoratedLinearGroupModel_) o;
    // Listeners are compared only by presence, as in the other generated models.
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
    // Each listener adds 1 when set and 0 when absent, at a fixed place in the chain of
    // multiplications by 31. Models that equals finds equal therefore hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields of this class are listed; the group's own string follows the braces.
    return "DecoratedLinearGroupModel_{" +
        "}" + super.toString();
  }
}

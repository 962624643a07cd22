/*
 * Epoxy model that creates an IncomeListHeader view in code and pushes its margins and date type
 * into it, with chained setters for use from an Epoxy controller. Setters record which attributes
 * were assigned in a bit set and store values; bind either applies everything or, given the
 * previously bound model, calls only the view setters whose values changed. Optional bound,
 * unbound and visibility listeners are stored by the chained registration methods and invoked from
 * the matching lifecycle callbacks. Equality and hash codes cover the attribute values but only
 * the presence of each listener.
 */
package com.bank.jilin.view.ui.fragment.main.settlement.model;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class IncomeListHeaderModel_ extends EpoxyModel<IncomeListHeader> implements GeneratedModel<IncomeListHeader>,
    IncomeListHeaderModelBuilder {
  private OnModelBoundListener<IncomeListHeaderModel_, IncomeListHeader> onModelBoundListener;

  private OnModelUnboundListener<IncomeListHeaderModel_, IncomeListHeader> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<IncomeListHeaderModel_, IncomeListHeader> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<IncomeListHeaderModel_, IncomeListHeader> onModelVisibilityChangedListener;

  /**
   * Bit 0 is set by margins(...) and bit 1 by dateType(...); bind reads bit 0 to choose between
   * setMargins(margins) and the no-argument setMargins().
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private Margin margins;

  private String dateType;

  @Override
  public IncomeListHeader buildView(ViewGroup parent) {
    IncomeListHeader v = new IncomeListHeader(parent.getContext());
    // The view fills the parent's width and wraps its content height; MarginLayoutParams allows
    // margins to be set on these layout params.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final IncomeListHeader object) {
    super.bind(object);
    // When margins(...) was never called, the no-argument setter runs instead, so the view is
    // still told about margins on every full bind.
    if(assignedAttributes.get(0)){
      object.setMargins(margins);
    }else {
      object.setMargins();
    }
    // The date type is always passed, including null, because a full bind has no earlier state to
    // compare against.
    object.setDateType(dateType);
  }

  @Override
  public void bind(final IncomeListHeader object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare, so everything is applied through
    // the full bind.
    if (!(previousModel instanceof IncomeListHeaderModel_)) {
      bind(object);
      return;
    }
    IncomeListHeaderModel_ that = (IncomeListHeaderModel_) previousModel;
    super.bind(object);
    if(assignedAttributes.get(0)){
      if(that.assignedAttributes.get(0)){
        // Both models assigned margins: the view is only updated when the values differ, with
        // null-safe comparison; two equal Margin values leave the view untouched.
        if ((margins != null ? !margins.equals(that.margins) : that.margins != null)) {
          object.setMargins(margins);
        }
      }else {
        object.setMargins(margins);
      }
    }else {
      // This model has no margins but the previous one had, so the no-argument setter replaces the
      // old ones; if neither assigned margins, nothing is called.
      if(that.assignedAttributes.get(0)){
        object.setMargins();
      }
    }
    // Unlike margins, the date type has no assigned-bit check: a change from any value to null, or
    // back, still triggers the setter.
    if ((dateType != null ? !dateType.equals(that.dateType) : that.dateType != null)) {
      object.setDateType(dateType);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final IncomeListHeader object, final int position) {
  }

  @Override
  public void handlePostBind(final IncomeListHeader object, int position) {
    // The bound listener runs after binding and receives the adapter position of this model.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  public IncomeListHeaderModel_ onBind(
      OnModelBoundListener<IncomeListHeaderModel_, IncomeListHeader> onModelBoundListener) {
    // Each registration calls onMutation first, so Epoxy can reject changes to a model that is
    // already added to a controller.
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(IncomeListHeader object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  public IncomeListHeaderModel_ onUnbind(
      OnModelUnboundListener<IncomeListHeaderModel_, IncomeListHeader> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final IncomeListHeader object) {
    // The registered listener is notified before the base class handles the state change.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public IncomeListHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<IncomeListHeaderModel_, IncomeListHeader> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final IncomeListHeader object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public IncomeListHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<IncomeListHeaderModel_, IncomeListHeader> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public IncomeListHeaderModel_ margins(Margin margins) {
    // The bit is set even when margins is null, so margins(null) makes bind call setMargins(null)
    // rather than the no-argument setter.
    assignedAttributes.set(0);
    onMutation();
    this.margins = margins;
    return this;
  }


  public Margin margins() {
    return this.margins;
  }

  @Override
  public IncomeListHeaderModel_ dateType(String dateType) {
    // Setting the date type goes through onMutation like every other setter, so it must happen
    // before the model is added.
    assignedAttributes.set(1);
    onMutation();
    this.dateType = dateType;
    return this;
  }


  public String dateType() {
    return this.dateType;
  }

  public IncomeListHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  public IncomeListHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public IncomeListHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public IncomeListHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public IncomeListHeaderModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  public IncomeListHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @SuppressWarnings("unchecked")
  public IncomeListHeaderModel_ layout(int layoutRes) {
    // The view is built in buildView, so a layout resource would have nothing to inflate; this
    // call always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @SuppressWarnings("unchecked")
  public IncomeListHeaderModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public IncomeListHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public IncomeListHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public IncomeListHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the header fill a whole row in a grid layout, e.g. all
    // 3 spans when there are 3.
    return totalSpanCount;
  }

  @Override
  public IncomeListHeaderModel_ reset() {
    // Listeners, assignment bits and values are cleared before the base reset, returning the model
    // to its just-constructed state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    margins = null;
    dateType = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof IncomeListHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    IncomeListHeaderModel_ that = (IncomeListHeaderModel_) o;
    // Listeners count only by whether they are set, so swapping one listener for another does not
    // make two models unequal and does not force a rebind on diffing.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
      return false;
    }
    if (dateType != null ? !dateType.equals(that.dateType) : that.dateType != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which also looks only at whether each listener
    // is present.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (margins != null ? margins.hashCode() : 0);
    result = 31 * result + (dateType != null ? dateType.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "IncomeListHeaderModel_{" +
        "margins_Margin=" + margins +
        ", dateType_String=" + dateType +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}

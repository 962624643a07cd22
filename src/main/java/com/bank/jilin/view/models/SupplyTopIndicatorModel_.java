/*
 * Supplies a RecyclerView item for Epoxy that creates a SupplyTopIndicator in code, holds a margin
 * and an index, and pushes them to the view when it is bound. Each setter records in a two-bit
 * BitSet whether its attribute was assigned: bit 0 is margins and bit 1 is index. Bind uses those
 * bits to call either the setter that takes a value or the view's no-argument setter. The overload
 * of bind that takes a previous model calls only the setters whose value or assignment state
 * changed. Every setter and listener registration calls onMutation before writing, so Epoxy can
 * check that the model is not changed after it has been added.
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
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class SupplyTopIndicatorModel_ extends EpoxyModel<SupplyTopIndicator>
    implements GeneratedModel<SupplyTopIndicator>, SupplyTopIndicatorModelBuilder {
  private OnModelBoundListener<SupplyTopIndicatorModel_, SupplyTopIndicator> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SupplyTopIndicatorModel_, SupplyTopIndicator> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SupplyTopIndicatorModel_, SupplyTopIndicator> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SupplyTopIndicatorModel_, SupplyTopIndicator> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set once margins(...) is called and bit 1 once index(...) is called, even with null
   * or 0. Only reset clears them, after which bind falls back to the view's no-argument setters.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private Margin margins_Margin;

  private int index_Int;

  @Override
  public SupplyTopIndicator buildView(ViewGroup parent) {
    // The view is built in code rather than inflated; its width fills the parent and its height
    // wraps the content.
    SupplyTopIndicator v = new SupplyTopIndicator(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final SupplyTopIndicator view) {
    super.bind(view);
    // An unassigned attribute is not skipped: the no-argument setter runs, so a recycled view does
    // not keep a value left by an earlier model.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      view.setMargins(margins_Margin);
    } else {
      view.setMargins();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      view.setIndex(index_Int);
    } else {
      view.setIndex();
    }
  }

  @Override
  public void bind(final SupplyTopIndicator view, EpoxyModel previousModel) {
    // A previous model of another class has no comparable fields, so the full bind runs instead.
    if (!(previousModel instanceof SupplyTopIndicatorModel_)) {
      bind(view);
      return;
    }
    SupplyTopIndicatorModel_ that = (SupplyTopIndicatorModel_) previousModel;
    super.bind(view);
    // Each attribute has four cases. If both models assigned it, the setter runs only when the
    // values differ, and the margin test is null-safe. If only this model assigned it, the setter
    // runs. If only the previous model did, the no-argument setter restores the default. If
    // neither did, nothing runs. Example: with previous index 2 and this index 2 there is no call;
    // with this index 3, setIndex(3) runs.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if ((margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null)) {
          view.setMargins(margins_Margin);
        }
      } else {
        view.setMargins(margins_Margin);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      view.setMargins();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (index_Int != that.index_Int) {
        view.setIndex(index_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      view.setIndex();
    }
  }

  /**
   * Nothing runs before binding; handlePostBind runs afterwards and hands the adapter position to
   * the bound listener.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SupplyTopIndicator view,
      final int position) {
  }

  @Override
  public void handlePostBind(final SupplyTopIndicator view, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
  }

  /**
   * Passing null removes any earlier listener, and handlePostBind then does nothing.
   */
  @Override
  public SupplyTopIndicatorModel_ onBind(
      OnModelBoundListener<SupplyTopIndicatorModel_, SupplyTopIndicator> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SupplyTopIndicator view) {
    // The base unbind runs first, and only then is the registered listener told.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public SupplyTopIndicatorModel_ onUnbind(
      OnModelUnboundListener<SupplyTopIndicatorModel_, SupplyTopIndicator> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SupplyTopIndicator view) {
    // The registered listener is called before the base implementation; when no listener is set,
    // only the base implementation runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public SupplyTopIndicatorModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SupplyTopIndicatorModel_, SupplyTopIndicator> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SupplyTopIndicator view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public SupplyTopIndicatorModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SupplyTopIndicatorModel_, SupplyTopIndicator> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SupplyTopIndicatorModel_ margins(Margin margins) {
    // Bit 0 is marked even when margins is null, so bind then calls setMargins(null) rather than
    // the no-argument setMargins().
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  @Override
  public SupplyTopIndicatorModel_ index(int index) {
    // Bit 1 is marked even for 0, so after index(0) bind calls setIndex(0) and not setIndex().
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.index_Int = index;
    return this;
  }

  public int index() {
    return index_Int;
  }

  @Override
  public SupplyTopIndicatorModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SupplyTopIndicatorModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SupplyTopIndicatorModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SupplyTopIndicatorModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SupplyTopIndicatorModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SupplyTopIndicatorModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SupplyTopIndicatorModel_ layout(int layoutRes) {
    // Layout resources cannot be used because buildView creates the view in code; getDefaultLayout
    // throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SupplyTopIndicatorModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SupplyTopIndicatorModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SupplyTopIndicatorModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SupplyTopIndicatorModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SupplyTopIndicatorModel_ reset() {
    // Returns the model to its unassigned state: all four listeners become null, both bits are
    // cleared, margins becomes null and index becomes 0, and then the base fields are reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    margins_Margin = null;
    index_Int = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SupplyTopIndicatorModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SupplyTopIndicatorModel_ that = (SupplyTopIndicatorModel_) o;
    // Listeners are compared only as set or unset, so swapping one non-null listener for another
    // does not make two models differ.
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
    if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
      return false;
    }
    if (index_Int != that.index_Int) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals: each listener adds 1 or 0, margins adds its own hash or 0 for null, and
    // index is added as is, with the result multiplied by 31 before each step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + index_Int;
    return result;
  }

  @Override
  public String toString() {
    return "SupplyTopIndicatorModel_{"
        + "margins_Margin=" + margins_Margin
        + ", index_Int=" + index_Int
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the whole span count makes the item fill its row in a grid; for example, it takes
    // all 4 spans when the grid has 4.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}

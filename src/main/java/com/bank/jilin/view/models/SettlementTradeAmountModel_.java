/*
 * Epoxy model that builds a SettlementTradeAmount view in code and pushes three attributes into
 * it: a type string, margins and a MchtTradeCountResponse. Chained setters store each value, mark
 * its slot in a three-bit set and call onMutation. Epoxy then calls buildView once per view, bind
 * to push the values, and unbind and the visibility hooks to pass events to optional listeners.
 * Only the margin bit changes what bind does: it chooses between the stored Margin and the view's
 * no-argument setMargins. Equality and hashing cover the three values plus whether each listener
 * is present, and Epoxy's diffing relies on them.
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
import com.bank.jilin.model.MchtTradeCountResponse;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class SettlementTradeAmountModel_ extends EpoxyModel<SettlementTradeAmount> implements GeneratedModel<SettlementTradeAmount>, SettlementTradeAmountModelBuilder {
  /**
   * Optional callbacks stay null until set through onBind, onUnbind or the two visibility setters,
   * and reset returns all four to null.
   */
  private OnModelBoundListener<SettlementTradeAmountModel_, SettlementTradeAmount> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SettlementTradeAmountModel_, SettlementTradeAmount> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SettlementTradeAmountModel_, SettlementTradeAmount> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SettlementTradeAmountModel_, SettlementTradeAmount> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Slot 0 marks type, slot 1 margins and slot 2 data as explicitly set, but bind reads only slot
   * 1. So an explicit margins(null) is pushed as null, while never calling margins falls back to
   * setMargins().
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  private String type_String;
  private Margin margins_Margin;
  private MchtTradeCountResponse data_MchtTradeCountResponse;

  @Override
  public SettlementTradeAmount buildView(ViewGroup parent) {
    // Runs once per new view, not per bind. Width fills the parent and height wraps the content,
    // and the params are the margin-carrying kind.
    SettlementTradeAmount v = new SettlementTradeAmount(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SettlementTradeAmount object, final int position) {
  }

  @Override
  @SuppressWarnings({"unchecked", "MultipleUnaryOperators"})
  public void bind(final SettlementTradeAmount object) {
    super.bind(object);
    // Bit 1 tells "margins(...) was called" apart from "never called". A model without margins
    // therefore resets the view through the no-argument overload instead of passing null.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setMargins(margins_Margin);
    } else {
      object.setMargins();
    }
    // Type is set before data, and bind in full always pushes both, null included.
    object.setType(type_String);
    object.setData(data_MchtTradeCountResponse);
  }

  @Override
  @SuppressWarnings({"unchecked", "MultipleUnaryOperators"})
  public void bind(final SettlementTradeAmount object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so every attribute is
    // pushed as in a full bind.
    if (!(previousModel instanceof SettlementTradeAmountModel_)) {
      bind(object);
      return;
    }
    SettlementTradeAmountModel_ that = (SettlementTradeAmountModel_) previousModel;
    super.bind(object);
    // There are four margin cases. If both models assigned margins and they differ, the new one is
    // pushed. If only this one assigned, it is pushed. If only the previous one assigned,
    // setMargins() clears it. If neither did, the view is left alone. For example, previous
    // margins(m) with this model never set runs setMargins() once.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
          object.setMargins(margins_Margin);
        }
      } else {
        object.setMargins(margins_Margin);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setMargins();
    }
    // Type is pushed first, only when not equal to the previous model's value; data is pushed when
    // it is not equal or the type changed, with two nulls counted as equal. An equals on
    // MchtTradeCountResponse that misses a changed field leaves stale data shown.
    boolean typeChanged = type_String != null ? !type_String.equals(that.type_String) : that.type_String != null;
    if (typeChanged) {
      object.setType(type_String);
    }
    if (typeChanged || (data_MchtTradeCountResponse != null ? !data_MchtTradeCountResponse.equals(that.data_MchtTradeCountResponse) : that.data_MchtTradeCountResponse != null)) {
      object.setData(data_MchtTradeCountResponse);
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "MultipleUnaryOperators"})
  public void handlePostBind(final SettlementTradeAmount object, int position) {
    // Called after bind, and it is the only hook that passes the adapter position to the listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public SettlementTradeAmountModel_ onBind(
      OnModelBoundListener<SettlementTradeAmountModel_, SettlementTradeAmount> listener) {
    // onMutation comes before the write so Epoxy can reject changes to a model already added to a
    // controller. Every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SettlementTradeAmount object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SettlementTradeAmountModel_ onUnbind(
      OnModelUnboundListener<SettlementTradeAmountModel_, SettlementTradeAmount> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SettlementTradeAmount object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The listener hears the new state before the base class handles it.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SettlementTradeAmountModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettlementTradeAmountModel_, SettlementTradeAmount> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SettlementTradeAmount object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SettlementTradeAmountModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SettlementTradeAmountModel_, SettlementTradeAmount> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettlementTradeAmountModel_ type(String type) {
    // Setting the bit before storing lets bind and reset track explicit assignment, even when the
    // value is null.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.type_String = type;
    return this;
  }

  public String type() {
    return type_String;
  }

  @Override
  public SettlementTradeAmountModel_ margins(Margin margins) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  @Override
  public SettlementTradeAmountModel_ data(MchtTradeCountResponse data) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.data_MchtTradeCountResponse = data;
    return this;
  }

  public MchtTradeCountResponse data() {
    return data_MchtTradeCountResponse;
  }

  @Override
  public SettlementTradeAmountModel_ id(long id) {
    // These overrides only narrow the return type, so chained calls keep this class's setters
    // available.
    super.id(id);
    return this;
  }

  @Override
  public SettlementTradeAmountModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SettlementTradeAmountModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SettlementTradeAmountModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SettlementTradeAmountModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SettlementTradeAmountModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SettlementTradeAmountModel_ layout(int layoutRes) {
    // The view comes from buildView, so a layout resource cannot apply, and getDefaultLayout
    // throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SettlementTradeAmountModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SettlementTradeAmountModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SettlementTradeAmountModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SettlementTradeAmountModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  @SuppressWarnings({"unchecked", "MultipleUnaryOperators"})
  public SettlementTradeAmountModel_ reset() {
    // Clears listeners, assignment bits and values before the base reset, so a reused model binds
    // as if it were new.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.type_String = null;
    this.margins_Margin = null;
    this.data_MchtTradeCountResponse = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SettlementTradeAmountModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SettlementTradeAmountModel_ that = (SettlementTradeAmountModel_) o;
    // Listeners count only by presence. Two models whose set lambdas differ still compare equal,
    // so swapping one listener for another does not make Epoxy rebind.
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
    if (type_String != null ? !type_String.equals(that.type_String) : that.type_String != null) {
      return false;
    }
    if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
      return false;
    }
    if (data_MchtTradeCountResponse != null ? !data_MchtTradeCountResponse.equals(that.data_MchtTradeCountResponse) : that.data_MchtTradeCountResponse != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, and each value adds its own hash, folded with the
    // usual 31 multiplier.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (type_String != null ? type_String.hashCode() : 0);
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + (data_MchtTradeCountResponse != null ? data_MchtTradeCountResponse.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and assignment bits are left out of the text.
    return "SettlementTradeAmountModel_{"
        + "type_String=" + type_String
        + ", margins_Margin=" + margins_Margin
        + ", data_MchtTradeCountResponse=" + data_MchtTradeCountResponse
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model always takes a full row. With totalSpanCount 4 it returns 4, so no other item
    // shares its row in a grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}

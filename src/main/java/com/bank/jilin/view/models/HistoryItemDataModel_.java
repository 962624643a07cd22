/*
 * An Epoxy model that supplies one HistoryItemData row, built in code, with optional margins, a
 * HistoryItem and a click listener. Setters record values and call onMutation; bind pushes them
 * onto the view, and the two-argument bind compares against the previous model so that only
 * changed values are reapplied. A BitSet records which attributes were assigned, so unset margins
 * fall back to the view's no-argument setMargins. Lifecycle and visibility listeners are held here
 * and called from the matching Epoxy callbacks. equals and hashCode compare listeners only by
 * whether they are null.
 */
package com.bank.jilin.view.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.bank.jilin.model.HistoryItem;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class HistoryItemDataModel_ extends EpoxyModel<HistoryItemData> implements GeneratedModel<HistoryItemData>, HistoryItemDataModelBuilder {
  private OnModelBoundListener<HistoryItemDataModel_, HistoryItemData> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HistoryItemDataModel_, HistoryItemData> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HistoryItemDataModel_, HistoryItemData> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HistoryItemDataModel_, HistoryItemData> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by margins(...) and bit 1 by data(...). Only bit 0 is read during binding, where
   * it picks explicit or default margins.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  private Margin margins_Margin;
  private HistoryItem data_HistoryItem;
  private View.OnClickListener click_OnClickListener = null;

  @Override
  public HistoryItemData buildView(ViewGroup parent) {
    HistoryItemData hItemData = new HistoryItemData(parent.getContext());
    // MarginLayoutParams let the view's margins be applied. The row fills the parent's width and
    // is as tall as its content.
    hItemData.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.MarginLayoutParams.MATCH_PARENT,
        ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return hItemData;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HistoryItemData object, final int position) {

  }

  @Override
  public void bind(final HistoryItemData object) {
    super.bind(object);
    // The check uses the bit, not a null test, so an explicit margins(null) is still passed
    // through as null. A model that never called margins gets setMargins().
    if(assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMargins(margins_Margin);
    } else {
      object.setMargins();
    }
    object.setData(data_HistoryItem);
    object.setClick(click_OnClickListener);
  }

  @Override
  public void bind(final HistoryItemData object, EpoxyModel previousModel) {
    // A model of another type gives nothing to compare against, so every attribute is bound in
    // full.
    if (!(previousModel instanceof HistoryItemDataModel_)) {
      bind(object);
      return;
    }
    HistoryItemDataModel_ that = (HistoryItemDataModel_) previousModel;
    super.bind(object);

    if(assignedAttributes_epoxyGeneratedModel.get(0)) {
      // Margins are reapplied when the previous model never assigned them or holds a non-equal
      // value. For example, previous M1 and current M1 skip the call, while previous unset and
      // current M1 call setMargins(M1).
      if(!that.assignedAttributes_epoxyGeneratedModel.get(0) || (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null)) {
        object.setMargins(margins_Margin);
      }
    } else if(that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMargins();
    }
    if((data_HistoryItem != null ? !data_HistoryItem.equals(that.data_HistoryItem) : that.data_HistoryItem != null)) {
      object.setData(data_HistoryItem);
    }
    // Listeners are compared only by nullness. Going from null to a listener, or back, reapplies
    // it; swapping one non-null listener for another does not call setClick.
    if((click_OnClickListener == null) != (that.click_OnClickListener == null)) {
      object.setClick(click_OnClickListener);
    }
  }

  @Override
  public void handlePostBind(final HistoryItemData object, int position) {
    // Runs after binding completes and passes the adapter position to the bound listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public HistoryItemDataModel_ onBind(
      OnModelBoundListener<HistoryItemDataModel_, HistoryItemData> listener) {
    // onMutation comes before the field changes so that Epoxy can check whether the model is being
    // changed after it was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HistoryItemData object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the click listener stops a recycled view from keeping this model's handler.
    object.setClick(null);
  }

  @Override
  public HistoryItemDataModel_ onUnbind(
      OnModelUnboundListener<HistoryItemDataModel_, HistoryItemData> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final HistoryItemData object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The registered listener runs before the base class handles the state change. The same
      // order holds in onVisibilityChanged below.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HistoryItemDataModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryItemDataModel_, HistoryItemData> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final HistoryItemData object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HistoryItemDataModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryItemDataModel_, HistoryItemData> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HistoryItemDataModel_ margins(Margin margins) {
    // The bit is set even when margins is null. This marks the value as explicitly assigned.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  @Override
  public HistoryItemDataModel_ data(HistoryItem data) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.data_HistoryItem = data;
    return this;
  }

  public HistoryItem data() {
    return data_HistoryItem;
  }

  @Override
  public HistoryItemDataModel_ click(
      OnModelClickListener<HistoryItemDataModel_, HistoryItemData> click_) {
    onMutation();
    if (click_ == null) {
      this.click_OnClickListener = null;
    } else {
      // The wrapper adapts the model-aware listener to a plain View.OnClickListener. This lets
      // bind and unbind treat both click overloads the same way.
      this.click_OnClickListener = new WrappedEpoxyModelClickListener<>(click_);
    }
    return this;
  }

  @Override
  public HistoryItemDataModel_ click(View.OnClickListener click) {
    onMutation();
    this.click_OnClickListener = click;
    return this;
  }

  public View.OnClickListener click() {
    return click_OnClickListener;
  }

  @Override
  public HistoryItemDataModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HistoryItemDataModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HistoryItemDataModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HistoryItemDataModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HistoryItemDataModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public HistoryItemDataModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HistoryItemDataModel_ layout(int layoutRes) {
    // The view is built in buildView, so a layout resource cannot be used. getDefaultLayout throws
    // for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HistoryItemDataModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public HistoryItemDataModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HistoryItemDataModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HistoryItemDataModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public HistoryItemDataModel_ reset() {
    // Clearing the BitSet makes a later bind fall back to default margins until margins(...) is
    // called again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    margins_Margin = null;
    data_HistoryItem = null;
    click_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning the full span count makes the row take a whole grid row. For example, spanCount 3
    // gives 3.
    return spanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HistoryItemDataModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HistoryItemDataModel_ that = (HistoryItemDataModel_) o;
      // Listeners count as equal whenever both are null or both are set. This matches hashCode,
      // which adds only 1 or 0 for each one.
      if((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
    return false;
  }
      if((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
    return false;
  }
      if((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
    return false;
  }
      if((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
    return false;
  }
    if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
      return false;
    }
    if (data_HistoryItem != null ? !data_HistoryItem.equals(that.data_HistoryItem) : that.data_HistoryItem != null) {
      return false;
    }
      if((click_OnClickListener == null) != (that.click_OnClickListener == null)) {
    return false;
  }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Margins and data add their own hash codes, or 0 when null. Each step multiplies the running
    // result by 31 before adding.
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + (data_HistoryItem != null ? data_HistoryItem.hashCode() : 0);
    result = 31 * result + (click_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the three view attributes are printed, with the base model's description appended.
    // Listeners for lifecycle events are left out.
    return "HistoryItemDataModel_{" +
        "margins_Margin=" + margins_Margin +
        ", data_HistoryItem=" + data_HistoryItem +
        ", click_OnClickListener=" + click_OnClickListener +
        "}" + super.toString();
  }
}

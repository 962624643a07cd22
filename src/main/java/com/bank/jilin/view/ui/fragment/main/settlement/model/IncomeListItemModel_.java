/*
 * Describes one income list row for an Epoxy-driven RecyclerView. The row's view is built in code,
 * not from a layout resource. Builder-style setters store the data, bgColor, click and margins
 * values, and each setter calls onMutation first. bind pushes every value onto the IncomeListItem.
 * The two-argument bind compares with the previously bound model and pushes only the values that
 * changed. equals and hashCode cover the same values, which is what lets Epoxy tell whether a row
 * changed between builds. Bound, unbound and visibility callbacks are passed on to the optional
 * listeners registered through onBind, onUnbind and the visibility setters.
 */
package com.bank.jilin.view.ui.fragment.main.settlement.model;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.model.TxnOfflineDetailModel;
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class IncomeListItemModel_ extends EpoxyModel<IncomeListItem>
    implements GeneratedModel<IncomeListItem>, IncomeListItemModelBuilder {
  private OnModelBoundListener<IncomeListItemModel_, IncomeListItem> onModelBoundListener;
  private OnModelUnboundListener<IncomeListItemModel_, IncomeListItem> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<IncomeListItemModel_, IncomeListItem> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<IncomeListItemModel_, IncomeListItem> onModelVisibilityChangedListener;
  /**
   * Records which attributes were set explicitly: bit 0 by data() and bit 3 by margins(). Only bit
   * 3 is read, to choose between setMargins(margins) and the view's no-argument setMargins().
   */
  private final BitSet assignedAttributes = new BitSet(4);
  private TxnOfflineDetailModel data;
  /**
   * Stays 0 unless bgColor() is called; it is pushed to the view on every full bind.
   */
  private int bgColor = 0;
  private KeyedListener<?, View.OnClickListener> click = null;
  private Margin margins;

  @Override
  public IncomeListItem buildView(ViewGroup parent) {
    IncomeListItem view = new IncomeListItem(parent.getContext());
    // The row fills the parent's width and wraps its content height, held in MarginLayoutParams.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(final IncomeListItem object) {
    super.bind(object);
    // The bit, not a null check, decides: margins(null) still sets bit 3, so the view gets
    // setMargins(null) instead of its default.
    if (assignedAttributes.get(3)) {
      object.setMargins(margins);
    } else {
      object.setMargins();
    }
    object.setBgColor(bgColor);
    object.setData(data);
    object.setClick(click);
  }

  @Override
  public void bind(final IncomeListItem object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so every value is
    // pushed.
    if (!(previousModel instanceof IncomeListItemModel_)) {
      bind(object);
      return;
    }
    IncomeListItemModel_ that = (IncomeListItemModel_) previousModel;
    super.bind(object);
    // Four cases. Both models set margins: push only if the values differ. Only this one set them:
    // push. Only the previous one set them: restore the default with setMargins(). Neither did: do
    // nothing. For example, previous margins(m) and current unset calls setMargins().
    if (assignedAttributes.get(3)) {
      if (that.assignedAttributes.get(3)) {
        if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
          object.setMargins(margins);
        }
      } else {
        object.setMargins(margins);
      }
    } else if (that.assignedAttributes.get(3)) {
      object.setMargins();
    }
    if (this.bgColor != that.bgColor) {
      object.setBgColor(bgColor);
    }
    // The comparison is null-safe: two null values count as equal, so nothing is pushed.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      object.setData(data);
    }
    if (click != null ? !click.equals(that.click) : that.click != null) {
      object.setClick(click);
    }
  }

  @Override
  public void handlePostBind(final IncomeListItem object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public IncomeListItemModel_ onBind(
      OnModelBoundListener<IncomeListItemModel_, IncomeListItem> listener) {
    // Calls onMutation so Epoxy can reject changes made after the model was added to a controller.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final IncomeListItem object,
      final int position) {
    
  }

  @Override
  public void unbind(IncomeListItem object) {
    // The listener is notified before the click is cleared, so it still sees the view as it was
    // bound.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clears the click so a recycled view keeps no listener from this row.
    object.setClick(null);
  }

  @Override
  public IncomeListItemModel_ onUnbind(
      OnModelUnboundListener<IncomeListItemModel_, IncomeListItem> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final IncomeListItem object) {
    // The registered listener runs before the base class handles the state change.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public IncomeListItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<IncomeListItemModel_, IncomeListItem> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final IncomeListItem object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public IncomeListItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<IncomeListItemModel_, IncomeListItem> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public IncomeListItemModel_ data(TxnOfflineDetailModel data) {
    // Sets bit 0, although binding never reads it; data is pushed whether or not it was set.
    assignedAttributes.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  public TxnOfflineDetailModel data() {
    return data;
  }

  @Override
  public IncomeListItemModel_ bgColor(int bgColor) {
    // Unlike data and margins, bgColor sets no bit, so the default 0 and an explicit 0 are
    // indistinguishable.
    onMutation();
    this.bgColor = bgColor;
    return this;
  }

  public int bgColor() {
    return bgColor;
  }

  @Override
  public IncomeListItemModel_ click(KeyedListener<?, View.OnClickListener> click) {
    // Diffing and equals compare clicks with KeyedListener.equals, so what counts as a new click
    // depends on that method.
    onMutation();
    this.click = click;
    return this;
  }

  public KeyedListener<?, View.OnClickListener> click() {
    return click;
  }

  @Override
  public IncomeListItemModel_ margins(Margin margins) {
    // Sets the bit before storing the value, so even a null Margin counts as assigned.
    assignedAttributes.set(3);
    onMutation();
    this.margins = margins;
    return this;
  }

  public Margin margins() {
    return margins;
  }

  @Override
  public IncomeListItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public IncomeListItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public IncomeListItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public IncomeListItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IncomeListItemModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public IncomeListItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public IncomeListItemModel_ layout(int layoutRes) {
    // The view comes from buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public IncomeListItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public IncomeListItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public IncomeListItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public IncomeListItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans every column; with a span count of 3 this returns 3, giving a full-width row.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    // This model has no layout resource to fall back on, so the default layout throws as layout()
    // does.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public IncomeListItemModel_ reset() {
    // Clears the listeners, the assigned bits and every attribute back to their field defaults
    // before the base reset runs.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    data = null;
    bgColor = 0;
    click = null;
    margins = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof IncomeListItemModel_)) {
      return false;
    }
    IncomeListItemModel_ that = (IncomeListItemModel_) o;
    // Fields are compared only after the base class's equality check passes.
    if (super.equals(o)) {
      // Listeners are compared only by whether they are present, so two models with different
      // bound listeners still count as equal.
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
      // The value attributes are compared null-safely, in the same way the diffing bind compares
      // them.
      if (data != null ? !data.equals(that.data) : that.data != null) {
        return false;
      }
      if (bgColor != that.bgColor) {
        return false;
      }
      if (click != null ? !click.equals(that.click) : that.click != null) {
        return false;
      }
      if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0 for presence, keeping equal models' hashes equal.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    // bgColor is added directly; 0 and an unset color hash the same.
    result = 31 * result + bgColor;
    result = 31 * result + (click != null ? click.hashCode() : 0);
    result = 31 * result + (margins != null ? margins.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the four value attributes, not the listeners, then appends the base class's text.
    return "IncomeListItemModel_{"
        + "data_TxnOfflineDetailModel=" + data
        + ", bgColor_Int=" + bgColor
        + ", click_KeyedListener=" + click
        + ", margins_Margin=" + margins
        + "}"
        + super.toString();
  }
}

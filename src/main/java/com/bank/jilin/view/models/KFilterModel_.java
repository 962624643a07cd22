/*
 * Describes one filter row for an Epoxy list and pushes it into a KFilter view that the model
 * builds in code. The model holds the checked index, the FilterData list, text padding, background
 * resource, margins and two callbacks. Chainable setters store each value and return the model.
 * The one-argument bind applies every value to the view, while the two-argument bind applies only
 * those that differ from the model previously bound to the same view. handlePostBind then runs the
 * bound listener and initRadio, and unbind clears both callbacks from the view; equals and
 * hashCode compare the same values plus whether each model listener is set.
 */
package com.bank.jilin.view.models;

import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class KFilterModel_ extends EpoxyModel<KFilter> implements GeneratedModel<KFilter>, KFilterModelBuilder {
  private OnModelBoundListener<KFilterModel_, KFilter> onModelBoundListener;

  private OnModelUnboundListener<KFilterModel_, KFilter> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<KFilterModel_, KFilter> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<KFilterModel_, KFilter> onModelVisibilityChangedListener;

  /**
   * Tracks which optional setters were called: only data sets bit 1 and only margins sets bit 4,
   * and only bit 4 is read, in both bind methods, to choose between setMargins(margins) and the
   * no-argument setMargins().
   */
  private final BitSet assignedAttributes = new BitSet(7);

  private int checked = 0;

  private List<FilterData> data;

  private int textPadding = 0;

  private int bgResId = 0;

  private Margin margins;

  private KeyedListener<?, RadioGroup.OnCheckedChangeListener> onCheckedChange = null;

  /**
   * Compared only by whether it is null, in the diffing bind, equals and hashCode alike, so
   * swapping one non-null function for another does not make two models differ.
   */
  private Function1<? super Integer, Unit> onItemClick = null;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final KFilter object, final int position) {
  }

  @Override
  public KFilter buildView(ViewGroup parent) {
    KFilter v = new KFilter(parent.getContext());
    // Full width and content height; MarginLayoutParams gives the view margin fields that plain
    // LayoutParams lack.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final KFilter object) {
    super.bind(object);
    // Once margins(...) has been called, even with null, that value is passed on; otherwise the
    // view gets the no-argument overload.
    if (assignedAttributes.get(4)) {
      object.setMargins(margins);
    } else {
      object.setMargins();
    }
    object.setBgResId(bgResId);
    object.setData(data);
    object.setChecked(checked);
    object.setTextPadding(textPadding);
    object.setOnItemClick(onItemClick);
    object.setOnCheckedChange(onCheckedChange);
  }

  @Override
  public void bind(final KFilter object, EpoxyModel previousModel) {
    // A previous model of another class offers nothing to diff against, so every value is applied
    // through the full bind.
    if (!(previousModel instanceof KFilterModel_)) {
      bind(object);
      return;
    }
    KFilterModel_ that = (KFilterModel_) previousModel;
    super.bind(object);
    // Four cases: both models assigned margins and the values differ, so set them; only this one
    // assigned them, so set them; only the previous one did, so return to the no-argument form;
    // neither did, so leave the view alone.
    if (assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
          object.setMargins(margins);
        }
      } else {
        object.setMargins(margins);
      }
    } else if (that.assignedAttributes.get(4)) {
      object.setMargins();
    }
    if (bgResId != that.bgResId) {
      object.setBgResId(bgResId);
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      object.setData(data);
    }
    if (checked != that.checked) {
      object.setChecked(checked);
    }
    if (textPadding != that.textPadding) {
      object.setTextPadding(textPadding);
    }
    // Only a change between null and non-null reaches the view here; a different non-null function
    // replacing another is not pushed.
    if ((onItemClick == null) != (that.onItemClick == null)) {
      object.setOnItemClick(onItemClick);
    }
    if (onCheckedChange != null ? !onCheckedChange.equals(that.onCheckedChange) : that.onCheckedChange != null) {
      object.setOnCheckedChange(onCheckedChange);
    }
  }

  @Override
  public void handlePostBind(final KFilter object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // initRadio runs after every setter from bind and after the bound listener, so it sees the
    // final data and checked index.
    object.initRadio();
  }

  @Override
  public KFilterModel_ onBind(
      OnModelBoundListener<KFilterModel_, KFilter> onModelBoundListener) {
    // onMutation lets the Epoxy base class refuse changes to a model that has already been added
    // to a controller, so it runs before the field is written.
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(KFilter object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // A recycled view must not keep callbacks that belong to a model it no longer shows.
    object.setOnCheckedChange(null);
    object.setOnItemClick(null);
  }

  @Override
  public KFilterModel_ onUnbind(
      OnModelUnboundListener<KFilterModel_, KFilter> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final KFilter object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public KFilterModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KFilterModel_, KFilter> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final KFilter object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public KFilterModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<KFilterModel_, KFilter> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public KFilterModel_ checked(int checked) {
    onMutation();
    this.checked = checked;
    return this;
  }

  public int checked() {
    return checked;
  }

  @Override
  public KFilterModel_ data(List<FilterData> data) {
    // Sets bit 1 before the mutation check, although bind never reads that bit.
    this.assignedAttributes.set(1);
    onMutation();
    this.data = data;
    return this;
  }

  public List<FilterData> data() {
    return data;
  }

  @Override
  public KFilterModel_ textPadding(int textPadding) {
    onMutation();
    this.textPadding = textPadding;
    return this;
  }

  public int textPadding() {
    return textPadding;
  }

  @Override
  public KFilterModel_ bgResId(int bgResId) {
    onMutation();
    this.bgResId = bgResId;
    return this;
  }

  public int bgResId() {
    return bgResId;
  }

  @Override
  public KFilterModel_ margins(Margin margins) {
    // Bit 4 stays set after this call even when margins is null, which makes bind pass null
    // instead of calling the no-argument setMargins().
    this.assignedAttributes.set(4);
    onMutation();
    this.margins = margins;
    return this;
  }

  public Margin margins() {
    return margins;
  }

  @Override
  public KFilterModel_ onCheckedChange(
      KeyedListener<?, RadioGroup.OnCheckedChangeListener> onCheckedChange) {
    onMutation();
    this.onCheckedChange = onCheckedChange;
    return this;
  }

  public KeyedListener<?, RadioGroup.OnCheckedChangeListener> onCheckedChange() {
    return onCheckedChange;
  }

  @Override
  public KFilterModel_ onItemClick(Function1<? super Integer, Unit> onItemClick) {
    onMutation();
    this.onItemClick = onItemClick;
    return this;
  }

  public Function1<? super Integer, Unit> onItemClick() {
    return onItemClick;
  }

  @Override
  public KFilterModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KFilterModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KFilterModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KFilterModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KFilterModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public KFilterModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public KFilterModel_ layout(int layoutRes) {
    // The view comes from buildView, not from a layout resource, so choosing a layout always
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public KFilterModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public KFilterModel_ show() {
    super.show();
    return this;
  }

  @Override
  public KFilterModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KFilterModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public KFilterModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    // Clearing the bits means the next bind falls back to the no-argument setMargins() until
    // margins(...) is called again.
    assignedAttributes.clear();
    checked = 0;

    data = null;

    textPadding = 0;

    bgResId = 0;

    margins = null;

    onCheckedChange = null;

    onItemClick = null;

    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof KFilterModel_)) return false;
    // The base class compares its own state first; only then are this model's values compared one
    // by one.
    if (!super.equals(o)) return false;
    KFilterModel_ that = (KFilterModel_) o;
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
    if (checked != that.checked) {
      return false;
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if (textPadding != that.textPadding) {
      return false;
    }
    if (bgResId != that.bgResId) {
      return false;
    }
    if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
      return false;
    }
    if (onCheckedChange != null ? !onCheckedChange.equals(that.onCheckedChange) : that.onCheckedChange != null) {
      return false;
    }
    if ((onItemClick == null) != (that.onItemClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, matching equals, which checks only whether a listener is
    // present.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + checked;
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + textPadding;
    result = 31 * result + bgResId;
    result = 31 * result + (margins != null ? margins.hashCode() : 0);
    result = 31 * result + (onCheckedChange != null ? onCheckedChange.hashCode() : 0);
    result = 31 * result + (onItemClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out onItemClick and the four model listeners.
    return "KFilterModel_{" +
        "checked_Int=" + checked +
        ", data_List=" + data +
        ", textPadding_Int=" + textPadding +
        ", bgResId_Int=" + bgResId +
        ", margins_Margin=" + margins +
        ", onCheckedChange_KeyedListener=" + onCheckedChange +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row: in a grid of 4 spans this returns 4, whatever the position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed 0 is returned, since no layout resource exists to derive a view type from.
    return 0;
  }
}

/*
 * Describes one full-width line row for an Epoxy list: it builds a LineView in code, stores up to
 * three optional attributes (color, margins, height) and pushes them onto the view when bound. A
 * BitSet records which attributes were set, so binding can choose between the value-taking setter
 * and the no-argument overload that the view offers for each one. When a view is rebound from an
 * earlier model of this type, only attributes whose assigned state or value changed are pushed.
 * Four optional listeners are stored and fired from the bind, unbind and visibility callbacks, and
 * equals and hashCode cover the attribute values and whether each listener is present.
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

public class LineViewModel_ extends EpoxyModel<LineView> implements GeneratedModel<LineView>, LineViewModelBuilder {
  private OnModelBoundListener<LineViewModel_, LineView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LineViewModel_, LineView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LineViewModel_, LineView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LineViewModel_, LineView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 marks color, bit 1 margins and bit 2 height as set by a setter; reset() is the only
   * place that clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private String color_String;
  private Margin margins_Margin;
  /**
   * Holds 0 until height(int) is called; the bit, not this value, decides whether bind passes the
   * value on.
   */
  private int height_Int;

  @Override
  public LineView buildView(ViewGroup parent) {
    LineView v = new LineView(parent.getContext());
    // MarginLayoutParams give the row margin fields; width fills the parent and height follows the
    // content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final LineView object) {
    super.bind(object);
    // Attributes are applied in the order margins, color, height, and an unset attribute still
    // triggers a call, to the view's no-argument overload.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setMargins(margins_Margin);
    } else
    {
      object.setMargins();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setColor(color_String);
    } else
    {
      object.setColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.height(height_Int);
    } else
    {
      object.height();
    }
  }

  @Override
  public void bind(final LineView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every attribute is
    // applied as in a full bind.
    if (!(previousModel instanceof LineViewModel_)) {
      bind(object);
      return;
    }
    LineViewModel_ that = (LineViewModel_) previousModel;
    super.bind(object);
    // Each attribute follows one of four cases: set now but not before, it is applied; set in
    // both, it is applied only if the values differ (null-safe for the reference types); set
    // before but not now, the no-argument overload is called; unset in both, no call is made. For
    // example, a previous color "blue" with no color now leads to setColor().
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        object.setMargins(margins_Margin);
      } else if ((margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null)) {
        object.setMargins(margins_Margin);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setMargins();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        object.setColor(color_String);
      } else if ((color_String != null ? !color_String.equals(that.color_String) : that.color_String != null)) {
        object.setColor(color_String);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      // Like color and margins, height is applied when the previous model left it unset, and is
      // otherwise compared by value.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        object.height(height_Int);
      } else if (height_Int != that.height_Int) {
        object.height(height_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.height();
    }
  }

  /**
   * Nothing is done before binding for this model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LineView object, final int position) {
    
  }

  @Override
  public void handlePostBind(final LineView object, int position) {
    // The bound listener receives the adapter position after bind has finished.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public LineViewModel_ onBind(OnModelBoundListener<LineViewModel_, LineView> listener) {
    // onMutation() runs before the field changes so the base model can reject edits once the model
    // has been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LineView object) {
    // The base unbind runs before the unbound listener is called.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LineViewModel_ onUnbind(OnModelUnboundListener<LineViewModel_, LineView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LineView object) {
    // The listener hears of the change before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LineViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LineViewModel_, LineView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LineView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LineViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LineViewModel_, LineView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LineViewModel_ color(String color) {
    // The bit is set even when the argument is null, so bind then calls setColor(null) rather than
    // the no-argument setColor().
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.color_String = color;
    return this;
  }

  /**
   * Returns null both when no color was set and when null was set; only the bit tells the two
   * apart.
   */
  public String color() {
    return color_String;
  }

  @Override
  public LineViewModel_ margins(Margin margins) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  @Override
  public LineViewModel_ height(int height) {
    // As with color, setting height 0 differs from leaving it unset: bind calls height(0) rather
    // than height().
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.height_Int = height;
    return this;
  }

  public int height() {
    return height_Int;
  }

  @Override
  public LineViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LineViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LineViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LineViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LineViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LineViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LineViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LineViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LineViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LineViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LineViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LineViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.color_String = null;
    this.margins_Margin = null;
    this.height_Int = 0;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans every column; with 3 spans per row it returns 3.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LineViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LineViewModel_ that = (LineViewModel_) o;
    // Listeners are compared only by being present or absent, so two models holding different
    // bound listeners can still be equal.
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
    if ((color_String != null ? !color_String.equals(that.color_String) : that.color_String != null)) {
      return false;
    }
    if ((margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null)) {
      return false;
    }
    if (height_Int != that.height_Int) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each present listener adds 1 and each absent one 0, and the attributes add
    // their own hashes, with 31 as the multiplier at each step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (color_String != null ? color_String.hashCode() : 0);
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + height_Int;
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the base model's description is appended after the
    // closing brace.
    return "LineViewModel_{"
        + "color_String=" + color_String
        + ", margins_Margin=" + margins_Margin
        + ", height_Int=" + height_Int
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // No layout resource exists to serve as the view type, so 0 is returned instead.
    return 0;
  }
}

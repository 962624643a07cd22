/*
 * Describes one Epoxy list row whose view, a LabelInputCode, is created in code rather than
 * inflated from a layout. Chained setters call onMutation, store a value and, for four attributes,
 * mark a bit in assignedAttributes. bind then copies every stored value onto the view, while the
 * two-argument bind compares against the previously bound model and calls only the view setters
 * whose values changed. unbind detaches the callbacks, and reset returns each field to its
 * starting value. equals and hashCode compare data values but only the presence of listeners and
 * lifecycle, and they drive the framework's decision to rebind.
 */
package com.bank.jilin.view.models;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class LabelInputCodeModel_ extends EpoxyModel<LabelInputCode>
    implements GeneratedModel<LabelInputCode>, LabelInputCodeModelBuilder {
  /**
   * Records which optional attributes were set explicitly: bit 1 is labelTextColor, 2 is margins,
   * 4 is showLine and 5 is startCountdown. When a bit is clear, bind calls the view's no-argument
   * overload instead of passing the stored field, so an unset labelTextColor of 0 is never pushed
   * as a real colour.
   */
  private final BitSet assignedAttributes = new BitSet(12);

  private OnModelBoundListener<LabelInputCodeModel_, LabelInputCode> onModelBoundListener;

  private OnModelUnboundListener<LabelInputCodeModel_, LabelInputCode> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<LabelInputCodeModel_, LabelInputCode> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<LabelInputCodeModel_, LabelInputCode> onModelVisibilityChangedListener;

  /**
   * Only null versus non-null is compared in equals, hashCode and the diffing bind, so replacing
   * one non-null lifecycle with another does not by itself cause it to be pushed again there.
   */
  private Lifecycle lifecycle = null;

  private int labelTextColor;

  private Margin margins;

  /**
   * Has no bit in assignedAttributes, so its value, 0 by default, is passed to the view on every
   * full bind.
   */
  private int backgroundRes = 0;

  private boolean showLine;

  private String startCountdown = null;

  /**
   * Text, label and hint are held as StringAttributeData so a caller can give a plain
   * CharSequence, a string resource, a formatted resource or a plural. Each is resolved to a
   * string against the view's context only at bind time.
   */
  private StringAttributeData text = new StringAttributeData(null);

  private StringAttributeData label = new StringAttributeData(null);

  private StringAttributeData hint = new StringAttributeData(null);

  /**
   * The three callbacks below are compared only by presence, like the listeners, so swapping one
   * non-null lambda for another does not mark the model as changed.
   */
  private Function0<Unit> onCountdownComplete = null;

  private Function1<? super String, Unit> onTextChanged = null;

  private View.OnClickListener click = null;

  @Override
  public LabelInputCode buildView(ViewGroup parent) {
    LabelInputCode v = new LabelInputCode(parent.getContext());
    // The row fills the parent's width and takes the height it measures for itself.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final LabelInputCode object) {
    super.bind(object);
    // Each attribute with a bit in assignedAttributes follows the same pattern: the stored value
    // if it was set, otherwise the view's own default overload.
    if (assignedAttributes.get(2)) {
      object.setMargins(margins);
    }
    else  {
      object.setMargins();
    }
    object.setLifecycle(lifecycle);
    if (assignedAttributes.get(5)) {
      object.startCountdown(startCountdown);
    }
    else  {
      object.startCountdown();
    }
    object.setBackgroundRes(backgroundRes);
    // StringAttributeData is resolved with the view's context, so resource-backed values follow
    // the view's current configuration.
    object.hint(hint.toString(object.getContext()));
    object.setClick(click);
    object.setLabel(label.toString(object.getContext()));
    object.setOnTextChanged(onTextChanged);
    if (assignedAttributes.get(4)) {
      object.showLine(showLine);
    }
    else  {
      object.showLine();
    }
    object.text(text.toString(object.getContext()));
    if (assignedAttributes.get(1)) {
      object.setLabelTextColor(labelTextColor);
    }
    else  {
      object.setLabelTextColor();
    }
    object.setOnCountdownComplete(onCountdownComplete);
  }

  @Override
  public void bind(final LabelInputCode object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to compare against, so the full bind
    // runs instead.
    if (!(previousModel instanceof LabelInputCodeModel_)) {
      bind(object);
      return;
    }
    LabelInputCodeModel_ that = (LabelInputCodeModel_) previousModel;
    super.bind(object);
    if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        // Null-safe comparison: two null margins call nothing, while null here and non-null on the
        // previous model calls setMargins(null).
        if ((margins != null ? !margins.equals(that.margins) : that.margins != null)) {
          object.setMargins(margins);
        }
      }
      else  {
        object.setMargins(margins);
      }
    }
    else  if (that.assignedAttributes.get(2)) {
      object.setMargins();
    }
    // Only a change in presence reaches the view, for example null to non-null; one non-null
    // lifecycle replacing another is not pushed here.
    if ((lifecycle == null) != (that.lifecycle == null)) {
      object.setLifecycle(lifecycle);
    }
    if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        if ((startCountdown != null ? !startCountdown.equals(that.startCountdown) : that.startCountdown != null)) {
          object.startCountdown(startCountdown);
        }
      }
      else  {
        object.startCountdown(startCountdown);
      }
    }
    else  if (that.assignedAttributes.get(5)) {
      object.startCountdown();
    }
    // Plain attributes without a bit are compared directly; for example 0 against a previous value
    // of 5 calls setBackgroundRes(0).
    if (backgroundRes != that.backgroundRes) {
      object.setBackgroundRes(backgroundRes);
    }
    if ((hint != null ? !hint.equals(that.hint) : that.hint != null)) {
      object.hint(hint.toString(object.getContext()));
    }
    // Compared by presence only, matching equals.
    if ((click == null) != (that.click == null)) {
      object.setClick(click);
    }
    if ((label != null ? !label.equals(that.label) : that.label != null)) {
      object.setLabel(label.toString(object.getContext()));
    }
    if ((onTextChanged == null) != (that.onTextChanged == null)) {
      object.setOnTextChanged(onTextChanged);
    }
    // showLine is compared only when this model set it explicitly; otherwise the default is
    // restored only if the previous model had set it.
    if (assignedAttributes.get(4)) {
      if (showLine != that.showLine) {
        object.showLine(showLine);
      }
    }
    else  if (that.assignedAttributes.get(4)) {
      object.showLine();
    }
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      object.text(text.toString(object.getContext()));
    }
    // Same pattern as showLine: the colour goes to the view only when it changed, or the default
    // returns when the previous model had set one.
    if (assignedAttributes.get(1)) {
      if (labelTextColor != that.labelTextColor) {
        object.setLabelTextColor(labelTextColor);
      }
    }
    else  if (that.assignedAttributes.get(1)) {
      object.setLabelTextColor();
    }
    if ((onCountdownComplete == null) != (that.onCountdownComplete == null)) {
      object.setOnCountdownComplete(onCountdownComplete);
    }
  }

  @Override
  public void handlePostBind(final LabelInputCode object, int position) {
    // Runs after the view has been bound, passing the adapter position of this row to the caller's
    // listener.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public LabelInputCodeModel_ onBind(
      OnModelBoundListener<LabelInputCodeModel_, LabelInputCode> listener) {
    // onMutation runs before the field changes so that EpoxyModel can check the change first.
    // Every setter in this class keeps that order.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(LabelInputCode object) {
    // The unbound listener still sees the view with its callbacks attached. Afterwards the three
    // callbacks are cleared so a recycled view holds none of this model's lambdas.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.setOnCountdownComplete(null);
    object.setOnTextChanged(null);
    object.setClick(null);
  }

  @Override
  public LabelInputCodeModel_ onUnbind(
      OnModelUnboundListener<LabelInputCodeModel_, LabelInputCode> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LabelInputCode object) {
    // The caller's listener is notified before the base class handles the same state change.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LabelInputCodeModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LabelInputCodeModel_, LabelInputCode> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LabelInputCode object) {
    if (onModelVisibilityChangedListener != null) {
      // Passes both the visible fraction and the visible size in pixels, height before width,
      // ahead of the base class handling.
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LabelInputCodeModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LabelInputCodeModel_, LabelInputCode> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public LabelInputCodeModel_ lifecycle(Lifecycle lifecycle) {
    onMutation();
    this.lifecycle = lifecycle;
    return this;
  }

  public Lifecycle lifecycle() {
    return this.lifecycle;
  }

  @Override
  public LabelInputCodeModel_ labelTextColor(int labelTextColor) {
    // Marking the bit is what makes bind pass this colour instead of calling the view's default
    // overload.
    assignedAttributes.set(1);
    onMutation();
    this.labelTextColor = labelTextColor;
    return this;
  }

  public int labelTextColor() {
    return labelTextColor;
  }

  @Override
  public LabelInputCodeModel_ margins(Margin margins) {
    // Once set, the bit stays set even if margins is null, so bind passes null instead of calling
    // the default overload.
    assignedAttributes.set(2);
    onMutation();
    this.margins = margins;
    return this;
  }

  public Margin margins() {
    return margins;
  }

  @Override
  public LabelInputCodeModel_ backgroundRes(int backgroundRes) {
    onMutation();
    this.backgroundRes = backgroundRes;
    return this;
  }

  public int backgroundRes() {
    return backgroundRes;
  }

  @Override
  public LabelInputCodeModel_ showLine(boolean showLine) {
    assignedAttributes.set(4);
    onMutation();
    this.showLine = showLine;
    return this;
  }

  public boolean showLine() {
    return showLine;
  }

  @Override
  public LabelInputCodeModel_ startCountdown(String startCountdown) {
    // The bit decides whether bind passes this string, which may be null, or calls the view's
    // no-argument startCountdown.
    assignedAttributes.set(5);
    onMutation();
    this.startCountdown = startCountdown;
    return this;
  }

  public String startCountdown() {
    return startCountdown;
  }

  /**
   * Resolves the stored text with the given context, applying any format arguments or plural
   * quantity that were set.
   */
  public CharSequence getText(Context context) {
    return text.toString(context);
  }

  @Override
  public LabelInputCodeModel_ text(CharSequence text) {
    onMutation();
    // The value is written into the existing StringAttributeData; reset is what swaps in fresh
    // instances.
    this.text.setValue(text);
    return this;
  }

  @Override
  public LabelInputCodeModel_ text(int stringRes) {
    onMutation();
    this.text.setValue(stringRes);
    return this;
  }

  @Override
  public LabelInputCodeModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    this.text.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LabelInputCodeModel_ textQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    // pluralRes and quantity are stored together so the plural form is chosen only when the text
    // is resolved at bind.
    this.text.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getLabel(Context context) {
    return label.toString(context);
  }

  @Override
  public LabelInputCodeModel_ label(CharSequence label) {
    onMutation();
    // Each label overload replaces the whole stored value, so only the last call before bind takes
    // effect.
    this.label.setValue(label);
    return this;
  }

  @Override
  public LabelInputCodeModel_ label(int stringRes) {
    onMutation();
    this.label.setValue(stringRes);
    return this;
  }

  @Override
  public LabelInputCodeModel_ label(int stringRes, Object... formatArgs) {
    onMutation();
    this.label.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LabelInputCodeModel_ labelQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.label.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getHint(Context context) {
    return hint.toString(context);
  }

  @Override
  public LabelInputCodeModel_ hint(CharSequence hint) {
    onMutation();
    this.hint.setValue(hint);
    return this;
  }

  @Override
  public LabelInputCodeModel_ hint(int stringRes) {
    onMutation();
    this.hint.setValue(stringRes);
    return this;
  }

  @Override
  public LabelInputCodeModel_ hint(int stringRes, Object... formatArgs) {
    onMutation();
    this.hint.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LabelInputCodeModel_ hintQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    // Stored the same way as text and label, and resolved for the view only at bind.
    this.hint.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public LabelInputCodeModel_ onCountdownComplete(Function0<Unit> onCountdownComplete) {
    onMutation();
    this.onCountdownComplete = onCountdownComplete;
    return this;
  }

  public Function0<Unit> onCountdownComplete() {
    return onCountdownComplete;
  }

  @Override
  public LabelInputCodeModel_ onTextChanged(Function1<? super String, Unit> onTextChanged) {
    onMutation();
    this.onTextChanged = onTextChanged;
    return this;
  }

  public Function1<? super String, Unit> onTextChanged() {
    return onTextChanged;
  }

  @Override
  public LabelInputCodeModel_ click(final OnModelClickListener<LabelInputCodeModel_, LabelInputCode> listener) {
    onMutation();
    // A null listener clears the click handler. A non-null one is wrapped so the plain
    // View.OnClickListener the view receives can report this model and view back to the caller.
    if (listener == null) {
      this.click = null;
    } else {
      this.click = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public LabelInputCodeModel_ click(View.OnClickListener click) {
    onMutation();
    // Stores the listener as given, without wrapping; either click overload replaces the other's
    // value.
    this.click = click;
    return this;
  }

  public View.OnClickListener click() {
    return click;
  }

  @Override
  public LabelInputCodeModel_ id(long id) {
    // Each id overload defers to EpoxyModel and returns this model so calls can keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public LabelInputCodeModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LabelInputCodeModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LabelInputCodeModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LabelInputCodeModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LabelInputCodeModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LabelInputCodeModel_ layout(int layoutRes) {
    // The view is built in buildView, so a layout resource cannot be used; the same applies to
    // getDefaultLayout below.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LabelInputCodeModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LabelInputCodeModel_ show() {
    // show, show(boolean) and hide only change the base class state and return this model for
    // chaining.
    super.show();
    return this;
  }

  @Override
  public LabelInputCodeModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LabelInputCodeModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LabelInputCodeModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    // Clearing the bits sends the next bind back to the view's default overloads for the four
    // optional attributes.
    assignedAttributes.clear();
    lifecycle = null;
    labelTextColor = 0;
    margins = null;
    backgroundRes = 0;
    showLine = false;
    startCountdown = null;
    // New StringAttributeData objects are created so that no format arguments or resource ids
    // carry over from earlier calls.
    text = new StringAttributeData(null);
    label = new StringAttributeData(null);
    hint = new StringAttributeData(null);
    onCountdownComplete = null;
    onTextChanged = null;
    click = null;
    // The base class state is reset last, after this model's own fields.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LabelInputCodeModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LabelInputCodeModel_ that = (LabelInputCodeModel_) o;
    // Listeners, lifecycle and callbacks count only by presence. Two models differing only in
    // which non-null click listener they hold are equal, so no rebind follows.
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
    if ((lifecycle == null) != (that.lifecycle == null)) {
      return false;
    }
    if (labelTextColor != that.labelTextColor) {
      return false;
    }
    if ((margins != null ? !margins.equals(that.margins) : that.margins != null)) {
      return false;
    }
    if (backgroundRes != that.backgroundRes) {
      return false;
    }
    if (showLine != that.showLine) {
      return false;
    }
    if ((startCountdown != null ? !startCountdown.equals(that.startCountdown) : that.startCountdown != null)) {
      return false;
    }
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      return false;
    }
    if ((label != null ? !label.equals(that.label) : that.label != null)) {
      return false;
    }
    if ((hint != null ? !hint.equals(that.hint) : that.hint != null)) {
      return false;
    }
    if ((onCountdownComplete == null) != (that.onCountdownComplete == null)) {
      return false;
    }
    if ((onTextChanged == null) != (that.onTextChanged == null)) {
      return false;
    }
    if ((click == null) != (that.click == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Presence contributes 1 or 0 and data fields contribute their values, so hashCode agrees with
    // equals for presence-only fields.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (lifecycle != null ? 1 : 0);
    result = 31 * result + labelTextColor;
    result = 31 * result + (margins != null ? margins.hashCode() : 0);
    result = 31 * result + backgroundRes;
    result = 31 * result + (showLine ? 1 : 0);
    result = 31 * result + (startCountdown != null ? startCountdown.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (label != null ? label.hashCode() : 0);
    result = 31 * result + (hint != null ? hint.hashCode() : 0);
    result = 31 * result + (onCountdownComplete != null ? 1 : 0);
    result = 31 * result + (onTextChanged != null ? 1 : 0);
    result = 31 * result + (click != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data attributes and the click listener but leaves out onCountdownComplete,
    // onTextChanged and the four model listeners.
    return "LabelInputCodeModel_{"
        + "lifecycle_Lifecycle=" + lifecycle
        + ", labelTextColor_Int=" + labelTextColor
        + ", margins_Margin=" + margins
        + ", backgroundRes_Int=" + backgroundRes
        + ", showLine_Boolean=" + showLine
        + ", startCountdown_String=" + startCountdown
        + ", text_StringAttributeData=" + text
        + ", label_StringAttributeData=" + label
        + ", hint_StringAttributeData=" + hint
        + ", click_OnClickListener=" + click
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row take the full width of a grid, whatever its
    // position or the item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LabelInputCode object, final int position) {
  }
}

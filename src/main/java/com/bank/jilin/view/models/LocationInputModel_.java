/*
 * Describes one location input row for an Epoxy list: chained builder calls store attribute values
 * on the model, and binding pushes them onto a LocationInput view built in code. For six optional
 * attributes a bit in assignedAttributes records whether a value was set; if not, binding calls
 * the view's no-argument setter instead. When Epoxy rebinds a view with a previous
 * LocationInputModel_, only attributes that differ are pushed again. equals and hashCode cover
 * every stored value but only the presence of listeners and the text callback. Every setter calls
 * onMutation first, which lets Epoxy catch a change made after the model has been added.
 */
package com.bank.jilin.view.models;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LocationInputModel_ extends EpoxyModel<LocationInput>
    implements GeneratedModel<LocationInput>, LocationInputModelBuilder {
  /**
   * Marks which optional attributes were set explicitly: bit 1 margins, 2 inputType, 3 readOnly, 4
   * textColor, 5 labelTextColor, 6 showLine. maxLength, text, label, hint and onTextChanged have
   * no bit, so bind always passes their stored values to the view.
   */
  private final BitSet assignedAttributes = new BitSet(11);
  private OnModelBoundListener<LocationInputModel_, LocationInput> onModelBoundListener;

  private OnModelUnboundListener<LocationInputModel_, LocationInput> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<LocationInputModel_, LocationInput> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<LocationInputModel_, LocationInput> onModelVisibilityChangedListener;

  /**
   * Has no flag bit, so 999 reaches the view on every full bind unless maxLength(int) was called;
   * reset restores 999.
   */
  private int maxLength = 999;

  private Margin margins;

  private int inputType;

  /**
   * Nullable Boolean guarded by bit 3, so calling readOnly(null) sets the bit and passes null to
   * the view rather than using its default.
   */
  private Boolean readOnly = null;

  private int textColor;

  private int labelTextColor;

  private boolean showLine;

  /**
   * Each StringAttributeData holds a plain CharSequence, a string resource with optional format
   * arguments, or a plural resource with a quantity; it is resolved against the view's Context
   * only at bind time.
   */
  private StringAttributeData text = new StringAttributeData(null);

  private StringAttributeData label = new StringAttributeData(null);

  private StringAttributeData hint = new StringAttributeData(null);

  /**
   * Compared only by nullness in equals, hashCode and the diffing bind, so replacing one non-null
   * callback with another does not count as a change.
   */
  private Function1<? super java.lang.String,Unit> onTextChanged = null;

  @Override
  public LocationInput buildView(ViewGroup parent) {
    // The width is set to MATCH_PARENT and the height to WRAP_CONTENT; MarginLayoutParams is used
    // instead of plain LayoutParams, so the params have margin fields.
    LocationInput v = new LocationInput(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final LocationInput object) {
    super.bind(object);

    // Example: if margins(...) was never called, bit 1 is clear and setMargins() runs with no
    // arguments, leaving the choice to the view; margins(null) sets the bit and passes null
    // instead.
    if (assignedAttributes.get(1)) {
      object.setMargins(margins);
    }else {
      object.setMargins();
    }
    object.hint(hint.toString(object.getContext()));
    if (assignedAttributes.get(4)) {
      object.setTextColor(textColor);
    }else {
      object.setTextColor();
    }
    object.setLabel(label.toString(object.getContext()));
    // Passed even when null, so a model without a callback clears any callback left on a reused
    // view.
    object.setOnTextChanged(onTextChanged);
    if (assignedAttributes.get(2)) {
      object.inputType(inputType);
    }else {
      object.inputType();
    }
    if (assignedAttributes.get(6)) {
      object.showLine(showLine);
    }else {
      object.showLine();
    }
    // Pushed without a flag check, so the default 999 is applied when no length was set.
    object.setMaxLength(maxLength);
    if (assignedAttributes.get(5)) {
      object.setLabelTextColor(labelTextColor);
    }else {
      object.setLabelTextColor();
    }
    if (assignedAttributes.get(3)) {
      object.setReadOnly(readOnly);
    }else {
      object.setReadOnly();
    }
    // Text is applied last, after max length, input type and read-only state have been set on the
    // view.
    object.setText(text.toString(object.getContext()));
  }

  @Override
  public void bind(final LocationInput object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare with, so every attribute is
    // pushed through the full bind.
    if (!(previousModel instanceof LocationInputModel_)) {
      bind(object);
      return;
    }
    LocationInputModel_ that = (LocationInputModel_) previousModel;
    super.bind(object);

    // Four cases: both models set margins and the values differ, so push; only this one set it, so
    // push; only the previous one set it, so call setMargins() to restore the default; neither set
    // it, so do nothing.
    if (assignedAttributes.get(1)) {
      if (that.assignedAttributes.get(1)) {
        if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
          object.setMargins(margins);
        }
      } else {
        object.setMargins(margins);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.setMargins();
    }
    // A StringAttributeData is compared by its stored content, not by the resolved string, so a
    // resource id that resolves to the same text still counts as a change.
    if (hint != null ? !hint.equals(that.hint) : that.hint != null) {
      object.hint(hint.toString(object.getContext()));
    }
    // Int and boolean attributes compare only stored values, not whether the previous model set
    // them: if the previous model left textColor unset (stored 0) and this one sets textColor(0),
    // no call is made.
    if (assignedAttributes.get(4)) {
      if (textColor != that.textColor) {
        object.setTextColor(textColor);
      }
    } else if (that.assignedAttributes.get(4)) {
      object.setTextColor();
    }
    if (label != null ? !label.equals(that.label) : that.label != null) {
      object.setLabel(label.toString(object.getContext()));
    }
    // Only a switch between null and non-null reaches the view; a new non-null lambda replacing an
    // old one leaves the previously bound callback in place.
    if ((onTextChanged == null) != (that.onTextChanged == null)) {
      object.setOnTextChanged(onTextChanged);
    }
    if (assignedAttributes.get(2)) {
      if (inputType != that.inputType) {
        object.inputType(inputType);
      }
    } else if (that.assignedAttributes.get(2)) {
      object.inputType();
    }
    if (assignedAttributes.get(6)) {
      if (showLine != that.showLine) {
        object.showLine(showLine);
      }
    } else if (that.assignedAttributes.get(6)) {
      object.showLine();
    }
    // No flag bit, so only the two stored lengths are compared; 999 against 999 makes no call.
    if (maxLength != that.maxLength) {
      object.setMaxLength(maxLength);
    }
    if (assignedAttributes.get(5)) {
      if (labelTextColor != that.labelTextColor) {
        object.setLabelTextColor(labelTextColor);
      }
    } else if (that.assignedAttributes.get(5)) {
      object.setLabelTextColor();
    }
    // Same four cases as margins, because readOnly is nullable and set through bit 3.
    if (assignedAttributes.get(3)) {
      if (that.assignedAttributes.get(3)) {
        if (readOnly != null ? !readOnly.equals(that.readOnly) : that.readOnly != null) {
          object.setReadOnly(readOnly);
        }
      } else {
        object.setReadOnly(readOnly);
      }
    } else if (that.assignedAttributes.get(3)) {
      object.setReadOnly();
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      object.setText(text.toString(object.getContext()));
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LocationInput object, final int position) {
  }

  @Override
  public void handlePostBind(final LocationInput object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    object.initView();
  }

  @Override
  public LocationInputModel_ onBind(
      OnModelBoundListener<LocationInputModel_, LocationInput> listener) {
    // Setting a listener counts as a mutation, since the listener's presence is part of equals and
    // hashCode.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(LocationInput object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.setOnTextChanged(null);
  }

  @Override
  public LocationInputModel_ onUnbind(
      OnModelUnboundListener<LocationInputModel_, LocationInput> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LocationInput object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LocationInputModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocationInputModel_, LocationInput> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LocationInput object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LocationInputModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LocationInputModel_, LocationInput> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public LocationInputModel_ maxLength(int maxLength) {
    onMutation();
    this.maxLength = maxLength;
    return this;
  }

  public int maxLength() {
    return maxLength;
  }

  @Override
  public LocationInputModel_ margins(Margin margins) {
    // The bit is set before the value is stored, and it stays set until reset(), even if the value
    // is null.
    assignedAttributes.set(1);
    onMutation();
    this.margins = margins;
    return this;
  }

  public Margin margins() {
    return margins;
  }

  @Override
  public LocationInputModel_ inputType(int inputType) {
    assignedAttributes.set(2);
    onMutation();
    this.inputType = inputType;
    return this;
  }

  public int inputType() {
    return inputType;
  }

  /**
   * Sets bit 3, so bind then calls setReadOnly with this value, null included, instead of the
   * no-argument form.
   */
  @Override
  public LocationInputModel_ readOnly(Boolean readOnly) {
    assignedAttributes.set(3);
    onMutation();
    this.readOnly = readOnly;
    return this;
  }

  public Boolean readOnly() {
    return readOnly;
  }

  @Override
  public LocationInputModel_ textColor(int textColor) {
    assignedAttributes.set(4);
    onMutation();
    this.textColor = textColor;
    return this;
  }

  public int textColor() {
    return textColor;
  }

  @Override
  public LocationInputModel_ labelTextColor(int labelTextColor) {
    assignedAttributes.set(5);
    onMutation();
    this.labelTextColor = labelTextColor;
    return this;
  }

  public int labelTextColor() {
    return labelTextColor;
  }

  @Override
  public LocationInputModel_ showLine(boolean showLine) {
    assignedAttributes.set(6);
    onMutation();
    this.showLine = showLine;
    return this;
  }

  public boolean showLine() {
    return showLine;
  }

  /**
   * Needs a Context because a resource-backed value is only turned into text here, or in bind.
   */
  public CharSequence getText(Context context) {
    return text.toString(context);
  }

  @Override
  public LocationInputModel_ text(CharSequence text) {
    onMutation();
    this.text.setValue(text);
    return this;
  }

  @Override
  public LocationInputModel_ text(@StringRes int stringRes) {
    onMutation();
    this.text.setValue(stringRes);
    return this;
  }

  @Override
  public LocationInputModel_ text(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.text.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LocationInputModel_ textQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.text.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getLabel(Context context) {
    return label.toString(context);
  }

  @Override
  public LocationInputModel_ label(CharSequence label) {
    onMutation();
    this.label.setValue(label);
    return this;
  }

  @Override
  public LocationInputModel_ label(@StringRes int stringRes) {
    onMutation();
    this.label.setValue(stringRes);
    return this;
  }

  @Override
  public LocationInputModel_ label(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.label.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LocationInputModel_ labelQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.label.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getHint(Context context) {
    return hint.toString(context);
  }

  @Override
  public LocationInputModel_ hint(CharSequence hint) {
    onMutation();
    this.hint.setValue(hint);
    return this;
  }

  @Override
  public LocationInputModel_ hint(@StringRes int stringRes) {
    onMutation();
    this.hint.setValue(stringRes);
    return this;
  }

  @Override
  public LocationInputModel_ hint(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.hint.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LocationInputModel_ hintQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.hint.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public LocationInputModel_ onTextChanged(
      Function1<? super java.lang.String,Unit> onTextChanged) {
    onMutation();
    this.onTextChanged = onTextChanged;
    return this;
  }

  public Function1<? super java.lang.String,Unit> onTextChanged() {
    return onTextChanged;
  }

  @Override
  public LocationInputModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LocationInputModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LocationInputModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LocationInputModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LocationInputModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LocationInputModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LocationInputModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LocationInputModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LocationInputModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LocationInputModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LocationInputModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public LocationInputModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    maxLength = 999;
    margins = null;
    inputType = 0;
    readOnly = null;
    textColor = 0;
    labelTextColor = 0;
    showLine = false;
    text = new StringAttributeData(null);
    label = new StringAttributeData(null);
    hint = new StringAttributeData(null);
    onTextChanged = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LocationInputModel_)) return false;
    if (!super.equals(o)) return false;
    LocationInputModel_ that = (LocationInputModel_) o;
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
    if (maxLength != that.maxLength) {
      return false;
    }
    if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
      return false;
    }
    if (inputType != that.inputType) {
      return false;
    }
    if (readOnly != null ? !readOnly.equals(that.readOnly) : that.readOnly != null) {
      return false;
    }
    if (textColor != that.textColor) {
      return false;
    }
    if (labelTextColor != that.labelTextColor) {
      return false;
    }
    if (showLine != that.showLine) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (label != null ? !label.equals(that.label) : that.label != null) {
      return false;
    }
    if (hint != null ? !hint.equals(that.hint) : that.hint != null) {
      return false;
    }
    if ((onTextChanged == null) != (that.onTextChanged == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and the callback adds 1 if present and 0 if absent. Example:
    // with result r, a set onTextChanged gives 31*r+1 whatever lambda it is.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + maxLength;
    result = 31 * result + (margins != null ? margins.hashCode() : 0);
    result = 31 * result + inputType;
    result = 31 * result + (readOnly != null ? readOnly.hashCode() : 0);
    result = 31 * result + textColor;
    result = 31 * result + labelTextColor;
    result = 31 * result + (showLine ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (label != null ? label.hashCode() : 0);
    result = 31 * result + (hint != null ? hint.hashCode() : 0);
    result = 31 * result + (onTextChanged != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the stored attribute values followed by the base class text; listeners and the text
    // callback are left out.
    return "LocationInputModel_{"
        + "maxLength_Int=" + maxLength
        + ", margins_Margin=" + margins
        + ", inputType_Int=" + inputType
        + ", readOnly_Boolean=" + readOnly
        + ", textColor_Int=" + textColor
        + ", labelTextColor_Int=" + labelTextColor
        + ", showLine_Boolean=" + showLine
        + ", text_StringAttributeData=" + text
        + ", label_StringAttributeData=" + label
        + ", hint_StringAttributeData=" + hint
        + "}"
        + super.toString();
  }
}

/*
 * Describes a full-width list item whose KEditText view is built in code, carrying margins,
 * background, max length, input type, IME options, text, hint and a text-change callback. The int
 * and Margin setters record which of them were given in a bit set, and bind then pushes every
 * value onto the view, using the view's no-argument variant for any that were not given. When the
 * previous model bound to the view is of this class, the two-argument bind writes only what
 * changed. equals and hashCode read the same fields so the diffing can spot changes, counting
 * listeners and the callback only by presence.
 */
package com.bank.jilin.view.models;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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

public class KEditTextModel_ extends EpoxyModel<KEditText> implements GeneratedModel<KEditText>, KEditTextModelBuilder {
  private OnModelBoundListener<KEditTextModel_, KEditText> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<KEditTextModel_, KEditText> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<KEditTextModel_, KEditText> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<KEditTextModel_, KEditText> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bits 0 to 4 mark margins, background, maxLength, inputType and imeOptions as set by their
   * setters; text, hint and the callback are not tracked here, and 8 is only the starting
   * capacity.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);

  private Margin margins;

  private int background;

  private int maxLength;

  private int inputType;

  private int imeOptions;

  @Nullable
  private StringAttributeData textData = new StringAttributeData(null);

  @Nullable
  private StringAttributeData hintData = new StringAttributeData(null);

  @Nullable
  private Function1<? super String, Unit> onTextChanged = null;

  @Override
  public KEditText buildView(ViewGroup parent) {
    // The view is sized to the parent's full width with its height wrapping the content.
    KEditText v = new KEditText(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final KEditText object) {
    super.bind(object);
    // For each tracked attribute an unset bit calls the view's no-argument variant instead, so
    // every full bind writes all five attributes whether or not they were given.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMargins(margins);
    }
    else {
      object.setMargins();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setImeOptions(imeOptions);
    }
    else {
      object.setImeOptions();
    }
    // Hint and text are always written, resolved with the view's context so that string and plural
    // resources are looked up there.
    object.hint(hintData.toString(object.getContext()));
    object.setOnTextChanged(onTextChanged);
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.inputType(inputType);
    }
    else {
      object.inputType();
    }
    object.text(textData.toString(object.getContext()));
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setBackground(background);
    }
    else {
      object.setBackground();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMaxLength(maxLength);
    }
    else {
      object.setMaxLength();
    }
  }

  @Override
  public void bind(final KEditText object, EpoxyModel previousModel) {
    // A model of another class gives nothing to compare with, so every attribute is written as in
    // a full bind.
    if (!(previousModel instanceof KEditTextModel_)) {
      bind(object);
      return;
    }
    KEditTextModel_ that = (KEditTextModel_) previousModel;
    super.bind(object);
    // Each tracked attribute has four cases: set in both models writes only on a different value,
    // set only here writes it, set only in the previous model calls the no-argument variant, and
    // set in neither writes nothing; e.g. maxLength 10 before and 10 now makes no call, 20 now
    // calls setMaxLength(20).
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
          object.setMargins(margins);
        }
      }
      else {
        object.setMargins(margins);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMargins();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (imeOptions != that.imeOptions) {
        object.setImeOptions(imeOptions);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setImeOptions();
    }
    if (hintData != null ? !hintData.equals(that.hintData) : that.hintData != null) {
      object.hint(hintData.toString(object.getContext()));
    }
    // Only the presence of a callback is compared, as in equals, so when both models hold one the
    // view keeps the callback written by the earlier bind.
    if ((onTextChanged == null) != (that.onTextChanged == null)) {
      object.setOnTextChanged(onTextChanged);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (inputType != that.inputType) {
        object.inputType(inputType);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.inputType();
    }
    if (textData != null ? !textData.equals(that.textData) : that.textData != null) {
      object.text(textData.toString(object.getContext()));
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (background != that.background) {
        object.setBackground(background);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setBackground();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (maxLength != that.maxLength) {
        object.setMaxLength(maxLength);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMaxLength();
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final KEditText object, final int position) {
  }

  @Override
  public void handlePostBind(final KEditText object, int position) {
    // Runs after binding and passes this model, the view and its adapter position to the listener,
    // if one is set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public KEditTextModel_ onBind(
      OnModelBoundListener<KEditTextModel_, KEditText> listener) {
    // In Epoxy, onMutation checks that the model is not being changed after it was added to a
    // controller, so it runs before the field is stored; the other setters follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(KEditText object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The callback is cleared after the unbound listener runs, so a view reused for another item
    // no longer calls this model's callback.
    object.setOnTextChanged(null);
  }

  @Override
  public KEditTextModel_ onUnbind(
      OnModelUnboundListener<KEditTextModel_, KEditText> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final KEditText object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told before the state is passed on to EpoxyModel.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public KEditTextModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KEditTextModel_, KEditText> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final KEditText object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public KEditTextModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<KEditTextModel_, KEditText> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public KEditTextModel_ margins(Margin margins) {
    // The bit is set even when null is passed, so bind then calls setMargins(null) rather than the
    // no-argument variant.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.margins = margins;
    return this;
  }

  public Margin margins() {
    return margins;
  }

  public KEditTextModel_ background(int background) {
    // background(0) sets bit 1, so bind calls setBackground(0) instead of setBackground(), though
    // the stored value equals the unset default.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.background = background;
    return this;
  }

  public int background() {
    return background;
  }

  public KEditTextModel_ maxLength(int maxLength) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.maxLength = maxLength;
    return this;
  }

  public int maxLength() {
    return maxLength;
  }

  public KEditTextModel_ inputType(int inputType) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.inputType = inputType;
    return this;
  }

  public int inputType() {
    return inputType;
  }

  public KEditTextModel_ imeOptions(int imeOptions) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.imeOptions = imeOptions;
    return this;
  }

  public int imeOptions() {
    return imeOptions;
  }

  @Nullable
  public CharSequence getText(Context context) {
    return textData.toString(context);
  }

  /**
   * The text setters leave the bit set alone; the value sits in textData and is resolved only at
   * bind time or through getText.
   */
  public KEditTextModel_ text(@Nullable CharSequence text) {
    onMutation();
    this.textData.setValue(text);
    return this;
  }

  public KEditTextModel_ text(@StringRes int stringRes) {
    onMutation();
    this.textData.setValue(stringRes);
    return this;
  }

  public KEditTextModel_ text(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.textData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The quantity chooses the plural form, and the format arguments fill that form when it is
   * resolved with a context.
   */
  public KEditTextModel_ textQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.textData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Nullable
  public CharSequence getHint(Context context) {
    return hintData.toString(context);
  }

  public KEditTextModel_ hint(@Nullable CharSequence hint) {
    onMutation();
    this.hintData.setValue(hint);
    return this;
  }

  public KEditTextModel_ hint(@StringRes int stringRes) {
    onMutation();
    this.hintData.setValue(stringRes);
    return this;
  }

  public KEditTextModel_ hint(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.hintData.setValue(stringRes, formatArgs);
    return this;
  }

  public KEditTextModel_ hintQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.hintData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * The callback receives the text as a String; passing null clears it and makes the view receive
   * null on the next full bind.
   */
  public KEditTextModel_ onTextChanged(Function1<? super String, Unit> onTextChanged) {
    onMutation();
    this.onTextChanged = onTextChanged;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> onTextChanged() {
    return onTextChanged;
  }

  @Override
  public KEditTextModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KEditTextModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KEditTextModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KEditTextModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KEditTextModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public KEditTextModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public KEditTextModel_ layout(@LayoutRes int layoutRes) {
    // The view comes from buildView, so a layout resource can never be used and this always
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public KEditTextModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public KEditTextModel_ show() {
    super.show();
    return this;
  }

  @Override
  public KEditTextModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KEditTextModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public KEditTextModel_ reset() {
    // Listeners, bits and values return to their starting state before EpoxyModel resets its own
    // fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    margins = null;
    background = 0;
    maxLength = 0;
    inputType = 0;
    imeOptions = 0;
    textData = new StringAttributeData(null);
    hintData = new StringAttributeData(null);
    onTextChanged = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof KEditTextModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    KEditTextModel_ that = (KEditTextModel_) o;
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
    if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
      return false;
    }
    if (background != that.background) {
      return false;
    }
    if (maxLength != that.maxLength) {
      return false;
    }
    if (inputType != that.inputType) {
      return false;
    }
    if (imeOptions != that.imeOptions) {
      return false;
    }
    if (textData != null ? !textData.equals(that.textData) : that.textData != null) {
      return false;
    }
    if (hintData != null ? !hintData.equals(that.hintData) : that.hintData != null) {
      return false;
    }
    if ((onTextChanged == null) != (that.onTextChanged == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, counting each listener and the callback as 1 or 0 by
    // presence and folding every field in with a factor of 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (margins != null ? margins.hashCode() : 0);
    result = 31 * result + background;
    result = 31 * result + maxLength;
    result = 31 * result + inputType;
    result = 31 * result + imeOptions;
    result = 31 * result + (textData != null ? textData.hashCode() : 0);
    result = 31 * result + (hintData != null ? hintData.hashCode() : 0);
    result = 31 * result + (onTextChanged != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the callback are left out; the text and hint appear as their
    // StringAttributeData form, not as resolved strings.
    return "KEditTextModel_{" +
        "margins_Margin=" + margins +
        ", background_Int=" + background +
        ", maxLength_Int=" + maxLength +
        ", inputType_Int=" + inputType +
        ", imeOptions_Int=" + imeOptions +
        ", text_StringAttributeData=" + textData +
        ", hint_StringAttributeData=" + hintData +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning spanCount makes the item fill a whole row in a grid.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since this model has no layout resource.
    return 0;
  }
}

/*
 * Describes one IconLabelInput row for an Epoxy list. The builder setters record values on the
 * model, and each setter calls onMutation before it changes anything. bind(object) pushes every
 * attribute into the view. bind(object, previousModel) pushes only the attributes that differ from
 * the model last bound to the same view. A BitSet records which optional attributes were set
 * explicitly; for each one that was not, the view's no-argument setter applies its own default.
 * After binding, handlePostBind runs the bound listener and then initView. unbind detaches
 * callbacks, and equals/hashCode give the values Epoxy diffs on.
 */
package com.bank.jilin.view.models;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! */
public class IconLabelInputModel_ extends EpoxyModel<IconLabelInput>
    implements GeneratedModel<IconLabelInput>, IconLabelInputModelBuilder {
  /**
   * Lifecycle and visibility listeners, each null until set through its builder method. equals and
   * hashCode look only at whether each one is null, never at which listener it is.
   */
  private OnModelBoundListener<IconLabelInputModel_, IconLabelInput> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<IconLabelInputModel_, IconLabelInput> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<IconLabelInputModel_, IconLabelInput> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<IconLabelInputModel_, IconLabelInput> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Marks which optional attributes a setter has touched: 1 margins, 2 inputType, 3 readOnly, 4
   * textColor, 5 labelTextColor, 8 icon, 9 typeface, 10 showLine. A clear bit makes bind call the
   * matching no-argument setter on the view.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(16);
  /**
   * Has no assigned bit, so bind always passes this value to the view, defaulting to 999 when
   * never set.
   */
  private int maxLength_Int = 999;
  private Margin margins_Margin;
  private int inputType_Int;
  /**
   * Boxed Boolean that stays null until readOnly is called; the diff in bind compares it with a
   * null-safe equals.
   */
  private Boolean readOnly_Boolean = null;
  private int textColor_Int;
  private int labelTextColor_Int;
  /**
   * Compared with equals in bind and equals, so a KeyedListener that tests equal to the previous
   * one is not pushed to the view again.
   */
  private KeyedListener<?, View.OnClickListener> click_KeyedListener = null;
  private int backgroundRes_Int = 0;
  private int icon_Int;
  private Typeface typeface_Typeface;
  private boolean showLine_Boolean;
  /**
   * Each holder can contain a literal CharSequence, a string resource, a formatted resource or a
   * plural resource. It is turned into text only at bind time, using the view's Context. The
   * initial null value is what the view gets if the setter is never called.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData label_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData hint_StringAttributeData = new StringAttributeData(null);
  /**
   * Kotlin callbacks are compared only by whether they are null. Replacing one non-null function
   * with another therefore counts as no change in equals, hashCode or the diffing bind.
   */
  private Function1<? super String, Unit> onTextChanged_Function = null;
  private Function1<? super Boolean, Unit> onFocusChanged_Function = null;

  @Override
  public IconLabelInput buildView(ViewGroup parent) {
    // Creates the view in code rather than from a layout. Its width fills the parent and its
    // height wraps its content, and MarginLayoutParams gives it margin fields.
    IconLabelInput v = new IconLabelInput(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final IconLabelInput object) {
    // Lets the base model apply its own state before any attribute is set.
    super.bind(object);
    // For each optional attribute, a set bit passes the stored value and a clear bit calls the
    // no-argument setter. For example, a model that never called icon() runs setIcon() even though
    // icon_Int holds 0.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setMargins(margins_Margin);
    } else {
      object.setMargins();
    }
    // Background resource, focus callback, click listener, hint, label, text callback and max
    // length have no assigned bit, so their current field values are always passed, including null
    // or 0.
    object.setBackgroundRes(backgroundRes_Int);
    object.setOnFocusChanged(onFocusChanged_Function);
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setTextColor(textColor_Int);
    } else {
      object.setTextColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setLabelTextColor(labelTextColor_Int);
    } else {
      object.setLabelTextColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setIcon(icon_Int);
    } else {
      object.setIcon();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setTypeface(typeface_Typeface);
    } else {
      object.setTypeface();
    }
    object.setClick(click_KeyedListener);
    // hint, label and text are resolved with the view's own Context so that string and plural
    // resources can be looked up.
    object.hint(hint_StringAttributeData.toString(object.getContext()));
    object.setLabel(label_StringAttributeData.toString(object.getContext()));
    object.setOnTextChanged(onTextChanged_Function);
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.inputType(inputType_Int);
    } else {
      object.inputType();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.showLine(showLine_Boolean);
    } else {
      object.showLine();
    }
    object.setMaxLength(maxLength_Int);
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setReadOnly(readOnly_Boolean);
    } else {
      object.setReadOnly();
    }
    // Text is applied last, after input type, max length and read-only state are already on the
    // view.
    object.setText(text_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(final IconLabelInput object, EpoxyModel previousModel) {
    // A previous model of another class says nothing about this view's state, so every attribute
    // is bound from scratch.
    if (!(previousModel instanceof IconLabelInputModel_)) {
      bind(object);
      return;
    }
    IconLabelInputModel_ that = (IconLabelInputModel_) previousModel;
    super.bind(object);
    // Three cases for margins. If both models set margins, the view is updated only if the values
    // differ. If only this model set them, they are always applied, because the view holds
    // defaults. If only the previous model set them, the defaults are restored with setMargins().
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        // Null-safe comparison: two null margins count as equal, and a null on one side only
        // counts as a change.
        if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
          object.setMargins(margins_Margin);
        }
      } else {
        object.setMargins(margins_Margin);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setMargins();
    }
    // Attributes without an assigned bit are compared by value alone. For example, a background
    // resource that stays 0 on both models causes no call.
    if (backgroundRes_Int != that.backgroundRes_Int) {
      object.setBackgroundRes(backgroundRes_Int);
    }
    // Only a switch between null and non-null is pushed. A different non-null function leaves the
    // old callback on the view.
    if (((onFocusChanged_Function == null) != (that.onFocusChanged_Function == null))) {
      object.setOnFocusChanged(onFocusChanged_Function);
    }
    // For primitive optional attributes, a set bit compares the value with the previous model's
    // field. A clear bit restores the default only if the previous model had set the value.
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (textColor_Int != that.textColor_Int) {
        object.setTextColor(textColor_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setTextColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (labelTextColor_Int != that.labelTextColor_Int) {
        object.setLabelTextColor(labelTextColor_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setLabelTextColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (icon_Int != that.icon_Int) {
        object.setIcon(icon_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setIcon();
    }
    // Typeface follows the same three cases as margins, using equals instead of == because it is
    // an object.
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
        if (typeface_Typeface != null ? !typeface_Typeface.equals(that.typeface_Typeface) : that.typeface_Typeface != null) {
          object.setTypeface(typeface_Typeface);
        }
      } else {
        object.setTypeface(typeface_Typeface);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setTypeface();
    }
    // The click listener is compared with KeyedListener.equals, so an equal listener left in place
    // skips setClick.
    if (click_KeyedListener != null ? !click_KeyedListener.equals(that.click_KeyedListener) : that.click_KeyedListener != null) {
      object.setClick(click_KeyedListener);
    }
    // The hint is compared as StringAttributeData, not as resolved text. A change from a literal
    // to a resource that resolves to the same words still updates the view.
    if (hint_StringAttributeData != null ? !hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData != null) {
      object.hint(hint_StringAttributeData.toString(object.getContext()));
    }
    if (label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null) {
      object.setLabel(label_StringAttributeData.toString(object.getContext()));
    }
    if (((onTextChanged_Function == null) != (that.onTextChanged_Function == null))) {
      object.setOnTextChanged(onTextChanged_Function);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (inputType_Int != that.inputType_Int) {
        object.inputType(inputType_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.inputType();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      if (showLine_Boolean != that.showLine_Boolean) {
        object.showLine(showLine_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.showLine();
    }
    // maxLength has no assigned bit, so only a change in the number, for example from 999 to 11,
    // triggers setMaxLength.
    if (maxLength_Int != that.maxLength_Int) {
      object.setMaxLength(maxLength_Int);
    }
    // readOnly follows the three-case rule, using Boolean.equals, which also handles a null set on
    // purpose.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (readOnly_Boolean != null ? !readOnly_Boolean.equals(that.readOnly_Boolean) : that.readOnly_Boolean != null) {
          object.setReadOnly(readOnly_Boolean);
        }
      } else {
        object.setReadOnly(readOnly_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setReadOnly();
    }
    // Text is checked last, matching the order of the full bind.
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      object.setText(text_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final IconLabelInput object, int position) {
    // The bound listener runs first. It gets this model, the view and its adapter position after
    // every attribute has been applied.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // initView runs after the listener, so it sees every value that both bind overloads set.
    object.initView();
  }

  @Override
  public IconLabelInputModel_ onBind(
      OnModelBoundListener<IconLabelInputModel_, IconLabelInput> listener) {
    // onMutation runs before the field changes, so the base model can check the model may still be
    // changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(IconLabelInput object) {
    // Runs the base unbind first, then the unbound listener, while the view still holds this
    // model's callbacks.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the click, text-change and focus callbacks. A recycled view then no longer calls into
    // this model's functions.
    object.setClick(null);
    object.setOnTextChanged(null);
    object.setOnFocusChanged(null);
  }

  @Override
  public IconLabelInputModel_ onUnbind(
      OnModelUnboundListener<IconLabelInputModel_, IconLabelInput> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final IconLabelInput object) {
    // The listener is told before the base model handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // Passes the state on so the base model's own visibility handling still runs.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public IconLabelInputModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<IconLabelInputModel_, IconLabelInput> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final IconLabelInput object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Forwards the visible percentages and the pixel sizes unchanged, then lets the base model
      // handle them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public IconLabelInputModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<IconLabelInputModel_, IconLabelInput> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public IconLabelInputModel_ maxLength(int maxLength) {
    // Unlike most setters, this one sets no assigned bit; maxLength always reaches the view.
    onMutation();

    this.maxLength_Int = maxLength;
    return this;
  }

  public int maxLength() {
    return this.maxLength_Int;
  }

  @Override
  public IconLabelInputModel_ margins(Margin margins) {
    // Sets bit 1 even when margins is null. bind then calls setMargins(null) rather than the
    // no-argument default.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();

    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return this.margins_Margin;
  }

  @Override
  public IconLabelInputModel_ inputType(int inputType) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();

    this.inputType_Int = inputType;
    return this;
  }

  public int inputType() {
    return this.inputType_Int;
  }

  @Override
  public IconLabelInputModel_ readOnly(Boolean readOnly) {
    // Sets bit 3 even for a null argument, so the view receives null instead of its default.
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();

    this.readOnly_Boolean = readOnly;
    return this;
  }

  public Boolean readOnly() {
    return this.readOnly_Boolean;
  }

  @Override
  public IconLabelInputModel_ textColor(int textColor) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();

    this.textColor_Int = textColor;
    return this;
  }

  public int textColor() {
    return this.textColor_Int;
  }

  @Override
  public IconLabelInputModel_ labelTextColor(int labelTextColor) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();

    this.labelTextColor_Int = labelTextColor;
    return this;
  }

  public int labelTextColor() {
    return this.labelTextColor_Int;
  }

  @Override
  public IconLabelInputModel_ click(KeyedListener<?, View.OnClickListener> click) {
    // click has no assigned bit, so null is passed straight to setClick when the model is bound.
    onMutation();

    this.click_KeyedListener = click;
    return this;
  }

  public KeyedListener<?, View.OnClickListener> click() {
    return this.click_KeyedListener;
  }

  @Override
  public IconLabelInputModel_ backgroundRes(int backgroundRes) {
    // backgroundRes has no assigned bit; 0 is passed to setBackgroundRes like any other value.
    onMutation();

    this.backgroundRes_Int = backgroundRes;
    return this;
  }

  public int backgroundRes() {
    return this.backgroundRes_Int;
  }

  @Override
  public IconLabelInputModel_ icon(int icon) {
    assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();

    this.icon_Int = icon;
    return this;
  }

  public int icon() {
    return this.icon_Int;
  }

  @Override
  public IconLabelInputModel_ typeface(Typeface typeface) {
    assignedAttributes_epoxyGeneratedModel.set(9);
    onMutation();

    this.typeface_Typeface = typeface;
    return this;
  }

  public Typeface typeface() {
    return this.typeface_Typeface;
  }

  @Override
  public IconLabelInputModel_ showLine(boolean showLine) {
    assignedAttributes_epoxyGeneratedModel.set(10);
    onMutation();

    this.showLine_Boolean = showLine;
    return this;
  }

  public boolean showLine() {
    return this.showLine_Boolean;
  }

  /**
   * Resolves the stored text with the given Context, the same way bind does.
   */
  public CharSequence getText(Context context) {
    return this.text_StringAttributeData.toString(context);
  }

  @Override
  public IconLabelInputModel_ text(CharSequence text) {
    onMutation();

    // Overwrites whatever form the holder held before, literal or resource, with this
    // CharSequence.
    this.text_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public IconLabelInputModel_ text(int stringRes) {
    onMutation();
    // Stores only the resource id; the string is looked up when the model is bound.
    text_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public IconLabelInputModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public IconLabelInputModel_ textQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    // Stores a plural resource with its quantity and format arguments, all resolved together at
    // bind time.
    text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getLabel(Context context) {
    return this.label_StringAttributeData.toString(context);
  }

  @Override
  public IconLabelInputModel_ label(CharSequence label) {
    onMutation();

    this.label_StringAttributeData.setValue(label);
    return this;
  }

  @Override
  public IconLabelInputModel_ label(int stringRes) {
    onMutation();
    label_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public IconLabelInputModel_ label(int stringRes, Object... formatArgs) {
    onMutation();
    label_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public IconLabelInputModel_ labelQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    label_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getHint(Context context) {
    return this.hint_StringAttributeData.toString(context);
  }

  @Override
  public IconLabelInputModel_ hint(CharSequence hint) {
    onMutation();

    this.hint_StringAttributeData.setValue(hint);
    return this;
  }

  @Override
  public IconLabelInputModel_ hint(int stringRes) {
    onMutation();
    hint_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public IconLabelInputModel_ hint(int stringRes, Object... formatArgs) {
    onMutation();
    hint_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public IconLabelInputModel_ hintQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    hint_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public IconLabelInputModel_ onTextChanged(Function1<? super String, Unit> onTextChanged) {
    onMutation();

    // Accepts null, which bind passes on to the view as no callback.
    this.onTextChanged_Function = onTextChanged;
    return this;
  }

  public Function1<? super String, Unit> onTextChanged() {
    return this.onTextChanged_Function;
  }

  @Override
  public IconLabelInputModel_ onFocusChanged(Function1<? super Boolean, Unit> onFocusChanged) {
    onMutation();

    this.onFocusChanged_Function = onFocusChanged;
    return this;
  }

  public Function1<? super Boolean, Unit> onFocusChanged() {
    return this.onFocusChanged_Function;
  }

  @Override
  public IconLabelInputModel_ id(long id) {
    // Each id overload hands the key to the base model and returns this model type so setter
    // chains keep working.
    super.id(id);
    return this;
  }

  @Override
  public IconLabelInputModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public IconLabelInputModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public IconLabelInputModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IconLabelInputModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public IconLabelInputModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public IconLabelInputModel_ layout(int layoutRes) {
    // The view is always built in code by buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public IconLabelInputModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public IconLabelInputModel_ show() {
    super.show();
    return this;
  }

  @Override
  public IconLabelInputModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public IconLabelInputModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // No default layout exists for this model; buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public IconLabelInputModel_ reset() {
    // Returns every field to its initial value, starting with the four listeners.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits makes a later bind call every no-argument default setter again.
    assignedAttributes_epoxyGeneratedModel.clear();
    // Restores the same 999 that the field declaration uses.
    maxLength_Int = 999;
    margins_Margin = null;
    inputType_Int = 0;
    readOnly_Boolean = null;
    textColor_Int = 0;
    labelTextColor_Int = 0;
    click_KeyedListener = null;
    backgroundRes_Int = 0;
    icon_Int = 0;
    typeface_Typeface = null;
    showLine_Boolean = false;
    // Creates new holders instead of clearing the old ones, so text set before the reset is
    // dropped.
    text_StringAttributeData = new StringAttributeData(null);
    label_StringAttributeData = new StringAttributeData(null);
    hint_StringAttributeData = new StringAttributeData(null);
    onTextChanged_Function = null;
    onFocusChanged_Function = null;
    // The base reset runs last, after all attributes here are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Two models are equal only if the base model's fields (checked by super.equals), the listener
    // null-states and every attribute match.
    if (this == o) return true;
    if (!(o instanceof IconLabelInputModel_)) return false;
    // The base comparison runs before any field here is read, so models that differ in base-model
    // state fail early.
    if (!super.equals(o)) return false;

    IconLabelInputModel_ that = (IconLabelInputModel_) o;
    // Listeners count as equal when both are null or both are non-null, whichever objects they
    // are.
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
    if (maxLength_Int != that.maxLength_Int) {
      return false;
    }
    if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
      return false;
    }
    if (inputType_Int != that.inputType_Int) {
      return false;
    }
    if (readOnly_Boolean != null ? !readOnly_Boolean.equals(that.readOnly_Boolean) : that.readOnly_Boolean != null) {
      return false;
    }
    if (textColor_Int != that.textColor_Int) {
      return false;
    }
    if (labelTextColor_Int != that.labelTextColor_Int) {
      return false;
    }
    if (click_KeyedListener != null ? !click_KeyedListener.equals(that.click_KeyedListener) : that.click_KeyedListener != null) {
      return false;
    }
    if (backgroundRes_Int != that.backgroundRes_Int) {
      return false;
    }
    if (icon_Int != that.icon_Int) {
      return false;
    }
    if (typeface_Typeface != null ? !typeface_Typeface.equals(that.typeface_Typeface) : that.typeface_Typeface != null) {
      return false;
    }
    if (showLine_Boolean != that.showLine_Boolean) {
      return false;
    }
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      return false;
    }
    if (label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null) {
      return false;
    }
    if (hint_StringAttributeData != null ? !hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData != null) {
      return false;
    }
    if ((onTextChanged_Function == null) != (that.onTextChanged_Function == null)) {
      return false;
    }
    if ((onFocusChanged_Function == null) != (that.onFocusChanged_Function == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field, with listeners counted as 1 or 0. For
    // example, a running result of 7 and a non-null bound listener give 31*7+1 = 218.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + maxLength_Int;
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + inputType_Int;
    result = 31 * result + (readOnly_Boolean != null ? readOnly_Boolean.hashCode() : 0);
    result = 31 * result + textColor_Int;
    result = 31 * result + labelTextColor_Int;
    result = 31 * result + (click_KeyedListener != null ? click_KeyedListener.hashCode() : 0);
    result = 31 * result + backgroundRes_Int;
    result = 31 * result + icon_Int;
    result = 31 * result + (typeface_Typeface != null ? typeface_Typeface.hashCode() : 0);
    result = 31 * result + (showLine_Boolean ? 1 : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    result = 31 * result + (label_StringAttributeData != null ? label_StringAttributeData.hashCode() : 0);
    result = 31 * result + (hint_StringAttributeData != null ? hint_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onTextChanged_Function != null ? 1 : 0);
    result = 31 * result + (onFocusChanged_Function != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attributes but leaves out listeners and callbacks, then appends the base model's
    // description.
    return "IconLabelInputModel_{"
        + "maxLength_Int=" + maxLength_Int
        + ", margins_Margin=" + margins_Margin
        + ", inputType_Int=" + inputType_Int
        + ", readOnly_Boolean=" + readOnly_Boolean
        + ", textColor_Int=" + textColor_Int
        + ", labelTextColor_Int=" + labelTextColor_Int
        + ", click_KeyedListener=" + click_KeyedListener
        + ", backgroundRes_Int=" + backgroundRes_Int
        + ", icon_Int=" + icon_Int
        + ", typeface_Typeface=" + typeface_Typeface
        + ", showLine_Boolean=" + showLine_Boolean
        + ", text_StringAttributeData=" + text_StringAttributeData
        + ", label_StringAttributeData=" + label_StringAttributeData
        + ", hint_StringAttributeData=" + hint_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full row. For example, in a 3-span grid the result is 3 whatever the
    // position or item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
      // Returns 0 rather than a layout id, since this model has no layout resource.
      return 0;
  }

  /**
   * Does nothing before binding; all setup happens in bind and handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final IconLabelInput object,
      final int position) {
  }
}

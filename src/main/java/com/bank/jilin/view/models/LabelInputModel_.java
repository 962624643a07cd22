/*
 * Describes one LabelInput row for an Epoxy list: chaining setters record label, text, hint,
 * colours, input options and callbacks on the model, and bind pushes them onto a LabelInput view
 * that buildView creates in code. A BitSet marks which optional attributes a setter has explicitly
 * assigned, so bind can choose between the view's value-taking setter and its no-argument
 * overload. When a view last showed another model of this class, the two-argument bind compares
 * the old and new fields and calls only the setters whose values differ. equals and hashCode cover
 * the same fields, with plain callbacks counted only by whether they are set, and reset puts every
 * field back to its starting value.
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
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LabelInputModel_ extends EpoxyModel<LabelInput> implements GeneratedModel<LabelInput>, LabelInputModelBuilder {
  /**
   * Records which optional attributes a setter has explicitly assigned. Only bits 2 to 8 and 11
   * are set anywhere here, each by one setter: 2 margins, 3 hint colour, 4 input type, 5
   * read-only, 6 typeface, 7 text colour, 8 label text colour, 11 show line. reset clears all
   * bits, and equals and hashCode do not look at them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(17);

  /**
   * These four model listeners are optional and null until set through their chaining methods;
   * handlePostBind, unbind and the two visibility hooks call them only when non-null, and reset
   * sets all four back to null.
   */
  private OnModelBoundListener<LabelInputModel_, LabelInput> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LabelInputModel_, LabelInput> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LabelInputModel_, LabelInput> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LabelInputModel_, LabelInput> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Starts at 999 and reset restores 999; it has no assigned bit, so every full bind passes it to
   * setMaxLength.
   */
  private int maxLength_Int = 999;

  private boolean limitChineseInput_Boolean = false;

  private Margin margins_Margin;

  private int hintColor_Int;

  private int inputType_Int;

  /**
   * Nullable and null until set. Once readOnly has been called, even with null, bit 5 is set and
   * bind hands the stored value itself to setReadOnly instead of calling the no-argument overload.
   */
  private Boolean readOnly_Boolean = null;

  private Typeface typeface_Typeface;

  private int textColor_Int;

  private int labelTextColor_Int;

  /**
   * Untracked and 0 by default, so every full bind passes it to setBackgroundRes, 0 included.
   */
  private int backgroundRes_Int = 0;

  /**
   * Unlike the other callbacks, the keyed click listener is compared with its own equals in the
   * diffing bind, in equals and in hashCode.
   */
  private KeyedListener<?, View.OnClickListener> click_KeyedListener = null;

  private boolean showLine_Boolean;

  /**
   * Text, label and hint each keep a StringAttributeData that can hold a CharSequence, a string
   * resource with optional format arguments, or a plural resource; the value becomes a string only
   * at bind time, through the view's Context.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData label_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData hint_StringAttributeData = new StringAttributeData(null);

  /**
   * The text-change and tip-click callbacks are compared only by whether they are null, in equals,
   * in hashCode and in the diffing bind.
   */
  private Function1<? super String, Unit> onTextChanged_Function1 = null;

  private View.OnClickListener tipClick_OnClickListener = null;

  @Override
  public LabelInput buildView(ViewGroup parent) {
    // Views are built in code rather than inflated from a layout, which is why both layout methods
    // throw.
    LabelInput v = new LabelInput(parent.getContext());
    // Fills the parent's width and wraps the content's height, using MarginLayoutParams for the
    // row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final LabelInput object) {
    // The base bind runs first, then each attribute is applied in a fixed order that ends with the
    // text, after maxLength, input type and read-only.
    super.bind(object);

    // For a bit-tracked attribute a set bit sends the stored value and a clear bit calls the
    // view's no-argument overload. Example: hintColor(0) sets bit 3, so setHintColor(0) is called,
    // while a model that never called hintColor gets setHintColor() instead.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMargins(margins_Margin);
    } else  {
      object.setMargins();
    }
    // Untracked attributes are always pushed as stored, null included, so a model without a tip
    // click passes null to setTipClick.
    object.setTipClick(tipClick_OnClickListener);
    object.setBackgroundRes(backgroundRes_Int);
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setTextColor(textColor_Int);
    } else  {
      object.setTextColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setLabelTextColor(labelTextColor_Int);
    } else  {
      object.setLabelTextColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setTypeface(typeface_Typeface);
    } else  {
      object.setTypeface();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setHintColor(hintColor_Int);
    } else  {
      object.setHintColor();
    }
    object.setClick(click_KeyedListener);
    // Each StringAttributeData is resolved with the view's own Context, so resource-based values
    // are looked up at the moment of binding.
    object.hint(hint_StringAttributeData.toString(object.getContext()));
    object.setLimitChineseInput(limitChineseInput_Boolean);
    object.setLabel(label_StringAttributeData.toString(object.getContext()));
    object.setOnTextChanged(onTextChanged_Function1);
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.inputType(inputType_Int);
    } else  {
      object.inputType();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.showLine(showLine_Boolean);
    } else  {
      object.showLine();
    }
    object.setMaxLength(maxLength_Int);
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setReadOnly(readOnly_Boolean);
    } else  {
      object.setReadOnly();
    }
    object.setText(text_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(final LabelInput object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof LabelInputModel_)) {
      bind(object);
      return;
    }
    LabelInputModel_ that = (LabelInputModel_) previousModel;
    super.bind(object);

    // Object-valued tracked attributes follow three cases: both bits set and values equal skips
    // the call; set now but not before always calls the setter, even when both values are null;
    // set before but not now calls the no-argument overload.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
          object.setMargins(margins_Margin);
        }
      } else {
          object.setMargins(margins_Margin);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMargins();
    }
     // Only a change between having and not having a tip-click listener is pushed here, matching
     // the null test that equals uses.
     if ((tipClick_OnClickListener == null) != (that.tipClick_OnClickListener == null)) {
      object.setTipClick(tipClick_OnClickListener);
    }
     if (backgroundRes_Int != that.backgroundRes_Int) {
      object.setBackgroundRes(backgroundRes_Int);
    }
    // For primitive tracked attributes a set current bit compares only the two values; a clear
    // current bit with a set previous bit calls the no-argument overload. Example: previous
    // textColor(5), current never set it, so setTextColor() runs.
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (textColor_Int != that.textColor_Int) {
        object.setTextColor(textColor_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setTextColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (labelTextColor_Int != that.labelTextColor_Int) {
        object.setLabelTextColor(labelTextColor_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setLabelTextColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        if (typeface_Typeface != null ? !typeface_Typeface.equals(that.typeface_Typeface) : that.typeface_Typeface != null) {
          object.setTypeface(typeface_Typeface);
        }
      } else {
          object.setTypeface(typeface_Typeface);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setTypeface();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (hintColor_Int != that.hintColor_Int) {
        object.setHintColor(hintColor_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setHintColor();
    }
     // The keyed click listener and the three strings are compared with equals; a string is
     // resolved against the Context only when it differs from the previous model's.
     if (click_KeyedListener != null ? !click_KeyedListener.equals(that.click_KeyedListener) : that.click_KeyedListener != null) {
      object.setClick(click_KeyedListener);
    }
     if (hint_StringAttributeData != null ? !hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData != null) {
      object.hint(hint_StringAttributeData.toString(object.getContext()));
    }
     if (limitChineseInput_Boolean != that.limitChineseInput_Boolean) {
      object.setLimitChineseInput(limitChineseInput_Boolean);
    }
     if (label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null) {
      object.setLabel(label_StringAttributeData.toString(object.getContext()));
    }
     // Same null-only test as the tip click: the view's text-change callback is replaced only when
     // one model has it and the other does not.
     if ((onTextChanged_Function1 == null) != (that.onTextChanged_Function1 == null)) {
      object.setOnTextChanged(onTextChanged_Function1);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (inputType_Int != that.inputType_Int) {
        object.inputType(inputType_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.inputType();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      if (showLine_Boolean != that.showLine_Boolean) {
        object.showLine(showLine_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.showLine();
    }
     // maxLength is untracked, so any difference from the previous value, including a return to
     // 999, is pushed.
     if (maxLength_Int != that.maxLength_Int) {
      object.setMaxLength(maxLength_Int);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if (readOnly_Boolean != null ? !readOnly_Boolean.equals(that.readOnly_Boolean) : that.readOnly_Boolean != null) {
          object.setReadOnly(readOnly_Boolean);
        }
      } else {
          object.setReadOnly(readOnly_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setReadOnly();
    }
     // The text is still applied last, matching the order of the full bind.
     if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      object.setText(text_StringAttributeData.toString(object.getContext()));
    }
  }

  /**
   * Nothing is done before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LabelInput object, final int position) {
  }

  @Override
  public void handlePostBind(final LabelInput object, int position) {
    // The bound listener sees the model and the freshly bound view first; the view's initView call
    // comes after it.
    OnModelBoundListener<LabelInputModel_, LabelInput> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null)     {
      listener.onModelBound(this, object, position);
    }
    object.initView();
  }

  @Override
  public LabelInputModel_ onBind(OnModelBoundListener<LabelInputModel_, LabelInput> listener) {
    // Each attribute and listener setter calls onMutation before writing its field, giving the
    // base model a hook at every change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LabelInput object) {
    // The base unbind runs before this model's own unbound listener.
    super.unbind(object);
    OnModelUnboundListener<LabelInputModel_, LabelInput> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
    // After the listener runs, null goes to the three callback setters so the view is not left
    // holding this model's click, text-change or tip-click callbacks.
    object.setClick(null);
    object.setOnTextChanged(null);
    object.setTipClick(null);
  }

  @Override
  public LabelInputModel_ onUnbind(OnModelUnboundListener<LabelInputModel_, LabelInput> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LabelInput object) {
    // The model's own listener runs before the base handler; onVisibilityChanged below keeps the
    // same order.
    OnModelVisibilityStateChangedListener<LabelInputModel_, LabelInput> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)     {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  @SuppressWarnings("unchecked")
  public LabelInputModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LabelInputModel_, LabelInput>
      listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final LabelInput object) {
    OnModelVisibilityChangedListener<LabelInputModel_, LabelInput> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)     {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  @SuppressWarnings("unchecked")
  public LabelInputModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LabelInputModel_, LabelInput>
      listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LabelInputModel_ maxLength(int maxLength) {
    onMutation();
    this.maxLength_Int = maxLength;
    return this;
  }

  public int maxLength() {
    return maxLength_Int;
  }

  @Override
  public LabelInputModel_ limitChineseInput(boolean limitChineseInput) {
    onMutation();
    this.limitChineseInput_Boolean = limitChineseInput;
    return this;
  }

  public boolean limitChineseInput() {
    return limitChineseInput_Boolean;
  }

  @Override
  public LabelInputModel_ margins(Margin margins) {
    // Each tracked setter marks its bit before onMutation and the field write, so even
    // margins(null) counts as assigned and bind then passes null to setMargins.
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  @Override
  public LabelInputModel_ hintColor(int hintColor) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.hintColor_Int = hintColor;
    return this;
  }

  public int hintColor() {
    return hintColor_Int;
  }

  @Override
  public LabelInputModel_ inputType(int inputType) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.inputType_Int = inputType;
    return this;
  }

  public int inputType() {
    return inputType_Int;
  }

  @Override
  public LabelInputModel_ readOnly(Boolean readOnly) {
    // Bit 5 is set whatever value arrives, so readOnly(null) still makes bind call
    // setReadOnly(null).
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.readOnly_Boolean = readOnly;
    return this;
  }

  public Boolean readOnly() {
    return readOnly_Boolean;
  }

  @Override
  public LabelInputModel_ typeface(Typeface typeface) {
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.typeface_Typeface = typeface;
    return this;
  }

  public Typeface typeface() {
    return typeface_Typeface;
  }

  @Override
  public LabelInputModel_ textColor(int textColor) {
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.textColor_Int = textColor;
    return this;
  }

  public int textColor() {
    return textColor_Int;
  }

  @Override
  public LabelInputModel_ labelTextColor(int labelTextColor) {
    assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();
    this.labelTextColor_Int = labelTextColor;
    return this;
  }

  public int labelTextColor() {
    return labelTextColor_Int;
  }

  @Override
  public LabelInputModel_ backgroundRes(int backgroundRes) {
    // No bit is set here; backgroundRes is always sent as stored.
    onMutation();
    this.backgroundRes_Int = backgroundRes;
    return this;
  }

  public int backgroundRes() {
    return backgroundRes_Int;
  }

  @Override
  public LabelInputModel_ click(KeyedListener<?, View.OnClickListener> click) {
    // Stored as given; the diffing bind sends a new keyed listener only when it is not equal to
    // the previous one.
    onMutation();
    this.click_KeyedListener = click;
    return this;
  }

  public KeyedListener<?, View.OnClickListener> click() {
    return click_KeyedListener;
  }

  @Override
  public LabelInputModel_ showLine(boolean showLine) {
    assignedAttributes_epoxyGeneratedModel.set(11);
    onMutation();
    this.showLine_Boolean = showLine;
    return this;
  }

  public boolean showLine() {
    return showLine_Boolean;
  }

  /**
   * Resolves the stored text against the caller's Context, the same way bind does with the view's
   * Context.
   */
  public CharSequence getText(Context context) {
    return text_StringAttributeData.toString(context);
  }

  @Override
  public LabelInputModel_ text(CharSequence text) {
    onMutation();
    this.text_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public LabelInputModel_ text(int stringRes) {
    onMutation();
    this.text_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public LabelInputModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    this.text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LabelInputModel_ textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getLabel(Context context) {
    return label_StringAttributeData.toString(context);
  }

  /**
   * The label overloads mirror the text ones and share one StringAttributeData, so the last call
   * decides the label.
   */
  @Override
  public LabelInputModel_ label(CharSequence label) {
    onMutation();
    this.label_StringAttributeData.setValue(label);
    return this;
  }

  @Override
  public LabelInputModel_ label(int stringRes) {
    onMutation();
    this.label_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public LabelInputModel_ label(int stringRes, Object... formatArgs) {
    onMutation();
    this.label_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LabelInputModel_ labelQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.label_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getHint(Context context) {
    return hint_StringAttributeData.toString(context);
  }

  /**
   * The hint overloads mirror the text ones; the resolved hint goes to the view's hint method, not
   * a setter.
   */
  @Override
  public LabelInputModel_ hint(CharSequence hint) {
    onMutation();
    this.hint_StringAttributeData.setValue(hint);
    return this;
  }

  @Override
  public LabelInputModel_ hint(int stringRes) {
    onMutation();
    this.hint_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public LabelInputModel_ hint(int stringRes, Object... formatArgs) {
    onMutation();
    this.hint_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LabelInputModel_ hintQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.hint_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public LabelInputModel_ onTextChanged(Function1<? super String, Unit> onTextChanged) {
    // Only presence matters for change detection, so swapping this callback for another non-null
    // one does not change equals or hashCode.
    onMutation();
    this.onTextChanged_Function1 = onTextChanged;
    return this;
  }

  public Function1<? super String, Unit> onTextChanged() {
    return onTextChanged_Function1;
  }

  @Override
  public LabelInputModel_ tipClick(
      OnModelClickListener<LabelInputModel_, LabelInput> tipClick) {
    onMutation();
    // A null listener stays null instead of being wrapped, which keeps the null-only comparisons
    // meaningful; a non-null one is wrapped in WrappedEpoxyModelClickListener so it can be stored
    // as a plain View.OnClickListener.
    if (tipClick == null) {
      this.tipClick_OnClickListener = null;
    } else {
      this.tipClick_OnClickListener = new WrappedEpoxyModelClickListener<>(tipClick);
    }
    return this;
  }

  @Override
  public LabelInputModel_ tipClick(View.OnClickListener tipClick) {
    onMutation();
    // A plain listener is stored as is and replaces any listener wrapped by the other overload.
    this.tipClick_OnClickListener = tipClick;
    return this;
  }

  public View.OnClickListener tipClick() {
    return tipClick_OnClickListener;
  }

  @Override
  public LabelInputModel_ id(long id) {
    // Each id overload delegates to the base model and returns this, so chaining keeps the
    // LabelInputModel_ type.
    super.id(id);
    return this;
  }

  @Override
  public LabelInputModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LabelInputModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LabelInputModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LabelInputModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LabelInputModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LabelInputModel_ layout(int layoutRes) {
    // Views come only from buildView, so a layout resource cannot be used and this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LabelInputModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Delegates to the base model and returns this so the chain stays typed.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LabelInputModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LabelInputModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LabelInputModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // No default layout exists for a view built in code; this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every column: with a totalSpanCount of 4 the result is 4 at any position, so the row
    // spans the full width of a grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 for every instance rather than a layout id.
    return 0;
  }

  @Override
  public LabelInputModel_ reset() {
    // Listeners, bits and fields return to the same values they start with when the model is
    // constructed, including 999 for maxLength.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    maxLength_Int = 999;
    limitChineseInput_Boolean = false;
    margins_Margin = null;
    hintColor_Int = 0;
    inputType_Int = 0;
    readOnly_Boolean = null;
    typeface_Typeface = null;
    textColor_Int = 0;
    labelTextColor_Int = 0;
    backgroundRes_Int = 0;
    click_KeyedListener = null;
    showLine_Boolean = false;
    // New StringAttributeData objects replace the old ones rather than being cleared in place.
    text_StringAttributeData = new StringAttributeData(null);
    label_StringAttributeData = new StringAttributeData(null);
    hint_StringAttributeData = new StringAttributeData(null);
    onTextChanged_Function1 = null;
    tipClick_OnClickListener = null;
    // The base reset runs last, after every field here is back to its initial value.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Same object or same class with base equality come first; then each field is compared in
    // declaration order, primitives by value and objects with equals.
    if (this == o) {
      return true;
    }
    if (!(o instanceof LabelInputModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LabelInputModel_ that = (LabelInputModel_) o;
    // The four model listeners, the text-change callback and the tip-click listener count only as
    // present or absent, and the assigned-attribute bits are never compared.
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
    if (limitChineseInput_Boolean != that.limitChineseInput_Boolean) {
      return false;
    }
    if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
      return false;
    }
    if (hintColor_Int != that.hintColor_Int) {
      return false;
    }
    if (inputType_Int != that.inputType_Int) {
      return false;
    }
    if (readOnly_Boolean != null ? !readOnly_Boolean.equals(that.readOnly_Boolean) : that.readOnly_Boolean != null) {
      return false;
    }
    if (typeface_Typeface != null ? !typeface_Typeface.equals(that.typeface_Typeface) : that.typeface_Typeface != null) {
      return false;
    }
    if (textColor_Int != that.textColor_Int) {
      return false;
    }
    if (labelTextColor_Int != that.labelTextColor_Int) {
      return false;
    }
    if (backgroundRes_Int != that.backgroundRes_Int) {
      return false;
    }
    if (click_KeyedListener != null ? !click_KeyedListener.equals(that.click_KeyedListener) : that.click_KeyedListener != null) {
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
    if ((onTextChanged_Function1 == null) != (that.onTextChanged_Function1 == null)) {
      return false;
    }
    if ((tipClick_OnClickListener == null) != (that.tipClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Folds the fields in the same order as equals with the usual multiply-by-31 step, callbacks
    // as 1 or 0, so models that are equal hash alike. Adding only a tip-click listener raises the
    // result by exactly 1; adding only onTextChanged raises it by 31, one step from the end.
    // Overflow simply wraps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + maxLength_Int;
    result = 31 * result + (limitChineseInput_Boolean ? 1 : 0);
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + hintColor_Int;
    result = 31 * result + inputType_Int;
    result = 31 * result + (readOnly_Boolean != null ? readOnly_Boolean.hashCode() : 0);
    result = 31 * result + (typeface_Typeface != null ? typeface_Typeface.hashCode() : 0);
    result = 31 * result + textColor_Int;
    result = 31 * result + labelTextColor_Int;
    result = 31 * result + backgroundRes_Int;
    result = 31 * result + (click_KeyedListener != null ? click_KeyedListener.hashCode() : 0);
    result = 31 * result + (showLine_Boolean ? 1 : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    result = 31 * result + (label_StringAttributeData != null ? label_StringAttributeData.hashCode() : 0);
    result = 31 * result + (hint_StringAttributeData != null ? hint_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onTextChanged_Function1 != null ? 1 : 0);
    result = 31 * result + (tipClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attribute values but leaves out the text-change callback and the four model
    // listeners, then appends the base model's own string after the closing brace.
    return "LabelInputModel_{"
        + "maxLength_Int=" + maxLength_Int
        + ", limitChineseInput_Boolean=" + limitChineseInput_Boolean
        + ", margins_Margin=" + margins_Margin
        + ", hintColor_Int=" + hintColor_Int
        + ", inputType_Int=" + inputType_Int
        + ", readOnly_Boolean=" + readOnly_Boolean
        + ", typeface_Typeface=" + typeface_Typeface
        + ", textColor_Int=" + textColor_Int
        + ", labelTextColor_Int=" + labelTextColor_Int
        + ", backgroundRes_Int=" + backgroundRes_Int
        + ", click_KeyedListener=" + click_KeyedListener
        + ", showLine_Boolean=" + showLine_Boolean
        + ", text_StringAttributeData=" + text_StringAttributeData
        + ", label_StringAttributeData=" + label_StringAttributeData
        + ", hint_StringAttributeData=" + hint_StringAttributeData
        + ", tipClick_OnClickListener=" + tipClick_OnClickListener
        + "}"
        + super.toString();
  }
}

/*
 * Describes one full-width KPassGuardEdit row to the Epoxy framework and pushes its settings onto
 * the view that buildView creates in code. The chained setters store values and mark five optional
 * attributes in a BitSet. A full bind applies each stored value, or calls the view's no-argument
 * setter when that attribute was never set. A bind against a previous model of this class applies
 * only the attributes that differ from it. equals and hashCode compare values, but compare
 * listeners and the text callback only by whether they are present, so replacing a lambda with
 * another one does not change equality.
 */
package com.bank.jilin.view.models;

import android.content.Context;
import android.view.ViewGroup;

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

public class KPassGuardEditModel_ extends EpoxyModel<KPassGuardEdit> implements GeneratedModel<KPassGuardEdit>, KPassGuardEditModelBuilder {
  private OnModelBoundListener<KPassGuardEditModel_, KPassGuardEdit> onModelBoundListener;
  private OnModelUnboundListener<KPassGuardEditModel_, KPassGuardEdit> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<KPassGuardEditModel_, KPassGuardEdit> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<KPassGuardEditModel_, KPassGuardEdit> onModelVisibilityChangedListener;
  /**
   * Bit 0 is margins, 1 background, 2 maxLength, 3 inputType and 4 imeOptions. A clear bit means
   * the view gets its own default through a no-argument setter, not the zero held in the matching
   * field.
   */
  private final BitSet assignedAttributes = new BitSet(8);
  private Margin margins_Margin;
  private int background_Int;
  private int maxLength_Int;
  private int inputType_Int;
  private int imeOptions_Int;
  /**
   * Text and hint have no bit. Each StringAttributeData holds a literal, a string resource, a
   * formatted resource or a plural resource, and it is turned into text only at bind time, using
   * the view's Context.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData hint_StringAttributeData = new StringAttributeData(null);
  private Function1<? super String, Unit> onTextChanged_Function1 = null;

  /**
   * Has no pre-bind work. All view updates happen in the bind overloads.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final KPassGuardEdit object, final int position) {

  }

  @Override
  public KPassGuardEdit buildView(ViewGroup parent) {
    // Width is MATCH_PARENT and height is WRAP_CONTENT. MarginLayoutParams is used so the layout
    // params have margin fields.
    KPassGuardEdit view = new KPassGuardEdit(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(final KPassGuardEdit object) {
    super.bind(object);
    // Each optional attribute follows the same pattern: if its bit is set, the stored value is
    // applied, otherwise the no-argument setter resets the view. This matters because a recycled
    // view may still carry another model's settings.
    if (assignedAttributes.get(0)) {
      object.setMargins(margins_Margin);
    } else {
      object.setMargins();
    }
    if (assignedAttributes.get(4)) {
      object.setImeOptions(imeOptions_Int);
    } else {
      object.setImeOptions();
    }
    // Hint and text are resolved and applied on every full bind, since they have no assigned bit.
    object.hint(hint_StringAttributeData.toString(object.getContext()));
    // The callback is passed even when it is null, which replaces any callback left over from an
    // earlier bind.
    object.setOnTextChanged(onTextChanged_Function1);
    if (assignedAttributes.get(3)) {
      object.inputType(inputType_Int);
    } else {
      object.inputType();
    }
    object.text(text_StringAttributeData.toString(object.getContext()));
    if (assignedAttributes.get(1)) {
      object.setBackground(background_Int);
    } else {
      object.setBackground();
    }
    if (assignedAttributes.get(2)) {
      object.setMaxLength(maxLength_Int);
    } else {
      object.setMaxLength();
    }
  }

  @Override
  public void bind(final KPassGuardEdit object, EpoxyModel previousModel) {
    // Without a model of the same class there is nothing to compare against, so a full bind is
    // done.
    if (!(previousModel instanceof KPassGuardEditModel_)) {
      bind(object);
      return;
    }
    KPassGuardEditModel_ that = (KPassGuardEditModel_) previousModel;
    super.bind(object);
    if (assignedAttributes.get(0)) {
      if (that.assignedAttributes.get(0)) {
        // The margins are compared null-safely with equals. They are only reapplied when the two
        // models disagree, or when the previous model never set them.
        if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
          object.setMargins(margins_Margin);
        }
      } else {
        object.setMargins(margins_Margin);
      }
    } else if (that.assignedAttributes.get(0)) {
      // The previous model set margins but this one does not, so the view is reset to its default.
      object.setMargins();
    }
    if (assignedAttributes.get(4)) {
      // Int attributes are compared directly against the previous model's field. For example,
      // previous imeOptions 6 and new 6 skips the call, while previous 6 and new 5 calls
      // setImeOptions(5).
      if (imeOptions_Int != that.imeOptions_Int) {
        object.setImeOptions(imeOptions_Int);
      }
    } else if (that.assignedAttributes.get(4)) {
      object.setImeOptions();
    }
    if (hint_StringAttributeData != null ? !hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData != null) {
      object.hint(hint_StringAttributeData.toString(object.getContext()));
    }
    // The callback is reapplied only when exactly one of the two is null. A new non-null lambda
    // that replaces an old non-null one is not pushed to the view here.
    if ((onTextChanged_Function1 == null) != (that.onTextChanged_Function1 == null)) {
      object.setOnTextChanged(onTextChanged_Function1);
    }
    if (assignedAttributes.get(3)) {
      if (inputType_Int != that.inputType_Int) {
        object.inputType(inputType_Int);
      }
    } else if (that.assignedAttributes.get(3)) {
      object.inputType();
    }
    // The text is reapplied only when its StringAttributeData differs from the previous model's.
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      object.text(text_StringAttributeData.toString(object.getContext()));
    }
    if (assignedAttributes.get(1)) {
      if (background_Int != that.background_Int) {
        object.setBackground(background_Int);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.setBackground();
    }
    if (assignedAttributes.get(2)) {
      if (maxLength_Int != that.maxLength_Int) {
        object.setMaxLength(maxLength_Int);
      }
    } else if (that.assignedAttributes.get(2)) {
      object.setMaxLength();
    }
  }

  @Override
  public void handlePostBind(final KPassGuardEdit object, int position) {
    // Runs after binding and reports the adapter position to the optional listener.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public KPassGuardEditModel_ onBind(OnModelBoundListener<KPassGuardEditModel_, KPassGuardEdit> listener) {
    // onMutation runs before each setter changes state, so that EpoxyModel can check the model is
    // not being changed after it was added.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(KPassGuardEdit object) {
    // The unbound listener runs first. After it, the view's text callback is cleared, so a
    // recycled view does not call this model's lambda.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.setOnTextChanged(null);
  }

  @Override
  public KPassGuardEditModel_ onUnbind(
      OnModelUnboundListener<KPassGuardEditModel_, KPassGuardEdit> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final KPassGuardEdit object) {
    if (onModelVisibilityStateChangedListener != null) {
      // The model's listener is told before the base class handles the visibility change.
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public KPassGuardEditModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KPassGuardEditModel_, KPassGuardEdit> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final KPassGuardEdit object) {
    if (onModelVisibilityChangedListener != null) {
      // Passes the visible percentages and pixel sizes of the view on to the listener unchanged.
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public KPassGuardEditModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<KPassGuardEditModel_, KPassGuardEdit> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public KPassGuardEditModel_ margins(Margin margins) {
    // Setting bit 0 makes bind apply these margins, even when the value is null.
    assignedAttributes.set(0);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  /**
   * Returns the stored margins, which are null until set or after reset.
   */
  public Margin margins() {
    return margins_Margin;
  }

  @Override
  public KPassGuardEditModel_ background(int background) {
    // Bits 1 to 4 are set the same way by the background, maxLength, inputType and imeOptions
    // setters.
    assignedAttributes.set(1);
    onMutation();
    this.background_Int = background;
    return this;
  }

  public int background() {
    return background_Int;
  }

  @Override
  public KPassGuardEditModel_ maxLength(int maxLength) {
    assignedAttributes.set(2);
    onMutation();
    this.maxLength_Int = maxLength;
    return this;
  }

  public int maxLength() {
    return maxLength_Int;
  }

  @Override
  public KPassGuardEditModel_ inputType(int inputType) {
    assignedAttributes.set(3);
    onMutation();
    this.inputType_Int = inputType;
    return this;
  }

  public int inputType() {
    return inputType_Int;
  }

  @Override
  public KPassGuardEditModel_ imeOptions(int imeOptions) {
    assignedAttributes.set(4);
    onMutation();
    this.imeOptions_Int = imeOptions;
    return this;
  }

  public int imeOptions() {
    return imeOptions_Int;
  }

  /**
   * Resolves the text against the given Context, the same way bind does for the view.
   */
  public CharSequence getText(Context context) {
    return text_StringAttributeData.toString(context);
  }

  @Override
  public KPassGuardEditModel_ text(CharSequence text) {
    // The text setters replace the value inside the existing StringAttributeData and set no bit.
    onMutation();
    this.text_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public KPassGuardEditModel_ text(int stringRes) {
    onMutation();
    this.text_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public KPassGuardEditModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    this.text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public KPassGuardEditModel_ textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    // Stores the plural resource, the quantity used to pick the plural form and the format
    // arguments, to be resolved at bind time.
    this.text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getHint(Context context) {
    return hint_StringAttributeData.toString(context);
  }

  @Override
  public KPassGuardEditModel_ hint(CharSequence hint) {
    onMutation();
    // The hint setters mirror the text setters, storing into hint_StringAttributeData.
    this.hint_StringAttributeData.setValue(hint);
    return this;
  }

  @Override
  public KPassGuardEditModel_ hint(int stringRes) {
    onMutation();
    this.hint_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public KPassGuardEditModel_ hint(int stringRes, Object... formatArgs) {
    onMutation();
    this.hint_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public KPassGuardEditModel_ hintQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.hint_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public KPassGuardEditModel_ onTextChanged(Function1<? super String, Unit> onTextChanged) {
    onMutation();
    // Setting a callback, including null, does not touch the BitSet. Bind always passes it to the
    // view.
    this.onTextChanged_Function1 = onTextChanged;
    return this;
  }

  public Function1<? super String, Unit> onTextChanged() {
    return onTextChanged_Function1;
  }

  @Override
  public KPassGuardEditModel_ id(long id) {
    // The id overloads defer to EpoxyModel and return this model so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public KPassGuardEditModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KPassGuardEditModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KPassGuardEditModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KPassGuardEditModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public KPassGuardEditModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public KPassGuardEditModel_ layout(int layoutRes) {
    // Layout resources are rejected because the view is created in buildView, not inflated.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public KPassGuardEditModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public KPassGuardEditModel_ show() {
    super.show();
    return this;
  }

  @Override
  public KPassGuardEditModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KPassGuardEditModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public KPassGuardEditModel_ reset() {
    // Listeners are cleared, all bits are cleared and fields go back to their field-initializer
    // values, with fresh StringAttributeData objects. Only then does the base class reset its own
    // state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    margins_Margin = null;
    background_Int = 0;
    maxLength_Int = 0;
    inputType_Int = 0;
    imeOptions_Int = 0;
    text_StringAttributeData = new StringAttributeData(null);
    hint_StringAttributeData = new StringAttributeData(null);
    onTextChanged_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality first needs the same class and equal base-class state, then compares the fields one
    // by one.
    if (!(o instanceof KPassGuardEditModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    KPassGuardEditModel_ that = (KPassGuardEditModel_) o;
    // Listeners count as equal when both are present or both are absent. The listener objects
    // themselves are never compared.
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
    if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
      return false;
    }
    if (background_Int != that.background_Int) {
      return false;
    }
    if (maxLength_Int != that.maxLength_Int) {
      return false;
    }
    if (inputType_Int != that.inputType_Int) {
      return false;
    }
    if (imeOptions_Int != that.imeOptions_Int) {
      return false;
    }
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      return false;
    }
    if (hint_StringAttributeData != null ? !hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData != null) {
      return false;
    }
    if ((onTextChanged_Function1 == null) != (that.onTextChanged_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners and the text callback add 1 when present and 0 when absent, which matches equals.
    // Each step multiplies by 31, so the result depends on field order.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + background_Int;
    result = 31 * result + maxLength_Int;
    result = 31 * result + inputType_Int;
    result = 31 * result + imeOptions_Int;
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    result = 31 * result + (hint_StringAttributeData != null ? hint_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onTextChanged_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners and the text callback are left out of the string, and the base class's string
    // is appended after the closing brace.
    return "KPassGuardEditModel_{" +
        "margins_Margin=" + margins_Margin +
        ", background_Int=" + background_Int +
        ", maxLength_Int=" + maxLength_Int +
        ", inputType_Int=" + inputType_Int +
        ", imeOptions_Int=" + imeOptions_Int +
        ", text_StringAttributeData=" + text_StringAttributeData +
        ", hint_StringAttributeData=" + hint_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row span the whole grid width. With a span count of
    // 3, the row takes all 3 spans.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout resource id, because this model has no layout resource.
    return 0;
  }
}

/*
 * Holds the values for one LabelSwitchItem row in an Epoxy list and applies them to the view when
 * Epoxy binds it. Each setter calls onMutation and stores its value. Margins, checked, textColor
 * and labelTextColor also set a bit in assignedAttributes_epoxyGeneratedModel, so bind knows
 * whether to pass the stored value or call the view's no-argument default setter. The two-argument
 * bind compares against the previous model and touches only the properties that differ. equals and
 * hashCode cover the same fields for Epoxy's diffing, but compare listeners only by whether they
 * are null.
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

/**
 * Generated file. Do not modify! 
 */
public class LabelSwitchItemModel_ extends EpoxyModel<LabelSwitchItem>
    implements GeneratedModel<LabelSwitchItem>, LabelSwitchItemModelBuilder {
  /**
   * Called in handlePostBind just before initView. equals and hashCode only look at whether this
   * is set, not at which listener it is.
   */
  private OnModelBoundListener<LabelSwitchItemModel_, LabelSwitchItem> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LabelSwitchItemModel_, LabelSwitchItem> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LabelSwitchItemModel_, LabelSwitchItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LabelSwitchItemModel_, LabelSwitchItem> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Maps tracked attributes to bits: 1 margins, 2 checked, 3 textColor, 4 labelTextColor. A clear
   * bit means the view's no-argument default setter runs instead of the stored value.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);

  /**
   * Has no assigned bit, so bind always passes this to the view, null included.
   */
  private LabelSwitchItem.SelectPosClickListener selectPosClickListenerValue = null;

  private Margin marginsValue;

  /**
   * Starts as null. With bit 2 clear, bind calls setChecked() rather than passing this null to the
   * view.
   */
  private Boolean checkedValue = null;

  /**
   * The default 0 is not treated as "unset"; only bit 3 decides whether this value reaches the
   * view. labelTextColorValue works the same way with bit 4.
   */
  private int textColorValue;

  private int labelTextColorValue;

  /**
   * Holds either a plain CharSequence or a string or plural resource with format arguments. It is
   * resolved to text against the view's context only at bind time, and starts with a null value.
   */
  private StringAttributeData textData = new StringAttributeData(null);

  private StringAttributeData labelData = new StringAttributeData(null);

  private StringAttributeData hintData = new StringAttributeData(null);

  public LabelSwitchItemModel_() {
  }

  @Override
  public LabelSwitchItem buildView(ViewGroup parent) {
    // The view is built in code from the parent's context rather than inflated, at full width and
    // wrapped height.
    LabelSwitchItem item = new LabelSwitchItem(parent.getContext());
    item.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return item;
  }

  @Override
  public void bind(final LabelSwitchItem object) {
    super.bind(object);
    // A set bit passes the stored value even when it is null. A clear bit calls setMargins() so
    // the view falls back to its own default, which also undoes margins left by an earlier binding
    // of this view.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setMargins(marginsValue);
    }
    else {
      object.setMargins();
    }
    // Hint, label and text are pushed on every full bind whether or not they were assigned. Each
    // is resolved with the view's context, so resource ids become strings here.
    object.hint(hintData.toString(object.getContext()));
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setChecked(checkedValue);
    }
    else {
      object.setChecked();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setTextColor(textColorValue);
    }
    else {
      object.setTextColor();
    }
    object.setLabel(labelData.toString(object.getContext()));
    // Always applied, so a null value clears any listener left on a recycled view.
    object.setSelectPosClickListener(selectPosClickListenerValue);
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setLabelTextColor(labelTextColorValue);
    }
    else {
      object.setLabelTextColor();
    }
    object.setText(textData.toString(object.getContext()));
  }

  @Override
  public void bind(final LabelSwitchItem object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare with, so every property
    // is applied through the full bind.
    if (!(previousModel instanceof LabelSwitchItemModel_)) {
      bind(object);
      return;
    }
    LabelSwitchItemModel_ that = (LabelSwitchItemModel_) previousModel;
    // super.bind is called directly here rather than through bind(object), which would reapply
    // every property.
    super.bind(object);

    // There are four cases for each tracked attribute. If both models assigned it, the setter runs
    // only when the values differ. If only this model assigned it, the setter always runs. If only
    // the previous one did, the no-argument default is restored. If neither did, nothing runs. For
    // example, a previous checked(true) followed by an unset checked calls setChecked().
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
    if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (marginsValue != null ? !marginsValue.equals(that.marginsValue) : that.marginsValue != null) {
        object.setMargins(marginsValue);
      }
    } else {
      object.setMargins(marginsValue);
    }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setMargins();
    }
    // StringAttributeData.equals decides whether the text must be re-resolved and reapplied; the
    // same check is used for label and text below.
    if (hintData != null ? !hintData.equals(that.hintData) : that.hintData != null) {
      object.hint(hintData.toString(object.getContext()));
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
    if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (checkedValue != null ? !checkedValue.equals(that.checkedValue) : that.checkedValue != null) {
        object.setChecked(checkedValue);
      }
    } else {
      object.setChecked(checkedValue);
    }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setChecked();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      // Plain int comparison. With labelTextColorValue handled the same way, a colour stored as
      // 0xFF0000 in both models causes no call.
      if (textColorValue != that.textColorValue) {
        object.setTextColor(textColorValue);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setTextColor();
    }
    if (labelData != null ? !labelData.equals(that.labelData) : that.labelData != null) {
      object.setLabel(labelData.toString(object.getContext()));
    }
    // Compared only by null-ness, matching equals and hashCode. Replacing one non-null listener
    // with another therefore does not call the setter in this path.
    if ((selectPosClickListenerValue == null) != (that.selectPosClickListenerValue == null)) {
      object.setSelectPosClickListener(selectPosClickListenerValue);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (labelTextColorValue != that.labelTextColorValue) {
        object.setLabelTextColor(labelTextColorValue);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setLabelTextColor();
    }
    if (textData != null ? !textData.equals(that.textData) : that.textData != null) {
      object.setText(textData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final LabelSwitchItem object, int position) {
    // The bound listener runs first and initView last, so initView sees every property that bind
    // applied.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    object.initView();
  }

  @Override
  public LabelSwitchItemModel_ onBind(
      OnModelBoundListener<LabelSwitchItemModel_, LabelSwitchItem> listener) {
    // onMutation lets EpoxyModel check that the model is not changed after it has been added to a
    // controller. Every setter below calls it before storing its value.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LabelSwitchItem object) {
    super.unbind(object);
    // The unbound listener runs after the base unbind has completed.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LabelSwitchItemModel_ onUnbind(
      OnModelUnboundListener<LabelSwitchItemModel_, LabelSwitchItem> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LabelSwitchItem object) {
    // The visibility-state listener is notified before the base class handles the change;
    // onVisibilityChanged below follows the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LabelSwitchItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LabelSwitchItemModel_, LabelSwitchItem> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LabelSwitchItem object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LabelSwitchItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LabelSwitchItemModel_, LabelSwitchItem> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LabelSwitchItemModel_ selectPosClickListener(
      LabelSwitchItem.SelectPosClickListener selectPosClickListener) {
    onMutation();
    this.selectPosClickListenerValue = selectPosClickListener;
    return this;
  }

  public LabelSwitchItem.SelectPosClickListener selectPosClickListener() {
    return selectPosClickListenerValue;
  }

  @Override
  public LabelSwitchItemModel_ margins(Margin margins) {
    // The bit is set before the value is stored and stays set even for null, so bind then passes
    // null rather than the default.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.marginsValue = margins;
    return this;
  }

  public Margin margins() {
    return marginsValue;
  }

  @Override
  public LabelSwitchItemModel_ checked(Boolean checked) {
    // checked(null) still sets bit 2, so bind calls setChecked(null) instead of setChecked().
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.checkedValue = checked;
    return this;
  }

  public Boolean checked() {
    return checkedValue;
  }

  @Override
  public LabelSwitchItemModel_ textColor(int textColor) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.textColorValue = textColor;
    return this;
  }

  public int textColor() {
    return textColorValue;
  }

  @Override
  public LabelSwitchItemModel_ labelTextColor(int labelTextColor) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.labelTextColorValue = labelTextColor;
    return this;
  }

  public int labelTextColor() {
    return labelTextColorValue;
  }

  /**
   * Resolves the stored text with the caller's context. Nothing set means the null initial value
   * is resolved.
   */
  public CharSequence getText(Context context) {
    return textData.toString(context);
  }

  @Override
  public LabelSwitchItemModel_ text(CharSequence text) {
    onMutation();
    // Replaces whatever the text held before, whether a plain string or a resource id.
    this.textData.setValue(text);
    return this;
  }

  @Override
  public LabelSwitchItemModel_ text(int stringRes) {
    onMutation();
    this.textData.setValue(stringRes);
    return this;
  }

  @Override
  public LabelSwitchItemModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    // Only the resource id and arguments are stored here; formatting happens when the text is
    // resolved at bind time.
    this.textData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LabelSwitchItemModel_ textQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    // Stores a plural resource. The form chosen for quantity, such as 1 versus 5, is picked when
    // the text is resolved.
    this.textData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getLabel(Context context) {
    return labelData.toString(context);
  }

  @Override
  public LabelSwitchItemModel_ label(CharSequence label) {
    onMutation();
    this.labelData.setValue(label);
    return this;
  }

  @Override
  public LabelSwitchItemModel_ label(int stringRes) {
    onMutation();
    this.labelData.setValue(stringRes);
    return this;
  }

  @Override
  public LabelSwitchItemModel_ label(int stringRes, Object... formatArgs) {
    onMutation();
    this.labelData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LabelSwitchItemModel_ labelQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.labelData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getHint(Context context) {
    return hintData.toString(context);
  }

  @Override
  public LabelSwitchItemModel_ hint(CharSequence hint) {
    onMutation();
    this.hintData.setValue(hint);
    return this;
  }

  @Override
  public LabelSwitchItemModel_ hint(int stringRes) {
    onMutation();
    this.hintData.setValue(stringRes);
    return this;
  }

  @Override
  public LabelSwitchItemModel_ hint(int stringRes, Object... formatArgs) {
    onMutation();
    this.hintData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LabelSwitchItemModel_ hintQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.hintData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public LabelSwitchItemModel_ id(long id) {
    // The id overloads only delegate to EpoxyModel and return this so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public LabelSwitchItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LabelSwitchItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LabelSwitchItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LabelSwitchItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LabelSwitchItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LabelSwitchItemModel_ layout(int layoutRes) {
    // Layout resources are rejected because buildView creates the view in code. getDefaultLayout
    // below throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LabelSwitchItemModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LabelSwitchItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LabelSwitchItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LabelSwitchItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LabelSwitchItemModel_ reset() {
    // Returns every field to its initial state. Clearing the bit set makes bind fall back to the
    // view defaults, and fresh StringAttributeData objects drop any earlier text or resources.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    selectPosClickListenerValue = null;
    marginsValue = null;
    checkedValue = null;
    textColorValue = 0;
    labelTextColorValue = 0;
    textData = new StringAttributeData(null);
    labelData = new StringAttributeData(null);
    hintData = new StringAttributeData(null);
    super.reset();
    return this;
  }

  /**
   * Nothing is done before binding; setup runs in bind and handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LabelSwitchItem object,
      final int position) {
  }

  /**
   * Used by Epoxy's diffing to decide whether a row changed. The four model listeners and the
   * click listener count only by being null or not, so swapping one non-null listener for another
   * leaves two models equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LabelSwitchItemModel_)) return false;
    if (!super.equals(o)) return false;
    LabelSwitchItemModel_ that = (LabelSwitchItemModel_) o;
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
    if ((selectPosClickListenerValue == null) != (that.selectPosClickListenerValue == null)) {
      return false;
    }
    if (marginsValue != null ? !marginsValue.equals(that.marginsValue) : that.marginsValue != null) {
      return false;
    }
    if (checkedValue != null ? !checkedValue.equals(that.checkedValue) : that.checkedValue != null) {
      return false;
    }
    if (textColorValue != that.textColorValue) {
      return false;
    }
    if (labelTextColorValue != that.labelTextColorValue) {
      return false;
    }
    if (textData != null ? !textData.equals(that.textData) : that.textData != null) {
      return false;
    }
    if (labelData != null ? !labelData.equals(that.labelData) : that.labelData != null) {
      return false;
    }
    if (hintData != null ? !hintData.equals(that.hintData) : that.hintData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, using the usual 31-multiplier fold. Each listener adds 1 if set and 0 if
    // not, so models that are equal produce the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (selectPosClickListenerValue != null ? 1 : 0);
    result = 31 * result + (marginsValue != null ? marginsValue.hashCode() : 0);
    result = 31 * result + (checkedValue != null ? checkedValue.hashCode() : 0);
    result = 31 * result + textColorValue;
    result = 31 * result + labelTextColorValue;
    result = 31 * result + (textData != null ? textData.hashCode() : 0);
    result = 31 * result + (labelData != null ? labelData.hashCode() : 0);
    result = 31 * result + (hintData != null ? hintData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attribute values followed by the base model's own string.
    return "LabelSwitchItemModel_{"
        + "selectPosClickListener_SelectPosClickListener=" + selectPosClickListenerValue
        + ", margins_Margin=" + marginsValue
        + ", checked_Boolean=" + checkedValue
        + ", textColor_Int=" + textColorValue
        + ", labelTextColor_Int=" + labelTextColorValue
        + ", text_StringAttributeData=" + textData
        + ", label_StringAttributeData=" + labelData
        + ", hint_StringAttributeData=" + hintData
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a grid this row fills a whole line.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0, so every instance of this model reports the same view type.
    return 0;
  }
}

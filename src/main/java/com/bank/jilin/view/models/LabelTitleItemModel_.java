/*
 * Holds the attribute values for one LabelTitleItem row in an Epoxy list and pushes them onto that
 * view. Chainable setters store each value, call onMutation, and for margins, textColor, showArrow
 * and labelTextColor also set a bit in a BitSet. The one-argument bind applies every attribute,
 * using the view's no-argument setter as the default wherever a bit is unset. The two-argument
 * bind compares against the previously bound model and calls only the setters whose values differ.
 * equals and hashCode cover the same attributes, but check listeners only for whether they are
 * null.
 */
package com.bank.jilin.view.models;

import android.content.Context;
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
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class LabelTitleItemModel_ extends EpoxyModel<LabelTitleItem> implements GeneratedModel<LabelTitleItem>, LabelTitleItemModelBuilder {
  private OnModelBoundListener<LabelTitleItemModel_, LabelTitleItem> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LabelTitleItemModel_, LabelTitleItem> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LabelTitleItemModel_, LabelTitleItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LabelTitleItemModel_, LabelTitleItem> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bits 0 to 3 record whether margins, textColor, showArrow and labelTextColor were set. A
   * primitive field alone cannot show this, because 0 or false may be a deliberate value. bind
   * reads the bits to choose between the stored value and the view's default setter.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);

  private Margin margins_Margin;

  private int textColor_Int;

  private boolean showArrow_Boolean;

  private int labelTextColor_Int;

  /**
   * The three text attributes have no bit: each starts as a StringAttributeData with a null
   * default and is always handed to the view. It is resolved against the view's context at bind
   * time, so resource ids and format arguments stay unresolved until then.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData label_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData hint_StringAttributeData = new StringAttributeData(null);

  /**
   * Always a plain View listener; the overload that takes a model-aware click listener wraps it
   * before storing it here.
   */
  private View.OnClickListener click_OnClickListener = null;

  public LabelTitleItemModel_() {
    super();
  }

  @Override
  public LabelTitleItem buildView(ViewGroup parent) {
    // The view is built in code rather than inflated, so getDefaultLayout and layout are never
    // used. It is sized to the full parent width and its content height.
    LabelTitleItem labelTitleItem = new LabelTitleItem(parent.getContext());
    labelTitleItem.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return labelTitleItem;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LabelTitleItem object,
      final int position) {
  }

  @Override
  public void bind(final LabelTitleItem object) {
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMargins(margins_Margin);
    }
    else {
      object.setMargins();
    }
    object.hint(hint_StringAttributeData.toString(object.getContext()));
    object.setClick(click_OnClickListener);
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setTextColor(textColor_Int);
    }
    else {
      object.setTextColor();
    }
    object.setLabel(label_StringAttributeData.toString(object.getContext()));
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setShowArrow(showArrow_Boolean);
    }
    else {
      object.setShowArrow();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setLabelTextColor(labelTextColor_Int);
    }
    else {
      object.setLabelTextColor();
    }
    object.setText(text_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(final LabelTitleItem object, EpoxyModel previousModel) {
    if (!(previousModel instanceof LabelTitleItemModel_)) {
      bind(object);
      return;
    }
    LabelTitleItemModel_ that = (LabelTitleItemModel_) previousModel;
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
          object.setMargins(margins_Margin);
        }
      }
      else {
        object.setMargins(margins_Margin);
      }
    }
    else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        object.setMargins();
      }
    }
    // StringAttributeData is compared by its stored value, so an unchanged hint skips re-resolving
    // and re-setting the text.
    if (hint_StringAttributeData != null ? !hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData != null) {
      object.hint(hint_StringAttributeData.toString(object.getContext()));
    }
    // Only a switch between having and not having a listener triggers setClick. Replacing one
    // non-null listener with another makes no call here, which matches how equals treats the
    // listener.
    if ((click_OnClickListener == null) != (that.click_OnClickListener == null)) {
      object.setClick(click_OnClickListener);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (textColor_Int != that.textColor_Int) {
        object.setTextColor(textColor_Int);
      }
    }
    else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        object.setTextColor();
      }
    }
    if (label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null) {
      object.setLabel(label_StringAttributeData.toString(object.getContext()));
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (showArrow_Boolean != that.showArrow_Boolean) {
        object.setShowArrow(showArrow_Boolean);
      }
    }
    else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        object.setShowArrow();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (labelTextColor_Int != that.labelTextColor_Int) {
        object.setLabelTextColor(labelTextColor_Int);
      }
    }
    else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        object.setLabelTextColor();
      }
    }
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      object.setText(text_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final LabelTitleItem object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    object.initView();
  }

  @Override
  public LabelTitleItemModel_ onBind(
      OnModelBoundListener<LabelTitleItemModel_, LabelTitleItem> listener) {
    // onMutation comes before the store so that Epoxy can reject changes to a model already added
    // to a controller. Each listener setter follows the same pattern.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LabelTitleItem object) {
    // After the unbound listener is notified, the click listener is removed so that a recycled
    // view keeps no reference to this model's handler.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClick((View.OnClickListener) null);
  }

  @Override
  public LabelTitleItemModel_ onUnbind(
      OnModelUnboundListener<LabelTitleItemModel_, LabelTitleItem> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LabelTitleItem object) {
    // The model's own listener is notified before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LabelTitleItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LabelTitleItemModel_, LabelTitleItem> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LabelTitleItem object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LabelTitleItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LabelTitleItemModel_, LabelTitleItem> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LabelTitleItemModel_ margins(Margin margins) {
    // The bit is set even when margins is null. In that case setMargins(null) is called rather
    // than the no-argument default.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  @Override
  public LabelTitleItemModel_ textColor(int textColor) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.textColor_Int = textColor;
    return this;
  }

  public int textColor() {
    return textColor_Int;
  }

  @Override
  public LabelTitleItemModel_ showArrow(boolean showArrow) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.showArrow_Boolean = showArrow;
    return this;
  }

  public boolean showArrow() {
    return showArrow_Boolean;
  }

  @Override
  public LabelTitleItemModel_ labelTextColor(int labelTextColor) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.labelTextColor_Int = labelTextColor;
    return this;
  }

  public int labelTextColor() {
    return labelTextColor_Int;
  }

  public CharSequence getText(Context context) {
    return text_StringAttributeData.toString(context);
  }

  @Override
  public LabelTitleItemModel_ text(CharSequence text) {
    // The text setters leave the BitSet untouched; the latest value simply replaces the previous
    // one inside the StringAttributeData.
    onMutation();
    this.text_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public LabelTitleItemModel_ text(int stringRes) {
    onMutation();
    this.text_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public LabelTitleItemModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    this.text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LabelTitleItemModel_ textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getLabel(Context context) {
    return label_StringAttributeData.toString(context);
  }

  @Override
  public LabelTitleItemModel_ label(CharSequence label) {
    onMutation();
    this.label_StringAttributeData.setValue(label);
    return this;
  }

  @Override
  public LabelTitleItemModel_ label(int stringRes) {
    onMutation();
    this.label_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public LabelTitleItemModel_ label(int stringRes, Object... formatArgs) {
    onMutation();
    this.label_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LabelTitleItemModel_ labelQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.label_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getHint(Context context) {
    return hint_StringAttributeData.toString(context);
  }

  @Override
  public LabelTitleItemModel_ hint(CharSequence hint) {
    onMutation();
    this.hint_StringAttributeData.setValue(hint);
    return this;
  }

  @Override
  public LabelTitleItemModel_ hint(int stringRes) {
    onMutation();
    this.hint_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public LabelTitleItemModel_ hint(int stringRes, Object... formatArgs) {
    onMutation();
    this.hint_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LabelTitleItemModel_ hintQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.hint_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public LabelTitleItemModel_ click(
      final OnModelClickListener<LabelTitleItemModel_, LabelTitleItem> click) {
    onMutation();
    // A null argument clears the listener. Otherwise the argument is wrapped so that the callback
    // receives the model and view as well as the click.
    if (click == null) {
      this.click_OnClickListener = null;
    }
    else {
      this.click_OnClickListener = new WrappedEpoxyModelClickListener<>(click);
    }
    return this;
  }

  @Override
  public LabelTitleItemModel_ click(View.OnClickListener click) {
    onMutation();
    this.click_OnClickListener = click;
    return this;
  }

  public View.OnClickListener click() {
    return click_OnClickListener;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws because the view is built in buildView; there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LabelTitleItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LabelTitleItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LabelTitleItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LabelTitleItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LabelTitleItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LabelTitleItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LabelTitleItemModel_ layout(int layoutRes) {
    // Throws for the same reason: a layout resource cannot replace the view built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LabelTitleItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the whole span count, so in a grid the row fills every column; for example, a
    // 3-column grid gives 3.
    return totalSpanCount;
  }

  @Override
  public LabelTitleItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LabelTitleItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LabelTitleItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public LabelTitleItemModel_ reset() {
    // Every listener and attribute returns to its initial value, and the BitSet is cleared so that
    // bind falls back to the view defaults. The text fields get fresh StringAttributeData objects
    // rather than being edited in place.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    margins_Margin = null;
    textColor_Int = 0;
    showArrow_Boolean = false;
    labelTextColor_Int = 0;
    text_StringAttributeData = new StringAttributeData(null);
    label_StringAttributeData = new StringAttributeData(null);
    hint_StringAttributeData = new StringAttributeData(null);
    click_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LabelTitleItemModel_)) return false;
    if (!super.equals(o)) return false;
    LabelTitleItemModel_ that = (LabelTitleItemModel_) o;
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
    if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
      return false;
    }
    if (textColor_Int != that.textColor_Int) {
      return false;
    }
    if (showArrow_Boolean != that.showArrow_Boolean) {
      return false;
    }
    if (labelTextColor_Int != that.labelTextColor_Int) {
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
    if ((click_OnClickListener == null) != (that.click_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This uses the usual multiply-by-31 chain. Each listener adds 1 or 0, so models that are
    // equal under equals also hash the same.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + textColor_Int;
    result = 31 * result + (showArrow_Boolean ? 1 : 0);
    result = 31 * result + labelTextColor_Int;
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    result = 31 * result + (label_StringAttributeData != null ? label_StringAttributeData.hashCode() : 0);
    result = 31 * result + (hint_StringAttributeData != null ? hint_StringAttributeData.hashCode() : 0);
    result = 31 * result + (click_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the attribute values and the click listener are listed; the four lifecycle and
    // visibility listeners are left out.
    return "LabelTitleItemModel_{" +
        "margins_Margin=" + margins_Margin +
        ", textColor_Int=" + textColor_Int +
        ", showArrow_Boolean=" + showArrow_Boolean +
        ", labelTextColor_Int=" + labelTextColor_Int +
        ", text_StringAttributeData=" + text_StringAttributeData +
        ", label_StringAttributeData=" + label_StringAttributeData +
        ", hint_StringAttributeData=" + hint_StringAttributeData +
        ", click_OnClickListener=" + click_OnClickListener +
        "}" + super.toString();
  }
}

/*
 * An Epoxy model for a LabelArrowItem view that is built in code, not inflated from a layout.
 * Chainable setters store margins, two colours, a keyed click listener and four text attributes,
 * calling onMutation before each write. bind pushes every attribute onto the view. The
 * two-argument bind pushes only the attributes that differ from the previously bound model of the
 * same class. handlePostBind then fires the bound listener and calls initView, and unbind detaches
 * the click listener. equals and hashCode compare the same attributes plus whether each listener
 * is present, so they serve as the diffing key.
 */
package com.bank.jilin.view.models;

import android.content.Context;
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

/**
 * Only margins, textColor and labelTextColor are tracked as explicitly set, so the view can fall
 * back to its own defaults for them; the text attributes and click are always pushed as stored,
 * even when empty or null.
 */
public class LabelArrowItemModel_ extends EpoxyModel<LabelArrowItem> implements GeneratedModel<LabelArrowItem>, LabelArrowItemModelBuilder {
  private OnModelBoundListener<LabelArrowItemModel_, LabelArrowItem> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LabelArrowItemModel_, LabelArrowItem> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LabelArrowItemModel_, LabelArrowItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LabelArrowItemModel_, LabelArrowItem> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 marks margins as set, bit 1 textColor and bit 2 labelTextColor; only these three bits
   * are set or read in this class.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);
  private Margin margins_Margin;
  /**
   * Holds 0 until textColor(int) is called, but bind only uses it when bit 1 is set, so 0 here
   * does not force a colour of 0.
   */
  private int textColor_Int;
  private int labelTextColor_Int;
  /**
   * Null by default, and bind passes it to setClick as is, so an unset click binds a null
   * listener.
   */
  private KeyedListener<?, View.OnClickListener> click_KeyedListener = null;
  /**
   * Each text attribute starts with a null default and keeps either a literal CharSequence or a
   * string/plural resource with format arguments, resolved against a Context only when toString is
   * called.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData label_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData tvArrow_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData hint_StringAttributeData = new StringAttributeData(null);

  @Override
  public LabelArrowItem buildView(ViewGroup parent) {
    // Width fills the parent and height wraps content, so the row spans the list and sizes to its
    // text.
    LabelArrowItem v = new LabelArrowItem(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Nothing runs before binding for this view.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LabelArrowItem object,
      final int position) {
  }

  @Override
  public void bind(final LabelArrowItem object) {
    super.bind(object);
    // When margins were never assigned, the no-argument setMargins lets the view apply its own
    // default rather than a null Margin.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMargins(margins_Margin);
    } else {
      object.setMargins();
    }
    // Resource-backed strings are resolved with the view's own context at bind time, so formatting
    // and plurals follow that context's configuration.
    object.setTvArrow(tvArrow_StringAttributeData.toString(object.getContext()));
    object.setClick(click_KeyedListener);
    object.hint(hint_StringAttributeData.toString(object.getContext()));
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setTextColor(textColor_Int);
    } else {
      object.setTextColor();
    }
    object.setLabel(label_StringAttributeData.toString(object.getContext()));
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setLabelTextColor(labelTextColor_Int);
    } else {
      object.setLabelTextColor();
    }
    object.setText(text_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(final LabelArrowItem object, EpoxyModel previousModel) {
    // Without a previous model of this same class there is nothing to diff against, so every
    // attribute is pushed by the full bind.
    if (!(previousModel instanceof LabelArrowItemModel_)) {
      bind(object);
      return;
    }
    LabelArrowItemModel_ that = (LabelArrowItemModel_) previousModel;
    super.bind(object);
    // For margins, if both models set it and the values are equal nothing is called; if only this
    // one set it, it is applied; if only the previous one set it, setMargins() restores the
    // default; if neither set it, the view is left untouched.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
          object.setMargins(margins_Margin);
        }
      } else {
        object.setMargins(margins_Margin);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMargins();
    }
    // Text attributes are compared as stored data, not as resolved strings, so the same resource
    // id with the same arguments skips the setter.
    if (tvArrow_StringAttributeData != null ? !tvArrow_StringAttributeData.equals(that.tvArrow_StringAttributeData) : that.tvArrow_StringAttributeData != null) {
      object.setTvArrow(tvArrow_StringAttributeData.toString(object.getContext()));
    }
    // Reassignment is decided by KeyedListener equality, so a new listener object that is equal to
    // the old one leaves the view's click handler untouched.
    if (click_KeyedListener != null ? !click_KeyedListener.equals(that.click_KeyedListener) : that.click_KeyedListener != null) {
      object.setClick(click_KeyedListener);
    }
    if (hint_StringAttributeData != null ? !hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData != null) {
      object.hint(hint_StringAttributeData.toString(object.getContext()));
    }
    // For textColor, if this model set 0xFF000000 and the previous model also set 0xFF000000, no
    // call is made; if this model left it unset but the previous one set it, setTextColor() resets
    // the view to its default.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (textColor_Int != that.textColor_Int) {
        object.setTextColor(textColor_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setTextColor();
    }
    if (label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null) {
      object.setLabel(label_StringAttributeData.toString(object.getContext()));
    }
    // Same three-way rule as textColor, driven by bit 2.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (labelTextColor_Int != that.labelTextColor_Int) {
        object.setLabelTextColor(labelTextColor_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setLabelTextColor();
    }
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      object.setText(text_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final LabelArrowItem object, int position) {
    // The bound listener runs first, then initView, which therefore sees every attribute already
    // applied by either bind variant.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    object.initView();
  }

  @Override
  public LabelArrowItemModel_ onBind(
      OnModelBoundListener<LabelArrowItemModel_, LabelArrowItem> listener) {
    // onMutation runs before the field is written; the same order is used by every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LabelArrowItem object) {
    // After the unbound listener runs, the click listener is cleared so a recycled view does not
    // keep this model's handler.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClick(null);
  }

  @Override
  public LabelArrowItemModel_ onUnbind(
      OnModelUnboundListener<LabelArrowItemModel_, LabelArrowItem> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LabelArrowItem object) {
    // The registered listener sees the new visibility state before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LabelArrowItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LabelArrowItemModel_, LabelArrowItem> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LabelArrowItem object) {
    // Percentages and pixel sizes are forwarded unchanged to the listener, then to the base model.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LabelArrowItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LabelArrowItemModel_, LabelArrowItem> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LabelArrowItemModel_ margins(Margin margins) {
    // Setting the bit is what makes bind apply this value; passing null still counts as assigned,
    // so bind calls setMargins(null) rather than the default.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  @Override
  public LabelArrowItemModel_ textColor(int textColor) {
    // After this call bind always applies the stored int, even when it is 0.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.textColor_Int = textColor;
    return this;
  }

  public int textColor() {
    return textColor_Int;
  }

  @Override
  public LabelArrowItemModel_ labelTextColor(int labelTextColor) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.labelTextColor_Int = labelTextColor;
    return this;
  }

  public int labelTextColor() {
    return labelTextColor_Int;
  }

  @Override
  public LabelArrowItemModel_ click(KeyedListener<?, View.OnClickListener> click) {
    onMutation();
    this.click_KeyedListener = click;
    return this;
  }

  public KeyedListener<?, View.OnClickListener> click() {
    return click_KeyedListener;
  }

  @Override
  public LabelArrowItemModel_ text(CharSequence text) {
    onMutation();
    this.text_StringAttributeData.setValue(text);
    return this;
  }

  public CharSequence getText(Context context) {
    return text_StringAttributeData.toString(context);
  }

  @Override
  public LabelArrowItemModel_ text(int stringRes) {
    onMutation();
    text_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public LabelArrowItemModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LabelArrowItemModel_ textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public LabelArrowItemModel_ label(CharSequence label) {
    onMutation();
    this.label_StringAttributeData.setValue(label);
    return this;
  }

  public CharSequence getLabel(Context context) {
    return label_StringAttributeData.toString(context);
  }

  @Override
  public LabelArrowItemModel_ label(int stringRes) {
    onMutation();
    label_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public LabelArrowItemModel_ label(int stringRes, Object... formatArgs) {
    onMutation();
    label_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LabelArrowItemModel_ labelQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    label_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public LabelArrowItemModel_ tvArrow(CharSequence tvArrow) {
    onMutation();
    this.tvArrow_StringAttributeData.setValue(tvArrow);
    return this;
  }

  public CharSequence getTvArrow(Context context) {
    return tvArrow_StringAttributeData.toString(context);
  }

  @Override
  public LabelArrowItemModel_ tvArrow(int stringRes) {
    onMutation();
    tvArrow_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public LabelArrowItemModel_ tvArrow(int stringRes, Object... formatArgs) {
    onMutation();
    tvArrow_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LabelArrowItemModel_ tvArrowQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    tvArrow_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public LabelArrowItemModel_ hint(CharSequence hint) {
    onMutation();
    this.hint_StringAttributeData.setValue(hint);
    return this;
  }

  public CharSequence getHint(Context context) {
    return hint_StringAttributeData.toString(context);
  }

  @Override
  public LabelArrowItemModel_ hint(int stringRes) {
    onMutation();
    hint_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public LabelArrowItemModel_ hint(int stringRes, Object... formatArgs) {
    onMutation();
    hint_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LabelArrowItemModel_ hintQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    hint_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public LabelArrowItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LabelArrowItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LabelArrowItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LabelArrowItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LabelArrowItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LabelArrowItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The view is always constructed in buildView, so a layout resource has no meaning here and is
   * refused.
   */
  @Override
  public LabelArrowItemModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LabelArrowItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LabelArrowItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LabelArrowItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LabelArrowItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Same refusal as layout(int): no layout resource backs this view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes this item occupy a full row in a grid.
    return totalSpanCount;
  }

  // 0 lets the adapter derive the view type from the model class
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public LabelArrowItemModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    margins_Margin = null;
    textColor_Int = 0;
    labelTextColor_Int = 0;
    click_KeyedListener = null;
    text_StringAttributeData = new StringAttributeData(null);
    label_StringAttributeData = new StringAttributeData(null);
    tvArrow_StringAttributeData = new StringAttributeData(null);
    hint_StringAttributeData = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LabelArrowItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LabelArrowItemModel_ that = (LabelArrowItemModel_) o;
    // Only nullness is compared, so two models with different bound listeners still count as
    // equal.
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
    // The set-bits are not compared, so a colour left unset and one explicitly set to 0 compare
    // equal.
    if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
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
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      return false;
    }
    if (label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null) {
      return false;
    }
    if (tvArrow_StringAttributeData != null ? !tvArrow_StringAttributeData.equals(that.tvArrow_StringAttributeData) : that.tvArrow_StringAttributeData != null) {
      return false;
    }
    if (hint_StringAttributeData != null ? !hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 for presence, and attributes are folded in with
    // the usual multiply-by-31 combination, so equal models hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + textColor_Int;
    result = 31 * result + labelTextColor_Int;
    result = 31 * result + (click_KeyedListener != null ? click_KeyedListener.hashCode() : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    result = 31 * result + (label_StringAttributeData != null ? label_StringAttributeData.hashCode() : 0);
    result = 31 * result + (tvArrow_StringAttributeData != null ? tvArrow_StringAttributeData.hashCode() : 0);
    result = 31 * result + (hint_StringAttributeData != null ? hint_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the stored attributes are printed, followed by the base model's
    // description.
    return "LabelArrowItemModel_{"
        + "margins_Margin=" + margins_Margin
        + ", textColor_Int=" + textColor_Int
        + ", labelTextColor_Int=" + labelTextColor_Int
        + ", click_KeyedListener=" + click_KeyedListener
        + ", text_StringAttributeData=" + text_StringAttributeData
        + ", label_StringAttributeData=" + label_StringAttributeData
        + ", tvArrow_StringAttributeData=" + tvArrow_StringAttributeData
        + ", hint_StringAttributeData=" + hint_StringAttributeData
        + "}"
        + super.toString();
  }
}

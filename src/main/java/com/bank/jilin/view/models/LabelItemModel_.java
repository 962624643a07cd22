/*
 * Epoxy model for one LabelItem row: it holds margins, two colours and text, label and hint
 * strings, and pushes them into a LabelItem view built in code. Fluent setters store values after
 * calling onMutation. Epoxy then builds the view with buildView and calls bind, or the diffing
 * bind when a previous model is available, then handlePostBind, and later unbind. Margins and the
 * two colours record in a BitSet whether they were set, so an unset one resets the view through
 * its no-argument setter, while the three strings are applied on every full bind. equals and
 * hashCode feed Epoxy's diffing, so every field that affects display takes part in them.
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
 * Every setter returns this, typed as LabelItemModel_, so calls can be chained through the builder
 * interface.
 */
public class LabelItemModel_ extends EpoxyModel<LabelItem> implements GeneratedModel<LabelItem>, LabelItemModelBuilder {
  /**
   * Optional lifecycle listeners, each null until set through onBind, onUnbind,
   * onVisibilityStateChanged or onVisibilityChanged; only whether each one is null counts in
   * equals and hashCode.
   */
  private OnModelBoundListener<LabelItemModel_, LabelItem> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LabelItemModel_, LabelItem> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LabelItemModel_, LabelItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LabelItemModel_, LabelItem> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 marks margins as set, bit 1 textColor and bit 2 labelTextColor; both bind methods read
   * these bits to choose between the stored value and the view's no-argument default setter.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);

  private Margin margins_Margin;

  private int textColor_Int;

  private int labelTextColor_Int;

  /**
   * Each string holder keeps a literal, a string resource, a formatted resource or a plural
   * resource, and resolves it against a Context only at bind time or in the getters.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData label_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData hint_StringAttributeData = new StringAttributeData(null);

  @Override
  public LabelItem buildView(ViewGroup parent) {
    // The view uses the parent's context and fills the parent's width with content height;
    // MarginLayoutParams is used because it carries margin fields.
    LabelItem v = new LabelItem(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LabelItem object, final int position) {
  }

  @Override
  public void bind(final LabelItem object) {
    super.bind(object);
    // An unset attribute calls the no-argument setter, so a recycled view does not keep a value
    // left by a model bound earlier.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMargins(margins_Margin);
    } else {
      object.setMargins();
    }
    // Strings have no set flag: the holder always exists, so its resolved value is passed on even
    // when nothing was assigned.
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
  public void bind(final LabelItem object, EpoxyModel previousModel) {
    // When the previous model is of another type there is nothing to compare, so a full bind is
    // done instead.
    if(!(previousModel instanceof LabelItemModel_)) {
      bind(object);
      return;
    }
    LabelItemModel_ that = (LabelItemModel_)previousModel;
    super.bind(object);
    // Three cases are handled: both set and unequal, or only this model set, applies the value;
    // only the previous model set restores the default with setMargins(); if neither was set,
    // nothing is called.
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
    // A string is sent again only when its holder differs from the previous model's holder by
    // equals.
    if (hint_StringAttributeData != null ? !hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData != null) {
      object.hint(hint_StringAttributeData.toString(object.getContext()));
    }
    // For example, if the previous model set textColor to 0xFFFF0000 and this one sets the same
    // value, the call is skipped; if only the previous model set it, setTextColor() restores the
    // default.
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
  public void handlePostBind(final LabelItem object, int position) {
    // The bound listener runs first, and initView then runs after every attribute from bind has
    // already been applied.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    object.initView();
  }

  @Override
  public LabelItemModel_ onBind(OnModelBoundListener<LabelItemModel_, LabelItem> listener) {
    // onMutation runs before the assignment so Epoxy can check that this model may still be
    // changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LabelItem object) {
    // The base class unbinds before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LabelItemModel_ onUnbind(OnModelUnboundListener<LabelItemModel_, LabelItem> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LabelItem object) {
    // The listener is notified before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LabelItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LabelItemModel_, LabelItem> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LabelItem object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LabelItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<LabelItemModel_, LabelItem> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the item take a whole row in a grid layout.
    return totalSpanCount;
  }

  public LabelItemModel_ margins(Margin margins) {
    // Setting the flag makes bind pass this value on even when it is null, rather than calling
    // setMargins().
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  /**
   * Passing 0 still counts as set, so bind calls setTextColor(0) rather than the default setter.
   */
  public LabelItemModel_ textColor(int textColor) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.textColor_Int = textColor;
    return this;
  }

  public int textColor() {
    return textColor_Int;
  }

  public LabelItemModel_ labelTextColor(int labelTextColor) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.labelTextColor_Int = labelTextColor;
    return this;
  }

  public int labelTextColor() {
    return labelTextColor_Int;
  }

  /**
   * A Context is needed because the stored value may be a resource id, a format or a plural.
   */
  public CharSequence getText(Context context) {
    return text_StringAttributeData.toString(context);
  }

  /**
   * Each text overload replaces whatever the holder had before, whether a literal or a resource.
   */
  public LabelItemModel_ text(CharSequence text) {
    onMutation();
    this.text_StringAttributeData.setValue(text);
    return this;
  }

  public LabelItemModel_ text(int stringRes) {
    onMutation();
    this.text_StringAttributeData.setValue(stringRes);
    return this;
  }

  public LabelItemModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    this.text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * At resolve time the plural form of pluralRes is chosen for quantity and then filled with
   * formatArgs.
   */
  public LabelItemModel_ textQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getLabel(Context context) {
    return label_StringAttributeData.toString(context);
  }

  public LabelItemModel_ label(CharSequence label) {
    onMutation();
    this.label_StringAttributeData.setValue(label);
    return this;
  }

  public LabelItemModel_ label(int stringRes) {
    onMutation();
    this.label_StringAttributeData.setValue(stringRes);
    return this;
  }

  public LabelItemModel_ label(int stringRes, Object... formatArgs) {
    onMutation();
    this.label_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public LabelItemModel_ labelQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.label_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getHint(Context context) {
    return hint_StringAttributeData.toString(context);
  }

  public LabelItemModel_ hint(CharSequence hint) {
    onMutation();
    this.hint_StringAttributeData.setValue(hint);
    return this;
  }

  public LabelItemModel_ hint(int stringRes) {
    onMutation();
    this.hint_StringAttributeData.setValue(stringRes);
    return this;
  }

  public LabelItemModel_ hint(int stringRes, Object... formatArgs) {
    onMutation();
    this.hint_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public LabelItemModel_ hintQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.hint_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * The id overloads forward to EpoxyModel and return this with the concrete type for chaining.
   */
  public LabelItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  public LabelItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public LabelItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public LabelItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public LabelItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public LabelItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public LabelItemModel_ layout(int layoutRes) {
    // The view comes from buildView, so a layout resource cannot be used and this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public LabelItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public LabelItemModel_ show() {
    super.show();
    return this;
  }

  public LabelItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public LabelItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Returns the model to its constructed state: no listeners, no set flags, colours back to 0 and
   * fresh string holders, then base state is reset.
   */
  @Override
  public LabelItemModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    margins_Margin = null;
    textColor_Int = 0;
    labelTextColor_Int = 0;
    // New holders are created instead of clearing the old ones, so the old holder objects are left
    // unchanged.
    this.text_StringAttributeData = new StringAttributeData(null);
    this.label_StringAttributeData = new StringAttributeData(null);
    this.hint_StringAttributeData = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LabelItemModel_)) return false;
    // Base equality is checked before any field of this class.
    if (!super.equals(o)) return false;
    LabelItemModel_ that = (LabelItemModel_) o;
    // Listeners count only by presence: replacing one non-null listener with another keeps the
    // models equal, so that change alone does not cause a rebind.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 by presence and each other field is folded in with
    // the multiplier 31, so equal models hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + textColor_Int;
    result = 31 * result + labelTextColor_Int;
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    result = 31 * result + (label_StringAttributeData != null ? label_StringAttributeData.hashCode() : 0);
    result = 31 * result + (hint_StringAttributeData != null ? hint_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only display attributes are listed, followed by the base model's string.
    return "LabelItemModel_{" +
        "margins_Margin=" + margins_Margin +
        ", textColor_Int=" + textColor_Int +
        ", labelTextColor_Int=" + labelTextColor_Int +
        ", text_StringAttributeData=" + text_StringAttributeData +
        ", label_StringAttributeData=" + label_StringAttributeData +
        ", hint_StringAttributeData=" + hint_StringAttributeData +
        "}" + super.toString();
  }
}

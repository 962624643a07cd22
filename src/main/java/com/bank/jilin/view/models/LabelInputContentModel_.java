/*
 * An Epoxy model that builds a LabelInputContent view in code, collects its settings through
 * chained setters, and pushes them onto the view when it is bound. A bit set records which of six
 * attributes were set explicitly, so binding can either pass the stored value or call the view's
 * no-argument setter to restore its own default. When a previous model of the same class is
 * supplied, binding pushes only the attributes that differ and restores defaults for those the
 * previous model set but this one does not. Every setter calls onMutation before writing, which
 * lets the base class check that the change is still allowed. Equality and hashing compare
 * callbacks only by whether they are present, so swapping one non-null callback for another does
 * not make two models differ.
 */
package com.bank.jilin.view.models;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Model View for {@link LabelInputContent}
 */
public class LabelInputContentModel_
    extends EpoxyModel<LabelInputContent>
    implements GeneratedModel<LabelInputContent>,
    LabelInputContentModelBuilder {
  /**
   * Called from handlePostBind after every attribute has been pushed and before initView runs.
   */
  private OnModelBoundListener<LabelInputContentModel_, LabelInputContent> onModelBoundListener;

  private OnModelUnboundListener<LabelInputContentModel_, LabelInputContent> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<LabelInputContentModel_, LabelInputContent> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<LabelInputContentModel_, LabelInputContent> onModelVisibilityChangedListener;

  /**
   * Bits 1 to 6 mark margins, hintColor, inputType, readOnly, textColor and labelTextColor as
   * explicitly set; 14 is only the initial size, and only these six indices are set here. Cleared
   * by reset.
   */
  private final BitSet assignedAttributes = new BitSet(14);

  /**
   * Not tracked in the bit set, so 999 is pushed on every full bind unless a setter changed it.
   */
  private int maxLength = 999;

  @Nullable
  private Margin margins;

  private int hintColor;

  private int inputType;

  /**
   * Passing null through readOnly(...) still sets bit 4, so bind then calls setReadOnly(null)
   * instead of the no-argument setReadOnly().
   */
  @Nullable
  private Boolean readOnly = null;

  private int textColor;

  private int labelTextColor;

  /**
   * Untracked: 0 is passed to setBackgroundRes whenever nothing else was set.
   */
  private int backgroundRes = 0;

  @Nullable
  private KeyedListener<?, View.OnClickListener> click = null;

  /**
   * Holds either a char sequence or a string or plurals resource with arguments; it is resolved
   * against the bound view's context only at bind time.
   */
  @NotNull
  private StringAttributeData text = new StringAttributeData(null);

  @NotNull
  private StringAttributeData label = new StringAttributeData(null);

  @NotNull
  private StringAttributeData hint = new StringAttributeData(null);

  @Nullable
  private Function1<? super String, Unit> onTextChanged = null;

  @Nullable
  private View.OnClickListener tipClick = null;

  /**
   * The view is built in code with margin-capable layout params that fill the parent's width and
   * wrap the content's height.
   */
  @NotNull
  @Override
  public LabelInputContent buildView(@NotNull ViewGroup parent) {
    LabelInputContent content = new LabelInputContent(parent.getContext());
    content.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return content;
  }

  /**
   * Full bind: each tracked attribute goes to the one-argument setter when its bit is set and to
   * the no-argument setter otherwise, so the view keeps its own default for anything left unset.
   * String attributes are resolved with the view's context at this point.
   */
  @Override
  public void bind(final @NotNull LabelInputContent object) {
    super.bind(object);
    if (assignedAttributes.get(1)) {
      object.setMargins(margins);
    } else {
      object.setMargins();
    }
    object.setHint(hint.toString(object.getContext()));
    object.setTipClick(tipClick);
    object.setBackgroundRes(backgroundRes);
    if (assignedAttributes.get(5)) {
      object.setTextColor(textColor);
    } else {
      object.setTextColor();
    }
    if (assignedAttributes.get(6)) {
      object.setLabelTextColor(labelTextColor);
    } else {
      object.setLabelTextColor();
    }
    if (assignedAttributes.get(2)) {
      object.setHintColor(hintColor);
    } else {
      object.setHintColor();
    }
    object.setClick(click);
    object.setLabel(label.toString(object.getContext()));
    object.setOnTextChanged(onTextChanged);
    if (assignedAttributes.get(3)) {
      object.inputType(inputType);
    } else {
      object.inputType();
    }
    object.setMaxLength(maxLength);
    if (assignedAttributes.get(4)) {
      object.setReadOnly(readOnly);
    } else {
      object.setReadOnly();
    }
    // Text is applied after inputType, maxLength and readOnly, so those settings are already in
    // place when it is set.
    object.setText(text.toString(object.getContext()));
  }

  /**
   * Partial bind used when the view is being updated from an earlier model. A previous model of
   * any other class gets a full bind instead. For a tracked attribute, the view is touched when
   * this model set it and the value differs, or when only the previous model set it, in which case
   * the default is restored. For example, if the previous model set textColor and this one did
   * not, setTextColor() is called.
   */
  @Override
  public void bind(final @NotNull LabelInputContent object, @NotNull EpoxyModel previousModel) {
    if (!(previousModel instanceof LabelInputContentModel_)) {
      bind(object);
      return;
    }
    LabelInputContentModel_ that = (LabelInputContentModel_) previousModel;
    super.bind(object);
    if (assignedAttributes.get(1)) {
      // Margins are pushed even when equal if the previous model never set them, because the view
      // may still hold its default.
      if (that.assignedAttributes.get(1)) {
        if (this.margins != null ? !this.margins.equals(that.margins) : that.margins != null) {
          object.setMargins(this.margins);
        }
      } else {
        object.setMargins(this.margins);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.setMargins();
    }
    if (this.hint != null ? !this.hint.equals(that.hint) : that.hint != null) {
      object.setHint(this.hint.toString(object.getContext()));
    }
    // Callbacks are compared only by being null or not, which matches equals and hashCode.
    if ((this.tipClick == null) != (that.tipClick == null)) {
      object.setTipClick(this.tipClick);
    }
    if (this.backgroundRes != that.backgroundRes) {
      object.setBackgroundRes(backgroundRes);
    }
    if (this.assignedAttributes.get(5)) {
      // Unlike margins and readOnly, this compares values even when the previous model never set
      // the attribute. Its field is then 0, so setting 0 here makes no call.
      if (this.textColor != that.textColor) {
        object.setTextColor(this.textColor);
      }
    } else if (that.assignedAttributes.get(5)) {
      object.setTextColor();
    }
    if (this.assignedAttributes.get(6)) {
      if (this.labelTextColor != that.labelTextColor) {
        object.setLabelTextColor(this.labelTextColor);
      }
    } else if (that.assignedAttributes.get(6)) {
      object.setLabelTextColor();
    }
    if (this.assignedAttributes.get(2)) {
      if (this.hintColor != that.hintColor) {
        object.setHintColor(this.hintColor);
      }
    } else if (that.assignedAttributes.get(2)) {
      object.setHintColor();
    }
    if (this.click != null ? !this.click.equals(that.click) : that.click != null) {
      object.setClick(this.click);
    }
    if (this.label != null ? !this.label.equals(that.label) : that.label != null) {
      object.setLabel(this.label.toString(object.getContext()));
    }
    if ((this.onTextChanged == null) != (that.onTextChanged == null)) {
      object.setOnTextChanged(this.onTextChanged);
    }
    if (this.assignedAttributes.get(3)) {
      if (this.inputType != that.inputType) {
        object.inputType(this.inputType);
      }
    } else if (that.assignedAttributes.get(3)) {
      object.inputType();
    }
    if (this.maxLength != that.maxLength) {
      object.setMaxLength(this.maxLength);
    }
    // Handled like margins: a value set only here is always pushed, and one set only before is
    // reset with setReadOnly().
    if (this.assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        if (this.readOnly != null ? !this.readOnly.equals(that.readOnly) : that.readOnly != null) {
          object.setReadOnly(this.readOnly);
        }
      } else {
        object.setReadOnly(this.readOnly);
      }
    } else if (that.assignedAttributes.get(4)) {
      object.setReadOnly();
    }
    if (this.text != null ? !this.text.equals(that.text) : that.text != null) {
      object.setText(this.text.toString(object.getContext()));
    }
  }

  /**
   * Nothing runs before binding for this model.
   */
  @Override
  public void handlePreBind(final @NotNull EpoxyViewHolder holder, final @NotNull LabelInputContent object,
                            final int position) {
  }

  /**
   * initView runs last, after the bound listener, once the view holds every attribute.
   */
  @Override
  public void handlePostBind(final @NotNull LabelInputContent object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    object.initView();
  }

  /**
   * Passing null removes the listener. Like every setter here, it calls onMutation before writing.
   */
  @Override
  public @NotNull LabelInputContentModel_ onBind(
      @Nullable OnModelBoundListener<LabelInputContentModel_, LabelInputContent> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  /**
   * Unbinding detaches the three callbacks from the view, so a recycled view does not call into
   * this model's handlers. The unbound listener still sees them attached.
   */
  @Override
  public void unbind(@NotNull LabelInputContent object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.setClick(null);
    object.setOnTextChanged(null);
    object.setTipClick(null);
  }

  @Override
  public @NotNull LabelInputContentModel_ onUnbind(
      OnModelUnboundListener<LabelInputContentModel_, LabelInputContent> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  /**
   * The registered listener is told first, then the base class handles the state change.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final @NotNull LabelInputContent object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public @NotNull LabelInputContentModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LabelInputContentModel_, LabelInputContent> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth,
                                  final @NotNull LabelInputContent object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public @NotNull LabelInputContentModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LabelInputContentModel_, LabelInputContent> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  /**
   * Untracked, so reset and a new model both fall back to 999.
   */
  @NotNull
  @Override
  public LabelInputContentModel_ maxLength(int maxLength) {
    onMutation();
    this.maxLength = maxLength;
    return this;
  }

  public int maxLength() {
    return maxLength;
  }

  @NotNull
  @Override
  public LabelInputContentModel_ margins(@Nullable Margin margins) {
    // The bit is set even for null, so an explicit null margin is passed to setMargins(null) on
    // bind.
    assignedAttributes.set(1);
    onMutation();
    this.margins = margins;
    return this;
  }

  @Nullable
  public Margin margins() {
    return margins;
  }

  @NotNull
  @Override
  public LabelInputContentModel_ hintColor(int hintColor) {
    // Marks hintColor as set, so 0 here differs from leaving it unset during bind.
    assignedAttributes.set(2);
    onMutation();
    this.hintColor = hintColor;
    return this;
  }

  public int hintColor() {
    return hintColor;
  }

  @NotNull
  @Override
  public LabelInputContentModel_ inputType(int inputType) {
    // Marks the input type as set; bind then calls inputType(int) on the view.
    assignedAttributes.set(3);
    onMutation();
    this.inputType = inputType;
    return this;
  }

  public int inputType() {
    return inputType;
  }

  @NotNull
  @Override
  public LabelInputContentModel_ readOnly(@Nullable Boolean readOnly) {
    assignedAttributes.set(4);
    onMutation();
    this.readOnly = readOnly;
    return this;
  }

  @Nullable
  public Boolean readOnly() {
    return readOnly;
  }

  @NotNull
  @Override
  public LabelInputContentModel_ textColor(int textColor) {
    // Marks the color as set; without it bind calls the view's setTextColor() default.
    assignedAttributes.set(5);
    onMutation();
    this.textColor = textColor;
    return this;
  }

  public int textColor() {
    return textColor;
  }

  @NotNull
  @Override
  public LabelInputContentModel_ labelTextColor(int labelTextColor) {
    // Marks the label color as set; without it bind calls the view's setLabelTextColor() default.
    assignedAttributes.set(6);
    onMutation();
    this.labelTextColor = labelTextColor;
    return this;
  }

  public int labelTextColor() {
    return labelTextColor;
  }

  @NotNull
  @Override
  public LabelInputContentModel_ backgroundRes(int backgroundRes) {
    onMutation();
    this.backgroundRes = backgroundRes;
    return this;
  }

  public int backgroundRes() {
    return backgroundRes;
  }

  /**
   * The listener is compared through KeyedListener.equals, so the diff bind and equals depend on
   * how that class defines equality.
   */
  @NotNull
  @Override
  public LabelInputContentModel_ click(@Nullable KeyedListener<?, View.OnClickListener> click) {
    onMutation();
    this.click = click;
    return this;
  }

  @Nullable
  public KeyedListener<?, View.OnClickListener> click() {
    return click;
  }

  /**
   * Resolves the stored text with the caller's context, which may differ from the view's context
   * used during bind.
   */
  public CharSequence getText(Context context) {
    return text.toString(context);
  }

  @NotNull
  @Override
  public LabelInputContentModel_ text(CharSequence text) {
    onMutation();
    // Replaces whatever form the text held before, whether plain, resource or plurals.
    this.text.setValue(text);
    return this;
  }

  @NotNull
  @Override
  public LabelInputContentModel_ text(@StringRes int stringRes) {
    onMutation();
    this.text.setValue(stringRes);
    return this;
  }

  @NotNull
  @Override
  public LabelInputContentModel_ text(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.text.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The plurals resource is resolved for quantity together with the format arguments when the view
   * is bound.
   */
  @NotNull
  @Override
  public LabelInputContentModel_ textQuantityRes(@PluralsRes int pluralRes, int quantity,
                                                 Object... formatArgs) {
    onMutation();
    this.text.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Same resolution as getText, applied to the label.
   */
  public CharSequence getLabel(Context context) {
    return label.toString(context);
  }

  @NotNull
  @Override
  public LabelInputContentModel_ label(CharSequence label) {
    onMutation();
    this.label.setValue(label);
    return this;
  }

  @NotNull
  @Override
  public LabelInputContentModel_ label(@StringRes int stringRes) {
    onMutation();
    this.label.setValue(stringRes);
    return this;
  }

  @NotNull
  @Override
  public LabelInputContentModel_ label(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.label.setValue(stringRes, formatArgs);
    return this;
  }

  @NotNull
  @Override
  public LabelInputContentModel_ labelQuantityRes(@PluralsRes int pluralRes, int quantity,
                                                  Object... formatArgs) {
    onMutation();
    this.label.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Same resolution as getText, applied to the hint.
   */
  public CharSequence getHint(Context context) {
    return hint.toString(context);
  }

  @NotNull
  @Override
  public LabelInputContentModel_ hint(CharSequence hint) {
    onMutation();
    this.hint.setValue(hint);
    return this;
  }

  @NotNull
  @Override
  public LabelInputContentModel_ hint(@StringRes int stringRes) {
    onMutation();
    this.hint.setValue(stringRes);
    return this;
  }

  @NotNull
  @Override
  public LabelInputContentModel_ hint(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.hint.setValue(stringRes, formatArgs);
    return this;
  }

  @NotNull
  @Override
  public LabelInputContentModel_ hintQuantityRes(@PluralsRes int pluralRes, int quantity,
                                                 Object... formatArgs) {
    onMutation();
    this.hint.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Compared only by being null or not, so replacing one non-null callback with another is not
   * seen by the diff bind.
   */
  @NotNull
  @Override
  public LabelInputContentModel_ onTextChanged(@Nullable Function1<? super String, Unit> onTextChanged) {
    onMutation();
    this.onTextChanged = onTextChanged;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> onTextChanged() {
    return onTextChanged;
  }

  /**
   * A model click listener is wrapped in WrappedEpoxyModelClickListener so it can be stored as a
   * plain OnClickListener on the view; null clears it.
   */
  @NotNull
  @Override
  public LabelInputContentModel_ tipClick(
      @Nullable OnModelClickListener<LabelInputContentModel_, LabelInputContent> tipClick) {
    onMutation();
    if (tipClick == null) {
      this.tipClick = null;
    } else {
      this.tipClick = new WrappedEpoxyModelClickListener<>(tipClick);
    }
    return this;
  }

  @NotNull
  @Override
  public LabelInputContentModel_ tipClick(@Nullable View.OnClickListener tipClick) {
    onMutation();
    this.tipClick = tipClick;
    return this;
  }

  @Nullable
  public View.OnClickListener tipClick() {
    return tipClick;
  }

  /**
   * Each id overload forwards to the base class and returns this model so chained calls keep the
   * concrete type.
   */
  @Override
  public @NotNull LabelInputContentModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public @NotNull LabelInputContentModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public @NotNull LabelInputContentModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public @NotNull LabelInputContentModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public @NotNull LabelInputContentModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public @NotNull LabelInputContentModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  /**
   * Always throws, because the view comes from buildView and there is no layout resource.
   */
  @Override
  public @NotNull LabelInputContentModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public @NotNull LabelInputContentModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public @NotNull LabelInputContentModel_ show() {
    super.show();
    return this;
  }

  @Override
  public @NotNull LabelInputContentModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public @NotNull LabelInputContentModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns the full span count, so in a grid this item always takes a whole row.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * A fixed 0 instead of an id derived from a layout, since getDefaultLayout throws.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Restores every field to its initializer, including fresh StringAttributeData objects and the
   * 999 maxLength, and clears the bit set before the base reset.
   */
  @Override
  public LabelInputContentModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    maxLength = 999;
    margins = null;
    hintColor = 0;
    inputType = 0;
    readOnly = null;
    textColor = 0;
    labelTextColor = 0;
    backgroundRes = 0;
    click = null;
    text = new StringAttributeData(null);
    label = new StringAttributeData(null);
    hint = new StringAttributeData(null);
    onTextChanged = null;
    tipClick = null;
    super.reset();
    return this;
  }

  /**
   * The bit set is not compared, so a model that set hintColor to 0 equals one that left it unset.
   * Listeners count only by presence; text, label and hint use StringAttributeData.equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LabelInputContentModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LabelInputContentModel_ that = (LabelInputContentModel_) o;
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
    if (hintColor != that.hintColor) {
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
    if (backgroundRes != that.backgroundRes) {
      return false;
    }
    if (click != null ? !click.equals(that.click) : that.click != null) {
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
    if ((tipClick == null) != (that.tipClick == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so equal models hash alike. Each listener adds 1 when present and 0 otherwise;
   * for example, a bound listener alone turns the base hash h into 31*h+1 at that step.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + maxLength;
    result = 31 * result + (margins != null ? margins.hashCode() : 0);
    result = 31 * result + hintColor;
    result = 31 * result + inputType;
    result = 31 * result + (readOnly != null ? readOnly.hashCode() : 0);
    result = 31 * result + textColor;
    result = 31 * result + labelTextColor;
    result = 31 * result + backgroundRes;
    result = 31 * result + (click != null ? click.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (label != null ? label.hashCode() : 0);
    result = 31 * result + (hint != null ? hint.hashCode() : 0);
    result = 31 * result + (onTextChanged != null ? 1 : 0);
    result = 31 * result + (tipClick != null ? 1 : 0);
    return result;
  }

  /**
   * Callbacks other than click and tipClick, including onTextChanged and the four lifecycle
   * listeners, are left out of the string. The base class text follows it.
   */
  @Override
  public String toString() {
    return "LabelInputContentModel_{"
        + "maxLength_Int=" + maxLength
        + ", margins_Margin=" + margins
        + ", hintColor_Int=" + hintColor
        + ", inputType_Int=" + inputType
        + ", readOnly_Boolean=" + readOnly
        + ", textColor_Int=" + textColor
        + ", labelTextColor_Int=" + labelTextColor
        + ", backgroundRes_Int=" + backgroundRes
        + ", click_KeyedListener=" + click
        + ", text_StringAttributeData=" + text
        + ", label_StringAttributeData=" + label
        + ", hint_StringAttributeData=" + hint
        + ", tipClick_OnClickListener=" + tipClick
        + "}"
        + super.toString();
  }
}

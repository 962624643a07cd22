/*
 * Binds an Epoxy list item to a VerificationCode view that is built in code, holding margins, IME
 * options, a countdown argument, text and several callbacks as model state. Chained setters record
 * each value, call onMutation first and, for imeOptions, margins and startCountdown, mark a bit in
 * assignedAttributes_epoxyGeneratedModel. bind(object) pushes every value to the view, while
 * bind(object, previousModel) pushes only what differs from the model the view last showed. equals
 * and hashCode compare values for data fields but only null-ness for callbacks and the lifecycle,
 * and unbind strips the view's callbacks.
 */
package com.bank.jilin.view.models;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify!
 */
public class VerificationCodeModel_ extends EpoxyModel<VerificationCode> implements GeneratedModel<VerificationCode>, VerificationCodeModelBuilder {
  /**
   * The four listener fields below are set only through onBind, onUnbind and the two visibility
   * setters, and reset clears all of them.
   */
  private OnModelBoundListener<VerificationCodeModel_, VerificationCode> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VerificationCodeModel_, VerificationCode> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VerificationCodeModel_, VerificationCode> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VerificationCodeModel_, VerificationCode> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 1 marks imeOptions, bit 2 margins and bit 3 startCountdown as set. A set bit makes bind
   * call the view's one-argument setter, and a clear bit makes it call the no-argument form
   * instead.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);
  private Lifecycle lifecycle_Lifecycle = null;
  private int imeOptions_Int;
  private Margin margins_Margin;
  private String startCountdown_String = null;
  /**
   * Holds either a literal CharSequence or a string or plural resource with format arguments. It
   * is resolved to text only at bind time, using the view's Context.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData(null);
  private Function1<? super String, Unit> onCodeChanged_Function1 = null;
  private Function0<Unit> onCountdownComplete_Function0 = null;
  private View.OnClickListener sendCode_OnClickListener = null;

  @Override
  public VerificationCode buildView(ViewGroup parent) {
    // The width matches the parent and the height wraps the content. MarginLayoutParams is used so
    // the view has margin fields that a margins setter can change.
    VerificationCode v = new VerificationCode(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final VerificationCode object) {
    super.bind(object);
    // The no-argument setMargins, setImeOptions and startCountdown calls give the view its own
    // defaults, so a recycled view does not keep values from an earlier model that set them.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMargins(margins_Margin);
    } else {
      object.setMargins();
    }

    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setImeOptions(imeOptions_Int);
    } else {
      object.setImeOptions();
    }
    // The callbacks and the lifecycle have no assigned bit, so they are always passed on, even
    // when null.
    object.setSendCode(sendCode_OnClickListener);
    object.setLifecycle(lifecycle_Lifecycle);
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.startCountdown(startCountdown_String);
    } else {
      object.startCountdown();
    }
    object.setOnCodeChanged(onCodeChanged_Function1);
    // Resolving here means a resource id is turned into text with the current Context on every
    // full bind.
    object.text(text_StringAttributeData.toString(object.getContext()));
    object.setOnCountdownComplete(onCountdownComplete_Function0);
  }

  @Override
  public void bind(final VerificationCode object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so every attribute is
    // applied through the full bind.
    if (!(previousModel instanceof VerificationCodeModel_)) {
      bind(object);
      return;
    }
    VerificationCodeModel_ that = (VerificationCodeModel_) previousModel;
    super.bind(object);
    // There are four cases. If both models set margins, the new value is applied only when the
    // values differ. If only the new model sets them, it is applied. If only the old model set
    // them, the view is reset to its default. If neither did, nothing is called.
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
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // The old value is not compared when the previous model left imeOptions unset. For example,
      // old unset (0) and new set to 0 makes no call, and the view keeps whatever its default gave
      // it.
      if (imeOptions_Int != that.imeOptions_Int) {
        object.setImeOptions(imeOptions_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setImeOptions();
    }
    // Listeners are compared only by whether they are null. A non-null listener replaced by
    // another non-null one is therefore not pushed here, and this matches how equals treats them.
    if ((sendCode_OnClickListener == null) != (that.sendCode_OnClickListener == null)) {
      object.setSendCode(sendCode_OnClickListener);
    }
    if ((lifecycle_Lifecycle == null) != (that.lifecycle_Lifecycle == null)) {
      object.setLifecycle(lifecycle_Lifecycle);
    }
    // The countdown is started again only when the string changes. For example, old "a" and new
    // "a" makes no call, and new "b" calls startCountdown("b"). If the new model does not set it
    // but the old one did, the no-argument startCountdown runs.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (startCountdown_String != null ? !startCountdown_String.equals(that.startCountdown_String) : that.startCountdown_String != null) {
          object.startCountdown(startCountdown_String);
        }
      } else {
        object.startCountdown(startCountdown_String);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.startCountdown();
    }
    if ((onCodeChanged_Function1 == null) != (that.onCodeChanged_Function1 == null)) {
      object.setOnCodeChanged(onCodeChanged_Function1);
    }
    // StringAttributeData is compared in its unresolved form, so the same resource id with the
    // same arguments counts as unchanged even if the locale changed.
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      object.text(text_StringAttributeData.toString(object.getContext()));
    }
    if ((onCountdownComplete_Function0 == null) != (that.onCountdownComplete_Function0 == null)) {
      object.setOnCountdownComplete(onCountdownComplete_Function0);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VerificationCode object, final int position) {
  }

  @Override
  public void handlePostBind(final VerificationCode object, int position) {
    // Runs after binding, so the listener sees the view already filled with this model's values.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public VerificationCodeModel_ onBind(
      OnModelBoundListener<VerificationCodeModel_, VerificationCode> listener) {
    // In Epoxy, onMutation lets the base model reject changes once it has been added to a
    // controller. Every setter here calls it before storing a value.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(VerificationCode object) {
    // The unbound listener runs before the callbacks are cleared, so it still sees the view as
    // bound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The view keeps no callbacks from this model after it is recycled. Margins, text and the
    // lifecycle are left as they were.
    object.setOnCodeChanged(null);
    object.setOnCountdownComplete(null);
    object.setSendCode(null);
  }

  @Override
  public VerificationCodeModel_ onUnbind(
      OnModelUnboundListener<VerificationCodeModel_, VerificationCode> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, VerificationCode object) {
    // This model's listener is told first, and then the base class handles the change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VerificationCodeModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VerificationCodeModel_, VerificationCode> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, VerificationCode object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public VerificationCodeModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VerificationCodeModel_, VerificationCode> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * 生命周期
   */
  public VerificationCodeModel_ lifecycle(Lifecycle lifecycle) {
    // Setting the lifecycle sets no assigned bit, unlike imeOptions and margins.
    onMutation();
    this.lifecycle_Lifecycle = lifecycle;
    return this;
  }

  public Lifecycle lifecycle() {
    return lifecycle_Lifecycle;
  }

  public VerificationCodeModel_ imeOptions(int imeOptions_Int) {
    // The bit is set before onMutation, so it is already marked even if onMutation throws.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.imeOptions_Int = imeOptions_Int;
    return this;
  }

  public int imeOptions() {
    return imeOptions_Int;
  }

  public VerificationCodeModel_ margins(Margin margins_Margin) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.margins_Margin = margins_Margin;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  /**
   * 开始倒计时
   */
  public VerificationCodeModel_ startCountdown(String startCountdown) {
    // Storing null still sets bit 3, so bind then calls startCountdown(null) rather than the
    // no-argument form.
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.startCountdown_String = startCountdown;
    return this;
  }

  /**
   * 开始倒计时
   */
  public String startCountdown() {
    return startCountdown_String;
  }

  public CharSequence getText(Context context) {
    // Resolves whichever form was stored last, for example a plural resource chosen by its
    // quantity.
    return text_StringAttributeData.toString(context);
  }

  /**
   * All four text setters write into the same StringAttributeData, so each call replaces the
   * previous form and value.
   */
  public VerificationCodeModel_ text(CharSequence text) {
    onMutation();
    this.text_StringAttributeData.setValue(text);
    return this;
  }

  public VerificationCodeModel_ text(int stringRes) {
    onMutation();
    text_StringAttributeData.setValue(stringRes);
    return this;
  }

  public VerificationCodeModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The quantity picks the plural form, and formatArgs fill the chosen string.
   */
  public VerificationCodeModel_ textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public VerificationCodeModel_ onCodeChanged(Function1<? super String, Unit> onCodeChanged) {
    onMutation();
    this.onCodeChanged_Function1 = onCodeChanged;
    return this;
  }

  public Function1<? super String, Unit> onCodeChanged() {
    return onCodeChanged_Function1;
  }

  /**
   * 倒计时完成
   */
  public VerificationCodeModel_ onCountdownComplete(Function0<Unit> onCountdownComplete) {
    onMutation();
    this.onCountdownComplete_Function0 = onCountdownComplete;
    return this;
  }

  /**
   * 倒计时完成
   */
  public Function0<Unit> onCountdownComplete() {
    return onCountdownComplete_Function0;
  }

  public VerificationCodeModel_ sendCode(
      final OnModelClickListener<VerificationCodeModel_, VerificationCode> listener) {
    onMutation();
    // Passing null clears the click listener. Otherwise the wrapper hands this model and its view
    // to the model-aware listener on each click.
    if (listener == null) {
      this.sendCode_OnClickListener = null;
    } else {
      this.sendCode_OnClickListener = new WrappedEpoxyModelClickListener<VerificationCodeModel_, VerificationCode>(listener);
    }
    return this;
  }

  /**
   * 发送验证码
   */
  public VerificationCodeModel_ sendCode(View.OnClickListener sendCode) {
    onMutation();
    this.sendCode_OnClickListener = sendCode;
    return this;
  }

  public View.OnClickListener sendCode() {
    return sendCode_OnClickListener;
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this model so calls can be chained.
   */
  public VerificationCodeModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VerificationCodeModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public VerificationCodeModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public VerificationCodeModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public VerificationCodeModel_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  public VerificationCodeModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VerificationCodeModel_ layout(int layoutRes) {
    // The view comes from buildView, so setting a layout resource always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public VerificationCodeModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public VerificationCodeModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VerificationCodeModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VerificationCodeModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Always throws, because there is no layout resource to fall back on.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public VerificationCodeModel_ reset() {
    // Clears every field back to its initial value and empties the assigned bits. Text gets a new
    // StringAttributeData, so no resource or arguments carry over.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    this.lifecycle_Lifecycle = null;
    this.imeOptions_Int = 0;
    this.margins_Margin = null;
    this.startCountdown_String = null;
    this.text_StringAttributeData = new StringAttributeData(null);
    this.onCodeChanged_Function1 = null;
    this.onCountdownComplete_Function0 = null;
    this.sendCode_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VerificationCodeModel_)) {
      return false;
    }
    // The base class compares its own state, such as the id, before the fields of this model are
    // checked.
    if (!super.equals(o)) {
      return false;
    }
    VerificationCodeModel_ that = (VerificationCodeModel_) o;
    // Callbacks and the lifecycle count as equal whenever both are null or both are non-null, so
    // changing only a lambda does not make two models differ.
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
    if ((lifecycle_Lifecycle == null) != (that.lifecycle_Lifecycle == null)) {
      return false;
    }
    if (imeOptions_Int != that.imeOptions_Int) {
      return false;
    }
    if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
      return false;
    }
    if (startCountdown_String != null ? !startCountdown_String.equals(that.startCountdown_String) : that.startCountdown_String != null) {
      return false;
    }
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      return false;
    }
    if ((onCodeChanged_Function1 == null) != (that.onCodeChanged_Function1 == null)) {
      return false;
    }
    if ((onCountdownComplete_Function0 == null) != (that.onCountdownComplete_Function0 == null)) {
      return false;
    }
    if ((sendCode_OnClickListener == null) != (that.sendCode_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Callbacks add 1 or 0, which keeps the hash consistent with equals comparing only null-ness.
    // Six terms follow imeOptions, so a change of 1 in it shifts the hash by 31^6, wrapping on int
    // overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (lifecycle_Lifecycle != null ? 1 : 0);
    result = 31 * result + imeOptions_Int;
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + (startCountdown_String != null ? startCountdown_String.hashCode() : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onCodeChanged_Function1 != null ? 1 : 0);
    result = 31 * result + (onCountdownComplete_Function0 != null ? 1 : 0);
    result = 31 * result + (sendCode_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The string covers the data fields and sendCode, but not the other callbacks, the model
    // listeners or the assigned bits.
    return "VerificationCodeModel_{"
        + "lifecycle_Lifecycle=" + lifecycle_Lifecycle
        + ", imeOptions_Int=" + imeOptions_Int
        + ", margins_Margin=" + margins_Margin
        + ", startCountdown_String=" + startCountdown_String
        + ", text_StringAttributeData=" + text_StringAttributeData
        + ", sendCode_OnClickListener=" + sendCode_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item fills the whole row, taking for example 2 of 2 spans in a two-column grid, whatever
    // its position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns the same constant for every instance of this model.
    return 0;
  }
}

/*
 * Describes one KFilterNew row for an Epoxy list. The chained setters record the row's values,
 * buildView creates the view in code, and bind copies the values onto it. When a view that last
 * showed another KFilterNewModel_ is rebound, the two-argument bind pushes only the values that
 * differ. handlePostBind runs after binding and calls initRadio. unbind clears both callbacks.
 * equals and hashCode cover the bound values plus whether each listener is set, and Epoxy compares
 * models with them to tell whether a row changed.
 */
package com.bank.jilin.view.models;

import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class KFilterNewModel_ extends EpoxyModel<KFilterNew> implements GeneratedModel<KFilterNew>, KFilterNewModelBuilder {
  private OnModelBoundListener<KFilterNewModel_, KFilterNew> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<KFilterNewModel_, KFilterNew> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<KFilterNewModel_, KFilterNew> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<KFilterNewModel_, KFilterNew> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks which optional attributes were given a value. In bind, bit 3 (margins) and bit 5
   * (initView) decide whether the view gets the stored value or its own no-argument default.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);

  private int checked_Int = 0;

  private List<FilterData> data_List;

  private int textPadding_Int = 0;

  private Margin margins_Margin;

  /**
   * Stays null until onCheckedChange is called, and bind passes that null straight to the view.
   */
  private KeyedListener<?, RadioGroup.OnCheckedChangeListener> onCheckedChange_KeyedListener = null;

  private boolean initView_Boolean;

  /**
   * A callback taking an Integer; it is stored and handed to the view, but this class never calls
   * it.
   */
  private Function1<? super Integer, Unit> onItemClick_Function1 = null;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final KFilterNew object, final int position) {
  }

  @Override
  public KFilterNew buildView(ViewGroup parent) {
    KFilterNew kFilterNew = new KFilterNew(parent.getContext());
    // Width fills the parent and height follows the content, using margin-capable layout params.
    kFilterNew.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return kFilterNew;
  }

  @Override
  public void bind(final KFilterNew object) {
    super.bind(object);
    // Unset margins go to the view's no-argument setMargins rather than passing a null Margin, and
    // initView below follows the same rule.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setMargins(margins_Margin);
    }
    else {
      object.setMargins();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setInitView(initView_Boolean);
    }
    else {
      object.setInitView();
    }
    // These values have no assigned bit, so they are always applied, nulls and zeros included.
    object.setData(data_List);
    object.setChecked(checked_Int);
    object.setTextPadding(textPadding_Int);
    object.setOnItemClick(onItemClick_Function1);
    object.setOnCheckedChange(onCheckedChange_KeyedListener);
  }

  @Override
  public void bind(final KFilterNew object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so every value is bound
    // in full.
    if (!(previousModel instanceof KFilterNewModel_)) {
      bind(object);
      return;
    }
    KFilterNewModel_ that = (KFilterNewModel_) previousModel;
    super.bind(object);
    // Three cases apply. If margins are set now and were set before, they are applied only when
    // unequal. If they are set now but were not set before, they are applied. If they were set
    // before but not now, the view is reset to its default. If neither model set them, the view is
    // left alone.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
          object.setMargins(margins_Margin);
        }
      }
      else {
        object.setMargins(margins_Margin);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setMargins();
    }
    // Same three cases as margins, with a plain boolean comparison; for example, true now and true
    // before means no call.
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (initView_Boolean != that.initView_Boolean) {
        object.setInitView(initView_Boolean);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setInitView();
    }
    // Lists are compared with List.equals, so a new list holding equal elements in the same order
    // is not re-sent to the view.
    if (data_List != null ? !data_List.equals(that.data_List) : that.data_List != null) {
      object.setData(data_List);
    }
    if (checked_Int != that.checked_Int) {
      object.setChecked(checked_Int);
    }
    if (textPadding_Int != that.textPadding_Int) {
      object.setTextPadding(textPadding_Int);
    }
    // Only a change between null and non-null triggers a call. When both models hold a function,
    // the view keeps the one it already has.
    if ((onItemClick_Function1 == null) != (that.onItemClick_Function1 == null)) {
      object.setOnItemClick(onItemClick_Function1);
    }
    // Compared with KeyedListener.equals, so a new wrapper that equals the previous one is not
    // re-applied.
    if (onCheckedChange_KeyedListener != null ? !onCheckedChange_KeyedListener.equals(that.onCheckedChange_KeyedListener) : that.onCheckedChange_KeyedListener != null) {
      object.setOnCheckedChange(onCheckedChange_KeyedListener);
    }
  }

  @Override
  public void handlePostBind(final KFilterNew object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The user's bound listener sees the view before initRadio runs.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after every bind, whether the bind was full or partial.
    object.initRadio();
  }

  public KFilterNewModel_ onBind(
      OnModelBoundListener<KFilterNewModel_, KFilterNew> listener) {
    // onMutation lets Epoxy reject changes made after the model was added to a controller; every
    // setter below calls it before storing its value.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(KFilterNew object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing both callbacks stops a recycled view from calling back into the row it showed
    // before.
    object.setOnCheckedChange(null);
    object.setOnItemClick(null);
  }

  public KFilterNewModel_ onUnbind(
      OnModelUnboundListener<KFilterNewModel_, KFilterNew> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final KFilterNew object) {
    // The registered listener is told first, then the base class handles the same state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public KFilterNewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KFilterNewModel_, KFilterNew> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final KFilterNew object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public KFilterNewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<KFilterNewModel_, KFilterNew> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public KFilterNewModel_ checked(int checked) {
    onMutation();
    this.checked_Int = checked;
    return this;
  }

  public int checked() {
    return checked_Int;
  }

  public KFilterNewModel_ data(List<FilterData> data) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.data_List = data;
    return this;
  }

  public List<FilterData> data() {
    return data_List;
  }

  public KFilterNewModel_ textPadding(int textPadding) {
    onMutation();
    this.textPadding_Int = textPadding;
    return this;
  }

  public int textPadding() {
    return textPadding_Int;
  }

  public KFilterNewModel_ margins(Margin margins) {
    // Setting bit 3 is what makes bind use this value, even a null Margin, instead of the view
    // default.
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  public KFilterNewModel_ onCheckedChange(
      KeyedListener<?, RadioGroup.OnCheckedChangeListener> onCheckedChange) {
    onMutation();
    this.onCheckedChange_KeyedListener = onCheckedChange;
    return this;
  }

  public KeyedListener<?, RadioGroup.OnCheckedChangeListener> onCheckedChange() {
    return onCheckedChange_KeyedListener;
  }

  public KFilterNewModel_ initView(boolean initView) {
    // Setting bit 5 lets an explicit false reach the view; without the bit, bind calls the
    // no-argument setInitView instead.
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.initView_Boolean = initView;
    return this;
  }

  public boolean initView() {
    return initView_Boolean;
  }

  public KFilterNewModel_ onItemClick(Function1<? super Integer, Unit> onItemClick) {
    onMutation();
    this.onItemClick_Function1 = onItemClick;
    return this;
  }

  public Function1<? super Integer, Unit> onItemClick() {
    return onItemClick_Function1;
  }

  @Override
  public KFilterNewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KFilterNewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KFilterNewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KFilterNewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KFilterNewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public KFilterNewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public KFilterNewModel_ layout(int layoutRes) {
    // The view is always built in buildView, so a layout resource has no use here.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public KFilterNewModel_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public KFilterNewModel_ show() {
    super.show();
    return this;
  }

  public KFilterNewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public KFilterNewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public KFilterNewModel_ reset() {
    // Returns every field to its declared default. Clearing the assigned bits means margins and
    // initView fall back to the view defaults on the next bind.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    checked_Int = 0;
    data_List = null;
    textPadding_Int = 0;
    margins_Margin = null;
    onCheckedChange_KeyedListener = null;
    initView_Boolean = false;
    onItemClick_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof KFilterNewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    KFilterNewModel_ that = (KFilterNewModel_) o;
    // Listeners count only by presence: two models with different non-null bound listeners are
    // still equal.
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
    if (checked_Int != that.checked_Int) {
      return false;
    }
    if (data_List != null ? !data_List.equals(that.data_List) : that.data_List != null) {
      return false;
    }
    if (textPadding_Int != that.textPadding_Int) {
      return false;
    }
    if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
      return false;
    }
    if (onCheckedChange_KeyedListener != null ? !onCheckedChange_KeyedListener.equals(that.onCheckedChange_KeyedListener) : that.onCheckedChange_KeyedListener != null) {
      return false;
    }
    if (initView_Boolean != that.initView_Boolean) {
      return false;
    }
    if ((onItemClick_Function1 == null) != (that.onItemClick_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, folding each field with the usual multiply-by-31 step. Listeners contribute
    // 1 when set and 0 when null, so replacing one listener with another leaves the hash
    // unchanged.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + checked_Int;
    result = 31 * result + (data_List != null ? data_List.hashCode() : 0);
    result = 31 * result + textPadding_Int;
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + (onCheckedChange_KeyedListener != null ? onCheckedChange_KeyedListener.hashCode() : 0);
    result = 31 * result + (initView_Boolean ? 1 : 0);
    result = 31 * result + (onItemClick_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and onItemClick are left out; only the bound values and the base model's text are
    // shown.
    return "KFilterNewModel_{"
        + "checked_Int=" + checked_Int
        + ", data_List=" + data_List
        + ", textPadding_Int=" + textPadding_Int
        + ", margins_Margin=" + margins_Margin
        + ", onCheckedChange_KeyedListener=" + onCheckedChange_KeyedListener
        + ", initView_Boolean=" + initView_Boolean
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row: in a grid of 4 spans this returns 4, so the filter takes the
    // whole width.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}

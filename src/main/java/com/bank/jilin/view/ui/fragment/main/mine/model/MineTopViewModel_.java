/*
 * Describes one full-width list row that shows a MineTopView built in code and pushes two string
 * values, name and no, onto it. Each setter records the value, calls onMutation so Epoxy can
 * refuse changes once the model is in use, and returns this so calls can be chained. Binding
 * against a previous model of the same class only calls the view setters whose values changed.
 * equals and hashCode cover both strings but look only at whether each of the four optional
 * listeners is set, and layout resources are refused.
 */
package com.bank.jilin.view.ui.fragment.main.mine.model;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

public class MineTopViewModel_ extends EpoxyModel<MineTopView>
    implements GeneratedModel<MineTopView>, MineTopViewModelBuilder {
  private OnModelBoundListener<MineTopViewModel_, MineTopView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MineTopViewModel_, MineTopView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MineTopViewModel_, MineTopView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MineTopViewModel_, MineTopView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by name(String) and bit 1 by no(String); reset() clears both.
   */
  private final BitSet assignedAttributes = new BitSet(2);
  private String name;

  private String no;

  @Override
  public MineTopView buildView(ViewGroup parent) {
    // The view is built directly from the parent's context, so no layout resource is inflated.
    MineTopView v = new MineTopView(parent.getContext());
    // Full parent width and wrap-content height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Left empty, so nothing runs before bind for this model.
   */
  @Override
  @SuppressWarnings({"unchecked", "MissingSuperCall"})
  public void handlePreBind(final EpoxyViewHolder holder, final MineTopView object,
      final int position) {
  }

  @Override
  public void bind(final MineTopView object) {
    super.bind(object);
    object.setName(name);
    object.setNo(no);
  }

  /**
   * Binds only the fields that differ from the previous model.
   */
  @Override
  public void bind(final MineTopView object, EpoxyModel previousModel) {
    // A null or different-class previous model fails this check, so the whole view is bound.
    if (!(previousModel instanceof MineTopViewModel_)) {
      bind(object);
      return;
    }
    MineTopViewModel_ that = (MineTopViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: both null skips the call, while a previous "A" and a current null
    // calls setName(null).
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      object.setName(name);
    }
    if ((no != null ? !no.equals(that.no) : that.no != null)) {
      object.setNo(no);
    }
  }

  /**
   * Runs after binding and passes the adapter position to the bound listener.
   */
  @Override
  public void handlePostBind(final MineTopView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public MineTopViewModel_ onBind(
      OnModelBoundListener<MineTopViewModel_, MineTopView> listener) {
    // Called before the field changes so the mutation check sees every listener swap.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MineTopView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MineTopViewModel_ onUnbind(
      OnModelUnboundListener<MineTopViewModel_, MineTopView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MineTopView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The listener sees the new state before the base class handles it.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MineTopViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MineTopViewModel_, MineTopView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MineTopView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MineTopViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MineTopViewModel_, MineTopView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * 姓名
   *
   * @param name Model field setter for "name"
   */
  @Override
  public MineTopViewModel_ name(String name) {
    // Marks name as assigned before the value is stored.
    assignedAttributes.set(0);
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  /**
   * @param no Model field setter for "no"
   */
  @Override
  public MineTopViewModel_ no(String no) {
    assignedAttributes.set(1);
    onMutation();
    this.no = no;
    return this;
  }

  public String no() {
    return no;
  }

  @Override
  public MineTopViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MineTopViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MineTopViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MineTopViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MineTopViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MineTopViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Sizing comes only from buildView, so a layout resource cannot be used.
   */
  @Override
  public MineTopViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MineTopViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MineTopViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MineTopViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MineTopViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full row: in a grid of 3 spans this returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public MineTopViewModel_ reset() {
    // Clears every listener, the assignment bits and both strings before the base class resets id
    // and visibility.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    name = null;
    no = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MineTopViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MineTopViewModel_ that = (MineTopViewModel_) o;
    // Listeners are compared by presence only, so swapping one non-null listener for another does
    // not make two models unequal.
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
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      return false;
    }
    if ((no != null ? !no.equals(that.no) : that.no != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals: with only the bound listener set, the four steps
    // add 1, 0, 0, 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null string adds 0, so null and an empty-hash string give the same term.
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (no != null ? no.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows both strings, then appends the base class text.
    return "MineTopViewModel_{" +
        "name_String=" + name +
        ", no_String=" + no +
        "}" + super.toString();
  }
}

/*
 * Describes one full-width KLinearLayoutTab row for an Epoxy list. Builder-style setters record a
 * store name and a tab-change callback, buildView creates the view in code, and bind copies the
 * recorded values onto it. Each setter calls onMutation before writing, so Epoxy can refuse
 * changes to a model it already holds. equals and hashCode compare the store name by value but the
 * callback and listeners only by whether they are set, and that decides when a row is rebound.
 * unbind clears the view's callback, and reset returns every field to its starting value.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class KLinearLayoutTabModel_ extends EpoxyModel<KLinearLayoutTab> implements GeneratedModel<KLinearLayoutTab>, KLinearLayoutTabModelBuilder {
  /**
   * Called from handlePostBind after each bind. Null means no listener is registered.
   */
  private OnModelBoundListener<KLinearLayoutTabModel_, KLinearLayoutTab> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<KLinearLayoutTabModel_, KLinearLayoutTab> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<KLinearLayoutTabModel_, KLinearLayoutTab> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<KLinearLayoutTabModel_, KLinearLayoutTab> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Holds the store name as plain text or as a string or plural resource. It is turned into text
   * against a Context only at bind time or in getStoreName.
   */
  private StringAttributeData storeName_StringAttributeData = new StringAttributeData(null);

  /**
   * Tab-change callback that receives an Integer. It is handed to the view on bind and removed
   * from it on unbind.
   */
  private Function1<? super Integer, Unit> onTabChanged_Function1 = null;

  @Override
  public KLinearLayoutTab buildView(ViewGroup parent) {
    // The view is created in code, so no layout resource is involved. It fills the parent's width
    // and wraps its content's height.
    KLinearLayoutTab v = new KLinearLayoutTab(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the whole span count makes the row take a full line in a grid, for example all 4
    // columns of a 4-span grid.
    return totalSpanCount;
  }

  @Override
  public void bind(final KLinearLayoutTab object) {
    super.bind(object);
    object.setOnTabChanged(onTabChanged_Function1);
    // The name is resolved with the view's own Context, so a resource id becomes text in that
    // view's configuration.
    object.setStoreName(storeName_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(final KLinearLayoutTab object, EpoxyModel previousModel) {
    // With no previous model of this type to diff against, fall back to a full bind.
    if (!(previousModel instanceof KLinearLayoutTabModel_)) {
      bind(object);
      return;
    }
    KLinearLayoutTabModel_ that = (KLinearLayoutTabModel_) previousModel;
    super.bind(object);
    // Callbacks are compared only by presence, as in equals. The view is updated when one side has
    // a callback and the other has none, but not when one non-null callback replaces another.
    if ((onTabChanged_Function1 == null) != (that.onTabChanged_Function1 == null)) {
      object.setOnTabChanged(onTabChanged_Function1);
    }
    // The name is pushed to the view only when its value differs from the previous model's, which
    // skips a redundant set on rebinds.
    if (storeName_StringAttributeData != null ? !storeName_StringAttributeData.equals(that.storeName_StringAttributeData) : that.storeName_StringAttributeData != null) {
      object.setStoreName(storeName_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final KLinearLayoutTab object, int position) {
    // Runs after binding with the adapter position. It does nothing when no listener is set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public KLinearLayoutTabModel_ onBind(
      OnModelBoundListener<KLinearLayoutTabModel_, KLinearLayoutTab> listener) {
    // onMutation comes before the write so the change is checked while the model can still be
    // changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(KLinearLayoutTab object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The callback is removed after the unbind listener has run, so a recycled view no longer
    // calls back into this model.
    object.setOnTabChanged(null);
  }

  @Override
  public KLinearLayoutTabModel_ onUnbind(
      OnModelUnboundListener<KLinearLayoutTabModel_, KLinearLayoutTab> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final KLinearLayoutTab object) {
    // The registered listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public KLinearLayoutTabModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KLinearLayoutTabModel_, KLinearLayoutTab> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final KLinearLayoutTab object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public KLinearLayoutTabModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<KLinearLayoutTabModel_, KLinearLayoutTab> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * A Context is needed because a resource-backed name is stored as an id until it is resolved
   * here.
   */
  public CharSequence getStoreName(Context context) {
    return storeName_StringAttributeData.toString(context);
  }

  @Override
  public KLinearLayoutTabModel_ storeName(CharSequence storeName) {
    onMutation();
    this.storeName_StringAttributeData.setValue(storeName);
    return this;
  }

  @Override
  public KLinearLayoutTabModel_ storeName(int stringRes) {
    onMutation();
    storeName_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public KLinearLayoutTabModel_ storeName(int stringRes, Object... formatArgs) {
    onMutation();
    storeName_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Picks the plural form of pluralRes for quantity and fills in formatArgs when the value is
   * resolved.
   */
  @Override
  public KLinearLayoutTabModel_ storeNameQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    storeName_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public KLinearLayoutTabModel_ onTabChanged(
      Function1<? super Integer, Unit> onTabChanged) {
    onMutation();
    this.onTabChanged_Function1 = onTabChanged;
    return this;
  }

  /**
   * Plain read of the current callback; unlike the setter it does not call onMutation.
   */
  public Function1<? super Integer, Unit> onTabChanged() {
    return onTabChanged_Function1;
  }

  /**
   * Each id overload hands its work to the base class and returns this type, so chained calls keep
   * the builder's type.
   */
  @Override
  public KLinearLayoutTabModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KLinearLayoutTabModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KLinearLayoutTabModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KLinearLayoutTabModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KLinearLayoutTabModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public KLinearLayoutTabModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public KLinearLayoutTabModel_ layout(int layoutRes) {
    // Layout resources are rejected because buildView always creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public KLinearLayoutTabModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public KLinearLayoutTabModel_ show() {
    super.show();
    return this;
  }

  @Override
  public KLinearLayoutTabModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KLinearLayoutTabModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public KLinearLayoutTabModel_ reset() {
    // Every field goes back to its starting value, the store name as a fresh StringAttributeData,
    // before the base class resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    storeName_StringAttributeData = new StringAttributeData(null);
    onTabChanged_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final KLinearLayoutTab object,
      final int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof KLinearLayoutTabModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    KLinearLayoutTabModel_ that = (KLinearLayoutTabModel_) o;
    // Listeners and the callback count only by whether they are set, so two models holding
    // different lambdas compare equal. The store name is compared by value.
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
    if (storeName_StringAttributeData != null ? !storeName_StringAttributeData.equals(that.storeName_StringAttributeData) : that.storeName_StringAttributeData != null) {
      return false;
    }
    if ((onTabChanged_Function1 == null) != (that.onTabChanged_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0 and the store name adds its own hash, so equal
    // models hash the same. A bound listener alone adds 1 here, which is then multiplied by 31
    // five more times.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (storeName_StringAttributeData != null ? storeName_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onTabChanged_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the store name is printed; the callback and listeners are left out.
    return "KLinearLayoutTabModel_{" +
        "storeName_StringAttributeData=" + storeName_StringAttributeData +
        "}" + super.toString();
  }
}

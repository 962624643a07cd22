/*
 * Describes one full-width tab view, KLinearLayoutAnalysisTab, to an Epoxy list, with the view
 * built in code rather than from a layout resource. Chainable setters store a tab string, an
 * onTabChanged callback and four lifecycle listeners, calling onMutation before each change. bind
 * pushes the stored values onto the view, and unbind clears the callback again. equals and
 * hashCode compare the tab string by value but compare the callback and listeners only by whether
 * they are null, and the bind that receives a previous model follows the same rule.
 */
package com.bank.jilin.view.models;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class KLinearLayoutAnalysisTabModel_ extends EpoxyModel<KLinearLayoutAnalysisTab> implements GeneratedModel<KLinearLayoutAnalysisTab>, KLinearLayoutAnalysisTabModelBuilder {

  private OnModelBoundListener<KLinearLayoutAnalysisTabModel_, KLinearLayoutAnalysisTab> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<KLinearLayoutAnalysisTabModel_, KLinearLayoutAnalysisTab> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<KLinearLayoutAnalysisTabModel_, KLinearLayoutAnalysisTab> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<KLinearLayoutAnalysisTabModel_, KLinearLayoutAnalysisTab> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is set by tab(String); reset clears every bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private String tab_String;

  /**
   * Starts as null; bind passes it to the view and unbind replaces it there with null.
   */
  private Function1<? super String, Unit> onTabChanged_Function1 = null;


  @Override
  public KLinearLayoutAnalysisTab buildView(ViewGroup parent) {
    // The view takes its context from the parent, with full parent width and a height that wraps
    // its content.
    KLinearLayoutAnalysisTab v = new KLinearLayoutAnalysisTab(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Left empty, so nothing runs before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final KLinearLayoutAnalysisTab object, final int position) {

  }

  @Override
  public void bind(final KLinearLayoutAnalysisTab object) {
    // The base bind runs first, then the tab and the callback are set in that order, both even
    // when null.
    super.bind(object);
    object.setTab(tab_String);
    object.setOnTabChanged(onTabChanged_Function1);
  }

  @Override
  public void bind(final KLinearLayoutAnalysisTab object, EpoxyModel previousModel) {
    // When the previous model is another class, or null, nothing can be compared, so every value
    // is set through the full bind.
    if (!(previousModel instanceof KLinearLayoutAnalysisTabModel_)) {
      bind(object);
      return;
    }
    KLinearLayoutAnalysisTabModel_ that = (KLinearLayoutAnalysisTabModel_) previousModel;
    super.bind(object);
    // Null-safe string check: "A" against "A" skips setTab, while null against "A", or "A" against
    // "B", calls it with the new value.
    if (tab_String != null ? !tab_String.equals(that.tab_String) : that.tab_String != null) {
      object.setTab(tab_String);
    }
    // Only a switch between null and non-null calls setOnTabChanged, so two non-null callbacks
    // count as the same here.
    if ((onTabChanged_Function1 == null) != (that.onTabChanged_Function1 == null)) {
      object.setOnTabChanged(onTabChanged_Function1);
    }
  }

  @Override
  public void handlePostBind(final KLinearLayoutAnalysisTab object, int position) {
    // Runs after binding and is the only place the bound listener sees the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public KLinearLayoutAnalysisTabModel_ onBind(
      OnModelBoundListener<KLinearLayoutAnalysisTabModel_, KLinearLayoutAnalysisTab> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final KLinearLayoutAnalysisTab object) {
    // The unbound listener is told first, and then the view's callback is set to null.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnTabChanged(null);
  }

  @Override
  public KLinearLayoutAnalysisTabModel_ onUnbind(
      OnModelUnboundListener<KLinearLayoutAnalysisTabModel_, KLinearLayoutAnalysisTab> listener) {
    // Replaces any earlier listener; passing null removes it.
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final KLinearLayoutAnalysisTab object) {
    // The model's own listener is called before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public KLinearLayoutAnalysisTabModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KLinearLayoutAnalysisTabModel_, KLinearLayoutAnalysisTab> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final KLinearLayoutAnalysisTab object) {
    // The listener gets the visible percentages and pixel sizes exactly as passed to this method.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public KLinearLayoutAnalysisTabModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<KLinearLayoutAnalysisTabModel_, KLinearLayoutAnalysisTab> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public KLinearLayoutAnalysisTabModel_ tab(String tab) {
    // Marks the tab attribute as assigned before the mutation check and the store; null is
    // accepted and stored as is.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.tab_String = tab;
    return this;
  }

  public String tab() {
    return tab_String;
  }

  @Override
  public KLinearLayoutAnalysisTabModel_ onTabChanged(
      Function1<? super String, Unit> onTabChanged) {
    // Unlike tab(String), this leaves the assigned-attribute bits untouched.
    onMutation();
    this.onTabChanged_Function1 = onTabChanged;
    return this;
  }

  public Function1<? super String, Unit> onTabChanged() {
    return onTabChanged_Function1;
  }

  @Override
  public KLinearLayoutAnalysisTabModel_ id(long id) {
    // Each id overload delegates to the base class and returns this model's own type, so chained
    // calls keep access to tab and onTabChanged.
    super.id(id);
    return this;
  }

  @Override
  public KLinearLayoutAnalysisTabModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KLinearLayoutAnalysisTabModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KLinearLayoutAnalysisTabModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KLinearLayoutAnalysisTabModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public KLinearLayoutAnalysisTabModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public KLinearLayoutAnalysisTabModel_ layout(int layoutRes) {
    // Always throws, because buildView creates the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public KLinearLayoutAnalysisTabModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public KLinearLayoutAnalysisTabModel_ show() {
    super.show();
    return this;
  }

  @Override
  public KLinearLayoutAnalysisTabModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KLinearLayoutAnalysisTabModel_ hide() {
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
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row; in a 4-span grid this returns 4 at any position.
    return totalSpanCount;
  }

  @Override
  public KLinearLayoutAnalysisTabModel_ reset() {
    // Listeners, assigned bits and both attributes go back to their starting state before the base
    // class resets its own fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    tab_String = null;
    onTabChanged_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof KLinearLayoutAnalysisTabModel_)) return false;
    // The base class comparison runs before any field of this model is checked.
    if (!super.equals(o)) return false;
    KLinearLayoutAnalysisTabModel_ that = (KLinearLayoutAnalysisTabModel_) o;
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
    // The tab string is the only field compared by value; each of the other five checks looks only
    // at nullness.
    if (tab_String != null ? !tab_String.equals(that.tab_String) : that.tab_String != null) {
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
    // Follows equals: each listener and the callback adds 1 if set and 0 if not, and the tab adds
    // its string hash, all folded in with the multiplier 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (tab_String != null ? tab_String.hashCode() : 0);
    result = 31 * result + (onTabChanged_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the tab appears, followed by the base class's text.
    return "KLinearLayoutAnalysisTabModel_{"
        + "tab_String=" + tab_String
        + "}"
        + super.toString();
  }
}

/*
 * Epoxy model that builds a NoData2 view in code and applies two optional attributes, fullScreen
 * and margins, to it when binding. The setters record in a bit set which attributes were assigned.
 * bind then passes the stored value to the view, or calls the view's no-argument setter when the
 * attribute was never assigned. The two-argument bind compares against the previously bound model
 * and touches only the attributes that differ, so bit 0 (fullScreen) and bit 1 (margins) must mean
 * the same thing in every setter and both bind paths. Registered listeners run after binding, on
 * unbinding and on visibility changes.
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
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

/**
 * Generated file. Do not modify! 
 */
public class NoData2Model_ extends EpoxyModel<NoData2>
    implements GeneratedModel<NoData2>, NoData2ModelBuilder {
  /**
   * Bit 0 marks fullScreen as assigned and bit 1 marks margins. A clear bit makes bind fall back
   * to the view's no-argument setter instead of passing the field's default of false or null.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private OnModelBoundListener<NoData2Model_, NoData2> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NoData2Model_, NoData2> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<NoData2Model_, NoData2> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<NoData2Model_, NoData2> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private boolean fullScreen_Boolean;
  private Margin margins_Margin;

  @Override
  public NoData2 buildView(ViewGroup parent) {
    // The view spans the parent's full width and takes only the height its content needs.
    NoData2 v = new NoData2(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings({ "unchecked", "PMD.UnnecessaryConstructor" })
  public void handlePreBind(final EpoxyViewHolder holder, final NoData2 object, final int position) {
  }

  @Override
  public void bind(final NoData2 object) {
    super.bind(object);
    // The two attributes are handled independently. For example, after only fullScreen(true), bit
    // 0 is set and bit 1 is clear, so this calls setMargins() and then setFullScreen(true).
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setMargins(margins_Margin);
    }
    else {
      object.setMargins();
    }

    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setFullScreen(fullScreen_Boolean);
    }
    else {
      object.setFullScreen();
    }
  }

  @Override
  public void bind(final NoData2 object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare against, so a full bind
    // is done instead.
    if (!(previousModel instanceof NoData2Model_)) {
      bind(object);
      return;
    }
    NoData2Model_ that = (NoData2Model_) previousModel;
    super.bind(object);
    // Margins are pushed when this model assigned them and either the previous model did not or
    // the values differ by equals (two nulls count as equal). If only the previous model assigned
    // them, the view is reset through the no-argument setter.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if (this.margins_Margin != null ? !this.margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
          object.setMargins(margins_Margin);
        }
      }
      else {
        object.setMargins(margins_Margin);
      }
    }
    else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        object.setMargins();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      // Only the stored booleans are compared. A previous model that left fullScreen unassigned
      // holds false, so a new true triggers the setter and a new false does not.
      if (fullScreen_Boolean != that.fullScreen_Boolean) {
        object.setFullScreen(fullScreen_Boolean);
      }
    }
    else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        object.setFullScreen();
      }
    }
  }

  @Override
  @SuppressWarnings({ "unchecked", "PMD.UnnecessaryConstructor" })
  public void handlePostBind(final NoData2 object, int position) {
    // Runs after binding, and only if a listener was registered through onBind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public NoData2Model_ onBind(
      OnModelBoundListener<NoData2Model_, NoData2> listener) {
    // onMutation is called before each change so Epoxy can check that the model may still be
    // modified.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NoData2 object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NoData2Model_ onUnbind(
      OnModelUnboundListener<NoData2Model_, NoData2> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final NoData2 object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The view's own hook runs after any registered listener and before the base class handling.
    object.myMethodForWatchingVisibilityState(visibilityState);
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NoData2Model_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoData2Model_, NoData2> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final NoData2 object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    object.myMethodForWatchingVisibility(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NoData2Model_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NoData2Model_, NoData2> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NoData2Model_ fullScreen(boolean fullScreen) {
    // Setting bit 0 makes bind pass this value even when it is false, rather than calling
    // setFullScreen().
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.fullScreen_Boolean = fullScreen;
    return this;
  }

  public boolean fullScreen() {
    return fullScreen_Boolean;
  }

  @Override
  public NoData2Model_ margins(Margin margins) {
    // Setting bit 1 means even a null Margin is passed to setMargins(Margin) rather than to the
    // no-argument variant.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  @Override
  public NoData2Model_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NoData2Model_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NoData2Model_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NoData2Model_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NoData2Model_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NoData2Model_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NoData2Model_ layout(int layoutRes) {
    // The view is created in buildView, so a layout resource cannot be used for it.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public NoData2Model_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the item take a whole row in a grid at every position.
    return totalSpanCount;
  }

  @Override
  public NoData2Model_ show() {
    super.show();
    return this;
  }

  @Override
  public NoData2Model_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NoData2Model_ hide() {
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

  @Override
  public NoData2Model_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits restores the unassigned state, so a reused model again binds through the
    // view's no-argument setters.
    assignedAttributes_epoxyGeneratedModel.clear();
    fullScreen_Boolean = false;
    margins_Margin = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NoData2Model_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NoData2Model_ that = (NoData2Model_) o;
    // Listeners are compared only by presence, not identity, so replacing one listener with
    // another keeps models equal; hashCode likewise counts only presence.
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
    if (fullScreen_Boolean != that.fullScreen_Boolean) {
      return false;
    }
    if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener contributes 1 if set and 0 if not. For example, with only the bound listener
    // set, this step yields 31 times the base hash plus 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (fullScreen_Boolean ? 1 : 0);
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text leaves out listeners and assigned bits and ends with the base class's own text.
    return "NoData2Model_{" +
        "fullScreen_Boolean=" + fullScreen_Boolean +
        ", margins_Margin=" + margins_Margin +
        "}" + super.toString();
  }
}

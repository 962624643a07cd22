/*
 * Describes one full-width StoreView row for an Epoxy list. The builder setters store the store
 * data, margins, the click and delete listeners and four lifecycle listeners, and record in a
 * bitset which optional attributes were set. bind(StoreView) pushes every value onto the view.
 * bind(StoreView, EpoxyModel) compares against the previous model for the same view and calls only
 * the setters whose values differ. equals, hashCode and that diffing bind compare plain listeners
 * only by whether they are null. unbind strips listeners from a recycled view. Views are built in
 * code, so the layout-resource entry points throw.
 */
package com.bank.jilin.view.models;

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
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.bank.jilin.model.StoreInfo;
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

/**
 * Generated file. Do not modify! */
public class  StoreViewModel_ extends EpoxyModel<StoreView> implements GeneratedModel<StoreView>
  ,StoreViewModelBuilder {
  private OnModelBoundListener<StoreViewModel_, StoreView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StoreViewModel_, StoreView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StoreViewModel_, StoreView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StoreViewModel_, StoreView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Tracks which setters were called: bit 0 for data, 1 for click as a KeyedListener, 2 for
   * margins and 3 for click as a View.OnClickListener. The KeyedListener and View.OnClickListener
   * click setters each clear the other's bit, and bind reads bits 1 to 3 to choose which view
   * setter to call.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  private StoreInfo data_StoreInfo;
  private KeyedListener<?, View.OnClickListener> click_KeyedListener = null;
  private Margin margins_Margin;
  private View.OnClickListener click_OnClickListener = null;
  private View.OnClickListener onDelete_OnClickListener = null;

  @Override
  public StoreView buildView(ViewGroup parent) {
    StoreView v = new StoreView(parent.getContext());
    // Rows fill the parent's width and wrap their content's height; MarginLayoutParams gives the
    // view room for margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  @Override
  public void bind(final StoreView object) {
    super.bind(object);

    // Bit 2 tells an explicit Margin, which may itself be null, apart from never having called
    // margins(); the second case uses the view's no-argument default.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMargins(margins_Margin);
    } else  {
      object.setMargins();
    }
    object.setOnDelete(onDelete_OnClickListener);
    object.setData(data_StoreInfo);
    // When both click bits are set the KeyedListener wins. With neither set, null is passed so a
    // reused view drops any earlier click handler.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setClick(click_KeyedListener);
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setClick(click_OnClickListener);
    } else  {
      object.setClick((View.OnClickListener) null);
    }
  }

  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  @Override
  public void bind(final StoreView object, EpoxyModel previousModel) {
    // Without a previous StoreViewModel_ there is nothing to diff against, so every attribute is
    // applied in full.
    if (!(previousModel instanceof StoreViewModel_)) {
      bind(object);
      return;
    }
    StoreViewModel_ that = (StoreViewModel_) previousModel;
    super.bind(object);

    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      boolean attributeSet = false;
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        // Margins are reapplied only when they differ from the previous model's. If the previous
        // model never set margins, they are applied unconditionally through attributeSet.
        if (!(margins_Margin != null ? margins_Margin.equals(that.margins_Margin) : that.margins_Margin == null)) {
          object.setMargins(margins_Margin);
        }
        attributeSet = true;
      }
      if (!attributeSet) {
        object.setMargins(margins_Margin);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMargins();
    }
    // Only a change between null and non-null triggers the call. Replacing one non-null delete
    // listener with another therefore leaves the view holding the listener from the previous bind.
    if ((onDelete_OnClickListener == null) != (that.onDelete_OnClickListener == null)) {
      object.setOnDelete(onDelete_OnClickListener);
    }
    // A null and non-null StoreInfo count as different, and two nulls as equal.
    if (!(data_StoreInfo != null ? data_StoreInfo.equals(that.data_StoreInfo) : that.data_StoreInfo == null)) {
      object.setData(data_StoreInfo);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      boolean attributeSet = false;
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if (!(click_KeyedListener != null ? click_KeyedListener.equals(that.click_KeyedListener) : that.click_KeyedListener == null)) {
          object.setClick(click_KeyedListener);
        }
        attributeSet = true;
      }
      if (!attributeSet) {
        object.setClick(click_KeyedListener);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      // The plain click listener is applied when the previous model used the other click form or
      // no click, or when null-ness differs. Swapping one non-null listener for another is not
      // applied.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(3)
          || (click_OnClickListener == null) != (that.click_OnClickListener == null)) {
        object.setClick(click_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)
        || that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setClick((View.OnClickListener) null);
    }
  }

  /**
   * Nothing happens before binding; Epoxy still calls this hook on every bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StoreView object,
      final int position) {
  }

  @Override
  public void handlePostBind(final StoreView object, int position) {
    // Runs after bind, with the adapter position, so the listener sees the view already populated.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public StoreViewModel_ onBind(
      OnModelBoundListener<StoreViewModel_, StoreView> listener) {
    // onMutation lets Epoxy reject changes to a model already added to a controller. Like every
    // setter here, it is called before the field is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoreView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Both click forms and the delete listener are cleared so a recycled view holds no handler
    // from this model. Data and margins stay until the next bind.
    object.setClick((KeyedListener<?, View.OnClickListener>) null);
    object.setClick((View.OnClickListener) null);
    object.setOnDelete(null);
  }

  @Override
  public StoreViewModel_ onUnbind(
      OnModelUnboundListener<StoreViewModel_, StoreView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final StoreView object) {
    // The user listener is notified before the superclass handles the same state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreViewModel_, StoreView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StoreView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreViewModel_, StoreView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // The row always takes every column. With spanCount 3, for example, it returns 3 whatever the
    // position.
    return spanCount;
  }

  @Override
  public StoreViewModel_ data(StoreInfo data) {
    // Bit 0 is recorded, but both bind methods apply data whether or not the bit is set.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_StoreInfo = data;
    return this;
  }

  public StoreInfo data() {
    return data_StoreInfo;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public StoreViewModel_ click(KeyedListener<?, View.OnClickListener> click) {
    // Clearing bit 3 and the plain listener makes this KeyedListener the only click form bind will
    // use.
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    click_OnClickListener = null;
    onMutation();
    this.click_KeyedListener = click;
    return this;
  }

  public KeyedListener<?, View.OnClickListener> clickKeyedListener() {
    return click_KeyedListener;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public StoreViewModel_ margins(Margin margins) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public StoreViewModel_ click(final OnModelClickListener<StoreViewModel_, StoreView> click) {
    // Unlike the View.OnClickListener overload, this one neither clears bit 1 nor drops
    // click_KeyedListener. An earlier KeyedListener therefore still takes precedence in bind.
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    if (click == null) {
      this.click_OnClickListener = null;
    } else {
      // The wrapper adapts the model-aware callback to a plain View.OnClickListener so the view
      // needs only one listener type; null is stored as null instead of being wrapped.
      this.click_OnClickListener = new WrappedEpoxyModelClickListener<>(click);
    }
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public StoreViewModel_ click(View.OnClickListener click) {
    // Sets bit 3 and clears the KeyedListener state, so bind uses this listener; null is stored as
    // given.
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    click_KeyedListener = null;
    onMutation();
    this.click_OnClickListener = click;
    return this;
  }

  public View.OnClickListener clickOnClickListener() {
    return click_OnClickListener;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public StoreViewModel_ onDelete(final OnModelClickListener<StoreViewModel_, StoreView> onDelete) {
    // The delete listener has no bitset entry. Bind always passes the field, even when null, so
    // the view's delete handler is removed.
    onMutation();
    if (onDelete == null) {
      this.onDelete_OnClickListener = null;
    } else {
      this.onDelete_OnClickListener = new WrappedEpoxyModelClickListener<>(onDelete);
    }
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public StoreViewModel_ onDelete(View.OnClickListener onDelete) {
    onMutation();
    this.onDelete_OnClickListener = onDelete;
    return this;
  }

  public View.OnClickListener onDelete() {
    return onDelete_OnClickListener;
  }

  @Override
  public StoreViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoreViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreViewModel_ layout(int layoutRes) {
    // Views come from buildView, so a layout resource cannot be used here.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public StoreViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The same restriction covers the default layout, which Epoxy would otherwise ask for.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public StoreViewModel_ reset() {
    // Clears the listeners, the bitset and every attribute, then lets the superclass reset its own
    // state, so a reused instance starts as if new.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data_StoreInfo = null;
    click_KeyedListener = null;
    margins_Margin = null;
    click_OnClickListener = null;
    onDelete_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof StoreViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StoreViewModel_ that = (StoreViewModel_) o;
    // Listeners take part only through null-ness, because callback instances usually lack value
    // equality. StoreInfo, KeyedListener and Margin are compared with equals.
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
    if (data_StoreInfo != null ? !data_StoreInfo.equals(that.data_StoreInfo) : that.data_StoreInfo != null) {
      return false;
    }
    if (click_KeyedListener != null ? !click_KeyedListener.equals(that.click_KeyedListener) : that.click_KeyedListener != null) {
      return false;
    }
    if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
      return false;
    }
    if ((click_OnClickListener == null) != (that.click_OnClickListener == null)) {
      return false;
    }
    if ((onDelete_OnClickListener == null) != (that.onDelete_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0 depending on whether it is set, and value fields
    // add their own hash codes, so equal models hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_StoreInfo != null ? data_StoreInfo.hashCode() : 0);
    result = 31 * result + (click_KeyedListener != null ? click_KeyedListener.hashCode() : 0);
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + (click_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onDelete_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lifecycle listeners are left out; the five attributes are followed by the superclass's
    // description.
    return "StoreViewModel_{" +
        "data_StoreInfo=" + data_StoreInfo +
        ", click_KeyedListener=" + click_KeyedListener +
        ", margins_Margin=" + margins_Margin +
        ", click_OnClickListener=" + click_OnClickListener +
        ", onDelete_OnClickListener=" + onDelete_OnClickListener +
        "}" + super.toString();
  }
}

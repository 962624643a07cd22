package com.bank.jilin.view.models;

import android.view.View;
import android.view.View.OnClickListener;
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
import com.bank.jilin.model.StaffInfo;
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

/**
 * Generated file. Do not edit!
 */
public class StaffViewModel_ extends EpoxyModel<StaffView> implements GeneratedModel<StaffView>, StaffViewModelBuilder {
  private OnModelBoundListener<StaffViewModel_, StaffView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StaffViewModel_, StaffView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StaffViewModel_, StaffView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StaffViewModel_, StaffView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  private StaffInfo data_StaffInfo = null;

  private KeyedListener<?, View.OnClickListener> click_KeyedListener = null;

  private Margin margins_Margin;

  private OnClickListener click_OnClickListener = null;

  private OnClickListener onDelete_OnClickListener = null;

  @Override
  public StaffView buildView(ViewGroup parent) {
    StaffView v = new StaffView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final StaffView object) {
    super.bind(object);
    if(assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMargins(margins_Margin);
    }
    else {
      object.setMargins();
    }
    object.setOnDelete(onDelete_OnClickListener);
    object.setData(data_StaffInfo);
    if(assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setClick(click_KeyedListener);
    }
    else if(assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setClick(click_OnClickListener);
    }
    else {
      object.setClick(click_OnClickListener);
    }
  }

  @Override
  public void bind(final StaffView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof StaffViewModel_)) {
      bind(object);
      return;
    }
    StaffViewModel_ that = (StaffViewModel_) previousModel;
    super.bind(object);
    if(assignedAttributes_epoxyGeneratedModel.get(2)) {
      if(that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if(!(margins_Margin != null ? margins_Margin.equals(that.margins_Margin) : that.margins_Margin == null)) {
          object.setMargins(margins_Margin);
        }
      }
      else {
        object.setMargins(margins_Margin);
      }
    }
    else if(that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMargins();
    }
    if((onDelete_OnClickListener == null) != (that.onDelete_OnClickListener == null)) {
      object.setOnDelete(onDelete_OnClickListener);
    }
    if(!(data_StaffInfo != null ? data_StaffInfo.equals(that.data_StaffInfo) : that.data_StaffInfo == null)) {
      object.setData(data_StaffInfo);
    }
    if(assignedAttributes_epoxyGeneratedModel.get(1)) {
      if(!that.assignedAttributes_epoxyGeneratedModel.get(1) || !(click_KeyedListener != null ? click_KeyedListener.equals(that.click_KeyedListener) : that.click_KeyedListener == null)) {
        object.setClick(click_KeyedListener);
      }
    }
    else if(assignedAttributes_epoxyGeneratedModel.get(3)) {
      if(!that.assignedAttributes_epoxyGeneratedModel.get(3) || (click_OnClickListener == null) != (that.click_OnClickListener == null)) {
        object.setClick(click_OnClickListener);
      }
    }
    else if(that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setClick(click_OnClickListener);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StaffView object, final int position) {
    // no-op
  }

  @Override
  public void handlePostBind(final StaffView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public StaffViewModel_ onBind(
      OnModelBoundListener<StaffViewModel_, StaffView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StaffView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClick((KeyedListener) null);
    object.setClick((OnClickListener) null);
    object.setOnDelete(null);
  }

  @Override
  public StaffViewModel_ onUnbind(OnModelUnboundListener<StaffViewModel_, StaffView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final StaffView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StaffViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StaffViewModel_, StaffView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StaffView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StaffViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StaffViewModel_, StaffView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StaffViewModel_ data(StaffInfo data) {
    onMutation();
    this.data_StaffInfo = data;
    return this;
  }

  public StaffInfo data() {
    return data_StaffInfo;
  }

  @Override
  public StaffViewModel_ click(KeyedListener<?, View.OnClickListener> click) {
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
  public StaffViewModel_ margins(Margin margins) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  @Override
  public StaffViewModel_ click(final OnModelClickListener<StaffViewModel_, StaffView> click) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    if (click == null) {
      this.click_OnClickListener = null;
    } else {
      this.click_OnClickListener = new WrappedEpoxyModelClickListener<>(click);
    }
    return this;
  }

  @Override
  public StaffViewModel_ click(OnClickListener click) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    click_KeyedListener = null;
    onMutation();
    this.click_OnClickListener = click;
    return this;
  }

  public OnClickListener clickOnClickListener() {
    return click_OnClickListener;
  }

  @Override
  public StaffViewModel_ onDelete(final OnModelClickListener<StaffViewModel_, StaffView> onDelete) {
    onMutation();
    if (onDelete == null) {
      this.onDelete_OnClickListener = null;
    } else {
      this.onDelete_OnClickListener = new WrappedEpoxyModelClickListener<>(onDelete);
    }
    return this;
  }

  @Override
  public StaffViewModel_ onDelete(OnClickListener onDelete) {
    onMutation();
    this.onDelete_OnClickListener = onDelete;
    return this;
  }

  public OnClickListener onDelete() {
    return onDelete_OnClickListener;
  }

  @Override
  public StaffViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StaffViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StaffViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StaffViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StaffViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StaffViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StaffViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public StaffViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StaffViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StaffViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StaffViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public StaffViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data_StaffInfo = null;
    click_KeyedListener = null;
    margins_Margin = null;
    click_OnClickListener = null;
    onDelete_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof StaffViewModel_)) return false;
    if (!super.equals(o)) return false;
    StaffViewModel_ that = (StaffViewModel_) o;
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
    if (data_StaffInfo != null ? !data_StaffInfo.equals(that.data_StaffInfo) : that.data_StaffInfo != null) {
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
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_StaffInfo != null ? data_StaffInfo.hashCode() : 0);
    result = 31 * result + (click_KeyedListener != null ? click_KeyedListener.hashCode() : 0);
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + (click_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onDelete_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StaffViewModel_{" +
        "data_StaffInfo=" + data_StaffInfo +
        ", click_KeyedListener=" + click_KeyedListener +
        ", margins_Margin=" + margins_Margin +
        ", click_OnClickListener=" + click_OnClickListener +
        ", onDelete_OnClickListener=" + onDelete_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}

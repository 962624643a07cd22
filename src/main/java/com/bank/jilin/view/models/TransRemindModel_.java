/*
 * Epoxy model that creates a TransRemind view in code and sets its margins, OrderData and click
 * listener on it each time the view is bound. Setters record values on the model;
 * bind(TransRemind) applies all of them, while bind(TransRemind, EpoxyModel) compares with the
 * model previously bound to the same view and re-applies only what changed. A BitSet tracks
 * whether margins were explicitly assigned, so an unassigned model falls back to the view's
 * no-argument setMargins(). The four lifecycle listeners are held here and called from the
 * matching bind, unbind and visibility callbacks. equals and hashCode compare listeners only by
 * presence, while margins and data are compared by value.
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
import com.bank.jilin.model.OrderData;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class TransRemindModel_ extends EpoxyModel<TransRemind> implements GeneratedModel<TransRemind>, TransRemindModelBuilder {
  private OnModelBoundListener<TransRemindModel_, TransRemind> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TransRemindModel_, TransRemind> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TransRemindModel_, TransRemind> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TransRemindModel_, TransRemind> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by margins(...) and bit 1 by data(...). Only bit 0 is read during binding, to
   * choose between the stored Margin and the view's default margins. reset() clears every bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private Margin margins_Margin;
  private OrderData data_OrderData;
  /**
   * Defaults to null, so a model with no click set passes setClick(null) to the view on a full
   * bind.
   */
  private View.OnClickListener click_OnClickListener = null;

  @Override
  public TransRemind buildView(ViewGroup parent) {
    TransRemind v = new TransRemind(parent.getContext());
    // The view fills the parent's width and wraps its content's height. MarginLayoutParams is used
    // because it is the layout params type that can hold margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TransRemind object, final int position) {
  }

  @Override
  public void bind(final TransRemind object) {
    super.bind(object);
    // This checks the assignment bit rather than null, so margins(null) still calls
    // setMargins(Margin) with null instead of falling back to the no-argument default.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMargins(margins_Margin);
    } else {
      object.setMargins();
    }
    object.setData(data_OrderData);
    object.setClick(click_OnClickListener);
  }

  @Override
  public void bind(final TransRemind  object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so every attribute is
    // applied through the full bind.
    if (!(previousModel instanceof TransRemindModel_)) {
      bind(object);
      return;
    }
    TransRemindModel_ that = (TransRemindModel_) previousModel;
    super.bind(object);
    // There are four margin cases. If both models assigned margins and the values differ, the new
    // value is applied. If only this model assigned margins, they are applied. If only the
    // previous model did, the view is reset with setMargins(). If neither did, nothing is applied.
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
    // This is a null-safe comparison. For example, null after null skips setData, and null after a
    // non-null value calls setData(null).
    if (data_OrderData != null ? !data_OrderData.equals(that.data_OrderData) : that.data_OrderData != null) {
      object.setData(data_OrderData);
    }
    // Listeners are compared only by whether they are null, the same rule equals uses. Swapping
    // one non-null listener for another non-null one does not call setClick here.
    if ((click_OnClickListener == null) != (that.click_OnClickListener == null)) {
      object.setClick(click_OnClickListener);
    }
  }

  @Override
  public void handlePostBind(final TransRemind object, int position) {
    // This runs after binding finishes, so the bound listener sees the view with all attributes
    // already applied.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public TransRemindModel_ onBind(
      OnModelBoundListener<TransRemindModel_, TransRemind> listener) {
    // onMutation() comes before the field changes so that Epoxy can reject changes to a model that
    // is already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TransRemind object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The click listener is cleared on unbind, so a recycled view does not keep this model's
    // listener.
    object.setClick(null);
  }

  @Override
  public TransRemindModel_ onUnbind(OnModelUnboundListener<TransRemindModel_, TransRemind> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TransRemind  object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The model's listener is notified before the superclass handling runs. The same order is
      // used for onVisibilityChanged.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TransRemindModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransRemindModel_, TransRemind> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TransRemind  object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TransRemindModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TransRemindModel_, TransRemind> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TransRemindModel_ margins(Margin margins) {
    // The bit is set even when margins is null, which marks the value as explicitly chosen for
    // bind.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  @Override
  public TransRemindModel_ data(OrderData data) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.data_OrderData = data;
    return this;
  }

  public OrderData data() {
    return data_OrderData;
  }

  @Override
  public TransRemindModel_ click(final OnModelClickListener<TransRemindModel_, TransRemind> click) {
    onMutation();
    if (click == null) {
      this.click_OnClickListener = null;
    } else {
      // The model-level listener is wrapped into a plain View.OnClickListener, and it is stored in
      // the same field as the other click(...) overload. Whichever overload is called last wins.
      this.click_OnClickListener = new WrappedEpoxyModelClickListener<>(click);
    }
    return this;
  }

  @Override
  public TransRemindModel_ click(View.OnClickListener click) {
    onMutation();
    this.click_OnClickListener = click;
    return this;
  }
  public View.OnClickListener click() {
    return click_OnClickListener;
  }

  @Override
  public TransRemindModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TransRemindModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TransRemindModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TransRemindModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TransRemindModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TransRemindModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TransRemindModel_ layout(int layoutRes) {
    // This model builds its view in code, so setting a layout resource always throws.
    // getDefaultLayout does the same.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TransRemindModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TransRemindModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TransRemindModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TransRemindModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TransRemindModel_ reset() {
    // Every listener, assignment bit and attribute is returned to its default before the
    // superclass reset. After this, bind falls back to setMargins() until margins(...) is called
    // again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    margins_Margin = null;
    data_OrderData = null;
    click_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TransRemindModel_)) return false;
    if (!super.equals(o)) return false;
    TransRemindModel_  that = (TransRemindModel_) o;
    // Listeners count toward equality only by presence, so two models that differ only in which
    // non-null listener they hold are equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) return false;
    if (data_OrderData != null ? !data_OrderData.equals(that.data_OrderData) : that.data_OrderData != null) return false;
    if ((click_OnClickListener == null) != (that.click_OnClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener contributes 1 or 0, which keeps hashCode consistent with the presence-only
    // comparison in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + (data_OrderData != null ? data_OrderData.hashCode() : 0);
    result = 31 * result + (click_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TransRemindModel_{"
        + "margins_Margin=" + margins_Margin
        + ", data_OrderData=" + data_OrderData
        + ", click_OnClickListener=" + click_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the item occupy a full row in a grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // The view type is a fixed 0 and is not tied to a layout resource, since this model has none.
    return 0;
  }
}

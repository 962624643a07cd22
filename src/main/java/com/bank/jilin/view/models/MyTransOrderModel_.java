/*
 * Describes one full-width MyTransOrder row for an Epoxy RecyclerView list. It builds the view in
 * code, stores the margins, order data and click listener set through the chained builder methods,
 * and pushes them onto the view when bound. A bit set records which attributes were explicitly
 * assigned, so binding can fall back to the view's no-argument margins setter. When Epoxy rebinds
 * a view that last showed another model of this class, only values that differ are pushed. equals
 * and hashCode cover the data but only the presence of listeners, and they decide whether Epoxy's
 * diff treats the row as changed.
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

/**
 * Generated file. Do not modify! 修改后下次生成会消失
 */
public class MyTransOrderModel_ extends EpoxyModel<MyTransOrder>
    implements GeneratedModel<MyTransOrder>, MyTransOrderModelBuilder {
  /**
   * The four optional lifecycle listeners are set through onBind, onUnbind and the two visibility
   * methods, and reset clears them. equals and hashCode see them only as present or absent.
   */
  private OnModelBoundListener<MyTransOrderModel_, MyTransOrder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyTransOrderModel_, MyTransOrder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyTransOrderModel_, MyTransOrder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyTransOrderModel_, MyTransOrder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set once margins(...) is called and bit 1 once data(...) is called. bind reads bit 0
   * to choose between the given margins and the view's default, and reset clears every bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private Margin margins;
  private OrderData data;
  /**
   * This field is compared only as null or non-null in equals, hashCode and the diffing bind, so
   * replacing one non-null listener with another is not seen as a change.
   */
  private View.OnClickListener click = null;

  @Override
  public MyTransOrder buildView(ViewGroup parent) {
    // The view is constructed directly from the parent's context, with match-parent width and
    // wrap-content height, which is why the layout-resource methods below throw.
    MyTransOrder view = new MyTransOrder(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(final MyTransOrder object) {
    super.bind(object);
    // If margins(...) was never called, the view's no-argument setMargins is used instead of
    // passing the unset field.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMargins(margins);
    } else {
      object.setMargins();
    }
    object.setData(data);
    object.setClick(click);
  }

  @Override
  public void bind(final MyTransOrder object, EpoxyModel previousModel) {
    // Diffing only works against the same model class; any other previous model gets a full bind.
    if (!(previousModel instanceof MyTransOrderModel_)) {
      bind(object);
      return;
    }
    MyTransOrderModel_ that = (MyTransOrderModel_) previousModel;
    super.bind(object);

    // There are four cases: if set now and before, push only if unequal; if set now only, push; if
    // set before only, restore the default through setMargins(); if set in neither, do nothing.
    // For example, a previous model with margins followed by a new one without them leads to
    // setMargins().
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      if ((margins != null ? !margins.equals(that.margins) : that.margins != null)) {
        object.setMargins(margins);
      }
      } else {
        object.setMargins(margins);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        object.setMargins();
      }
    }
    // This is null-safe equality: null against null counts as unchanged, while null against
    // non-null pushes the new value, even when the new value is null.
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      object.setData(data);
    }
    // Only a change between null and non-null rebinds the listener.
    if ((click == null) != (that.click == null)) {
      object.setClick(click);
    }
  }

  @Override
  public void handlePostBind(final MyTransOrder object, int position) {
    // This runs after the view is bound and passes the adapter position to the optional bound
    // listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public MyTransOrderModel_ onBind(
      OnModelBoundListener<MyTransOrderModel_, MyTransOrder> listener) {
    // Each setter calls onMutation before storing, so Epoxy can check that the model may still be
    // changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyTransOrder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The click listener is detached after the unbound callback, so a recycled view does not keep
    // this model's listener.
    object.setClick(null);
  }

  @Override
  public MyTransOrderModel_ onUnbind(
      OnModelUnboundListener<MyTransOrderModel_, MyTransOrder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MyTransOrder object) {
    // The optional listener is notified before the base class handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyTransOrderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTransOrderModel_, MyTransOrder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MyTransOrder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyTransOrderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTransOrderModel_, MyTransOrder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyTransOrderModel_ margins(Margin margins) {
    // The bit is set even when margins is null, so an explicit null reaches the view instead of
    // the default.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.margins = margins;
    return this;
  }

  public Margin margins() {
    return margins;
  }

  @Override
  public MyTransOrderModel_ data(OrderData data) {
    // Bit 1 is recorded, but bind passes data whether it was set or not.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.data = data;
    return this;
  }

  public OrderData data() {
    return data;
  }

  @Override
  public MyTransOrderModel_ click(final OnModelClickListener<MyTransOrderModel_, MyTransOrder> listener) {
    onMutation();
    // A model-level listener is wrapped into a plain View.OnClickListener; null clears the
    // listener.
    if (listener == null) {
      click = null;
    } else {
      click = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public MyTransOrderModel_ click(View.OnClickListener clickListener) {
    onMutation();
    this.click = clickListener;
    return this;
  }

  public View.OnClickListener click() {
    return click;
  }

  @Override
  public MyTransOrderModel_ id(long id) {
    // The id overloads only delegate to EpoxyModel and narrow the return type, so calls can stay
    // chained.
    super.id(id);
    return this;
  }

  @Override
  public MyTransOrderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyTransOrderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyTransOrderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyTransOrderModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyTransOrderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyTransOrderModel_ layout(int layoutRes) {
    // Views come from buildView, so a layout resource cannot be used here.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MyTransOrderModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyTransOrderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyTransOrderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyTransOrderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MyTransOrderModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bit set means a later bind uses the view's default margins until margins(...)
    // is called again.
    assignedAttributes_epoxyGeneratedModel.clear();
    margins = null;
    data = null;
    click = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MyTransOrderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MyTransOrderModel_ that = (MyTransOrderModel_) o;
    // Listeners are compared by presence only, which matches the 1/0 terms in hashCode. Two models
    // with equal margins and data but different non-null click listeners are equal, so Epoxy's
    // diff does not rebind them.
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
    if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
      return false;
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if ((click == null) != (that.click == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step computes result = 31 * result + term, using a presence-only 1 or 0 for listeners
    // and click, so equal models keep equal hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (margins != null ? margins.hashCode() : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (click == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "MyTransOrderModel_{" +
        "margins_Margin=" + margins +
        ", data_OrderData=" + data +
        ", click_OnClickListener=" + click +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every span; in a grid of 3 spans it gets all 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyTransOrder object, final int position) {
  }
}

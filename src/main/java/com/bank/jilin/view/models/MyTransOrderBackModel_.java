/*
 * Epoxy model that creates a MyTransOrderBack view in code, with no layout resource, and copies
 * its margins, order data and click listener onto that view. Each setter stores a value after
 * calling onMutation. The one-argument bind pushes every value. The two-argument bind compares
 * against the previously bound model and pushes only what changed. A BitSet records whether
 * margins was ever assigned, so an unassigned margin leads to the view's no-argument setMargins.
 * equals and hashCode compare margins and data by value, but compare listeners only by whether
 * they are null.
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

public class MyTransOrderBackModel_ extends EpoxyModel<MyTransOrderBack>
    implements GeneratedModel<MyTransOrderBack>, MyTransOrderBackModelBuilder {
  /**
   * bind and reset read or clear bit 0, which tells whether margins(...) was called. Bit 1 is set
   * by data(...).
   */
  private final BitSet assignedAttributes = new BitSet(3);

  private OnModelBoundListener<MyTransOrderBackModel_, MyTransOrderBack> onModelBoundListener;

  private OnModelUnboundListener<MyTransOrderBackModel_, MyTransOrderBack> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<MyTransOrderBackModel_, MyTransOrderBack> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<MyTransOrderBackModel_, MyTransOrderBack> onModelVisibilityChangedListener;

  private Margin margins;

  private OrderData data;

  /**
   * Holds either a plain listener or an OnModelClickListener wrapped by click(...). Null means the
   * view gets no click handler.
   */
  private View.OnClickListener clickListener = null;

  @Override
  public MyTransOrderBack buildView(ViewGroup parent) {
    MyTransOrderBack v = new MyTransOrderBack(parent.getContext());
    // Full width and content height. MarginLayoutParams gives the view margin fields to work with.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyTransOrderBack view, final int position) {
  }

  @Override
  public void bind(MyTransOrderBack view) {
    super.bind(view);
    // An assigned margin, even a null one, goes through setMargins(margins). Only a never-assigned
    // margin falls back to the view's default setMargins().
    if (assignedAttributes.get(0)) {
      view.setMargins(margins);
    } else {
      view.setMargins();
    }
    view.setData(data);
    view.setClick(clickListener);
  }

  @Override
  public void bind(final MyTransOrderBack view, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so every property is bound
    // in full.
    if (!(previousModel instanceof MyTransOrderBackModel_)) {
      bind(view);
      return;
    }
    MyTransOrderBackModel_ that = (MyTransOrderBackModel_) previousModel;
    super.bind(view);
    // There are four margin cases. If both models assigned margins and they differ, the new
    // margins are pushed. If only this model assigned them, they are pushed. If only the previous
    // model assigned them, the view is reset to its default. If neither did, no call is made,
    // because the view already holds its default.
    if (assignedAttributes.get(0)) {
      if (that.assignedAttributes.get(0)) {
        if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
          view.setMargins(margins);
        }
      } else {
        view.setMargins(margins);
      }
    } else if (that.assignedAttributes.get(0)) {
      view.setMargins();
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      view.setData(data);
    }
    // Listeners are compared only by null-ness. Going from none to some, or back, calls setClick,
    // while replacing one non-null listener with another makes no call.
    if ((clickListener == null) != (that.clickListener == null)) {
      view.setClick(clickListener);
    }
  }

  @Override
  public void handlePostBind(final MyTransOrderBack view, int position) {
    // Runs after bind, so the bound listener sees the view with all properties already set.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, view, position);
    }
  }

  @Override
  public MyTransOrderBackModel_ onBind(
      OnModelBoundListener<MyTransOrderBackModel_, MyTransOrderBack> onModelBoundListener) {
    // Every setter calls onMutation before storing its value, so Epoxy can check that the model is
    // not changed after being added to a controller.
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(MyTransOrderBack view) {
    super.unbind(view);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }

    // Clearing the click listener keeps a recycled view from firing this model's handler while it
    // shows another item.
    view.setClick(null);
  }

  @Override
  public MyTransOrderBackModel_ onUnbind(
      OnModelUnboundListener<MyTransOrderBackModel_, MyTransOrderBack> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }


  @Override
  public void onVisibilityStateChanged(int visibilityState, final MyTransOrderBack view) {
    // The model's own listener hears the new state first, then the base class handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public MyTransOrderBackModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTransOrderBackModel_, MyTransOrderBack> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MyTransOrderBack view) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public MyTransOrderBackModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTransOrderBackModel_, MyTransOrderBack> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public MyTransOrderBackModel_ margins(Margin margins) {
    // Setting bit 0 even for a null margin makes bind call setMargins(null) rather than the
    // default setMargins().
    assignedAttributes.set(0);
    onMutation();
    this.margins = margins;
    return this;
  }

  public Margin margins() {
    return margins;
  }

  @Override
  public MyTransOrderBackModel_ data(OrderData data) {
    assignedAttributes.set(1);
    onMutation();
    this.data = data;
    return this;
  }

  public OrderData data() {
    return data;
  }

  @Override
  public MyTransOrderBackModel_ click(
      final OnModelClickListener<MyTransOrderBackModel_, MyTransOrderBack> clickListener) {
    onMutation();
    // A null listener stays null, so bind and equals see no handler. A non-null one is wrapped so
    // each click reaches it together with this model and the view.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }


  @Override
  public MyTransOrderBackModel_ click(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener click() {
    return clickListener;
  }

  @Override
  public MyTransOrderBackModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyTransOrderBackModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyTransOrderBackModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }


  @Override
  public MyTransOrderBackModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyTransOrderBackModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyTransOrderBackModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }


  @Override
  public MyTransOrderBackModel_ layout(int layoutRes) {
    // The view comes only from buildView, so any layout id is rejected.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MyTransOrderBackModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyTransOrderBackModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyTransOrderBackModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyTransOrderBackModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Same rule as layout(int): there is no default layout id to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the item fill a whole row in a grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public MyTransOrderBackModel_ reset() {
    // Drops every listener, both assigned bits and all values, then lets the base class clear its
    // own state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    margins = null;
    data = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MyTransOrderBackModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MyTransOrderBackModel_ that = (MyTransOrderBackModel_) o;
    // Listeners count only by presence. Two models holding different non-null listeners are equal,
    // so a diff treats them as unchanged.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
      return false;
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add 1 or 0 to match equals. For example, with base hash h and no listeners,
    // margins or data, the seven steps give h·31^7, wrapped to int.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (margins != null ? margins.hashCode() : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the three properties, then appends the base class's text.
    return "MyTransOrderBackModel_{" +
        "margins_Margin=" + margins +
        ", data_OrderData=" + data +
        ", click_OnClickListener=" + clickListener +
        "}" + super.toString();
  }
}

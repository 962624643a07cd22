/*
 * Describes one coupon row for an Epoxy list: it builds a MyCouponItem view in code, holds the
 * coupon, margins and listeners set through the fluent builder methods, and pushes them onto the
 * view when bound. A BitSet records which attributes were assigned, so bind can tell explicit
 * margins from none. When a previous model is given, the second bind overload sets only what
 * changed, and equals and hashCode compare the same fields, with listeners counted only by whether
 * they are present. Each setter calls onMutation() before changing state and returns this for
 * chaining.
 */
package com.bank.jilin.view.ui.fragment.sale.coupon.model;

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
import com.bank.jilin.model.Coupon;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class MyCouponItemModel_ extends EpoxyModel<MyCouponItem> implements GeneratedModel<MyCouponItem>, MyCouponItemModelBuilder {
  private OnModelBoundListener<MyCouponItemModel_, MyCouponItem> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyCouponItemModel_, MyCouponItem> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyCouponItemModel_, MyCouponItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyCouponItemModel_, MyCouponItem> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 1 is set by margins() and read by both bind overloads; bit 2 is set by data(). reset()
   * clears all bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  private MyCouponItem.SelectPosClickListener selectPosClickListener_SelectPosClickListener = null;
  private Margin margins_Margin = null;
  private Coupon data_Coupon = null;
  private View.OnClickListener click_OnClickListener = null;

  @Override
  public MyCouponItem buildView(ViewGroup parent) {
    // The view is created in code, which is why layout() and getDefaultLayout() throw instead of
    // naming a layout resource.
    MyCouponItem v = new MyCouponItem(parent.getContext());
    // Full parent width and content height; MarginLayoutParams lets the view carry margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final MyCouponItem object) {
    super.bind(object);
    // Margins assigned, even as null, go to the view; otherwise the no-argument setMargins() is
    // used, so a reused view is not left with the margins of an earlier row.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setMargins(margins_Margin);
    } else {
      object.setMargins();
    }
    object.setData(data_Coupon);
    object.setClick(click_OnClickListener);
    object.setSelectPosClickListener(selectPosClickListener_SelectPosClickListener);
  }

  /**
   * Diff bind: compares with the model that was last bound to this view and calls only the setters
   * whose values differ, falling back to a full bind when the previous model is of another class.
   */
  @Override
  public void bind(final MyCouponItem object, EpoxyModel previousModel) {
    if (!(previousModel instanceof MyCouponItemModel_)) {
      bind(object);
      return;
    }
    MyCouponItemModel_ that = (MyCouponItemModel_) previousModel;
    super.bind(object);

    // Margin cases: both assigned and equal means no call; newly assigned means set; assigned
    // before but not now means reset with setMargins(); never assigned means no call.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
          object.setMargins(margins_Margin);
        }
      } else {
        object.setMargins(margins_Margin);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setMargins();
    }
    if (data_Coupon != null ? !data_Coupon.equals(that.data_Coupon) : that.data_Coupon != null) {
      object.setData(data_Coupon);
    }
    // Listeners are compared only by nullness, matching equals(). Replacing one non-null listener
    // with another therefore makes no call, and the view keeps the listener it already had.
    if ((click_OnClickListener == null) != (that.click_OnClickListener == null)) {
      object.setClick(click_OnClickListener);
    }
    if ((selectPosClickListener_SelectPosClickListener == null) != (that.selectPosClickListener_SelectPosClickListener == null)) {
      object.setSelectPosClickListener(selectPosClickListener_SelectPosClickListener);
    }
  }

  @Override
  public void handlePostBind(final MyCouponItem object, int position) {
    // Runs after the view has been bound, giving the listener the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public MyCouponItemModel_ onBind(
      OnModelBoundListener<MyCouponItemModel_, MyCouponItem> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyCouponItem object) {
    super.unbind(object);
    // The unbind listener runs before the click listener is cleared, so it still sees the view as
    // bound.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Drops the view's click listener once the view no longer shows this model.
    object.setClick(null);
  }

  @Override
  public MyCouponItemModel_ onUnbind(
      OnModelUnboundListener<MyCouponItemModel_, MyCouponItem> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final MyCouponItem object) {
    // The user listener is told first, then the base EpoxyModel handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyCouponItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyCouponItemModel_, MyCouponItem> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MyCouponItem object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyCouponItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyCouponItemModel_, MyCouponItem> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyCouponItemModel_ selectPosClickListener(
      MyCouponItem.SelectPosClickListener selectPosClickListener) {
    onMutation();
    this.selectPosClickListener_SelectPosClickListener = selectPosClickListener;
    return this;
  }

  public MyCouponItem.SelectPosClickListener selectPosClickListener() {
    return selectPosClickListener_SelectPosClickListener;
  }

  @Override
  public MyCouponItemModel_ margins(Margin margins) {
    // The bit is set even when margins is null, so null still counts as assigned and bind passes
    // it on rather than calling setMargins().
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  @Override
  public MyCouponItemModel_ data(Coupon data) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.data_Coupon = data;
    return this;
  }

  public Coupon data() {
    return data_Coupon;
  }

  @Override
  public MyCouponItemModel_ click(
      OnModelClickListener<MyCouponItemModel_, MyCouponItem> clickListener) {
    onMutation();
    // A null OnModelClickListener clears the click; otherwise WrappedEpoxyModelClickListener
    // adapts it to View.OnClickListener, so both click overloads share one field.
    if (clickListener == null) {
      this.click_OnClickListener = null;
    } else {
      this.click_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public MyCouponItemModel_ click(View.OnClickListener click) {
    onMutation();
    this.click_OnClickListener = click;
    return this;
  }

  public View.OnClickListener click() {
    return click_OnClickListener;
  }

  @Override
  public MyCouponItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyCouponItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyCouponItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyCouponItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyCouponItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyCouponItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyCouponItemModel_ layout(int layoutRes) {
    // No layout resource backs this view, so any attempt to set one fails at once.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

    
  @Override
  public MyCouponItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

    
  @Override
  public MyCouponItemModel_ show() {
    super.show();
    return this;
  }

    
  @Override
  public MyCouponItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

    
  @Override
  public MyCouponItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns the model to its starting state, clearing the assigned-attribute bits as well.
   * Clearing bit 1 makes the next bind call setMargins() with no argument.
   */
  @Override
  public MyCouponItemModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    selectPosClickListener_SelectPosClickListener = null;
    margins_Margin = null;
    data_Coupon = null;
    click_OnClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Left empty: nothing has to be prepared on the view before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyCouponItem object,
      final int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MyCouponItemModel_)) return false;
    // super.equals() checks the state held by the EpoxyModel base before this class's own fields
    // are compared.
    if (!super.equals(o)) return false;
    MyCouponItemModel_ that = (MyCouponItemModel_) o;
    // Each listener counts only by being present or absent, so two models with different non-null
    // listeners still compare equal, and the diff then sees no change.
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
    if ((selectPosClickListener_SelectPosClickListener == null) != (that.selectPosClickListener_SelectPosClickListener == null)) {
      return false;
    }
    if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
      return false;
    }
    if (data_Coupon != null ? !data_Coupon.equals(that.data_Coupon) : that.data_Coupon != null) {
      return false;
    }
    if ((click_OnClickListener == null) != (that.click_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes each field into the running value with factor 31: listeners add 1 when present and 0
    // when null, while margins and data add their own hashCode(). For example, with only the bound
    // listener set, result becomes 31 * super.hashCode() + 1 after the first step, and every later
    // field multiplies that by 31 again.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (selectPosClickListener_SelectPosClickListener != null ? 1 : 0);
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + (data_Coupon != null ? data_Coupon.hashCode() : 0);
    result = 31 * result + (click_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the four attribute fields are listed, followed by the base class's string; the four
    // model listeners are left out.
    return "MyCouponItemModel_{" +
        "selectPosClickListener_SelectPosClickListener=" + selectPosClickListener_SelectPosClickListener +
        ", margins_Margin=" + margins_Margin +
        ", data_Coupon=" + data_Coupon +
        ", click_OnClickListener=" + click_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always fills the whole row: in a grid of 3 spans, this returns 3, so the item takes all
    // three columns.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since no layout resource exists for this view.
    return 0;
  }
}

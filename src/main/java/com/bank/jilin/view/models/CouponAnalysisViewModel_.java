/*
 * Holds the margins, date, coupon data and click listener for one full-width CouponAnalysisView
 * row in an Epoxy list, and copies them onto the view when Epoxy binds it. Each setter calls
 * onMutation and returns this for chaining, and the margins, date and data setters also mark their
 * attribute in a bit set. The plain bind applies every value, while the diffing bind compares
 * against the previous model and calls only the view setters whose values differ. equals and
 * hashCode compare listeners only by whether they are present, matching how the diffing bind
 * treats the click listener. Unbinding clears the view's click listener.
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
import com.bank.jilin.model.MyCouponResponse;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

/**
 * Epoxy model for a programmatically built {@link CouponAnalysisView}.
 */
public class CouponAnalysisViewModel_ extends EpoxyModel<CouponAnalysisView> implements GeneratedModel<CouponAnalysisView>, CouponAnalysisViewModelBuilder {
  private OnModelBoundListener<CouponAnalysisViewModel_, CouponAnalysisView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CouponAnalysisViewModel_, CouponAnalysisView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CouponAnalysisViewModel_, CouponAnalysisView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CouponAnalysisViewModel_, CouponAnalysisView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which attributes a caller set: bit 0 for margins, bit 1 for date, bit 2 for data. Only
   * bit 0 is read while binding. The 4 is an initial capacity, not a limit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  private Margin margins_Margin;

  private String date_String;

  private MyCouponResponse data_MyCouponResponse;

  /**
   * Both click overloads write this one field, so whichever was called last wins.
   */
  private View.OnClickListener click_OnClickListener = null;

  @Override
  public CouponAnalysisView buildView(ViewGroup parent) {
    // The view is built in code with full width and wrapped height, which is why layout and
    // getDefaultLayout throw instead of naming a resource.
    CouponAnalysisView view = new CouponAnalysisView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(final CouponAnalysisView object) {
    super.bind(object);
    // Tests the assigned bit rather than null, so margins(null) still passes null to
    // setMargins(Margin), while a model that never called margins resets through setMargins().
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMargins(margins_Margin);
    } else {
      object.setMargins();
    }
    // Data, click and date are pushed even when null, so a recycled view does not keep the
    // previous row's values.
    object.setData(data_MyCouponResponse);
    object.setClick(click_OnClickListener);
    object.setDate(date_String);
  }

  @Override
  public void bind(final CouponAnalysisView object, EpoxyModel previousModel) {
    // A model of another type gives nothing to compare against, so every attribute is applied.
    if (!(previousModel instanceof CouponAnalysisViewModel_)) {
      bind(object);
      return;
    }
    CouponAnalysisViewModel_ that = (CouponAnalysisViewModel_) previousModel;
    super.bind(object);
    // Four cases: both set and unequal applies the new margins, only this set applies them, only
    // the previous set resets with setMargins(), and neither set does nothing. For example,
    // previous margins(m) and current never setting margins ends in setMargins().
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
    // Null-safe equality: null against null is unchanged, and null against a value counts as a
    // change.
    if (data_MyCouponResponse != null ? !data_MyCouponResponse.equals(that.data_MyCouponResponse) : that.data_MyCouponResponse != null) {
      object.setData(data_MyCouponResponse);
    }
    // Only a switch between null and non-null reaches the view, so swapping one non-null listener
    // for another leaves the view with the listener it already had.
    if ((click_OnClickListener == null) != (that.click_OnClickListener == null)) {
      object.setClick(click_OnClickListener);
    }
    if (date_String != null ? !date_String.equals(that.date_String) : that.date_String != null) {
      object.setDate(date_String);
    }
  }

  /**
   * No work is done before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CouponAnalysisView object, final int position) {
  }

  @Override
  public void handlePostBind(final CouponAnalysisView object, int position) {
    // Runs after the attributes are bound, and passes the adapter position along.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public CouponAnalysisViewModel_ onBind(
      OnModelBoundListener<CouponAnalysisViewModel_, CouponAnalysisView> listener) {
    // onMutation lets the Epoxy base class refuse changes to a model that is already in use by a
    // controller, so it runs before the field is stored.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CouponAnalysisView object) {
    super.unbind(object);
    // The caller's unbind listener runs before the click is cleared, so it still sees the view as
    // bound.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Setting the click to null drops the view's reference to this model's listener while the view
    // waits to be reused.
    object.setClick(null);
  }

  @Override
  public CouponAnalysisViewModel_ onUnbind(
      OnModelUnboundListener<CouponAnalysisViewModel_, CouponAnalysisView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final CouponAnalysisView object) {
    // The registered listener runs before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CouponAnalysisViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CouponAnalysisViewModel_, CouponAnalysisView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final CouponAnalysisView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CouponAnalysisViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CouponAnalysisViewModel_, CouponAnalysisView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CouponAnalysisViewModel_ margins(Margin margins) {
    // The bit is set before storing, so even a null margin counts as assigned.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  @Override
  public CouponAnalysisViewModel_ date(String date) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.date_String = date;
    return this;
  }

  public String date() {
    return date_String;
  }

  @Override
  public CouponAnalysisViewModel_ data(MyCouponResponse data) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.data_MyCouponResponse = data;
    return this;
  }

  public MyCouponResponse data() {
    return data_MyCouponResponse;
  }

  @Override
  public CouponAnalysisViewModel_ click(
      final OnModelClickListener<CouponAnalysisViewModel_, CouponAnalysisView> click) {
    onMutation();
    // A null stays null rather than being wrapped, so the view gets no listener and the presence
    // checks in equals and the diffing bind see none.
    if (click == null) {
      this.click_OnClickListener = null;
    } else {
      // Wrapping adapts the model-aware listener into a plain View.OnClickListener.
      this.click_OnClickListener = new WrappedEpoxyModelClickListener<>(click);
    }
    return this;
  }

  @Override
  public CouponAnalysisViewModel_ click(View.OnClickListener click) {
    onMutation();
    this.click_OnClickListener = click;
    return this;
  }

  public View.OnClickListener click() {
    return click_OnClickListener;
  }

  @Override
  public CouponAnalysisViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CouponAnalysisViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CouponAnalysisViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CouponAnalysisViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CouponAnalysisViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CouponAnalysisViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CouponAnalysisViewModel_ layout(int layoutRes) {
    // Programmatic views have no layout resource, so any attempt to set one fails at once.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CouponAnalysisViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CouponAnalysisViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CouponAnalysisViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CouponAnalysisViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CouponAnalysisViewModel_ reset() {
    // Clears values, listeners and assigned bits, so the next bind falls back to setMargins()
    // unless margins is called again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    margins_Margin = null;
    date_String = null;
    data_MyCouponResponse = null;
    click_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Equality covers base state, the presence of each listener, and margins, date and data
    // compared by equals.
    if (o == this) {
      return true;
    }
    if (!(o instanceof CouponAnalysisViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CouponAnalysisViewModel_ that = (CouponAnalysisViewModel_) o;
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
    // Same null-safe rule as the diffing bind: two nulls match, and null against a value does not.
    if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
      return false;
    }
    if (date_String != null ? !date_String.equals(that.date_String) : that.date_String != null) {
      return false;
    }
    if (data_MyCouponResponse != null ? !data_MyCouponResponse.equals(that.data_MyCouponResponse) : that.data_MyCouponResponse != null) {
      return false;
    }
    if ((click_OnClickListener == null) != (that.click_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 for presence, so equal models always give equal
    // hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + (date_String != null ? date_String.hashCode() : 0);
    result = 31 * result + (data_MyCouponResponse != null ? data_MyCouponResponse.hashCode() : 0);
    result = 31 * result + (click_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners other than click are left out of the text; the base class fields follow after the
    // closing brace.
    return "CouponAnalysisViewModel_{"
        + "margins_Margin=" + margins_Margin
        + ", date_String=" + date_String
        + ", data_MyCouponResponse=" + data_MyCouponResponse
        + ", click_OnClickListener=" + click_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full row width; in a three-column grid this returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}

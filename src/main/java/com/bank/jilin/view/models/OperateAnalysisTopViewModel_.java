/*
 * Holds the settings for one full-width OperateAnalysisTopView row in an Epoxy list and applies
 * them to the view. Chainable setters store type, time, margins, trade data and a click listener,
 * calling onMutation before most changes and recording which of type, time, margins and data were
 * assigned in a bit set. Epoxy builds the view in buildView, then calls bind (full, or diffed
 * against the previous model), handlePostBind, and later unbind, with optional listeners fired at
 * each stage. equals and hashCode compare listeners only by whether they are null, so replacing
 * one non-null listener with another does not count as a model change.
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
import com.bank.jilin.model.MchtTradeInfoResponse;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class OperateAnalysisTopViewModel_ extends EpoxyModel<OperateAnalysisTopView> implements GeneratedModel<OperateAnalysisTopView>, OperateAnalysisTopViewModelBuilder {
  private OnModelBoundListener<OperateAnalysisTopViewModel_, OperateAnalysisTopView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OperateAnalysisTopViewModel_, OperateAnalysisTopView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OperateAnalysisTopViewModel_, OperateAnalysisTopView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OperateAnalysisTopViewModel_, OperateAnalysisTopView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bits are set by the setters: 0 type, 1 time, 2 margins, 3 data; bit 4 is never set here. Only
   * bit 2 is read, to choose between the view's one-argument and no-argument setMargins. reset
   * clears every bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
  private String type;
  private String time;
  private Margin margins;
  private MchtTradeInfoResponse data;
  /**
   * Stays null unless one of the click setters is called; bind still passes it to the view when
   * null.
   */
  private View.OnClickListener clickListener = null;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OperateAnalysisTopView object,
      final int position) {
  }

  @Override
  public OperateAnalysisTopView buildView(ViewGroup parent) {
    // The view is created in code from the parent's context rather than inflated, with width
    // matching the parent and height wrapping its content.
    OperateAnalysisTopView v_epoxyGeneratedModel = new OperateAnalysisTopView(parent.getContext());
    v_epoxyGeneratedModel.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v_epoxyGeneratedModel;
  }

  @SuppressWarnings({
      "unchecked",
      "MismatchedReadAndWriteOfArray"
  })
  @Override
  public void bind(final OperateAnalysisTopView object) {
    super.bind(object);
    // The check is whether margins was called, not whether the value is null: margins(null) sets
    // bit 2 and so calls setMargins(null), while never calling margins falls back to the view's
    // no-argument setMargins.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMargins(margins);
    } else {
      object.setMargins();
    }
    // A full bind pushes type, data, click and time every time, whether or not they were assigned,
    // so unassigned values reach the view as null.
    object.setType(type);
    object.setData(data);
    object.setClick(clickListener);
    object.setTime(time);
  }

  @SuppressWarnings({
      "unchecked",
      "MismatchedReadAndWriteOfArray"
  })
  @Override
  public void bind(final OperateAnalysisTopView object, EpoxyModel previousModel) {
    // A previous model of another class (or null) gives nothing to compare against, so every
    // property is applied through the full bind.
    if (!(previousModel instanceof OperateAnalysisTopViewModel_)) {
      bind(object);
      return;
    }
    OperateAnalysisTopViewModel_ that = (OperateAnalysisTopViewModel_) previousModel;
    super.bind(object);
    // Margins cases: both assigned and values differ, apply the new value; only this model
    // assigned, apply it; only the previous one assigned, restore the view's default; neither
    // assigned, leave the view's current default alone.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
          object.setMargins(margins);
        }
      } else {
        object.setMargins(margins);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
          object.setMargins();
    }
    boolean typeChanged = type != null ? !type.equals(that.type) : that.type != null;
    if (typeChanged) {
      object.setType(type);
    }
    // Data is re-applied whenever type changed, even if data is equal: type "A" to "B" with the
    // same data object still calls setData.
    if (typeChanged || (data != null ? !data.equals(that.data) : that.data != null)) {
      object.setData(data);
    }
    // Only a change between null and non-null is pushed; a different non-null listener replacing
    // an old non-null one does not call setClick here.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClick(clickListener);
    }
    if (time != null ? !time.equals(that.time) : that.time != null) {
      object.setTime(time);
    }
  }

  @Override
  public void handlePostBind(final OperateAnalysisTopView object, int position) {
    // Runs after bind, passing the adapter position, so the listener sees the view with all
    // properties applied.
    OnModelBoundListener<OperateAnalysisTopViewModel_, OperateAnalysisTopView> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
  }

  @Override
  public OperateAnalysisTopViewModel_ onBind(
      OnModelBoundListener<OperateAnalysisTopViewModel_, OperateAnalysisTopView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OperateAnalysisTopView object) {
    super.unbind(object);
    OnModelUnboundListener<OperateAnalysisTopViewModel_, OperateAnalysisTopView> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
    // Runs after the unbound listener, so a recycled view does not keep this model's click
    // listener.
    object.setClick(null);
  }

  @Override
  public OperateAnalysisTopViewModel_ onUnbind(
      OnModelUnboundListener<OperateAnalysisTopViewModel_, OperateAnalysisTopView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final OperateAnalysisTopView object) {
    OnModelVisibilityStateChangedListener<OperateAnalysisTopViewModel_, OperateAnalysisTopView> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      // The caller's listener runs before Epoxy's own handling of the state change.
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OperateAnalysisTopViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OperateAnalysisTopViewModel_, OperateAnalysisTopView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final OperateAnalysisTopView object) {
    OnModelVisibilityChangedListener<OperateAnalysisTopViewModel_, OperateAnalysisTopView> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OperateAnalysisTopViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OperateAnalysisTopViewModel_, OperateAnalysisTopView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OperateAnalysisTopViewModel_ type(String type) {
    // Each attribute setter records its bit before onMutation, which lets Epoxy check the model is
    // not changed after it was added; the value is stored last.
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    this.onMutation();
    this.type = type;
    return this;
  }

  public String type() {
    return this.type;
  }

  @Override
  public OperateAnalysisTopViewModel_ time(String time) {
    this.assignedAttributes_epoxyGeneratedModel.set(1);
    this.onMutation();
    this.time = time;
    return this;
  }

  public String time() {
    return this.time;
  }

  @Override
  public OperateAnalysisTopViewModel_ margins(Margin margins) {
    this.assignedAttributes_epoxyGeneratedModel.set(2);
    this.onMutation();
    this.margins = margins;
    return this;
  }

  public Margin margins() {
    return this.margins;
  }

  @Override
  public OperateAnalysisTopViewModel_ data(MchtTradeInfoResponse data) {
    this.assignedAttributes_epoxyGeneratedModel.set(3);
    this.onMutation();
    this.data = data;
    return this;
  }

  public MchtTradeInfoResponse data() {
    return this.data;
  }

  /**
   * A model-aware listener is wrapped in WrappedEpoxyModelClickListener so it fits the
   * View.OnClickListener field; null clears the listener. Neither click setter records a bit.
   */
  @Override
  public OperateAnalysisTopViewModel_ click(OnModelClickListener<OperateAnalysisTopViewModel_, OperateAnalysisTopView> listener) {
    this.onMutation();
    if (listener == null) {
      clickListener = null;
    } else {
      clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public OperateAnalysisTopViewModel_ click(View.OnClickListener clickListener) {
    this.onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener click() {
    return this.clickListener;
  }

  @Override
  public OperateAnalysisTopViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OperateAnalysisTopViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OperateAnalysisTopViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OperateAnalysisTopViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OperateAnalysisTopViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OperateAnalysisTopViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OperateAnalysisTopViewModel_ layout(
      int layoutRes) {
    // The view comes from buildView, so a layout resource cannot be used and any call fails.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public OperateAnalysisTopViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public OperateAnalysisTopViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OperateAnalysisTopViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OperateAnalysisTopViewModel_ hide() {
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
  public OperateAnalysisTopViewModel_ reset() {
    // Clears listeners, values and the bit set, so a reused model next binds with default margins
    // and null for every other property.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    type = null;
    time = null;
    margins = null;
    data = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OperateAnalysisTopViewModel_)) return false;
    if (!super.equals(o)) return false;
    OperateAnalysisTopViewModel_ that = (OperateAnalysisTopViewModel_) o;
    // Listeners count only by presence; value fields are compared with equals, with two nulls
    // counted as equal.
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
    if (type != null ? !type.equals(that.type) : that.type != null) {
      return false;
    }
    if (time != null ? !time.equals(that.time) : that.time != null) {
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
    // Mirrors equals: each listener contributes 1 or 0, so equal models always get equal hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    result = 31 * result + (margins != null ? margins.hashCode() : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OperateAnalysisTopViewModel_{" +
        "type_String=" + type +
        ", time_String=" + time +
        ", margins_Margin=" + margins +
        ", data_MchtTradeInfoResponse=" + data +
        ", click_OnClickListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the whole width: in a 4-span grid it returns 4 whatever the position.
    return totalSpanCount;
  }
}

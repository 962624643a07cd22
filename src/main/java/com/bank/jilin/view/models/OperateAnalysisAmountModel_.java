/*
 * Epoxy model that builds an OperateAnalysisAmount view in code and pushes three attributes (type,
 * margins and trade-info data) into it on bind. Fluent setters store the values and mark them in a
 * bit set. A full bind applies every attribute. A bind against an earlier model of the same class
 * re-applies only what changed. Optional bound, unbound and visibility listeners are stored
 * alongside and invoked around the library's own callbacks. equals and hashCode use the same
 * fields, so diffing sees a model as changed exactly when one of them differs.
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
import com.bank.jilin.model.MchtTradeInfoResponse;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class OperateAnalysisAmountModel_ extends EpoxyModel<OperateAnalysisAmount> implements GeneratedModel<OperateAnalysisAmount>, OperateAnalysisAmountModelBuilder {

  private OnModelBoundListener<OperateAnalysisAmountModel_, OperateAnalysisAmount> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OperateAnalysisAmountModel_, OperateAnalysisAmount> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OperateAnalysisAmountModel_, OperateAnalysisAmount> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OperateAnalysisAmountModel_, OperateAnalysisAmount> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bits 0, 1 and 2 mark type, margins and data as set through their setters; only the margins bit
   * is read when binding, to choose between explicit margins and the view's no-argument default.
   */
  private final BitSet assignedAttributes = new BitSet(3);
  private String type;
  private Margin margins;
  private MchtTradeInfoResponse data;

  @Override
  public OperateAnalysisAmount buildView(ViewGroup parent) {
    // No layout resource is inflated; the view is built here with full parent width and a height
    // that wraps its content.
    OperateAnalysisAmount amount = new OperateAnalysisAmount(parent.getContext());
    amount.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return amount;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OperateAnalysisAmount object,
      final int position) {
  }

  @Override
  public void bind(final OperateAnalysisAmount object) {
    super.bind(object);
    // An unassigned margins attribute still resets the view through setMargins(), so a recycled
    // view does not keep margins from a previous model.
    if (assignedAttributes.get(1)) {
      object.setMargins(margins);
    } else {
      object.setMargins();
    }
    // Type is set before data on every full bind, because the view builds its chart from the type
    // when data is set.
    object.setType(type);
    object.setData(data);
  }

  @Override
  public void bind(final OperateAnalysisAmount object, EpoxyModel previousModel) {
    // A previous model of any other class gives no usable old values, so everything is applied as
    // in a full bind.
    if (!(previousModel instanceof OperateAnalysisAmountModel_)) {
      bind(object);
      return;
    }
    OperateAnalysisAmountModel_ that = (OperateAnalysisAmountModel_) previousModel;
    super.bind(object);
    // Four cases: margins set on both models are applied only if unequal; newly set margins are
    // applied; margins set before but not now fall back to setMargins(); unset on both does
    // nothing.
    if (assignedAttributes.get(1)) {
      if (that.assignedAttributes.get(1)) {
        if (!(margins != null ? margins.equals(that.margins) : that.margins == null)) {
          object.setMargins(margins);
        }
      } else {
        object.setMargins(margins);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.setMargins();
    }
    boolean typeChanged = !(type != null ? type.equals(that.type) : that.type == null);
    if (typeChanged) {
      object.setType(type);
    }
    // A changed type forces data to be applied again even when data is equal. For example, type
    // "a" to "b" with the same data object calls setType and then setData.
    if (typeChanged || !(data != null ? data.equals(that.data) : that.data == null)) {
      object.setData(data);
    }
  }

  @Override
  public void handlePostBind(final OperateAnalysisAmount object, int position) {
    // Runs after the bind, so the listener sees the view with this model's attributes already
    // applied.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public OperateAnalysisAmountModel_ onBind(
      OnModelBoundListener<OperateAnalysisAmountModel_, OperateAnalysisAmount> listener) {
    // onMutation comes before the field write so the library can check the model is not being
    // changed after it was added to a controller; the other setters keep the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OperateAnalysisAmount object) {
    // The library's unbind runs first, and the unbound listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OperateAnalysisAmountModel_ onUnbind(
      OnModelUnboundListener<OperateAnalysisAmountModel_, OperateAnalysisAmount> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final OperateAnalysisAmount object) {
    // Here the listener is called before the superclass, the reverse of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OperateAnalysisAmountModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OperateAnalysisAmountModel_, OperateAnalysisAmount> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final OperateAnalysisAmount object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OperateAnalysisAmountModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OperateAnalysisAmountModel_, OperateAnalysisAmount> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OperateAnalysisAmountModel_ type(String type) {
    // Setting the bit records that type was assigned even when the value passed is null.
    assignedAttributes.set(0);
    onMutation();
    this.type = type;
    return this;
  }

  public String type() {
    return type;
  }

  @Override
  public OperateAnalysisAmountModel_ margins(Margin margins) {
    // Once this bit is set, bind uses these margins, even a null value, instead of the no-argument
    // default.
    assignedAttributes.set(1);
    onMutation();
    this.margins = margins;
    return this;
  }

  public Margin margins() {
    return margins;
  }

  @Override
  public OperateAnalysisAmountModel_ data(MchtTradeInfoResponse data) {
    assignedAttributes.set(2);
    onMutation();
    this.data = data;
    return this;
  }

  public MchtTradeInfoResponse data() {
    return data;
  }

  @Override
  public OperateAnalysisAmountModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OperateAnalysisAmountModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OperateAnalysisAmountModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OperateAnalysisAmountModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OperateAnalysisAmountModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public OperateAnalysisAmountModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OperateAnalysisAmountModel_ layout(int layoutRes) {
    // Views come only from buildView, so a layout resource cannot be used for this model.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public OperateAnalysisAmountModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OperateAnalysisAmountModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OperateAnalysisAmountModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OperateAnalysisAmountModel_ hide() {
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
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the whole span count makes the item fill a full row; in a 4-span grid it takes all
    // 4.
    return totalSpanCount;
  }

  @Override
  public OperateAnalysisAmountModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits returns margins to the default path on the next bind, in addition to
    // nulling every field and listener.
    assignedAttributes.clear();
    type = null;
    margins = null;
    data = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OperateAnalysisAmountModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OperateAnalysisAmountModel_ that = (OperateAnalysisAmountModel_) o;
    // Listeners count only by whether one is present, so two models holding different non-null
    // listeners of the same kind still compare equal here.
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
    if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
      return false;
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add only 1 or 0, which matches equals' null-only comparison and keeps equal models
    // at equal hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (margins != null ? margins.hashCode() : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OperateAnalysisAmountModel_{" +
        "type_String=" + type +
        ", margins_Margin=" + margins +
        ", data_MchtTradeInfoResponse=" + data +
        "}" + super.toString();
  }
}

/*
 * Describes one full-width list row drawn by a PoiView in an Epoxy list. The setters record the
 * checked state, the KPoiInfo data, the margins and a click listener, and each one first calls
 * onMutation. bind pushes these values into the view, and a rebind from an earlier model of this
 * type pushes only the values that changed. Four optional listeners run on bind, on unbind and on
 * visibility events. equals and hashCode compare data and margins by value but the listeners only
 * by whether they are set, which is how the list differ decides that a row changed.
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
import com.bank.jilin.model.KPoiInfo;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class PoiViewModel_ extends EpoxyModel<PoiView> implements GeneratedModel<PoiView>, PoiViewModelBuilder {
  private OnModelBoundListener<PoiViewModel_, PoiView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PoiViewModel_, PoiView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PoiViewModel_, PoiView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PoiViewModel_, PoiView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which attributes were set through their setters: data sets index 1 and margins sets
   * index 2. Only index 2 is read, by bind, to choose between the stored margins and the view's
   * no-argument setMargins. reset clears every bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  /**
   * When their setters are never called, bind applies these defaults as they are: unchecked and no
   * click listener.
   */
  private boolean checked_Boolean = false;
  private KPoiInfo data_KPoiInfo;
  private Margin margins_Margin;
  private View.OnClickListener click_OnClickListener = null;

  @Override
  public PoiView buildView(ViewGroup parent) {
    PoiView v = new PoiView(parent.getContext());
    // The row fills the parent's width and takes its height from its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final PoiView object) {
    super.bind(object);
    // The bit, not a null check, decides this branch, so an explicit margins(null) still reaches
    // setMargins(Margin) while a row that never set margins gets setMargins().
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMargins(margins_Margin);
    } else
    {
      object.setMargins();
    }
    object.setData(data_KPoiInfo);
    object.setClick(click_OnClickListener);
    object.checked(checked_Boolean);
  }

  @Override
  public void bind(final PoiView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so the view is fully
    // bound.
    if (!(previousModel instanceof PoiViewModel_)) {
      bind(object);
      return;
    }
    PoiViewModel_ that = (PoiViewModel_) previousModel;
    super.bind(object);
    // If both models set margins, the view is updated only when they differ. If only this one set
    // them, they are applied. If only the old one set them, setMargins() restores the default. If
    // neither set them, the view keeps the default it already has.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
          object.setMargins(margins_Margin);
        }
      } else
      {
        object.setMargins(margins_Margin);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMargins();
    }
    if (data_KPoiInfo != null ? !data_KPoiInfo.equals(that.data_KPoiInfo) : that.data_KPoiInfo != null) {
      object.setData(data_KPoiInfo);
    }
    // Listeners are compared only by null or non-null, so replacing one non-null listener with
    // another does not re-set it on the view.
    if ((click_OnClickListener == null) != (that.click_OnClickListener == null)) {
      object.setClick(click_OnClickListener);
    }
    if (checked_Boolean != that.checked_Boolean) {
      object.checked(checked_Boolean);
    }
  }

  @Override
  public void handlePostBind(final PoiView object, int position) {
    // Runs after the view is bound and passes the adapter position along with the model and view.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public PoiViewModel_ onBind(
      OnModelBoundListener<PoiViewModel_, PoiView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PoiView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The row's click listener is cleared after the unbound callback runs, so a recycled view does
    // not keep this row's handler.
    object.setClick(null);
  }

  @Override
  public PoiViewModel_ onUnbind(
      OnModelUnboundListener<PoiViewModel_, PoiView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PoiView object) {
    // The user listener runs before the superclass's own handling of the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PoiViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PoiViewModel_, PoiView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PoiView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PoiViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PoiViewModel_, PoiView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row spans every column: in a grid of 3 spans it takes all 3.
    return totalSpanCount;
  }

  @Override
  public PoiViewModel_ checked(boolean checked) {
    // checked sets no bit, unlike data and margins, so bind always applies the stored value, false
    // by default.
    onMutation();
    this.checked_Boolean = checked;
    return this;
  }

  public boolean checked() {
    return checked_Boolean;
  }

  @Override
  public PoiViewModel_ data(KPoiInfo data) {
    // The bit is set before onMutation, in the same way as margins below.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.data_KPoiInfo = data;
    return this;
  }

  public KPoiInfo data() {
    return data_KPoiInfo;
  }

  @Override
  public PoiViewModel_ margins(Margin margins) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  @Override
  public PoiViewModel_ click(
      OnModelClickListener<PoiViewModel_, PoiView> listener) {
    onMutation();
    // A null listener clears the click handler. Otherwise the model listener is wrapped in
    // WrappedEpoxyModelClickListener so it can serve as a plain View.OnClickListener.
    if (listener == null) {
      click_OnClickListener = null;
    } else {
      click_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public PoiViewModel_ click(View.OnClickListener click) {
    onMutation();
    this.click_OnClickListener = click;
    return this;
  }

  public View.OnClickListener click() {
    return click_OnClickListener;
  }

  @Override
  public PoiViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PoiViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PoiViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PoiViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PoiViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PoiViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PoiViewModel_ layout(int layoutRes) {
    // The view is built in code by buildView, so a layout resource cannot be used;
    // getDefaultLayout throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PoiViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PoiViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PoiViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PoiViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PoiViewModel_ reset() {
    // Restores every field to its declared default and clears the bit set, so a reused model
    // carries none of its old values, then lets the superclass reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    checked_Boolean = false;
    data_KPoiInfo = null;
    margins_Margin = null;
    click_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PoiViewModel_)) return false;
    if (!super.equals(o)) return false;
    PoiViewModel_ that = (PoiViewModel_) o;
    // Listeners count only by whether they are present, since two listener instances cannot be
    // compared meaningfully; data and margins must be equal by value.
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
    if (checked_Boolean != that.checked_Boolean) {
      return false;
    }
    if (data_KPoiInfo != null ? !data_KPoiInfo.equals(that.data_KPoiInfo) : that.data_KPoiInfo != null) {
      return false;
    }
    if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
      return false;
    }
    if ((click_OnClickListener == null) != (that.click_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike. For example, with no listeners, checked
    // false, and data, margins and click all null, every step adds 0 and the result is the
    // superclass hash times 31 to the eighth power.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (checked_Boolean ? 1 : 0);
    result = 31 * result + (data_KPoiInfo != null ? data_KPoiInfo.hashCode() : 0);
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + (click_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PoiViewModel_{" +
        "checked_Boolean=" + checked_Boolean +
        ", data_KPoiInfo=" + data_KPoiInfo +
        ", margins_Margin=" + margins_Margin +
        ", click_OnClickListener=" + click_OnClickListener +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save the view's state when it is recycled and restore it when the row is bound
    // again.
    return true;
  }

  /**
   * There is no work to do before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PoiView object,
      final int position) {
  }
}

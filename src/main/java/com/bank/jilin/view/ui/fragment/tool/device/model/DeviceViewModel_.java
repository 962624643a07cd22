/*
 * Holds the state for one DeviceView row in an Epoxy list and copies it onto the view. The setters
 * store values and mark which ones were set in a four-bit set. buildView creates the row view in
 * code, and bind pushes margins, data and the click handler onto it. When a previous model for the
 * same view is supplied, the two-argument bind compares the two models and calls a view setter
 * only for values that changed. equals and hashCode, which Epoxy uses when diffing, compare data,
 * margins and the keyed click by value but the listeners only by whether they are set.
 */
package com.bank.jilin.view.ui.fragment.tool.device.model;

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
import com.bank.jilin.model.DeviceInfo;
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class DeviceViewModel_ extends EpoxyModel<DeviceView>
    implements GeneratedModel<DeviceView>, DeviceViewModelBuilder {
  private OnModelBoundListener<DeviceViewModel_, DeviceView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DeviceViewModel_, DeviceView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DeviceViewModel_, DeviceView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DeviceViewModel_, DeviceView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 marks data, 1 the keyed click, 2 margins and 3 the plain click listener. bind reads bits
   * 1 to 3 to choose between a stored value and a default, and reset clears all four.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  private DeviceInfo data_DeviceInfo;
  /**
   * The two click fields exclude each other: the keyed setter nulls the plain listener and clears
   * bit 3, and the View.OnClickListener setter nulls the keyed one and clears bit 1.
   */
  private KeyedListener<?, View.OnClickListener> click_KeyedListener = null;
  private Margin margins_Margin;
  private View.OnClickListener click_OnClickListener = null;

  @Override
  public DeviceView buildView(ViewGroup parent) {
    // The row is built in code rather than inflated, and takes the parent's full width with its
    // height wrapped to its content. MarginLayoutParams is used so the params can carry margin
    // values.
    DeviceView v = new DeviceView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(DeviceView object) {
    super.bind(object);
    // If margins were never set, the no-argument overload is called instead of passing null.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMargins(margins_Margin);
    } else {
      object.setMargins();
    }
    // Data is pushed on every full bind, even when it is null.
    object.setData(data_DeviceInfo);
    // The keyed listener wins when bit 1 is set. Otherwise the plain field is pushed, which is
    // null when neither click form was set, so the view never keeps a handler from an earlier
    // bind.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setClick(click_KeyedListener);
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setClick(click_OnClickListener);
    } else  {
      object.setClick(click_OnClickListener);
    }
  }

  @Override
  public void bind(DeviceView object, EpoxyModel previousModel) {
    // When there is no previous model of this type to compare against, a full bind is done.
    if (!(previousModel instanceof DeviceViewModel_)) {
      bind(object);
      return;
    }
    DeviceViewModel_ that = (DeviceViewModel_) previousModel;
    super.bind(object);
    // Margins cover four cases: both models set them, and they are pushed only if they differ by
    // equals; only the new model set them, and they are pushed; only the old model set them, and
    // the no-argument overload resets the view; neither set them, and the view already holds the
    // default.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
          object.setMargins(margins_Margin);
        }
      } else  {
        object.setMargins(margins_Margin);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMargins();
    }
    // This is a null-safe equality check. For example, old data null and new data non-null means
    // the new data is pushed; both null means no call.
    if (data_DeviceInfo != null ? !data_DeviceInfo.equals(that.data_DeviceInfo) : that.data_DeviceInfo != null) {
      object.setData(data_DeviceInfo);
    }
    // The keyed click is pushed if the previous model used another click form or held a keyed
    // listener that is not equal to this one.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(1) || (click_KeyedListener != null ? !click_KeyedListener.equals(that.click_KeyedListener) : that.click_KeyedListener != null)) {
        object.setClick(click_KeyedListener);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      // Plain listeners are compared only by whether they are null, in the same way equals
      // compares them. So when both models set bit 3 and both listeners are non-null, setClick is
      // not called here.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(3) || (click_OnClickListener == null) != (that.click_OnClickListener == null)) {
        object.setClick(click_OnClickListener);
      }
    } else  {
      // Neither click form is set on this model, so the view is cleared with the null plain field,
      // but only if the previous model had set a click.
      if (that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        object.setClick(click_OnClickListener);
      }
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DeviceView object,
      final int position) {
  }

  @Override
  public void handlePostBind(final DeviceView object, int position) {
    // This runs after the view has been bound, so the callback sees the view with this model's
    // values applied.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public DeviceViewModel_ onBind(
      OnModelBoundListener<DeviceViewModel_, DeviceView> listener) {
    // onMutation runs before the field changes, so Epoxy can check whether the model is being
    // altered after it was added to the list.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DeviceView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // On unbind both click handlers are removed from the view. The casts pick each overload of
    // setClick so that null is not ambiguous.
    object.setClick((KeyedListener) null);
    object.setClick((View.OnClickListener) null);
  }

  @Override
  public DeviceViewModel_ onUnbind(
      OnModelUnboundListener<DeviceViewModel_, DeviceView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DeviceView object) {
    // The caller's callback is notified before the base class handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DeviceViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeviceViewModel_, DeviceView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DeviceView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DeviceViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DeviceViewModel_, DeviceView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeviceViewModel_ data(DeviceInfo data) {
    // Bit 0 is set even for a null argument, so an explicit null still counts as assigned.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_DeviceInfo = data;
    return this;
  }

  public DeviceInfo data() {
    return data_DeviceInfo;
  }

  @Override
  public DeviceViewModel_ click(KeyedListener<?, View.OnClickListener> click) {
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
  public DeviceViewModel_ margins(Margin margins) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  @Override
  public DeviceViewModel_ click(OnModelClickListener<DeviceViewModel_, DeviceView> click) {
    // A null argument clears the listener. Otherwise it is wrapped in Epoxy's adapter, so the view
    // receives an ordinary View.OnClickListener that reports clicks back to the model-aware
    // callback.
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
  public DeviceViewModel_ click(View.OnClickListener click) {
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
  public DeviceViewModel_ id(long id) {
    // The id overloads delegate to EpoxyModel and narrow the return type so chaining keeps the
    // DeviceViewModel_ setters in reach.
    super.id(id);
    return this;
  }

  @Override
  public DeviceViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DeviceViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DeviceViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeviceViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DeviceViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Layout resources are rejected because the view is always created by buildView.
   */
  @Override
  public DeviceViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DeviceViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DeviceViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DeviceViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DeviceViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public DeviceViewModel_ reset() {
    // Returns the model to its unset state: listeners, assignment bits and attribute fields are
    // cleared before the base class resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data_DeviceInfo = null;
    click_KeyedListener = null;
    margins_Margin = null;
    click_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listener fields count only by presence. Two models that differ only in which non-null
    // listener instance they hold are therefore equal, and Epoxy will not treat that difference as
    // a change.
    if (o == this) return true;
    if (!(o instanceof DeviceViewModel_)) return false;
    if (!super.equals(o)) return false;
    DeviceViewModel_ that = (DeviceViewModel_) o;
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
    if (data_DeviceInfo != null ? !data_DeviceInfo.equals(that.data_DeviceInfo) : that.data_DeviceInfo != null) {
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
    return true;
  }

  @Override
  public int hashCode() {
    // This mirrors equals. Each listener adds 1 or 0, and the attributes add their own hash or 0
    // when null, so equal models always produce equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_DeviceInfo != null ? data_DeviceInfo.hashCode() : 0);
    result = 31 * result + (click_KeyedListener != null ? click_KeyedListener.hashCode() : 0);
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + (click_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the four attribute fields are printed; the lifecycle listeners are left out.
    return "DeviceViewModel_{" +
        "data_DeviceInfo=" + data_DeviceInfo +
        ", click_KeyedListener=" + click_KeyedListener +
        ", margins_Margin=" + margins_Margin +
        ", click_OnClickListener=" + click_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // The row always fills every column of a grid. For example, with spanCount 3 it returns 3,
    // whatever the position.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}

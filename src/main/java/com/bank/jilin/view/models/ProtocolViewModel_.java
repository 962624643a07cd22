/*
 * Describes one full-width ProtocolView row in an Epoxy list. Chained setters collect a margin, a
 * checked state and a checkbox change listener, and bind pushes them onto the view. A bit set
 * records whether margins and checked were set explicitly, so bind can use the view's no-argument
 * setters for the rest. The two-argument bind compares against the model that was bound to the
 * same view before and calls only the setters whose values differ. equals and hashCode cover the
 * same fields for Epoxy's diffing, but count each listener only by whether it is present.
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
import com.bank.core.view.SmoothCheckBox;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class ProtocolViewModel_ extends EpoxyModel<ProtocolView>
    implements GeneratedModel<ProtocolView>, ProtocolViewModelBuilder {
  /**
   * Called from handlePostBind with the adapter position. Like the other three listeners, only its
   * presence affects equals and hashCode.
   */
  private OnModelBoundListener<ProtocolViewModel_, ProtocolView> onModelBoundListener;

  private OnModelUnboundListener<ProtocolViewModel_, ProtocolView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<ProtocolViewModel_, ProtocolView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ProtocolViewModel_, ProtocolView> onModelVisibilityChangedListener;

  /**
   * Bit 0 is set by margins(...) and bit 1 by checked(...). reset clears them, and only the two
   * bind methods read them.
   */
  private final BitSet assignedAttributes = new BitSet(3);

  private Margin margins;

  private boolean checked;

  /**
   * Has no bit in assignedAttributes, so the one-argument bind always passes it to the view, null
   * included.
   */
  private SmoothCheckBox.OnCheckedChangeListener checkedListener = null;

  /**
   * The view is built in code instead of from a layout resource, which is why layout and
   * getDefaultLayout throw. It fills the parent's width and wraps its content's height.
   */
  public ProtocolView buildView(ViewGroup parent) {
    ProtocolView v = new ProtocolView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final ProtocolView object) {
    super.bind(object);
    // If margins was never set, the view's no-argument setMargins is called instead of passing
    // null.
    if (assignedAttributes.get(0)) {
      object.setMargins(margins);
    } else {
      object.setMargins();
    }
    if (assignedAttributes.get(1)) {
      object.setChecked(checked);
    } else {
      object.setChecked();
    }
    // Passed every time, even when null.
    object.setCheckedListener(checkedListener);
  }

  @Override
  public void bind(final ProtocolView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so a full bind runs.
    if (!(previousModel instanceof ProtocolViewModel_)) {
      bind(object);
      return;
    }
    ProtocolViewModel_ that = (ProtocolViewModel_) previousModel;
    super.bind(object);
    // Both set and equal: nothing is called. Both set but different, or only this model set:
    // setMargins(margins). Only the previous model set: setMargins(). For example, a previous
    // model with margins followed by one without falls back to the no-argument setter.
    if (assignedAttributes.get(0)) {
      if (that.assignedAttributes.get(0)) {
        if ((margins != null ? !margins.equals(that.margins) : that.margins != null)) {
          object.setMargins(margins);
        }
      } else {
        object.setMargins(margins);
      }
    } else if (that.assignedAttributes.get(0)) {
      object.setMargins();
    }
    if (assignedAttributes.get(1)) {
      if (checked != that.checked) {
        object.setChecked(checked);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.setChecked();
    }
    // The listener is compared only by presence, as in equals. It is set again only when exactly
    // one of the two models has a listener.
    if ((checkedListener == null) != (that.checkedListener == null)) {
      object.setCheckedListener(checkedListener);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProtocolView object,
      final int position) {
  }

  @Override
  public void handlePostBind(final ProtocolView object, final int position) {
    // Runs after the view has been bound, so the listener sees the view with this model's values
    // applied.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public ProtocolViewModel_ onBind(
      OnModelBoundListener<ProtocolViewModel_, ProtocolView> listener) {
    // onMutation runs before the field changes, which lets Epoxy reject changes to a model that
    // has already been added.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ProtocolView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clearing the listener stops a recycled view from reporting checkbox changes to this model's
    // listener.
    object.setCheckedListener(null);
  }

  @Override
  public ProtocolViewModel_ onUnbind(
      OnModelUnboundListener<ProtocolViewModel_, ProtocolView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ProtocolView object) {
    // The model's own listener runs before the base class handles the new state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProtocolViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProtocolViewModel_, ProtocolView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ProtocolView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProtocolViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProtocolViewModel_, ProtocolView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ProtocolViewModel_ margins(Margin margins) {
    // The bit is set even for margins(null). bind then passes null rather than calling the
    // no-argument setMargins.
    this.assignedAttributes.set(0);
    onMutation();
    this.margins = margins;
    return this;
  }

  public Margin margins() {
    return margins;
  }

  @Override
  public ProtocolViewModel_ checked(boolean checked) {
    // checked(false) still marks bit 1, so bind calls setChecked(false) rather than setChecked().
    this.assignedAttributes.set(1);
    onMutation();
    this.checked = checked;
    return this;
  }

  public boolean checked() {
    return checked;
  }

  @Override
  public ProtocolViewModel_ checkedListener(
      SmoothCheckBox.OnCheckedChangeListener checkedListener) {
    // No bit is set here. The listener is bound whether or not this setter was ever called.
    onMutation();
    this.checkedListener = checkedListener;
    return this;
  }

  public SmoothCheckBox.OnCheckedChangeListener checkedListener() {
    return checkedListener;
  }

  /**
   * Each id overload delegates to Epoxy's base model and returns this so calls can chain.
   */
  @Override
  public ProtocolViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProtocolViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProtocolViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProtocolViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProtocolViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProtocolViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProtocolViewModel_ layout(int layoutRes) {
    // Always throws, because buildView creates the view without a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProtocolViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProtocolViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProtocolViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProtocolViewModel_ hide() {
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
    // Makes the row span the whole grid. With 3 spans, this row gets all 3.
    return totalSpanCount;
  }

  @Override
  public ProtocolViewModel_ reset() {
    // Returns every field to its initial value. Clearing the bits makes both attributes fall back
    // to the view's no-argument setters on the next bind.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    this.assignedAttributes.clear();
    margins = null;
    checked = false;
    checkedListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) { return true; }
    if (!(o instanceof ProtocolViewModel_)) { return false; }
    // The base class compares state that Epoxy's base model holds, such as the id.
    if (!super.equals(o)) { return false; }
    ProtocolViewModel_ that = (ProtocolViewModel_) o;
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
    // Null-safe comparison: two null margins count as equal, while null against non-null does not.
    if ((margins != null ? !margins.equals(that.margins) : that.margins != null)) {
      return false;
    }
    if (checked != that.checked) {
      return false;
    }
    if ((checkedListener == null) != (that.checkedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each present listener folds in 1 and each absent one 0. So two models whose listeners differ
    // but are all non-null hash the same.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (margins != null ? margins.hashCode() : 0);
    result = 31 * result + (checked ? 1 : 0);
    result = 31 * result + (checkedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the three attributes, followed by the base model's own string.
    return "ProtocolViewModel_{" +
        "margins_Margin=" + margins +
        ", checked_Boolean=" + checked +
        ", checkedListener_OnCheckedChangeListener=" + checkedListener +
        "}" + super.toString();
  }
}

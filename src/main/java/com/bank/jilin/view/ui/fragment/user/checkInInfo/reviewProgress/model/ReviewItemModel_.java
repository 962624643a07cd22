/*
 * Shows one full-width Epoxy list row: a ReviewItem view built in code that displays a
 * ReviewProgressInfo, with optional margins and a click listener. Builder-style setters store
 * state and call onMutation. The one-argument bind pushes every value onto the view. The
 * two-argument bind compares against the previously bound model and calls only the setters whose
 * values changed. equals and hashCode compare data and margins by value but compare listeners only
 * by whether they are set, and reset clears all of it for reuse.
 */
package com.bank.jilin.view.ui.fragment.user.checkInInfo.reviewProgress.model;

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
import com.bank.jilin.model.ReviewProgressInfo;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class ReviewItemModel_ extends EpoxyModel<ReviewItem> implements GeneratedModel<ReviewItem>, ReviewItemModelBuilder {
  /**
   * Only bit 1 is used. It records that margins() was called, even with null, so bind can tell an
   * explicit margin from the view's default no-argument setMargins().
   */
  private final BitSet assignedAttributes = new BitSet(3);
  private ReviewProgressInfo data = null;
  private Margin margins;
  private View.OnClickListener click = null;

  private OnModelBoundListener<ReviewItemModel_, ReviewItem> onModelBoundListener;
  private OnModelUnboundListener<ReviewItemModel_, ReviewItem> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<ReviewItemModel_, ReviewItem> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ReviewItemModel_, ReviewItem> onModelVisibilityChangedListener;

  @Override
  public ReviewItem buildView(ViewGroup parent) {
    ReviewItem reviewItem = new ReviewItem(parent.getContext());
    // MarginLayoutParams with match-parent width and wrap-content height lets margins set on the
    // item take effect across the full row.
    reviewItem.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return reviewItem;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ReviewItem object, final int position) {

  }

  @Override
  public void bind(final ReviewItem object) {
    super.bind(object);
    // Margins that were never assigned fall back to the view's own default instead of passing a
    // null margin.
    if (assignedAttributes.get(1)) {
      object.setMargins(margins);
    } else {
      object.setMargins();
    }
    object.setData(data);
    object.setClick(click);
  }

  @Override
  public void bind(final ReviewItem object, EpoxyModel previousModel) {
    // A previous model of another class cannot be field-compared, so a full bind is done instead.
    if (!(previousModel instanceof ReviewItemModel_)) {
      bind(object);
      return;
    }
    ReviewItemModel_ that = (ReviewItemModel_) previousModel;
    super.bind(object);

    // There are three margin cases. If both models assigned equal margins, nothing is done. If
    // this model assigned margins and they are new or differ, they are applied. If only the
    // previous model assigned margins, the default is restored. For example, previous margins(m)
    // and current unset leads to a setMargins() call.
    if (assignedAttributes.get(1)) {
      if (that.assignedAttributes.get(1)) {
        if (!(margins != null ? !margins.equals(that.margins) : that.margins != null)) {
        } else {
          object.setMargins(margins);
        }
      } else {
        object.setMargins(margins);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.setMargins();
    }
    // Data is reapplied when it differs by equals or exactly one side is null; equal data skips
    // the view call.
    if (!(data != null ? !data.equals(that.data) : that.data != null)) {
    } else {
      object.setData(data);
    }
    // Click is rebound only when its presence changes. If both models hold a non-null listener,
    // the view keeps the one set earlier, matching how equals compares listeners.
    if ((click == null) != (that.click == null)) {
      object.setClick(click);
    }
  }

  @Override
  public void handlePostBind(final ReviewItem object, int position) {
    // Runs after bind, so the bound listener sees the view already carrying this model's values.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public ReviewItemModel_ onBind(
      OnModelBoundListener<ReviewItemModel_, ReviewItem> listener) {
    // Each setter calls onMutation first, which lets Epoxy reject changes to a model that has
    // already been added to a controller.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ReviewItem object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clearing the listener on unbind keeps a recycled view from firing this model's click
    // handler.
    object.setClick(null);
  }

  @Override
  public ReviewItemModel_ onUnbind(
      OnModelUnboundListener<ReviewItemModel_, ReviewItem> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ReviewItem object) {
    // The user listener is notified before the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReviewItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewItemModel_, ReviewItem> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ReviewItem object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReviewItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewItemModel_, ReviewItem> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ReviewItemModel_ data(ReviewProgressInfo data) {
    onMutation();
    this.data = data;
    return this;

  }

  public ReviewProgressInfo data() {
    return data;
  }

  @Override
  public ReviewItemModel_ margins(Margin margins) {
    // The flag is set before the value is stored, so margins(null) still counts as assigned. bind
    // then calls setMargins(null) rather than the default.
    assignedAttributes.set(1);
    onMutation();
    this.margins = margins;
    return this;

  }

  public Margin margins() {
    return margins;
  }

  @Override
  public ReviewItemModel_ click(OnModelClickListener<ReviewItemModel_, ReviewItem> listener) {
    onMutation();
    if (listener == null) {
      this.click = null;
    } else {
      // Wrapping turns the model-aware listener into a plain View.OnClickListener. A new wrapper
      // is made on every call, but only its presence matters to equals and to the diffing bind.
      this.click = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ReviewItemModel_ click(View.OnClickListener click) {
    onMutation();
    this.click = click;
    return this;
  }

  public View.OnClickListener click() {
    return click;
  }

  @Override
  public ReviewItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReviewItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReviewItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReviewItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReviewItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ReviewItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReviewItemModel_ layout(int layoutRes) {
    // A programmatic view has no layout resource, so asking for one fails at once, as
    // getDefaultLayout does below.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ReviewItemModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReviewItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ReviewItemModel_ show(
      boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReviewItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the whole grid width; in a 4-span grid it takes all 4 spans.
    return totalSpanCount;
  }

  @Override
  public ReviewItemModel_ reset() {
    // Listeners, the assigned flag and all attributes are cleared before the base reset, so a
    // reused model binds margins through the default path again.
    this.onModelBoundListener = null;
    this.onModelUnboundListener = null;
    this.onModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    data = null;
    margins = null;
    click = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReviewItemModel_)) return false;
    // Base-class fields such as the id are compared first, before this model's own attributes.
    if (!super.equals(o)) return false;
    ReviewItemModel_ that = (ReviewItemModel_) o;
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
    // data and margins use null-safe equals, so two nulls count as equal and a null never equals a
    // set value.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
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
    // Listeners add 1 or 0 so that models equal by presence alone hash equally. data and margins
    // contribute their own hashCode, with 0 for null.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (margins != null ? margins.hashCode() : 0);
    result = 31 * result + (click == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Listeners other than click are left out; the base class's own text is appended after the
    // closing brace.
    return "ReviewItemModel_{" +
        "data_ReviewProgressInfo=" + data +
        ", margins_Margin=" + margins +
        ", click_OnClickListener=" + click +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Zero is returned instead of a layout id because this model has no layout resource.
    return 0;
  }
}

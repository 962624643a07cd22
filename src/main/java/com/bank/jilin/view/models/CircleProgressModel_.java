/*
 * Builds and binds a full-width CircleProgress view for an Epoxy list from two attributes: a
 * CountResponse and a text value that is resolved against the view's Context. Callers chain the
 * setters, and each setter calls onMutation() before changing state. The list then calls buildView
 * to create a view and bind each time the view is used. A flag in a BitSet records whether
 * countData was ever set, so binding can either pass the stored value or call the view's
 * no-argument setCountData(). The two-argument bind compares against the previous model and pushes
 * only changed attributes, and equals/hashCode cover the same fields plus whether each listener is
 * present.
 */
package com.bank.jilin.view.models;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.bank.jilin.model.CountResponse;

import java.util.BitSet;

public class CircleProgressModel_ extends EpoxyModel<CircleProgress> implements GeneratedModel<CircleProgress>, CircleProgressModelBuilder {
  private OnModelBoundListener<CircleProgressModel_, CircleProgress> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CircleProgressModel_, CircleProgress> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CircleProgressModel_, CircleProgress> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CircleProgressModel_, CircleProgress> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only bit 0 is used. countData(...) sets it even for a null argument, and only reset() clears
   * it. text has no bit and is pushed on every full bind.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private CountResponse countData;

  /**
   * Holds either a CharSequence or a string or plural resource with format arguments. It is turned
   * into text only at bind time, through the view's Context.
   */
  private StringAttributeData text = new StringAttributeData(null);

  @Override
  public CircleProgress buildView(ViewGroup parent) {
    // The view is created in code from the parent's context, with MATCH_PARENT width and
    // WRAP_CONTENT height, so it fills its container horizontally and sizes to its content
    // vertically.
    CircleProgress view_epoxyGeneratedModel = new CircleProgress(parent.getContext());
    view_epoxyGeneratedModel.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view_epoxyGeneratedModel;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
                            // Takes every span regardless of position, so in a grid of 3 spans the
                            // item fills the whole row.
                            return totalSpanCount;}

  @Override
  public void bind(final CircleProgress object) {
    super.bind(object);
    // If countData was assigned, even to null, the stored value is passed. If it was never
    // assigned, the view's no-argument setCountData() supplies its own default.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setCountData(countData);
    } else {
      object.setCountData();
    }
    object.setText(text.toString(object.getContext()));
  }

  /**
   * Only pushes attributes that differ from the previous model to the view.
   */
  @Override
  public void bind(final CircleProgress object, EpoxyModel previousModel) {
    // A model of any other type gives nothing to diff against, so every attribute is pushed.
    if (!(previousModel instanceof CircleProgressModel_)) {
      bind(object);
      return;
    }
    CircleProgressModel_ that = (CircleProgressModel_) previousModel;
    super.bind(object);

    // There are four cases. If both models assigned countData, it is pushed only when the values
    // differ by equals. If only this one assigned it, it is pushed. If only the previous one did,
    // the no-argument setter resets the view so old data does not stay. If neither did, nothing
    // happens. For example, a previous A and an equal new A produce no call.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if ((countData != null ? !countData.equals(that.countData) : that.countData != null)) {
          object.setCountData(countData);
        }
      } else {
        object.setCountData(countData);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setCountData();
    }
    // Compared with StringAttributeData.equals, so the text is resolved and set only when the
    // stored value changed.
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      object.setText(text.toString(object.getContext()));
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CircleProgress object,
      final int position) {
  }

  @Override
  public void handlePostBind(final CircleProgress object, int position) {
    // Runs after binding and receives the adapter position along with the model and view.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public CircleProgressModel_ onBind(
      OnModelBoundListener<CircleProgressModel_, CircleProgress> listener) {
    // onMutation() comes before the assignment here, as in every setter of this model.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CircleProgress object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CircleProgressModel_ onUnbind(
      OnModelUnboundListener<CircleProgressModel_, CircleProgress> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final CircleProgress object) {
    // The custom listener is notified before the base class handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CircleProgressModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CircleProgressModel_, CircleProgress> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CircleProgress object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CircleProgressModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CircleProgressModel_, CircleProgress> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CircleProgressModel_ countData(CountResponse countData) {
    // The flag is set before the value is stored, so countData(null) makes bind pass null rather
    // than call the no-argument setter.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.countData = countData;
    return this;
  }

  public CountResponse countData() {
    return countData;
  }

  /**
   * Resolves the current value on each call, and a Context is needed when the value is a resource.
   */
  public CharSequence getText(Context context) {
    return text.toString(context);
  }

  @Override
  public CircleProgressModel_ text(CharSequence text) {
    onMutation();
    // setValue replaces whatever form the previous value had.
    this.text.setValue(text);
    return this;
  }

  @Override
  public CircleProgressModel_ text(int stringRes) {
    onMutation();
    this.text.setValue(stringRes);
    return this;
  }

  @Override
  public CircleProgressModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    this.text.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CircleProgressModel_ textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    // quantity chooses the plural form and formatArgs fill its placeholders.
    this.text.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public CircleProgressModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CircleProgressModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CircleProgressModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CircleProgressModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CircleProgressModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CircleProgressModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CircleProgressModel_ layout(int layoutRes) {
    // Always throws, because the view comes from buildView and not from a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CircleProgressModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CircleProgressModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CircleProgressModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CircleProgressModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Always throws for the same reason as layout(int).
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CircleProgressModel_ reset() {
    // Clears all four listeners, the assigned flag and countData, and replaces text with a new
    // empty StringAttributeData before the base class resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    countData = null;
    this.text = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CircleProgressModel_)) return false;
    if (!super.equals(o)) return false;
    CircleProgressModel_ that = (CircleProgressModel_) o;
    // Listeners are compared only by presence, not identity, so replacing one non-null listener
    // with another is not seen as a change.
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
    // Compares countData with its equals method, and a null value equals only null.
    if (countData != null ? !countData.equals(that.countData) : that.countData != null) {
      return false;
    }
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching the presence checks in equals, so equal models hash
    // alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (countData != null ? countData.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CircleProgressModel_{" +
        "countData_CountResponse=" + countData +
        ", text_StringAttributeData=" + text +
        "}" + super.toString();
  }
}

/*
 * Epoxy model that builds a LineView1 in code and applies three optional attributes to it: color,
 * margins and height. Each setter marks its attribute in a bit set, and bind uses those marks to
 * choose between the view's one-argument setter and its no-argument setter. The two-argument bind
 * compares against the previous model and touches the view only where a value or its assigned
 * state changed. Listeners set through onBind, onUnbind and the visibility methods run from
 * handlePostBind, unbind and the visibility callbacks. equals and hashCode check only whether each
 * listener is present.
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
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class LineView1Model_ extends EpoxyModel<LineView1> implements GeneratedModel<LineView1>, LineView1ModelBuilder {
  private OnModelBoundListener<LineView1Model_, LineView1> onModelBoundListener;
  private OnModelUnboundListener<LineView1Model_, LineView1> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<LineView1Model_, LineView1> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<LineView1Model_, LineView1> onModelVisibilityChangedListener;
  /**
   * Bit 0 marks color as assigned, bit 1 margins and bit 2 height; reset clears all three.
   */
  private final BitSet assignedAttributes = new BitSet(3);
  private String color;

  private Margin margins;

  private int height;

  @Override
  public LineView1 buildView(ViewGroup parent) {
    LineView1 v = new LineView1(parent.getContext());

    // The view fills the parent's width and wraps its height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, LineView1 object, int position) {
  }

  @Override
  public void bind(LineView1 object) {
    super.bind(object);
    // An unassigned attribute goes through the view's no-argument setter, so a value left from an
    // earlier bind on the same view is replaced.
    if (assignedAttributes.get(1)) {
      object.setMargins(margins);
    } else {
      object.setMargins();
    }
    if (assignedAttributes.get(0)) {
      object.setColor(color);
    } else {
      object.setColor();
    }
    if (assignedAttributes.get(2)) {
      object.height(height);
    } else {
      object.height();
    }
  }

  @Override
  public void bind(LineView1 object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every attribute is
    // applied as in a full bind.
    if (!(previousModel instanceof LineView1Model_)) {
      bind(object);
      return;
    }
    LineView1Model_ that = (LineView1Model_) previousModel;
    super.bind(object);
    if (assignedAttributes.get(1)) {
            if (that.assignedAttributes.get(1)) {
                    // The empty branch runs when the new and old margins are equal or both null.
                    // Example: old m and new equal to m makes no call, while old m and new null
                    // calls setMargins(null).
                    if (!(margins != null ? !margins.equals(that.margins) : that.margins != null)) {
                    } else {
                        object.setMargins(margins);
                    }
            } else {
                object.setMargins(margins);
            }
    } else {
            // Margins unset here but set on the previous model restore the view's default; unset
            // on both leaves the view untouched.
            if (that.assignedAttributes.get(1)) {
                object.setMargins();
            }
    }

    if (assignedAttributes.get(0)) {
            if (that.assignedAttributes.get(0)) {
                    if (!(color != null ? !color.equals(that.color) : that.color != null)) {
                    } else {
                        object.setColor(color);
                    }
            } else {
                object.setColor(color);
            }
    } else {
            if (that.assignedAttributes.get(0)) {
                object.setColor();
            }
    }

    if (assignedAttributes.get(2)) {
            // Height is compared by value alone, without checking whether the previous model
            // assigned it. Example: previous 4 and new 4 makes no call, while previous 4 and new 8
            // calls height(8).
            if (height != that.height) {
                object.height(height);
            }
    } else {
            if (that.assignedAttributes.get(2)) {
                object.height();
            }
    }
  }

  @Override
  public void handlePostBind(LineView1 object, int position) {
    // The bound listener runs after all attributes are applied and receives the adapter position.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public LineView1Model_ onBind(OnModelBoundListener<LineView1Model_, LineView1> listener) {
    // onMutation runs before the field changes, as in every setter of this class.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(LineView1 object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public LineView1Model_ onUnbind(OnModelUnboundListener<LineView1Model_, LineView1> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LineView1 object) {
    // The listener is told first, then the base class handles the new state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LineView1Model_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LineView1Model_, LineView1> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LineView1 object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LineView1Model_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LineView1Model_, LineView1> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public LineView1Model_ color(String color) {
    // The bit is set even for a null color, so bind calls setColor(null) rather than the default
    // setColor().
    assignedAttributes.set(0);
    onMutation();
    this.color = color;
    return this;
  }

  public String color() {
    return color;
  }

  @Override
  public LineView1Model_ margins(Margin margins) {
    assignedAttributes.set(1);
    onMutation();
    this.margins = margins;
    return this;
  }

  public Margin margins() {
    return margins;
  }

  @Override
  public LineView1Model_ height(int height) {
    // An explicit height(0) stays distinct from no height: bind calls height(0) for the first and
    // height() for the second.
    assignedAttributes.set(2);
    onMutation();
    this.height = height;
    return this;
  }

  public int height() {
    return height;
  }

  @Override
  public LineView1Model_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LineView1Model_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LineView1Model_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LineView1Model_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LineView1Model_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LineView1Model_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LineView1Model_ layout(int layoutRes) {
    // The view comes from buildView, so layout resources are always rejected, and getDefaultLayout
    // below does the same.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LineView1Model_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LineView1Model_ show() {
    super.show();
    return this;
  }

  @Override
  public LineView1Model_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LineView1Model_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Every row takes the full span count, so the line crosses all columns of a grid.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LineView1Model_ reset() {
    // Clears listeners, assigned bits and values before the base reset, returning the model to its
    // constructed state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    color = null;
    margins = null;
    height = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LineView1Model_)) return false;
    if (!super.equals(o)) return false;
    LineView1Model_ that = (LineView1Model_) o;
    // Listeners count only by presence, so models with different listener instances but the same
    // attributes are equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if (color != null ? !color.equals(that.color) : that.color != null) return false;
    if (margins != null ? !margins.equals(that.margins) : that.margins != null) return false;
    if (height != that.height) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching the presence check in equals.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (color != null ? color.hashCode() : 0);
    result = 31 * result + (margins != null ? margins.hashCode() : 0);
    result = 31 * result + height;
    return result;
  }

  @Override
  public String toString() {
    return "LineView1Model_{"
        + "color_String=" + color
        + ", margins_Margin=" + margins
        + ", height_Int=" + height
        + "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Every instance reports view type 0.
    return 0;
  }
}

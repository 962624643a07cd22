/*
 * Describes one full-width row on the mine screen for an Epoxy list: it holds margins, item data,
 * a click listener and two display flags, builds a MineItemView in code and pushes those values
 * onto it when bound. A BitSet records which optional attributes a caller set, so binding can fall
 * back to the view's own no-argument defaults for the rest. Each setter calls onMutation before
 * changing a field. The two-argument bind compares against the previously bound model and touches
 * only what changed, while equals and hashCode cover the same fields so diffing and partial
 * binding agree.
 */
package com.bank.jilin.view.ui.fragment.main.mine.model;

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
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class MineItemViewModel_ extends EpoxyModel<MineItemView> implements GeneratedModel<MineItemView>, MineItemViewModelBuilder {
  private OnModelBoundListener<MineItemViewModel_, MineItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MineItemViewModel_, MineItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MineItemViewModel_, MineItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MineItemViewModel_, MineItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 marks margins, 1 data, 2 showArrow and 3 showLine; bind reads bits 0, 2 and 3 to choose
   * between the stored value and the view's default, and reset clears them all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
  private Margin margins_Margin;
  private MineItemView.MineItemData data_MineItemData;
  private boolean showArrow_Boolean;
  private boolean showLine_Boolean;

  /**
   * Stays null until one of the click overloads sets it; bind passes it to the view even when
   * null, which removes any earlier handler.
   */
  private View.OnClickListener click_OnClickListener = null;

  @Override
  public MineItemView buildView(ViewGroup parent) {
    // The view is created from the parent's context rather than inflated, which is why both layout
    // methods below throw.
    MineItemView mineItemView = new MineItemView(parent.getContext());
    // Width fills the parent and height wraps the content, so the row always spans the list's
    // width.
    mineItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT));
    return mineItemView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MineItemView object,
      final int position) {
  }

  @Override
  public void bind(final MineItemView object) {
    super.bind(object);
    // An unassigned optional attribute calls the view's no-argument setter, so a recycled view
    // drops a value left by an earlier model instead of keeping it.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMargins(margins_Margin);
    } else {
      object.setMargins();
    }
    // Data and click are not tracked by the assigned check and are pushed on every full bind, null
    // included.
    object.setData(data_MineItemData);
    object.setClick(click_OnClickListener);
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.showArrow(showArrow_Boolean);
    } else {
      object.showArrow();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.showLine(showLine_Boolean);
    } else {
      object.showLine();
    }
  }

  @Override
  public void bind(final MineItemView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare, so the full bind runs instead.
    if (!(previousModel instanceof MineItemViewModel_)) {
      bind(object);
      return;
    }
    MineItemViewModel_ that = (MineItemViewModel_) previousModel;
    super.bind(object);
    // Each optional attribute has four cases: both assigned and different sets the new value, only
    // this one assigned sets it, only the previous one assigned restores the default, neither
    // assigned does nothing; for example previous margins set and these not set leads to
    // setMargins().
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if ((margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null)) {
          object.setMargins(margins_Margin);
        }
      } else {
        object.setMargins(margins_Margin);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMargins();
    }
    // Null-aware comparison: two null data values count as equal, and a null against a non-null
    // value triggers setData.
    if ((data_MineItemData != null ? !data_MineItemData.equals(that.data_MineItemData) : that.data_MineItemData != null)) {
      object.setData(data_MineItemData);
    }
    // Listeners are compared only by whether they are null, the same rule equals uses, so
    // replacing one non-null listener with another does not call setClick here.
    if ((click_OnClickListener == null) != (that.click_OnClickListener == null)) {
      object.setClick(click_OnClickListener);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (showArrow_Boolean != that.showArrow_Boolean) {
        object.showArrow(showArrow_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.showArrow();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (showLine_Boolean != that.showLine_Boolean) {
        object.showLine(showLine_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.showLine();
    }
  }

  @Override
  public void handlePostBind(final MineItemView object, int position) {
    // Runs after binding, only when an onBind listener was registered, and passes the adapter
    // position along.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public MineItemViewModel_ onBind(
      OnModelBoundListener<MineItemViewModel_, MineItemView> listener) {
    // onMutation runs before the field changes; in Epoxy it rejects changes to a model already
    // added to a controller, and every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MineItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }

    // Clearing the click after the unbind listener has run keeps a recycled view from calling this
    // model's listener.
    object.setClick(null);
  }

  @Override
  public MineItemViewModel_ onUnbind(
      OnModelUnboundListener<MineItemViewModel_, MineItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MineItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MineItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MineItemViewModel_, MineItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MineItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MineItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MineItemViewModel_, MineItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MineItemViewModel_ margins(Margin margins) {
    // The bit is set even when margins is null, so bind then calls setMargins(null) rather than
    // the view's default.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  @Override
  public MineItemViewModel_ data(MineItemView.MineItemData data) {
    // Bit 1 is recorded, but both bind methods push data whether or not it was set.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.data_MineItemData = data;
    return this;
  }

  public MineItemView.MineItemData data() {
    return data_MineItemData;
  }

  @Override
  public MineItemViewModel_ showArrow(boolean showArrow) {
    // Once called, even with false, the flag counts as assigned, so bind calls showArrow(false)
    // rather than showArrow().
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.showArrow_Boolean = showArrow;
    return this;
  }

  public boolean showArrow() {
    return showArrow_Boolean;
  }

  @Override
  public MineItemViewModel_ showLine(boolean showLine) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.showLine_Boolean = showLine;
    return this;
  }

  public boolean showLine() {
    return showLine_Boolean;
  }

  @Override
  public MineItemViewModel_ click(
      final OnModelClickListener<MineItemViewModel_, MineItemView> click) {
    onMutation();
    // A null listener clears the click; otherwise the model-aware callback is wrapped into a plain
    // View.OnClickListener that hands this model and its view to the callback on a click.
    if (click == null) {
      click_OnClickListener = null;
    } else {
      click_OnClickListener = new WrappedEpoxyModelClickListener<>(click);
    }
    return this;
  }

  @Override
  public MineItemViewModel_ click(View.OnClickListener click) {
    // Stores the listener as given; click is not tracked in the assigned bits, so bind treats both
    // overloads the same.
    onMutation();
    this.click_OnClickListener = click;
    return this;
  }

  public View.OnClickListener click() {
    return click_OnClickListener;
  }

  @Override
  public MineItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MineItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MineItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MineItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MineItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MineItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MineItemViewModel_ layout(int layoutRes) {
    // Views come only from buildView, so a layout resource cannot be used and this call always
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MineItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MineItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MineItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MineItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the whole grid width: with 2 columns it returns 2, with 3 it returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  // Programmatic view has no layout resource, so a fixed view type is used
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public MineItemViewModel_ reset() {
    // Restores every field to its initial state; clearing the bits makes a reused model fall back
    // to view defaults for margins, arrow and line on its next bind.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    margins_Margin = null;
    data_MineItemData = null;
    showArrow_Boolean = false;
    showLine_Boolean = false;
    click_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MineItemViewModel_)) {
      return false;
    }
    // Base-class state is checked first, then this model's own fields.
    if (!super.equals(o)) {
      return false;
    }
    MineItemViewModel_ that = (MineItemViewModel_) o;
    // Listeners count only by presence, so two models that differ only in which non-null listener
    // they hold are equal and diffing will not rebind them.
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
    if ((margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null)) {
      return false;
    }
    if ((data_MineItemData != null ? !data_MineItemData.equals(that.data_MineItemData) : that.data_MineItemData != null)) {
      return false;
    }
    if (showArrow_Boolean != that.showArrow_Boolean) {
      return false;
    }
    if (showLine_Boolean != that.showLine_Boolean) {
      return false;
    }
    if ((click_OnClickListener == null) != (that.click_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the field's term; a listener adds 1 when present and 0
    // when absent, which keeps hashCode consistent with the presence-only rule in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + (data_MineItemData != null ? data_MineItemData.hashCode() : 0);
    result = 31 * result + (showArrow_Boolean ? 1 : 0);
    result = 31 * result + (showLine_Boolean ? 1 : 0);
    result = 31 * result + (click_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out, and the base-class text is appended after the
    // closing brace.
    return "MineItemViewModel_{" +
        "margins_Margin=" + margins_Margin +
        ", data_MineItemData=" + data_MineItemData +
        ", showArrow_Boolean=" + showArrow_Boolean +
        ", showLine_Boolean=" + showLine_Boolean +
        ", click_OnClickListener=" + click_OnClickListener +
        "}" + super.toString();
  }
}

/*
 * Describes one full-width row of the home screen for an Epoxy list: it builds a
 * HomeCardMiddleItem in code, holds the margins, data list and position-select listener to push
 * into it, and forwards bind, unbind and visibility callbacks to optional listeners. A BitSet
 * records whether margins and data were set, so bind can choose between the value setter and the
 * view's no-argument setter. The two-argument bind compares against the previously bound model and
 * calls only the setters whose values differ. Every setter calls onMutation before storing its
 * value, and after each bind handlePostBind runs the bound listener and then initView.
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
import com.bank.jilin.view.ui.fragment.main.home.model.HomeDataItem;

import java.util.BitSet;
import java.util.List;

public class HomeCardMiddleItemModel_ extends EpoxyModel<HomeCardMiddleItem>
    implements GeneratedModel<HomeCardMiddleItem>, HomeCardMiddleItemModelBuilder {
  private OnModelBoundListener<HomeCardMiddleItemModel_, HomeCardMiddleItem> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeCardMiddleItemModel_, HomeCardMiddleItem> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeCardMiddleItemModel_, HomeCardMiddleItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeCardMiddleItemModel_, HomeCardMiddleItem> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 1 is set by margins(...) and bit 2 by data(...); reset clears them, so an unset attribute
   * makes bind call the view's no-argument setter instead.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  private HomeCardMiddleItem.SelectPosClickListener selectPosClickListener_SelectPosClickListener = null;
  private Margin margins_Margin;
  /**
   * Only whether this reference is null takes part in equals, hashCode and the diffing bind.
   */
  private List<HomeDataItem> data_List;

  @Override
  public HomeCardMiddleItem buildView(ViewGroup parent) {
    HomeCardMiddleItem v = new HomeCardMiddleItem(parent.getContext());
    // The row spans the parent's width and takes the height of its own content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final HomeCardMiddleItem object) {
    super.bind(object);
    // Each bind calls exactly one margins setter: the stored value if margins(...) was called,
    // otherwise the no-argument form.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setMargins(margins_Margin);
    } else {
      object.setMargins();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setData(data_List);
    } else {
      object.setData();
    }
    // Passed on every full bind, even when null.
    object.setSelectPosClickListener(selectPosClickListener_SelectPosClickListener);
  }

  @Override
  public void bind(final HomeCardMiddleItem object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every attribute is
    // bound in full.
    if (!(previousModel instanceof HomeCardMiddleItemModel_)) {
      bind(object);
      return;
    }
    HomeCardMiddleItemModel_ that = (HomeCardMiddleItemModel_) previousModel;
    super.bind(object);
    // Four cases: both set and unequal calls setMargins(value); only this model set calls
    // setMargins(value); only the previous one set calls setMargins(); neither set leaves the view
    // alone. Example: previous model had margins, this one never called margins(...), so
    // setMargins() runs.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
          object.setMargins(margins_Margin);
        }
      } else {
        object.setMargins(margins_Margin);
      }
    } else if(that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setMargins();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      // When both models assigned data, setData runs only if one list is null and the other is
      // not; two non-null lists, say of sizes 1 and 2, cause no call.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(2) || (data_List == null) != (that.data_List == null)) {
        object.setData(data_List);
      }
    } else if(that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setData();
    }
    // The listener is handed to the view only when it goes from null to non-null or back.
    if ((selectPosClickListener_SelectPosClickListener == null) != (that.selectPosClickListener_SelectPosClickListener == null)) {
      object.setSelectPosClickListener(selectPosClickListener_SelectPosClickListener);
    }
  }

  /**
   * No work is done before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final HomeCardMiddleItem object, final int position) {
  }

  @Override
  public void handlePostBind(final HomeCardMiddleItem object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // initView runs after every setter from either bind path and after the bound listener.
    object.initView();
  }

  @Override
  public HomeCardMiddleItemModel_ onBind(
      OnModelBoundListener<HomeCardMiddleItemModel_, HomeCardMiddleItem> listener) {
    // onMutation lets EpoxyModel check the change before the listener is stored.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HomeCardMiddleItem object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeCardMiddleItemModel_ onUnbind(
      OnModelUnboundListener<HomeCardMiddleItemModel_, HomeCardMiddleItem> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final HomeCardMiddleItem object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // This model's listener is told first, then EpoxyModel handles the state change.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeCardMiddleItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeCardMiddleItemModel_, HomeCardMiddleItem> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final HomeCardMiddleItem object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeCardMiddleItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeCardMiddleItemModel_, HomeCardMiddleItem> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeCardMiddleItemModel_ selectPosClickListener(
      HomeCardMiddleItem.SelectPosClickListener selectPosClickListener) {
    onMutation();
    this.selectPosClickListener_SelectPosClickListener = selectPosClickListener;
    return this;
  }

  public HomeCardMiddleItem.SelectPosClickListener selectPosClickListener() {
    return selectPosClickListener_SelectPosClickListener;
  }

  @Override
  public HomeCardMiddleItemModel_ margins(Margin margins) {
    // The bit is set even for margins(null), so bind then calls setMargins(null) rather than
    // setMargins().
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  @Override
  public HomeCardMiddleItemModel_ data(List<HomeDataItem> data) {
    // As with margins, data(null) still marks the attribute as set and leads to setData(null).
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.data_List = data;
    return this;
  }

  public List<HomeDataItem> data() {
    return data_List;
  }

  @Override
  public HomeCardMiddleItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeCardMiddleItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeCardMiddleItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeCardMiddleItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeCardMiddleItemModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HomeCardMiddleItemModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public HomeCardMiddleItemModel_ layout(int layoutRes) {
    // The view is built in buildView, so any call with a layout resource throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic "
        + "views.");
  }

  @Override
  public HomeCardMiddleItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public HomeCardMiddleItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeCardMiddleItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeCardMiddleItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // No layout id exists for a view built in code, so asking for one throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created "
        + "programmatically.");
  }

  @Override
  public HomeCardMiddleItemModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits makes the next bind use both no-argument setters until margins or data is
    // set again.
    assignedAttributes_epoxyGeneratedModel.clear();
    selectPosClickListener_SelectPosClickListener = null;
    margins_Margin = null;
    data_List = null;
    // Fields are cleared first, then EpoxyModel resets its own state such as the id.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeCardMiddleItemModel_)) return false;
    if (!super.equals(o)) return false;

    HomeCardMiddleItemModel_ that = (HomeCardMiddleItemModel_) o;

    // Listeners count as equal when both are present or both are absent; their identity is
    // ignored.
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
    if ((selectPosClickListener_SelectPosClickListener == null) != (that.selectPosClickListener_SelectPosClickListener == null)) {
      return false;
    }
    // Margins use Margin.equals; null equals only null.
    if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
      return false;
    }
    if ((data_List == null) != (that.data_List == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Hashing follows equals: each listener and the data list add 1 if present and 0 if absent,
    // and margins add their own hash, so models that are equal always hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (selectPosClickListener_SelectPosClickListener != null ? 1 : 0);
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + (data_List == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "HomeCardMiddleItemModel_{" +
        "selectPosClickListener_SelectPosClickListener=" + selectPosClickListener_SelectPosClickListener +
        ", margins_Margin=" + margins_Margin +
        ", data_List=" + data_List +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full count, for example 4 on a 4-column grid, makes the row fill a whole grid
    // line.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Every instance reports 0 here rather than a layout id.
    return 0;
  }
}

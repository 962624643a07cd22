/*
 * Describes one full-width, list-row member item for an Epoxy list: it builds the item view in
 * code and pushes margin, member data and click handler into it. Chained setters record values,
 * calling onMutation first and using a bit set to tell margins set explicitly from margins never
 * set. bind either pushes every value or, given the previously bound model, only the values that
 * differ. unbind clears the click handler. equals and hashCode compare data and margins by value
 * but listeners only by whether they are set.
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
import com.bank.jilin.model.Member;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class MyMemberItemModel_ extends EpoxyModel<MyMemberItem> implements GeneratedModel<MyMemberItem>, MyMemberItemModelBuilder {
  private OnModelBoundListener<MyMemberItemModel_, MyMemberItem> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyMemberItemModel_, MyMemberItem> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyMemberItemModel_, MyMemberItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyMemberItemModel_, MyMemberItem> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that margins(...) was called and bit 1 that data(...) was called; reset() clears
   * all bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  private Margin margins_Margin;
  private Member data_Member;
  private View.OnClickListener click_OnClickListener = null;

  @Override
  public MyMemberItem buildView(ViewGroup parent) {
    // The view is built in code with no layout resource, filling the parent's width and wrapping
    // its content height.
    MyMemberItem epoxyView = new MyMemberItem(parent.getContext());
    epoxyView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return epoxyView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyMemberItem object, final int position) {
  }

  @Override
  public void bind(final MyMemberItem object) {
    super.bind(object);
    // The bit, not the field, picks the branch: margins(null) passes null to setMargins, while
    // never calling margins(...) uses the no-argument default.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMargins(margins_Margin);
    } else {
      object.setMargins();
    }
    object.setData(data_Member);
    object.setClick(click_OnClickListener);
  }

  /**
   * Diffing bind: setters run only for values that changed since previousModel, so the view is not
   * reset needlessly when the list updates.
   */
  @Override
  public void bind(final MyMemberItem object, EpoxyModel previousModel) {
    if (!(previousModel instanceof MyMemberItemModel_)) {
      bind(object);
      return;
    }
    MyMemberItemModel_ that = (MyMemberItemModel_) previousModel;
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      // Margin cases: both models assigned means set only if unequal; only this one assigned means
      // set; only the previous one assigned means restore the default; neither assigned means do
      // nothing.
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
          object.setMargins(margins_Margin);
        }
      } else {
        object.setMargins(margins_Margin);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMargins();
    }
    if (data_Member != null ? !data_Member.equals(that.data_Member) : that.data_Member != null) {
      object.setData(data_Member);
    }
    // Listeners are compared only by null or not null, so swapping one non-null listener for
    // another does not call setClick on this path.
    if ((click_OnClickListener == null) != (that.click_OnClickListener == null)) {
      object.setClick(click_OnClickListener);
    }
  }

  @Override
  public void handlePostBind(final MyMemberItem object, int position) {
    // Runs after binding, so the listener sees the view with all values already applied.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public MyMemberItemModel_ onBind(
      OnModelBoundListener<MyMemberItemModel_, MyMemberItem> listener) {
    // onMutation is called before the field changes so the base model can check the change is
    // allowed; every setter below follows this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyMemberItem object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The click handler is removed on unbind so the recycled view does not keep calling back into
    // this model.
    object.setClick(null);
  }

  @Override
  public MyMemberItemModel_ onUnbind(
      OnModelUnboundListener<MyMemberItemModel_, MyMemberItem> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MyMemberItem object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The listener is told before the base class handles the new state.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyMemberItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyMemberItemModel_, MyMemberItem> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MyMemberItem object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyMemberItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyMemberItemModel_, MyMemberItem> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyMemberItemModel_ margins(Margin margins) {
    // The bit is set even when margins is null, which is what lets bind tell an explicit null from
    // an unset value.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  @Override
  public MyMemberItemModel_ data(Member data) {
    // bind calls setData whether or not this bit is set, so an unset data value reaches the view
    // as null.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.data_Member = data;
    return this;
  }

  public Member data() {
    return data_Member;
  }

  @Override
  public MyMemberItemModel_ click(OnModelClickListener<MyMemberItemModel_, MyMemberItem> click) {
    onMutation();
    if (click == null) {
      this.click_OnClickListener = null;
    } else {
      // The model-aware listener is wrapped into a plain View.OnClickListener so both click
      // overloads store the same field type.
      this.click_OnClickListener = new WrappedEpoxyModelClickListener<>(click);
    }
    return this;
  }

  @Override
  public MyMemberItemModel_ click(View.OnClickListener click) {
    onMutation();
    this.click_OnClickListener = click;
    return this;
  }

  public View.OnClickListener click() {
    return click_OnClickListener;
  }

  @Override
  public MyMemberItemModel_ id(long id) {
    // Each id overload delegates to the base class and returns this typed model so chained calls
    // keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public MyMemberItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyMemberItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyMemberItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyMemberItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyMemberItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyMemberItemModel_ layout(int layoutRes) {
    // There is no layout resource for this view, so choosing one is rejected with an exception.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MyMemberItemModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyMemberItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyMemberItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyMemberItemModel_ hide() {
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
  public MyMemberItemModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    margins_Margin = null;
    data_Member = null;
    click_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MyMemberItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MyMemberItemModel_ that = (MyMemberItemModel_) o;
    // Listeners count for equality only by being present or absent, matching how hashCode adds 1
    // or 0 for them.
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
    if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
      return false;
    }
    if (data_Member != null ? !data_Member.equals(that.data_Member) : that.data_Member != null) {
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
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Margins and data use their own hashCode, consistent with equals comparing them with equals;
    // null adds 0.
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + (data_Member != null ? data_Member.hashCode() : 0);
    result = 31 * result + (click_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MyMemberItemModel_{" +
        "margins_Margin=" + margins_Margin +
        ", data_Member=" + data_Member +
        ", click_OnClickListener=" + click_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always spans the full row: with a grid of 3 spans, it returns 3 and fills the
    // width.
    return totalSpanCount;
  }
}

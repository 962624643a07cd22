/*
 * Holds the display state for one TransDataView1 row in an Epoxy list, namely margins, a
 * HomeTransDataResponse, a text value and a click listener, and pushes that state onto the view
 * when the row is bound. Fluent setters store each value after calling onMutation. The
 * single-argument bind copies every attribute to the view. The two-argument bind compares this
 * model with the previously bound one and touches only the attributes that differ. The bound,
 * unbound and visibility listeners are stored here and invoked around the base class hooks. equals
 * and hashCode cover the same attributes but look at listeners only for whether they are set.
 */
package com.bank.jilin.view.models;

import android.content.Context;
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
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.bank.jilin.model.HomeTransDataResponse;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

/**
 * Each setter returns this, so calls can be chained through the TransDataView1ModelBuilder
 * methods.
 */
public class TransDataView1Model_ extends EpoxyModel<TransDataView1> implements GeneratedModel<TransDataView1>, TransDataView1ModelBuilder {
  private OnModelBoundListener<TransDataView1Model_, TransDataView1> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TransDataView1Model_, TransDataView1> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TransDataView1Model_, TransDataView1> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TransDataView1Model_, TransDataView1> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only bit 0 is read or written, and it marks margins as explicitly assigned. This lets bind
   * tell an assigned null margin apart from one that was never set.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  private Margin margins_Margin;

  private HomeTransDataResponse data_HomeTransDataResponse = null;

  /**
   * Stores the text as a CharSequence or as a string or plural resource with format arguments, and
   * resolves it against a Context only at bind time.
   */
  private com.airbnb.epoxy.StringAttributeData text_StringAttributeData = new StringAttributeData(null);

  private View.OnClickListener click_OnClickListener = null;

  @Override
  protected int getDefaultLayout() {
    // The view is constructed directly in buildView, so asking for a layout resource is always an
    // error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TransDataView1 buildView(ViewGroup parent) {
    // The view is created with the parent's Context. Its layout params span the full width and
    // wrap the height, and MarginLayoutParams allow them to carry margin values.
    TransDataView1 view = new TransDataView1(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void bind(final TransDataView1 object) {
    super.bind(object);
    // When margins were assigned, the stored value is passed on even if it is null. When they were
    // never assigned, the no-argument setMargins is used instead.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMargins(margins_Margin);
    } else {
      object.setMargins();
    }
    object.setData(data_HomeTransDataResponse);
    object.setClick(click_OnClickListener);
    // The text is resolved with the view's own Context, so string resources and plurals follow
    // that view's resources and locale on every bind.
    object.setText(text_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(final TransDataView1 object, EpoxyModel previousModel) {
    // A previous model of another class cannot be diffed field by field, so the full bind runs
    // instead.
    if (!(previousModel instanceof TransDataView1Model_)) {
      bind(object);
      return;
    }
    TransDataView1Model_ that = (TransDataView1Model_) previousModel;
    super.bind(object);

    // Case example: if this model set margins and the previous one did not, setMargins(margins)
    // runs. If neither set them, nothing runs. If only the previous one set them, the view is
    // returned to its defaults through setMargins().
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(0) 
          || (this.margins_Margin != null ? !this.margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null)) {
        object.setMargins(margins_Margin);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMargins();
    }
    if ((this.data_HomeTransDataResponse != null ? !this.data_HomeTransDataResponse.equals(that.data_HomeTransDataResponse) : that.data_HomeTransDataResponse != null)) {
      object.setData(data_HomeTransDataResponse);
    }
    // Click listeners are compared only by whether they are null. When one non-null listener is
    // swapped for another, this step does not call setClick.
    if ((this.click_OnClickListener == null) != (that.click_OnClickListener == null)) {
      object.setClick(click_OnClickListener);
    }
    // The text is compared by its stored StringAttributeData, not by the resolved string, so two
    // different resource ids count as a change even if both resolve to the same words.
    if ((this.text_StringAttributeData == null ? that.text_StringAttributeData != null : !this.text_StringAttributeData.equals(that.text_StringAttributeData))) {
      object.setText(text_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final TransDataView1 object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // initView runs on every bind. It comes after all attributes have been set and after the bound
    // listener has been notified.
    object.initView();
  }

  @Override
  public TransDataView1Model_ onBind(OnModelBoundListener<TransDataView1Model_, TransDataView1> listener) {
    // onMutation is called before the field changes so the base model can check whether it may
    // still be modified. The same order is used in every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TransDataView1 object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The click listener is cleared on unbind so a recycled view does not keep this model's
    // listener.
    object.setClick(null);
  }

  @Override
  public TransDataView1Model_ onUnbind(OnModelUnboundListener<TransDataView1Model_, TransDataView1> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TransDataView1 object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The model's own listener is notified before the base class handles the visibility change.
    // The same order is used in onVisibilityChanged.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TransDataView1Model_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TransDataView1Model_, TransDataView1> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TransDataView1 object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TransDataView1Model_ onVisibilityChanged(OnModelVisibilityChangedListener<TransDataView1Model_, TransDataView1> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TransDataView1Model_ margins(Margin margins) {
    // The assigned bit is set even when margins is null, so a later bind passes null to setMargins
    // instead of using the default.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  /**
   * data is not tracked in the BitSet, so an unset value and null are bound the same way, as null.
   */
  public TransDataView1Model_ data(HomeTransDataResponse data) {
    onMutation();
    this.data_HomeTransDataResponse = data;
    return this;
  }

  public HomeTransDataResponse data() {
    return data_HomeTransDataResponse;
  }

  /**
   * The Context is needed because the text may be stored as a resource id.
   */
  public CharSequence getText(Context context) {
    return text_StringAttributeData.toString(context);
  }

  public TransDataView1Model_ text(CharSequence text) {
    onMutation();
    this.text_StringAttributeData.setValue(text);
    return this;
  }



  /**
   * Stores a string resource id, which is resolved only when bound or when getText is called.
   */
  public TransDataView1Model_ text(int stringRes) {
    onMutation();
    this.text_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * The format arguments are applied to the string resource when the text is resolved.
   */
  public TransDataView1Model_ text(int stringRes, Object... formatArgs) {
    onMutation();
    this.text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * quantity picks the plural form, and formatArgs fill the chosen string.
   */
  public TransDataView1Model_ textQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public TransDataView1Model_ click(OnModelClickListener<TransDataView1Model_, TransDataView1> clickHandler) {
    onMutation();
    // A null handler clears the listener. A non-null handler is wrapped so that a plain View click
    // is forwarded to it with this model and view.
    if (clickHandler == null) {
      this.click_OnClickListener = null;
    } else {
      this.click_OnClickListener = new WrappedEpoxyModelClickListener<>(clickHandler);
    }
    return this;
  }

  public TransDataView1Model_ click(View.OnClickListener clickListener) {
    onMutation();
    this.click_OnClickListener = clickListener;
    return this;
  }

  public View.OnClickListener click() {
    return click_OnClickListener;
  }

  @Override
  public TransDataView1Model_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TransDataView1Model_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TransDataView1Model_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TransDataView1Model_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TransDataView1Model_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TransDataView1Model_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TransDataView1Model_ layout(int layoutRes) {
    // This model always supplies its view from buildView, so a layout id cannot be set.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TransDataView1Model_ spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TransDataView1Model_ show() {
    super.show();
    return this;
  }

  @Override
  public TransDataView1Model_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TransDataView1Model_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TransDataView1Model_ reset() {
    // Clears every listener and attribute, including the assigned bits. This way a reused model is
    // not mistaken for one with margins set.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.margins_Margin = null;
    this.data_HomeTransDataResponse = null;
    // A fresh StringAttributeData replaces the old one, which drops any resource id or format
    // arguments it held.
    this.text_StringAttributeData = new StringAttributeData(null);
    this.click_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Returning true asks Epoxy to save this row's view state when it leaves the screen and to
    // restore it on the next bind.
    return true;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TransDataView1Model_)) return false;
    if (!super.equals(o)) return false;
    TransDataView1Model_ that = (TransDataView1Model_) o;
    // Listeners count only by whether they are present, so two models that differ only in which
    // listener instance they hold compare as equal.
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
    if ((data_HomeTransDataResponse != null ? !data_HomeTransDataResponse.equals(that.data_HomeTransDataResponse) : that.data_HomeTransDataResponse != null)) {
      return false;
    }
    if (text_StringAttributeData == null ? that.text_StringAttributeData != null : !text_StringAttributeData.equals(that.text_StringAttributeData)) {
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
    // Mirrors equals: each listener adds 1 if set and 0 if not. For example, with a base hash of
    // h, only a bound listener set and every other field null, the result is
    // ((((((31h+1)·31)·31)·31)·31)·31)·31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + (data_HomeTransDataResponse != null ? data_HomeTransDataResponse.hashCode() : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    result = 31 * result + (click_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TransDataView1Model_{" +
        "margins_Margin=" + margins_Margin +
        ", data_HomeTransDataResponse=" + data_HomeTransDataResponse +
        ", text_StringAttributeData=" + text_StringAttributeData +
        ", click_OnClickListener=" + click_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every span of a grid, so it fills one full row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TransDataView1 object, final int position) {
  }
}

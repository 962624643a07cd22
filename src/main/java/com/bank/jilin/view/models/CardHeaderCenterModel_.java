/*
 * Describes one full-width card header row for an Epoxy RecyclerView list. It builds a
 * CardHeaderCenter view in code, holds margins, flow text, title and click values set through
 * chained setters, and pushes them onto the view when Epoxy binds it. Margins and flow text are
 * tracked in a BitSet so that unset values fall back to the view's no-argument setters, while
 * title and click are applied on every bind. When a previous model is given, bind compares the two
 * and calls only the setters whose values changed. equals and hashCode cover the same values and
 * compare listeners only by whether they are set, which the diffing relies on.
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
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class CardHeaderCenterModel_ extends EpoxyModel<CardHeaderCenter>
    implements GeneratedModel<CardHeaderCenter>, CardHeaderCenterModelBuilder {
  private OnModelBoundListener<CardHeaderCenterModel_, CardHeaderCenter> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CardHeaderCenterModel_, CardHeaderCenter> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CardHeaderCenterModel_, CardHeaderCenter> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CardHeaderCenterModel_, CardHeaderCenter> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which optional values were set: bit 0 for margins, bit 1 for flow text. A set bit
   * means bind passes the stored value, even when it is null; a clear bit means bind calls the
   * view's no-argument setter instead.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  private Margin margins_Margin;
  private String flowText_String;
  /**
   * Holds the title as plain text or as a string or plural resource with format arguments; it
   * becomes text only when a Context is supplied at bind time.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);
  private View.OnClickListener click_OnClickListener;

  public CardHeaderCenterModel_() {
    click_OnClickListener = null;
  }

  @Override
  public CardHeaderCenter buildView(ViewGroup parent) {
    CardHeaderCenter cardHeader = new CardHeaderCenter(parent.getContext());
    // The view is built in code rather than from a layout resource, and gets full width, content
    // height and layout params that can carry margins.
    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    cardHeader.setLayoutParams(params);
    return cardHeader;
  }

  @Override
  public void bind(final CardHeaderCenter object) {
    // The base bind runs first, then each value is pushed onto the view; click and title have no
    // assigned-bit check, so they are set on every full bind.
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMargins(margins_Margin);
    } else {
      object.setMargins();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setFlowText(flowText_String);
    } else {
      object.setFlowText();
    }
    object.setClick(click_OnClickListener);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(final CardHeaderCenter object, EpoxyModel previousModel) {
    // Falls back to a full bind when the old model is of another type, since its fields cannot be
    // compared.
    if (!(previousModel instanceof CardHeaderCenterModel_)) {
      bind(object);
      return;
    }
    CardHeaderCenterModel_ that = (CardHeaderCenterModel_) previousModel;
    super.bind(object);
    // Each optional value has three cases: set in both models but unequal, set only in this model,
    // or set only in the old one, which restores the view's default. For example, if the old model
    // had flowText "A" and this one never set it, setFlowText() runs with no argument; if both
    // hold "A", no setter is called.
    if (this.assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
          object.setMargins(this.margins_Margin);
        }
      } else {
        object.setMargins(this.margins_Margin);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMargins();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if (flowText_String != null ? !flowText_String.equals(that.flowText_String) : that.flowText_String != null) {
          object.setFlowText(this.flowText_String);
        }
      } else {
        object.setFlowText(this.flowText_String);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setFlowText();
    }
    // Click listeners are compared only by whether they are null, matching equals, so replacing
    // one non-null listener with another does not call setClick here.
    if ((click_OnClickListener == null) != (that.click_OnClickListener == null)) {
      object.setClick(click_OnClickListener);
    }
    // The title holder is compared by value and resolved to text with the view's Context only when
    // it differs.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
  }

  /**
   * No work is needed before binding; values reach the view in bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CardHeaderCenter object, final int position) {
  }

  @Override
  public void handlePostBind(final CardHeaderCenter object, int position) {
    // The bound listener sees the view after all values were applied, together with its adapter
    // position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public CardHeaderCenterModel_ onBind(OnModelBoundListener<CardHeaderCenterModel_, CardHeaderCenter> listener) {
    // onMutation is called before each change so the base EpoxyModel can check that this model may
    // still be modified; every setter below does the same.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CardHeaderCenter object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the view's click listener so the unbound view no longer holds this model's listener.
    object.setClick(null);
  }

  @Override
  public CardHeaderCenterModel_ onUnbind(
      OnModelUnboundListener<CardHeaderCenterModel_, CardHeaderCenter> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final CardHeaderCenter object) {
    // The user listener runs before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CardHeaderCenterModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardHeaderCenterModel_, CardHeaderCenter> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CardHeaderCenter object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CardHeaderCenterModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardHeaderCenterModel_, CardHeaderCenter> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardHeaderCenterModel_ margins(Margin margins) {
    // The bit is marked before storing, so even margins(null) makes bind pass null instead of
    // calling setMargins().
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  @Override
  public CardHeaderCenterModel_ flowText(String flowText) {
    // As with margins, flowText(null) still counts as assigned and is passed to the view as null.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.flowText_String = flowText;
    return this;
  }

  public String flowText() {
    return flowText_String;
  }

  /**
   * Resource-based titles need the Context to look up their string.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public CardHeaderCenterModel_ title(CharSequence title) {
    onMutation();
    // All title overloads write into the same holder, so the last call wins whether it set text, a
    // string resource or a plural resource.
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public CardHeaderCenterModel_ title(int stringRes) {
    onMutation();
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public CardHeaderCenterModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CardHeaderCenterModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public CardHeaderCenterModel_ click(final OnModelClickListener<CardHeaderCenterModel_, CardHeaderCenter> click) {
    onMutation();
    // A null listener clears the click; otherwise it is wrapped into a View.OnClickListener that
    // forwards each click to the model-aware listener.
    if (click == null) {
      this.click_OnClickListener = null;
    } else {
      this.click_OnClickListener = new WrappedEpoxyModelClickListener<>(click);
    }
    return this;
  }

  @Override
  public CardHeaderCenterModel_ click(View.OnClickListener click) {
    onMutation();
    this.click_OnClickListener = click;
    return this;
  }

  public View.OnClickListener click() {
    return click_OnClickListener;
  }

  @Override
  public CardHeaderCenterModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CardHeaderCenterModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CardHeaderCenterModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CardHeaderCenterModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CardHeaderCenterModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CardHeaderCenterModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CardHeaderCenterModel_ layout(int layoutRes) {
    // Views come only from buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CardHeaderCenterModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always fills the whole row: with totalSpanCount 3 this returns 3 whatever the position, so
    // in a grid the header spans every column.
    return totalSpanCount;
  }

  @Override
  public CardHeaderCenterModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CardHeaderCenterModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CardHeaderCenterModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CardHeaderCenterModel_ reset() {
    // Returns the model to its just-constructed state: listeners, assigned bits and values are
    // cleared, and the title gets a new empty holder rather than being cleared in place.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    margins_Margin = null;
    flowText_String = null;
    title_StringAttributeData = new StringAttributeData(null);
    click_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CardHeaderCenterModel_)) return false;
    if (!super.equals(o)) return false;
    CardHeaderCenterModel_ that = (CardHeaderCenterModel_) o;
    // Listeners count only by presence, so two models with different non-null listeners still
    // compare equal; hashCode adds 1 or 0 for each listener for the same reason, keeping equal
    // models' hashes equal.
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
    if (flowText_String != null ? !flowText_String.equals(that.flowText_String) : that.flowText_String != null) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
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
    // Each field is folded in with the 31-times pattern; with only the bound listener set, this
    // step gives 31 times the base hash plus 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + (flowText_String != null ? flowText_String.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (click_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four values and then the base model's text; the four lifecycle and visibility
    // listeners are not included.
    return "CardHeaderCenterModel_{"
        + "margins_Margin=" + margins_Margin
        + ", flowText_String=" + flowText_String
        + ", title_StringAttributeData=" + title_StringAttributeData
        + ", click_OnClickListener=" + click_OnClickListener
        + "}"
        + super.toString();
  }
}

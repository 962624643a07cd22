/*
 * Describes one full-width CardHeader row for an Epoxy list and pushes its settings onto the view.
 * Each chained setter stores a value, marks margins, showArrow or flowText as assigned in a shared
 * bit set, and calls onMutation first. A full bind applies every attribute. A bind against a
 * previous CardHeaderModel_ applies only the attributes that differ. The equals and hashCode
 * methods cover the same fields that Epoxy diffing compares. Click and lifecycle listeners count
 * there only as present or absent.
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

public class CardHeaderModel_ extends EpoxyModel<CardHeader> implements GeneratedModel<CardHeader>, CardHeaderModelBuilder {
  private OnModelBoundListener<CardHeaderModel_, CardHeader> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CardHeaderModel_, CardHeader> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CardHeaderModel_, CardHeader> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CardHeaderModel_, CardHeader> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 marks margins, bit 1 showArrow and bit 2 flowText as explicitly set. When a bit is
   * clear, bind calls the view's no-argument overload instead of passing the field value. Title
   * and click have no bit and are always applied.
   */
  private final BitSet assignedAttributes = new BitSet(5);

  private Margin margins;
  private boolean showArrow;
  private String flowText;
  /**
   * The title can hold plain text, a string resource or a plural resource. It becomes text only at
   * bind time, through the view's Context.
   */
  private StringAttributeData title = new StringAttributeData((CharSequence)null);
  private View.OnClickListener click = null;

  @Override
  public CardHeader buildView(ViewGroup parent) {
    // The view is built in code with no layout resource, matching width to the parent and wrapping
    // its height.
    CardHeader v = new CardHeader(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void bind(CardHeader object) {
    super.bind(object);
    if (assignedAttributes.get(0)) {
      object.setMargins(margins);
    } else {
      object.setMargins();
    }
    if (assignedAttributes.get(2)) {
      object.setFlowText(flowText);
    } else {
      object.setFlowText();
    }
    object.setClick(click);
    if (assignedAttributes.get(1)) {
      object.showArrow(showArrow);
    } else {
      object.showArrow();
    }
    object.setTitle(title.toString(object.getContext()));
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(CardHeader object, EpoxyModel previousModel) {
    if (!(previousModel instanceof CardHeaderModel_)) {
      bind(object);
      return;
    }
    CardHeaderModel_ that = (CardHeaderModel_) previousModel;
    super.bind(object);
    // There are three cases: both assigned and unequal re-sets the value; newly assigned sets it;
    // assigned before but not now restores the default.
    if (assignedAttributes.get(0)) {
      if (that.assignedAttributes.get(0)) {
        if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
          object.setMargins(margins);
        }
      } else {
        object.setMargins(margins);
      }
    } else if (that.assignedAttributes.get(0)) {
      object.setMargins();
    }
    if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        if (flowText != null ? !flowText.equals(that.flowText) : that.flowText != null) {
          object.setFlowText(flowText);
        }
      } else {
        object.setFlowText(flowText);
      }
    } else if (that.assignedAttributes.get(2)) {
      object.setFlowText();
    }
    // Listeners cannot be compared by value, so only a switch between null and non-null re-sets
    // the click here, in line with equals.
    if ((click == null) != (that.click == null)) {
      object.setClick(click);
    }
    if (assignedAttributes.get(1)) {
      if (showArrow != that.showArrow) {
        object.showArrow(showArrow);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.showArrow();
    }
    // StringAttributeData is compared as stored data, so the same resource id with the same
    // arguments counts as unchanged without resolving any text.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(CardHeader object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  public CardHeaderModel_ onBind(OnModelBoundListener<CardHeaderModel_, CardHeader> listener) {
    // onMutation comes before the field write so Epoxy can reject a change to a model that was
    // already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CardHeader object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the click stops a recycled view from keeping the old model's listener.
    object.setClick(null);
  }

  public CardHeaderModel_ onUnbind(OnModelUnboundListener<CardHeaderModel_, CardHeader> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CardHeader object) {
    // The user listener runs before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public CardHeaderModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CardHeaderModel_, CardHeader> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CardHeader object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public CardHeaderModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CardHeaderModel_, CardHeader> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardHeaderModel_ margins(Margin margins) {
    // The bit is set even for a null Margin. In that case bind passes null to setMargins rather
    // than using the no-argument default.
    assignedAttributes.set(0);
    onMutation();
    this.margins = margins;
    return this;
  }

  public Margin margins() {
    return margins;
  }

  @Override
  public CardHeaderModel_ showArrow(boolean showArrow) {
    assignedAttributes.set(1);
    onMutation();
    this.showArrow = showArrow;
    return this;
  }

  public boolean showArrow() {
    return showArrow;
  }

  @Override
  public CardHeaderModel_ flowText(String flowText) {
    assignedAttributes.set(2);
    onMutation();
    this.flowText = flowText;
    return this;
  }

  public String flowText() {
    return flowText;
  }

  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  @Override
  public CardHeaderModel_ title(CharSequence title) {
    // The title setters touch no assigned bit, because title is bound on every pass whatever it
    // holds.
    onMutation();
    this.title.setValue(title);
    return this;
  }

  @Override
  public CardHeaderModel_ title(int stringRes) {
    onMutation();
    title.setValue(stringRes);
    return this;
  }

  @Override
  public CardHeaderModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    title.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CardHeaderModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public CardHeaderModel_ click(final OnModelClickListener<CardHeaderModel_, CardHeader> listener) {
    onMutation();
    if (listener == null) {
      this.click = null;
    } else {
      this.click = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public CardHeaderModel_ click(View.OnClickListener listener) {
    onMutation();
    this.click = listener;
    return this;
  }

  public View.OnClickListener click() {
    return click;
  }

  @Override
  public CardHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CardHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CardHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CardHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CardHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CardHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CardHeaderModel_ layout(int layoutRes) {
    // The view is created in buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CardHeaderModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CardHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CardHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CardHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CardHeaderModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    margins = null;
    showArrow = false;
    flowText = null;
    title = new StringAttributeData((CharSequence)null);
    click = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CardHeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CardHeaderModel_ that = (CardHeaderModel_) o;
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
    if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
      return false;
    }
    if (showArrow != that.showArrow) {
      return false;
    }
    if (flowText != null ? !flowText.equals(that.flowText) : that.flowText != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if ((click == null) != (that.click == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields as equals in the same order, and each listener adds only 1 or 0, so
    // models that are equal get equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (margins != null ? margins.hashCode() : 0);
    result = 31 * result + (showArrow ? 1 : 0);
    result = 31 * result + (flowText != null ? flowText.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (click != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CardHeaderModel_{" +
        "margins_Margin=" + margins +
        ", showArrow_Boolean=" + showArrow +
        ", flowText_String=" + flowText +
        ", title_StringAttributeData=" + title +
        ", click_OnClickListener=" + click +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the header fill a whole row in a grid layout.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, CardHeader object,
      final int position) {
  }
}

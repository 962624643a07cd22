/*
 * An Epoxy model for a single ProblemItem row. It holds the row's margins, open state, content,
 * text and click listener, creates the view in code, and copies these values onto it when bound.
 * Every setter calls onMutation before changing a field and returns this, so calls can be chained.
 * The two-argument bind compares each value with the previous model's and re-applies only the ones
 * that differ, using the same comparisons as equals and hashCode. The four optional listeners are
 * called on bind, unbind and visibility events, and reset returns every field to its default.
 */
package com.bank.jilin.view.ui.fragment.contract.model;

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

public class ProblemItemModel_ extends EpoxyModel<ProblemItem> implements GeneratedModel<ProblemItem>, ProblemItemModelBuilder {
  private OnModelBoundListener<ProblemItemModel_, ProblemItem> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProblemItemModel_, ProblemItem> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProblemItemModel_, ProblemItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProblemItemModel_, ProblemItem> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which attributes were set explicitly. Only bit 0 (margins) is read or written here,
   * which lets bind tell margins(null) apart from margins never having been called. The 5 is only
   * an initial capacity hint.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  private Margin margins;

  private boolean isOpen = false;

  private CharSequence content = null;

  /**
   * Text is kept as StringAttributeData so it can be a literal, a string resource, a formatted
   * resource or a plural. It becomes a string only at bind time, using the view's context.
   */
  private StringAttributeData text = new StringAttributeData(null);

  private View.OnClickListener click = null;

  @Override
  public ProblemItem buildView(ViewGroup parent) {
    ProblemItem view = new ProblemItem(parent.getContext());
    // The row fills the parent's width and takes its height from its content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(final ProblemItem object) {
    super.bind(object);
    // Bit 0 is set by margins(...) even when the argument is null. So margins(null) leads to
    // setMargins(null), while never calling margins leads to the no-argument setMargins().
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMargins(margins);
    } else {
      object.setMargins();
    }
    object.isOpen(isOpen);
    object.setClick(click);
    // The text is resolved from its resource or literal on every full bind, so the view's current
    // context and configuration are used.
    object.text(text.toString(object.getContext()));
    object.content(content);
  }

  @Override
  public void bind(final ProblemItem object, EpoxyModel previousModel) {
    // With no earlier model of this type there is nothing to compare against, so every value is
    // applied.
    if (!(previousModel instanceof ProblemItemModel_)) {
      bind(object);
      return;
    }
    ProblemItemModel_ that = (ProblemItemModel_) previousModel;
    super.bind(object);
    // There are four margin cases. If both models set margins, the new value is applied only when
    // it is unequal. If only this one set them, its value is applied. If only the previous one set
    // them, the no-argument setter resets the view. If neither did, nothing happens.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if ((margins != null ? !margins.equals(that.margins) : that.margins != null)) {
          object.setMargins(margins);
        }
      } else {
        object.setMargins(margins);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMargins();
    }
    if (isOpen != that.isOpen) {
      object.isOpen(isOpen);
    }
    // Only the null state of click is compared, the same as in equals. A change from one non-null
    // listener to another therefore does not call setClick here.
    if ((click == null) != (that.click == null)) {
      object.setClick(click);
    }
    // StringAttributeData equality decides whether the text is resolved and pushed again.
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      object.text(text.toString(object.getContext()));
    }
    if ((content != null ? !content.equals(that.content) : that.content != null)) {
      object.content(content);
    }
  }

  @Override
  public void handlePostBind(final ProblemItem object, int position) {
    // Runs after binding, with the adapter position, so the callback sees the view with this
    // model's values already applied.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }    
  }

  @Override
  public ProblemItemModel_ onBind(
      OnModelBoundListener<ProblemItemModel_, ProblemItem> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProblemItem object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Removes the click listener on unbind, so the view does not fire this model's listener when
    // it is reused for another row.
    object.setClick(null);
  }

  @Override
  public ProblemItemModel_ onUnbind(
      OnModelUnboundListener<ProblemItemModel_, ProblemItem> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ProblemItem object) {
    // The user listener runs before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProblemItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProblemItemModel_, ProblemItem> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ProblemItem object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProblemItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProblemItemModel_, ProblemItem> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProblemItemModel_ margins(Margin margins) {
    // The bit is set before the value is stored, and onMutation lets the base class check each
    // change before it happens.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.margins = margins;
    return this;
  }

  public Margin margins() {
    return margins;
  }

  @Override
  public ProblemItemModel_ isOpen(boolean isOpen) {
    onMutation();
    this.isOpen = isOpen;
    return this;
  }

  public boolean isOpen() {
    return isOpen;
  }

  @Override
  public ProblemItemModel_ content(CharSequence content) {
    onMutation();
    this.content = content;
    return this;
  }

  public CharSequence content() {
    return content;
  }

  public CharSequence getText(Context context) {
    return text.toString(context);
  }

  @Override
  public ProblemItemModel_ text(CharSequence text) {
    onMutation();
    // Overwrites the value held by the existing StringAttributeData rather than replacing the
    // object.
    this.text.setValue(text);
    return this;
  }

  @Override
  public ProblemItemModel_ text(int stringRes) {
    onMutation();
    text.setValue(stringRes);
    return this;
  }

  @Override
  public ProblemItemModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    text.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ProblemItemModel_ textQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    text.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ProblemItemModel_ click(
      OnModelClickListener<ProblemItemModel_, ProblemItem> listener) {
    onMutation();
    if (listener == null) {
      this.click = null;
    } else {
      // Wraps the model-aware listener as a plain View.OnClickListener so ProblemItem.setClick can
      // take it. A null listener clears click instead of being wrapped.
      this.click = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ProblemItemModel_ click(View.OnClickListener click) {
    onMutation();
    this.click = click;
    return this;
  }

  public View.OnClickListener click() {
    return click;
  }

  @Override
  public ProblemItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProblemItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProblemItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProblemItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProblemItemModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ProblemItemModel_ id(CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProblemItemModel_ layout(int layoutRes) {
    // The view is built only by buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProblemItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // By default the row spans the whole grid. For example, with totalSpanCount 3 it takes all 3
    // spans, whatever the position or item count.
    return totalSpanCount;
  }

  @Override
  public ProblemItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProblemItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProblemItemModel_ hide() {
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
  public ProblemItemModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits puts margins back to "unset", so the next bind calls the no-argument
    // setMargins().
    assignedAttributes_epoxyGeneratedModel.clear();
    margins = null;
    isOpen = false;
    content = null;
    // A fresh StringAttributeData with null is the same starting value as the field's initializer.
    text = new StringAttributeData(null);
    click = null;
    super.reset();
    return this;
  }

  /**
   * Nothing needs doing before bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProblemItem object,
      final int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProblemItemModel_)) return false;
    // Base-class state is compared first, so models that differ there are never equal, whatever
    // their own fields hold.
    if (!super.equals(o)) return false;
    ProblemItemModel_ that = (ProblemItemModel_) o;
    // Listeners count only by presence. Two models that differ only in which non-null listener
    // they hold are equal, so diffing will not rebind for that change.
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
    if ((margins != null ? !margins.equals(that.margins) : that.margins != null)) {
      return false;
    }
    if (isOpen != that.isOpen) {
      return false;
    }
    if ((content != null ? !content.equals(that.content) : that.content != null)) {
      return false;
    }
    // StringAttributeData equality covers the literal or resource form that was set, not the
    // resolved string.
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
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
    // Listener presence adds 1 or 0, which matches equals. Hashing the listener objects themselves
    // would let equal models hash differently.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (margins != null ? margins.hashCode() : 0);
    result = 31 * result + (isOpen ? 1 : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    // Click is hashed by presence for the same reason, matching the null-only check in equals.
    result = 31 * result + (click != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base class's string is appended after the row's own fields.
    return "ProblemItemModel_{" +
        "margins_Margin=" + margins +
        ", isOpen_Boolean=" + isOpen +
        ", content_CharSequence=" + content +
        ", text_StringAttributeData=" + text +
        ", click_OnClickListener=" + click +
        "}" + super.toString();
  }
}

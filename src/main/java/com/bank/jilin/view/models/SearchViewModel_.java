/*
 * Describes one full-width SearchView row for an Epoxy list: chained setters record margins, text,
 * hint, a text-change callback and a click listener, and bind copies these onto the view. When a
 * previous model of the same type is supplied, the two-argument bind pushes only the values that
 * differ, so an unchanged row is not set again. equals and hashCode compare margins and strings by
 * value but listeners only by whether they are set, and that diffing relies on this. Bit 0 of the
 * assigned-attributes set records whether margins were ever given, which chooses between
 * setMargins(margin) and the no-argument setMargins().
 */
package com.bank.jilin.view.models;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SearchViewModel_ extends EpoxyModel<SearchView> implements GeneratedModel<SearchView>, SearchViewModelBuilder {
  private OnModelBoundListener<SearchViewModel_, SearchView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SearchViewModel_, SearchView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SearchViewModel_, SearchView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SearchViewModel_, SearchView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which attributes were set explicitly; only bit 0 (margins) is ever set or read in this
   * class, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  private Margin margin;
  /**
   * Text and hint start as empty holders; the setters below fill them with a plain string, a
   * string resource, a formatted resource or a plural, and each is resolved against a Context only
   * when it is bound or read.
   */
  private StringAttributeData textAttribute = new StringAttributeData(null);
  private StringAttributeData hintAttribute = new StringAttributeData(null);
  private Function1<? super String, Unit> onTextChangedListener;
  private View.OnClickListener clickListener;

  @Override
  public SearchView buildView(ViewGroup parent) {
    // The view is built in code with match-parent width and wrap-content height, which is why the
    // layout-resource methods below throw.
    SearchView v = new SearchView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings({ "unchecked", "WrongConstant" })
  public void bind(SearchView object) {
    super.bind(object);
    // If margins were never assigned, the no-argument setMargins() is called instead of passing
    // the null field.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMargins(margin);
    } else {
      object.setMargins();
    }
    object.hint(hintAttribute.toString(object.getContext()));
    object.setClick(clickListener);
    object.setOnTextChanged(onTextChangedListener);
    // Text is written after setOnTextChanged, so the callback installed just above is already on
    // the view when the text is set.
    object.text(textAttribute.toString(object.getContext()));
  }

  @Override
  @SuppressWarnings({ "unchecked", "WrongConstant" })
  public void bind(SearchView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so a full bind runs instead.
    if (!(previousModel instanceof SearchViewModel_)) {
      bind(object);
      return;
    }
    SearchViewModel_ that = (SearchViewModel_) previousModel;
    super.bind(object);
    // Margins are applied when set now but not before, or when set in both and unequal; if only
    // the previous model had them, setMargins() resets them. Example: previous unset, current set,
    // so setMargins(margin) runs without any comparison.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if ((margin != null ? !margin.equals(that.margin) : that.margin != null)) {
          object.setMargins(margin);
        }
      } else {
        object.setMargins(margin);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMargins();
    }
    // Hint and text are compared by value, so the view is updated only when the stored string,
    // resource or arguments differ.
    if ((hintAttribute != null ? !hintAttribute.equals(that.hintAttribute) : that.hintAttribute != null)) {
      object.hint(hintAttribute.toString(object.getContext()));
    }
    // Listeners are compared only by whether they are null, as in equals, so the view is updated
    // only when one model has a listener and the other does not.
    if (((clickListener== null) != (that.clickListener == null))) {
      object.setClick(clickListener);
    }
    if (((onTextChangedListener== null) != (that.onTextChangedListener == null))) {
      object.setOnTextChanged(onTextChangedListener);
    }
    if ((textAttribute != null ? !textAttribute.equals(that.textAttribute) : that.textAttribute != null)) {
      object.text(textAttribute.toString(object.getContext()));
    }
  }

  @Override
  @SuppressWarnings({ "unchecked", "WrongConstant" })
  public void handlePostBind(SearchView object, int position) {
    // Runs after binding; the listener receives this model, the view and its adapter position.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public SearchViewModel_ onBind(
      OnModelBoundListener<SearchViewModel_, SearchView> listener) {
    // onMutation is called before each change so Epoxy can check that the model is not altered
    // after it has been added to a controller.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked", "WrongConstant" })
  public void unbind(SearchView object) {
    // Both listeners are detached from the view on unbind; margins, text and hint are left as they
    // were.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnTextChanged(null);
    object.setClick(null);
  }

  @Override
  public SearchViewModel_ onUnbind(
      OnModelUnboundListener<SearchViewModel_, SearchView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SearchView object) {
    // The registered listener runs before the base class handles the visibility state.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SearchViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchViewModel_, SearchView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SearchView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SearchViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchViewModel_, SearchView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchViewModel_ margins(Margin margins) {
    // Bit 0 is set even when the argument is null, so bind then calls setMargins(null) rather than
    // the no-argument setMargins().
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.margin = margins;
    return this;
  }

  public Margin margins() {
    return margin;
  }

  /**
   * <br/> You can use {@link #getText(Context)} to get the resource string.
   */
  public CharSequence getText(Context context) {
    // Resolves the stored text with the given Context, which resource-based text needs in order to
    // be read.
    return textAttribute.toString(context);
  }

  @Override
  public SearchViewModel_ text(CharSequence text) {
    onMutation();
    this.textAttribute.setValue(text);
    return this;
  }

  @Override
  public SearchViewModel_ text(@StringRes int stringRes) {
    onMutation();
    this.textAttribute.setValue(stringRes);
    return this;
  }

  @Override
  public SearchViewModel_ text(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.textAttribute.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SearchViewModel_ textQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.textAttribute.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * <br/> You can use {@link #getHint(Context)} to get the resource string.
   */
  public CharSequence getHint(Context context) {
    return hintAttribute.toString(context);
  }

  @Override
  public SearchViewModel_ hint(CharSequence hint) {
    onMutation();
    this.hintAttribute.setValue(hint);
    return this;
  }

  @Override
  public SearchViewModel_ hint(@StringRes int stringRes) {
    onMutation();
    this.hintAttribute.setValue(stringRes);
    return this;
  }

  @Override
  public SearchViewModel_ hint(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.hintAttribute.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SearchViewModel_ hintQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.hintAttribute.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public SearchViewModel_ onTextChanged(Function1<? super String, Unit> onTextChanged) {
    onMutation();
    this.onTextChangedListener = onTextChanged;
    return this;
  }

  public Function1<? super String, Unit> onTextChanged() {
    return onTextChangedListener;
  }

  @Override
  public SearchViewModel_ click(
      OnModelClickListener<SearchViewModel_, SearchView> clickListener) {
    onMutation();
    // A model-aware listener is wrapped into a plain View.OnClickListener; a null argument clears
    // the listener instead of wrapping it.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public SearchViewModel_ click(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener click() {
    return clickListener;
  }

  @Override
  public SearchViewModel_ id(long id) {
    // Each id overload hands the key to EpoxyModel and returns this model so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public SearchViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchViewModel_ id(CharSequence key, CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public SearchViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SearchViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because the view comes from buildView and not from a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SearchViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public SearchViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SearchViewModel_ reset() {
    // Returns every field to its starting state, creating new string holders instead of clearing
    // the old ones, and then lets the base class reset its own state.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.margin = null;
    this.textAttribute = new StringAttributeData(null);
    this.hintAttribute = new StringAttributeData(null);
    this.onTextChangedListener = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchViewModel_)) return false;
    // The base class comparison runs first, before any field of this model is checked.
    if (!super.equals(o)) return false;
    SearchViewModel_ that = (SearchViewModel_) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (margin != null ? !margin.equals(that.margin) : that.margin != null) {
      return false;
    }
    if (textAttribute != null ? !textAttribute.equals(that.textAttribute) : that.textAttribute != null) {
      return false;
    }
    if (hintAttribute != null ? !hintAttribute.equals(that.hintAttribute) : that.hintAttribute != null) {
      return false;
    }
    if ((onTextChangedListener == null) != (that.onTextChangedListener == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add 1 or 0 by presence only, matching equals; two models that differ only in which
    // non-null click listener they hold hash alike.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (margin != null ? margin.hashCode() : 0);
    result = 31 * result + (textAttribute != null ? textAttribute.hashCode() : 0);
    result = 31 * result + (hintAttribute != null ? hintAttribute.hashCode() : 0);
    result = 31 * result + (onTextChangedListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text-change callback and the four lifecycle listeners do not appear in this string.
    return "SearchViewModel_{"
        + "margins_Margin=" + margin
        + ", text_StringAttributeData=" + textAttribute
        + ", hint_StringAttributeData=" + hintAttribute
        + ", click_OnClickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns totalSpanCount, so in a grid the row takes every column, for example 3 of 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SearchView object, int position) {
  }
}

/*
 * Describes one full-width text row for an Epoxy list. Builder-style setters store values and flag
 * each assigned attribute in a BitSet, and the bind methods push them into a KTextView built in
 * code. A full bind writes every attribute, using the view's no-argument setter for any attribute
 * never set. The diffing bind compares against the previous model and calls only the setters whose
 * values changed. Paired setters for text color and for click handling clear each other's flag and
 * value, and the optional lifecycle listeners are invoked from the matching hooks.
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
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class KTextViewModel_ extends EpoxyModel<KTextView> implements GeneratedModel<KTextView>, KTextViewModelBuilder {
  private OnModelBoundListener<KTextViewModel_, KTextView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<KTextViewModel_, KTextView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<KTextViewModel_, KTextView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<KTextViewModel_, KTextView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which attributes a caller set: bit 0 margins, 1 string color, 2 int color, 3 text
   * size, 4 gravity, 5 bold, 6 keyed click, 8 plain click. Bind uses a clear bit to call the
   * view's default setter instead of the stored field.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(9);

  private Margin margins_Margin;
  private String textColor_String;
  private int textColor_Int;
  private float textSize_Float;
  private int gravity_Int;
  private boolean textBold_Boolean;
  private KeyedListener<?, View.OnClickListener> click_KeyedListener = null;
  /**
   * Text is held in StringAttributeData so it can be a literal, a string resource, a formatted
   * resource or a plural. It is turned into a CharSequence against a Context only at bind time.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData(null);
  private View.OnClickListener click_OnClickListener = null;

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public KTextView buildView(ViewGroup parent) {
    // The view is created from the parent's context with width filling the parent and height
    // wrapping its content. MarginLayoutParams is used so the params carry margin values.
    KTextView view = new KTextView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  @SuppressWarnings({ "unchecked", "MissingSuperCall" })
  public void bind(final KTextView view) {
    super.bind(view);
    // Each attribute gets either its stored value or, when its bit is clear, the view's
    // no-argument overload, so every attribute is written on each full bind rather than left over
    // from an earlier one.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) view.setMargins(margins_Margin); 
    else  view.setMargins(); 
    if (assignedAttributes_epoxyGeneratedModel.get(3)) view.textSize(textSize_Float); 
    else  view.textSize(); 
    if (assignedAttributes_epoxyGeneratedModel.get(4)) view.gravity(gravity_Int); 
    else  view.gravity(); 
    // A keyed listener wins over a plain one. When neither flag is set, the plain field is null
    // here, so the View.OnClickListener overload receives null.
    if (assignedAttributes_epoxyGeneratedModel.get(6)) view.setClick(click_KeyedListener); 
    else if (assignedAttributes_epoxyGeneratedModel.get(8)) view.setClick(click_OnClickListener); 
    else  view.setClick(click_OnClickListener); 
    // Text carries no assigned flag, so it is resolved through the view's context and set on every
    // full bind.
    view.text(text_StringAttributeData.toString(view.getContext())); 
    if (assignedAttributes_epoxyGeneratedModel.get(5)) view.setTextBold(textBold_Boolean); 
    else  view.setTextBold(); 
    // A string color takes precedence over an int color. Because the two setters clear each
    // other's flag, at most one of bits 1 and 2 is set.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) view.textColor(textColor_String); 
    else if (assignedAttributes_epoxyGeneratedModel.get(2)) view.textColor(textColor_Int); 
    else  view.textColor(); 
  }

  @Override
  @SuppressWarnings({ "unchecked", "MissingSuperCall" })
  public void bind(KTextView view, EpoxyModel previousModel) {
    // A model of any other type gives nothing to diff against, so this falls back to the full
    // bind.
    if (!(previousModel instanceof KTextViewModel_)) {
      bind(view);
      return;
    }
    KTextViewModel_ that = (KTextViewModel_) previousModel;
    super.bind(view);

    // For each attribute, if it is set here, its setter is called only when the previous model
    // lacked it or held a different value. If it is unset here but was set before, the view
    // default is restored. If it is unset in both, the view is left alone.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(0) || !(margins_Margin == null ? that.margins_Margin == null : margins_Margin.equals(that.margins_Margin))) {
        view.setMargins(margins_Margin);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      view.setMargins();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      // Primitive attributes compare values only, not the previous flag. For example, 14f before
      // and 14f now makes no call, while 14f to 16f calls textSize(16f).
      if (Float.compare(that.textSize_Float, textSize_Float) != 0) {
        view.textSize(textSize_Float);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      view.textSize();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (gravity_Int != (that.gravity_Int)) {
        view.gravity(gravity_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      view.gravity();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(6) || !(click_KeyedListener == null ? that.click_KeyedListener == null : click_KeyedListener.equals(that.click_KeyedListener))) {
        view.setClick(click_KeyedListener);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      // Plain listeners are compared only by whether they are null, the same rule equals uses, so
      // two non-null listeners count as equal here.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(8) || !(click_OnClickListener == null == (that.click_OnClickListener == null))) {
        view.setClick(click_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6) || that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      view.setClick(click_OnClickListener);
    }
    // Text is reapplied only when its StringAttributeData differs from the previous model's.
    if (!(text_StringAttributeData == null ? that.text_StringAttributeData == null : text_StringAttributeData.equals(that.text_StringAttributeData))) {
      view.text(text_StringAttributeData.toString(view.getContext()));
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (textBold_Boolean != (that.textBold_Boolean)) {
        view.setTextBold(textBold_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      view.setTextBold();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(1) || !(textColor_String == null ? that.textColor_String == null : textColor_String.equals(that.textColor_String))) {
        view.textColor(textColor_String);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (textColor_Int != (that.textColor_Int)) {
        view.textColor(textColor_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      view.textColor();
    }
  }

  @Override
  public void handlePostBind(final KTextView view, int position) {
    // Runs after binding and gives the bound listener the adapter position of the view.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final KTextView view, final int position) {
  }

  @Override
  public KTextViewModel_ onBind(OnModelBoundListener<KTextViewModel_, KTextView> listener) {
    // Each setter calls onMutation before storing its value, so Epoxy can detect a change to a
    // model it has already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(KTextView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // This runs after the unbound listener has been notified. The casts pick each setClick
    // overload in turn, so the recycled view keeps no handler from this model.
    view.setClick((KeyedListener<?,View.OnClickListener>) null);
    view.setClick((View.OnClickListener) null);
  }

  @Override
  public KTextViewModel_ onUnbind(OnModelUnboundListener<KTextViewModel_, KTextView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final KTextView view) {
    // The caller's listener is notified before the base class handles the state change. The same
    // order is used for onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public KTextViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<KTextViewModel_, KTextView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final KTextView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public KTextViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<KTextViewModel_, KTextView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public KTextViewModel_ margins(Margin margins) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return this.margins_Margin;
  }

  public KTextViewModel_ textColor(String textColor) {
    // Choosing a string color drops the int color, both its flag and its value, so equals and
    // hashCode see the same state whichever color was set earlier.
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    textColor_Int = 0;
    onMutation();
    this.textColor_String = textColor;
    return this;
  }

  public String textColorString() {
    return this.textColor_String;
  }

  public KTextViewModel_ textColor(int textColor) {
    // Mirrors the string setter: the string color is cleared to null.
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    textColor_String = null;
    onMutation();
    this.textColor_Int = textColor;
    return this;
  }

  public int textColorInt() {
    return this.textColor_Int;
  }

  public KTextViewModel_ textSize(float textSize) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.textSize_Float = textSize;
    return this;
  }

  public float textSize() {
    return this.textSize_Float;
  }

  public KTextViewModel_ gravity(int gravity) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.gravity_Int = gravity;
    return this;
  }

  public int gravity() {
    return this.gravity_Int;
  }

  public KTextViewModel_ textBold(boolean textBold) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.textBold_Boolean = textBold;
    return this;
  }

  public boolean textBold() {
    return this.textBold_Boolean;
  }

  public KTextViewModel_ click(KeyedListener<?, View.OnClickListener> click) {
    // A keyed listener replaces a plain one, clearing bit 8 and its field.
    assignedAttributes_epoxyGeneratedModel.set(6);
    assignedAttributes_epoxyGeneratedModel.clear(8);
    click_OnClickListener = null;
    onMutation();
    this.click_KeyedListener = click;
    return this;
  }

  public KeyedListener<?, View.OnClickListener> clickKeyedListener() {
    return this.click_KeyedListener;
  }

  public CharSequence getText(Context context) {
    return text_StringAttributeData.toString(context);
  }

  /**
   * The text setters change no flag. Each overload stores a different form (literal, resource, or
   * resource with format arguments) in the same StringAttributeData.
   */
  public KTextViewModel_ text(CharSequence text) {
    onMutation();
    text_StringAttributeData.setValue(text);
    return this;
  }

  public KTextViewModel_ text(int stringRes) {
    onMutation();
    text_StringAttributeData.setValue(stringRes);
    return this;
  }

  public KTextViewModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Stores a plural resource with its quantity and format arguments, to be resolved at bind time.
   */
  public KTextViewModel_ textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public KTextViewModel_ click(
      OnModelClickListener<KTextViewModel_, KTextView> click) {
    assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();
    // A null argument stores null while still marking bit 8. Otherwise the model-aware listener is
    // wrapped in WrappedEpoxyModelClickListener, so the view receives a plain
    // View.OnClickListener.
    if (click == null) {
      this.click_OnClickListener = null;
    } else {
      this.click_OnClickListener = new WrappedEpoxyModelClickListener<>(click);
    }
    return this;
  }

  public KTextViewModel_ click(View.OnClickListener click) {
    assignedAttributes_epoxyGeneratedModel.set(8);
    // Clears the keyed variant so bind uses this listener.
    assignedAttributes_epoxyGeneratedModel.clear(6);
    click_KeyedListener = null;
    onMutation();
    this.click_OnClickListener = click;
    return this;
  }

  public View.OnClickListener clickOnClickListener() {
    return this.click_OnClickListener;
  }

  @Override
  public KTextViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KTextViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KTextViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KTextViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KTextViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public KTextViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public KTextViewModel_ layout(int layoutRes) {
    // The view is always created in buildView, so a layout resource cannot be used and this throws
    // instead of returning.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public KTextViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public KTextViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public KTextViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KTextViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public KTextViewModel_ reset() {
    // Returns the model to its initial state by clearing listeners, flags and values. It also
    // creates a fresh StringAttributeData instead of keeping the old text holder.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    margins_Margin = null;
    textColor_String = null;
    textColor_Int = 0;
    textSize_Float = 0f;
    gravity_Int = 0;
    textBold_Boolean = false;
    click_KeyedListener = null;
    text_StringAttributeData = new StringAttributeData(null);
    click_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof KTextViewModel_)) return false;
    if (!super.equals(o)) return false;
    KTextViewModel_ that = (KTextViewModel_) o;
    // Listeners count only by presence, so two models with different non-null listeners compare
    // equal. hashCode below follows the same rule.
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
      return false;
    }
    if (textColor_String != null ? !textColor_String.equals(that.textColor_String) : that.textColor_String != null) {
      return false;
    }
    if (textColor_Int != that.textColor_Int) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN and -0f as different from 0f, unlike ==.
    if (Float.compare(that.textSize_Float, textSize_Float) != 0) {
      return false;
    }
    if (gravity_Int != that.gravity_Int) {
      return false;
    }
    if (textBold_Boolean != that.textBold_Boolean) {
      return false;
    }
    if (click_KeyedListener != null ? !click_KeyedListener.equals(that.click_KeyedListener) : that.click_KeyedListener != null) {
      return false;
    }
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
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
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + (textColor_String != null ? textColor_String.hashCode() : 0);
    result = 31 * result + textColor_Int;
    // With !=, both +0.0f and -0.0f equal 0.0f, so both hash to 0. Any other size uses its bit
    // pattern; for example, 16f adds Float.floatToIntBits(16f).
    result = 31 * result + (textSize_Float != +0.0f ? Float.floatToIntBits(textSize_Float) : 0);
    result = 31 * result + gravity_Int;
    result = 31 * result + (textBold_Boolean ? 1 : 0);
    result = 31 * result + (click_KeyedListener != null ? click_KeyedListener.hashCode() : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    result = 31 * result + (click_OnClickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "KTextViewModel_{"
        + "margins_Margin=" + margins_Margin
        + ", textColor_String=" + textColor_String
        + ", textColor_Int=" + textColor_Int
        + ", textSize_Float=" + textSize_Float
        + ", gravity_Int=" + gravity_Int
        + ", textBold_Boolean=" + textBold_Boolean
        + ", click_KeyedListener=" + click_KeyedListener
        + ", text_StringAttributeData=" + text_StringAttributeData
        + ", click_OnClickListener=" + click_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning the full span count makes the row take the whole width in a grid layout.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}

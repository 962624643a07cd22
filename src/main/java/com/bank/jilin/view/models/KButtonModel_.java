/*
 * Describes one full-width KButton row for an Epoxy list. Setters store values and mark explicit
 * ones in a bit set. bind copies them onto the view, or calls the view's no-argument default for
 * anything unset. The two-argument bind compares against the previous model so only changed
 * attributes are reapplied. Each setter calls onMutation before changing state, so EpoxyModel can
 * check that the model may still change; equals and hashCode cover the same values, with listeners
 * counted only by whether they are present.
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

public class KButtonModel_ extends EpoxyModel<KButton>
    implements GeneratedModel<KButton>, KButtonModelBuilder {
  /**
   * Bit i records that attribute i was set explicitly: 0 textColor, 1 margins, 2 style, 3 width, 4
   * showView, 5 background. Text and click have no bit because they are always bound.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);

  private OnModelBoundListener<KButtonModel_, KButton> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<KButtonModel_, KButton> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<KButtonModel_, KButton> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<KButtonModel_, KButton> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private int textColor_Int;

  private Margin margins_Margin;

  private int style_Int;

  private int width_Int;

  private boolean showView_Boolean;

  private int background_Int;

  /**
   * Holds a plain char sequence or a string or plural resource with format arguments, resolved
   * against the view's context only at bind time; reset replaces the object rather than clearing
   * it.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData(null);

  private View.OnClickListener click_OnClickListener = null;

  @Override
  public KButton buildView(ViewGroup parent) {
    // The view is built in code rather than inflated; MarginLayoutParams(-1, -2) means
    // match-parent width and wrap-content height.
    KButton buildView = new KButton(parent.getContext());
    buildView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return buildView;
  }

  @Override
  public void bind(KButton object) {
    super.bind(object);
    // An unset attribute calls the view's no-argument overload, so a recycled KButton does not
    // keep a value left by the model bound to it before.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setMargins(margins_Margin);
    } else  {
      object.setMargins();
    }
    // The listener is set even when null, which removes one left from an earlier bind.
    object.setClick(click_OnClickListener);
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setTextColor(textColor_Int);
    } else  {
      object.setTextColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setStyle(style_Int);
    } else  {
      object.setStyle();
    }
    // Text is resolved here because resource ids need a Context.
    object.text(text_StringAttributeData.toString(object.getContext()));
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.showView(showView_Boolean);
    } else  {
      object.showView();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setWidth(width_Int);
    } else  {
      object.setWidth();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setBackground(background_Int);
    } else  {
      object.setBackground();
    }
  }

  @Override
  public void bind(KButton object, EpoxyModel previousModel) {
    // With nothing of this type to compare against, a full bind is the only correct choice.
    if (!(previousModel instanceof KButtonModel_)) {
      bind(object);
      return;
    }
    KButtonModel_ that = (KButtonModel_) previousModel;
    super.bind(object);
    // For each flagged attribute there are four cases. If it is set now and was set before with a
    // different value, it is applied. If it is set now but not before, it is applied. If it is
    // unset now but was set before, it resets to the view default. If it is unset in both, nothing
    // happens.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if ((margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null)) {
          object.setMargins(margins_Margin);
        }
      } else  {
        object.setMargins(margins_Margin);
      }
    } else  {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        object.setMargins();
      }
    }
    // Only a change between null and non-null rebinds the listener, matching equals, which
    // compares listeners by presence alone.
    if (((click_OnClickListener == null) != (that.click_OnClickListener == null))) {
      object.setClick(click_OnClickListener);
    }
    // Example: textColor 5 before and 5 now skips the call, while 5 before and 7 now calls
    // setTextColor(7).
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (textColor_Int != that.textColor_Int) {
        object.setTextColor(textColor_Int);
      }
    } else  {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        object.setTextColor();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (style_Int != that.style_Int) {
        object.setStyle(style_Int);
      }
    } else  {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        object.setStyle();
      }
    }
    // The text is resolved again only when its StringAttributeData differs by equals from the
    // previous one.
    if ((text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null)) {
      object.text(text_StringAttributeData.toString(object.getContext()));
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (showView_Boolean != that.showView_Boolean) {
        object.showView(showView_Boolean);
      }
    } else  {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        object.showView();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (width_Int != that.width_Int) {
        object.setWidth(width_Int);
      }
    } else  {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        object.setWidth();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (background_Int != that.background_Int) {
        object.setBackground(background_Int);
      }
    } else  {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        object.setBackground();
      }
    }
  }

  @Override
  public  void handlePreBind(EpoxyViewHolder holder, KButton object, int position) {
  }

  @Override
  public  void handlePostBind(KButton object, int position) {
    // Runs after bind, so the listener sees the view already holding this model's values.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public KButtonModel_ onBind(
      OnModelBoundListener<KButtonModel_, KButton> listener) {
    onMutation();
    // The listener is kept for every later bind of this model and is cleared only by reset or by
    // passing null.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(KButton object) {
    super.unbind(object);
    // The unbound listener runs while the view still has its click listener; the click listener is
    // removed afterwards.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the click keeps a recycled view from calling back into this model.
    object.setClick(null);
  }

  @Override
  public KButtonModel_ onUnbind(
      OnModelUnboundListener<KButtonModel_, KButton> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, KButton object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before EpoxyModel's own handling of the state change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public KButtonModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KButtonModel_, KButton> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, KButton object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The same order applies as for visibility state: the listener first, then EpoxyModel.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public KButtonModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<KButtonModel_, KButton> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public KButtonModel_ textColor(int textColor) {
    // Marking bit 0 makes bind call setTextColor(int) instead of the default, even when the value
    // is 0.
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.onMutation();
    this.textColor_Int = textColor;
    return this;
  }

  public int textColor() {
    return textColor_Int;
  }

  @Override
  public KButtonModel_ margins(Margin margins) {
    // A null Margin still sets bit 1, so bind passes null to setMargins rather than using the
    // no-argument default.
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  @Override
  public KButtonModel_ style(int style) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.onMutation();
    this.style_Int = style;
    return this;
  }

  public int style() {
    return style_Int;
  }

  @Override
  public KButtonModel_ width(int width) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.onMutation();
    this.width_Int = width;
    return this;
  }

  public int width() {
    return width_Int;
  }

  @Override
  public KButtonModel_ showView(boolean showView) {
    // Once bit 4 is set, false is passed to the view explicitly instead of using the view's own
    // default.
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.onMutation();
    this.showView_Boolean = showView;
    return this;
  }

  public boolean showView() {
    return showView_Boolean;
  }

  @Override
  public KButtonModel_ background(int background) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.onMutation();
    this.background_Int = background;
    return this;
  }

  public int background() {
    return background_Int;
  }

  /**
   * Resolves the text the same way bind does, against the given context.
   */
  public CharSequence getText(Context context) {
    return text_StringAttributeData.toString(context);
  }

  @Override
  public KButtonModel_ text(CharSequence text) {
    // The text setters share one holder with no flag bit, so the last call wins whichever form it
    // used.
    onMutation();
    this.text_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public KButtonModel_ text(int stringRes) {
    onMutation();
    this.text_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public KButtonModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    this.text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public KButtonModel_ textQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public KButtonModel_ click(OnModelClickListener<KButtonModel_, KButton> clickListener) {
    onMutation();
    // An OnModelClickListener is wrapped so the view's plain OnClickListener can hand the callback
    // this model and its view; null clears the click.
    if (clickListener == null) {
      this.click_OnClickListener = null;
    } else {
      this.click_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public KButtonModel_ click(View.OnClickListener clickListener) {
    onMutation();
    this.click_OnClickListener = clickListener;
    return this;
  }

  public View.OnClickListener click() {
    return click_OnClickListener;
  }

  /**
   * The id overloads delegate to EpoxyModel and return this type, so chained calls keep access to
   * the KButton setters.
   */
  @Override
  public KButtonModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KButtonModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KButtonModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public KButtonModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KButtonModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public KButtonModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public KButtonModel_ layout(int layoutRes) {
    // Views come only from buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public KButtonModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public KButtonModel_ show() {
    super.show();
    return this;
  }

  @Override
  public KButtonModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KButtonModel_ hide() {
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
  public KButtonModel_ reset() {
    // Clears listeners, flags and values back to the field defaults, so the next bind uses every
    // view default again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.textColor_Int = 0;
    this.margins_Margin = null;
    this.style_Int = 0;
    this.width_Int = 0;
    this.showView_Boolean = false;
    this.background_Int = 0;
    this.text_StringAttributeData = new StringAttributeData(null);

    this.click_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row in a grid, for example all 4 of 4 columns.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    // Epoxy's diffing uses equality: a model equal to the previous one at its position is treated
    // as unchanged.
    if (o == this) return true;
    if (!(o instanceof KButtonModel_)) return false;
    if (!super.equals(o)) return false;
    KButtonModel_ that = (KButtonModel_) o;
    // Listeners count only by null or non-null, so swapping one listener for another does not make
    // two models unequal.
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
    if (textColor_Int != that.textColor_Int) {
      return false;
    }
    if ((margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null)) {
      return false;
    }
    if (style_Int != that.style_Int) {
      return false;
    }
    if (width_Int != that.width_Int) {
      return false;
    }
    if (showView_Boolean != that.showView_Boolean) {
      return false;
    }
    if (background_Int != that.background_Int) {
      return false;
    }
    if ((text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null)) {
      return false;
    }
    if (((click_OnClickListener == null) != (that.click_OnClickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, with 31-based accumulation; each listener contributes 1 or 0 so equal models
    // hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + textColor_Int;
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + style_Int;
    result = 31 * result + width_Int;
    result = 31 * result + (showView_Boolean ? 1 : 0);
    result = 31 * result + background_Int;
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    result = 31 * result + (click_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the attribute values and click listener, then appends EpoxyModel's own description.
    return "KButtonModel_{" +
        "textColor_Int=" + textColor_Int +
        ", margins_Margin=" + margins_Margin +
        ", style_Int=" + style_Int +
        ", width_Int=" + width_Int +
        ", showView_Boolean=" + showView_Boolean +
        ", background_Int=" + background_Int +
        ", text_StringAttributeData=" + text_StringAttributeData +
        ", click_OnClickListener=" + click_OnClickListener +
        "}" + super.toString();
  }
}

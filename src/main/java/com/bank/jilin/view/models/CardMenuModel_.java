/*
 * Describes one full-width CardMenu row in an Epoxy list. Chainable setters record the icon, text,
 * arrow flag, margins and a click handler; the adapter then calls buildView, one of the two bind
 * methods, handlePostBind, and finally unbind when the view is recycled. A BitSet records which
 * optional attributes were set, so bind can choose between given margins and the view's default,
 * and between the keyed and the plain click listener. The diffing bind compares against the model
 * last bound to the same view and pushes only the values that changed. Every setter calls
 * onMutation first, so the Epoxy base class can reject changes once the model is in use.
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

public class CardMenuModel_ extends EpoxyModel<CardMenu> implements GeneratedModel<CardMenu>, CardMenuModelBuilder {
  private OnModelBoundListener<CardMenuModel_, CardMenu> onModelBoundListener;
  private OnModelUnboundListener<CardMenuModel_, CardMenu> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<CardMenuModel_, CardMenu> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<CardMenuModel_, CardMenu> onModelVisibilityChangedListener;
  /**
   * Bit 0 marks margins as set, bit 3 a KeyedListener click and bit 5 a plain or model click
   * listener; indices 1, 2 and 4 are never read or written by this class.
   */
  private final BitSet assignedAttributes = new BitSet(6);

  private Margin margins;

  private int icon = 0;

  private boolean showArrow = false;

  private KeyedListener<?, View.OnClickListener> clickKeyedListener = null;

  /**
   * Holds the text unresolved (plain, string resource or plural) until bind turns it into a
   * CharSequence with the view's Context.
   */
  private StringAttributeData text = new StringAttributeData(null);

  private View.OnClickListener clickOnClickListener = null;

  @Override
  public CardMenu buildView(ViewGroup parent) {
    // The row is built in code rather than inflated; with a MATCH_PARENT width, WRAP_CONTENT
    // height and getSpanSize returning every span, it fills the whole width.
    CardMenu v = new CardMenu(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CardMenu object, final int position) {
  }

  /**
   * Full bind for a view with no comparable previous model: icon, arrow and text are always
   * pushed, margins fall back to the no-arg setMargins when bit 0 is clear, and the keyed listener
   * wins when bit 3 is set.
   */
  @Override
  public void bind(final CardMenu object) {
    super.bind(object);
    object.setIcon(icon);
    if (assignedAttributes.get(0)) {
      object.setMargins(margins);
    } else {
      object.setMargins();
    }
    if (assignedAttributes.get(3)) {
      object.setClick(clickKeyedListener);
    } else if (assignedAttributes.get(5)) {
      object.setClick(clickOnClickListener);
    } else {
      object.setClick(clickOnClickListener);
    }
    object.setShowArrow(showArrow);
    // Resolving here, not in the setter, means a resource id is looked up against the view's
    // current Context.
    object.setText(text.toString(object.getContext()));
  }

  /**
   * When the view last showed another CardMenuModel_, each attribute is set only if it differs
   * from that model; any other previous model gets the full bind.
   */
  @Override
  public void bind(final CardMenu object, EpoxyModel previousModel) {
    if (!(previousModel instanceof CardMenuModel_)) {
      bind(object);
      return;
    }
    CardMenuModel_ that = (CardMenuModel_) previousModel;
    super.bind(object);
    if (icon != that.icon) {
      object.setIcon(icon);
    }
    // If both models set margins, they are pushed only when unequal; if only this one did, they
    // are pushed; if only the previous one did, the view goes back to its default via
    // setMargins().
    if (assignedAttributes.get(0)) {
      if (that.assignedAttributes.get(0)) {
        if ((margins != null ? !margins.equals(that.margins) : that.margins != null)) {
          object.setMargins(margins);
        }
      } else {
        object.setMargins(margins);
      }
    } else if (that.assignedAttributes.get(0)) {
      object.setMargins();
    }
    if (assignedAttributes.get(3)) {
      if (that.assignedAttributes.get(3)) {
        if ((clickKeyedListener != null ? !clickKeyedListener.equals(that.clickKeyedListener) : that.clickKeyedListener != null)) {
          object.setClick(clickKeyedListener);
        }
      } else {
        object.setClick(clickKeyedListener);
      }
    } else if (assignedAttributes.get(5)) {
      // Plain listeners are compared only by nullness, matching equals, so replacing one non-null
      // listener with another non-null one does not call setClick here.
      if (!that.assignedAttributes.get(5) || (clickOnClickListener == null) != (that.clickOnClickListener == null)) {
        object.setClick(clickOnClickListener);
      }
    } else if (that.assignedAttributes.get(3) || that.assignedAttributes.get(5)) {
      object.setClick(clickOnClickListener);
    }
    if (showArrow != that.showArrow) {
      object.setShowArrow(showArrow);
    }
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      object.setText(text.toString(object.getContext()));
    }
  }

  /**
   * Runs after either bind path; the bound listener sees the fully set view, and object.init() is
   * called last, after every setter.
   */
  @Override
  public void handlePostBind(final CardMenu object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    object.init();
  }

  public CardMenuModel_ onBind(
      OnModelBoundListener<CardMenuModel_, CardMenu> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(CardMenu object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // The casts pick each overload, since a bare null would be ambiguous; clearing both leaves the
    // recycled view without this model's handlers.
    object.setClick((KeyedListener) null);
    object.setClick((View.OnClickListener) null);
  }

  public CardMenuModel_ onUnbind(
      OnModelUnboundListener<CardMenuModel_, CardMenu> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final CardMenu object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public CardMenuModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardMenuModel_, CardMenu> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CardMenu object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public CardMenuModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardMenuModel_, CardMenu> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  /**
   * Setting margins, even to null, sets bit 0, so bind then passes that value to
   * setMargins(Margin) instead of calling the default setMargins().
   */
  public CardMenuModel_ margins(Margin margins) {
    assignedAttributes.set(0);
    onMutation();
    this.margins = margins;
    return this;
  }

  public Margin margins() {
    return margins;
  }

  /**
   * icon and showArrow have no bit: bind always pushes them, so the defaults 0 and false reach the
   * view when never set.
   */
  public CardMenuModel_ icon(int icon) {
    onMutation();
    this.icon = icon;
    return this;
  }

  public int icon() {
    return icon;
  }

  public CardMenuModel_ showArrow(boolean showArrow) {
    onMutation();
    this.showArrow = showArrow;
    return this;
  }

  public boolean showArrow() {
    return showArrow;
  }

  /**
   * The keyed and the View listener exclude each other: this clears bit 5 and the plain listener,
   * and click(View.OnClickListener) clears bit 3 and the keyed one.
   */
  public CardMenuModel_ click(KeyedListener<?, View.OnClickListener> click) {
    assignedAttributes.set(3);
    assignedAttributes.clear(5); clickOnClickListener = null;
    onMutation();
    this.clickKeyedListener = click;
    return this;
  }

  public KeyedListener<?, View.OnClickListener> clickKeyedListener() {
    return clickKeyedListener;
  }

  public CharSequence getText(Context context) {
    return text.toString(context);
  }

  public CardMenuModel_ text(CharSequence text) {
    onMutation();
    this.text.setValue(text);
    return this;
  }

  public CardMenuModel_ text(int stringRes) {
    onMutation();
    this.text.setValue(stringRes);
    return this;
  }

  public CardMenuModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    this.text.setValue(stringRes, formatArgs);
    return this;
  }

  public CardMenuModel_ textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.text.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Wraps the model-aware listener so the view can receive it as an ordinary View.OnClickListener;
   * a null argument still sets bit 5 and stores null.
   */
  public CardMenuModel_ click(OnModelClickListener<CardMenuModel_, CardMenu> click) {
    assignedAttributes.set(5);
    onMutation();
    if (click == null) {
      this.clickOnClickListener = null;
    } else {
      this.clickOnClickListener = new WrappedEpoxyModelClickListener<>(click);
    }
    return this;
  }

  public CardMenuModel_ click(View.OnClickListener click) {
    assignedAttributes.set(5);
    assignedAttributes.clear(3); clickKeyedListener = null;
    onMutation();
    this.clickOnClickListener = click;
    return this;
  }

  public View.OnClickListener clickOnClickListener() {
    return clickOnClickListener;
  }

  /**
   * Views only come from buildView, so both layout-resource paths throw.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * These overrides only narrow the return type to CardMenuModel_ so calls keep chaining.
   */
  @Override
  public CardMenuModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CardMenuModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CardMenuModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CardMenuModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CardMenuModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CardMenuModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CardMenuModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CardMenuModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CardMenuModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CardMenuModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CardMenuModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns every field to its initial value, including a fresh text holder, before the base class
   * resets its own state.
   */
  @Override
  public CardMenuModel_ reset() {
    this.onModelBoundListener = null;
    this.onModelUnboundListener = null;
    this.onModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    this.margins = null;
    this.icon = 0;
    this.showArrow = false;
    this.clickKeyedListener = null;
    this.text = new StringAttributeData(null);
    this.clickOnClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Drives Epoxy's diffing: data attributes compare by value, while listeners compare only by
   * being null or not, so two models differing only in the lambda they hold count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CardMenuModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CardMenuModel_ that = (CardMenuModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
      return false;
    }
    if (icon != that.icon) {
      return false;
    }
    if (showArrow != that.showArrow) {
      return false;
    }
    if (clickKeyedListener != null ? !clickKeyedListener.equals(that.clickKeyedListener) : that.clickKeyedListener != null) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if ((clickOnClickListener == null) != (that.clickOnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows the same fields as equals in the same order; listeners add 1 or 0, which keeps equal
    // models hashing alike under the nullness-only rule.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (margins != null ? margins.hashCode() : 0);
    result = 31 * result + icon;
    result = 31 * result + (showArrow ? 1 : 0);
    result = 31 * result + (clickKeyedListener != null ? clickKeyedListener.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (clickOnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CardMenuModel_{" +
        "margins_Margin=" + margins +
        ", icon_Int=" + icon +
        ", showArrow_Boolean=" + showArrow +
        ", click_KeyedListener=" + clickKeyedListener +
        ", text_StringAttributeData=" + text +
        ", click_OnClickListener=" + clickOnClickListener +
        "}" + super.toString();
  }

  /**
   * Always takes every span, e.g. 4 of 4 in a four-column grid.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}

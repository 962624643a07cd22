/*
 * Describes one Turnover row for Epoxy: setters store margins, a background, TurnoverData and two
 * click handlers, buildView makes the view in code, and bind copies them onto it. The two-argument
 * bind runs when the view last showed another TurnoverModel_ and calls only the setters whose
 * inputs changed, with margins and background following the assignedAttributes bits and the rest
 * following value or presence. equals and hashCode compare the same attributes the partial rebind
 * checks.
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
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

/**
 * Epoxy model that builds Turnover in code rather than from a layout resource. Setters record
 * which attributes were assigned so that bind can tell an explicit value apart from the view's own
 * default.
 */
public class TurnoverModel_ extends EpoxyModel<Turnover> implements GeneratedModel<Turnover>, TurnoverModelBuilder {
  /**
   * Lifecycle callbacks, null until set; each is fired from the matching hook below.
   */
  private OnModelBoundListener<TurnoverModel_, Turnover> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TurnoverModel_, Turnover> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TurnoverModel_, Turnover> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TurnoverModel_, Turnover> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 marks margins and bit 1 marks background. Data and the two listeners have no bit because
   * they are always pushed to the view, so a null clears what an earlier model left there.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  /**
   * Starts null; while bit 0 is clear, bind ignores it and calls the no-argument setMargins.
   */
  private Margin margins;
  /**
   * 0 is the value before background is called; bit 1, not this value, tells bind whether to pass
   * it.
   */
  private int background = 0;
  private TurnoverData data = (TurnoverData) null;
  private KeyedListener<?, View.OnClickListener> click = (KeyedListener<?, View.OnClickListener>) null;
  private View.OnClickListener tipClick = (View.OnClickListener) null;

  /**
   * Built in code at full parent width and content height; this model has no layout resource.
   */
  @Override
  public Turnover buildView(ViewGroup parent) {
    Turnover v = new Turnover(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Full bind for a new view or one last bound to another model class: every attribute is written.
   */
  @Override
  public void bind(Turnover object) {
    super.bind(object);
    // A set bit 0 passes the stored Margin even when it is null; a clear bit uses the no-argument
    // setter so the view picks the value.
    if (assignedAttributes.get(0)) {
      object.setMargins(margins);
    } else {
      object.setMargins();
    }
    if (assignedAttributes.get(1)) {
      object.setBackground(background);
    } else {
      object.setBackground();
    }
    object.setData(data);
    object.setClick(click);
    object.setTipClick(tipClick);
  }

  /**
   * Partial rebind: each block below calls a setter only when this model's value or choice differs
   * from previousModel's.
   */
  @Override
  public void bind(Turnover object, EpoxyModel previousModel) {
    if (!(previousModel instanceof TurnoverModel_)) {
      bind(object);
      return;
    }
    TurnoverModel_ that = (TurnoverModel_) previousModel;
    super.bind(object);
    if (assignedAttributes.get(0)) {
      // If the old model also set margins, Margin equality decides; if it did not, the new margins
      // are applied even when equal to the stored null or value.
      if (that.assignedAttributes.get(0)) {
        if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
          object.setMargins(margins);
        }
      } else {
        object.setMargins(margins);
      }
    } else if (that.assignedAttributes.get(0)) {
      // This model leaves margins unset but the old one set them, so the no-argument setter hands
      // the choice back to the view.
      object.setMargins();
    }
    if (assignedAttributes.get(1)) {
      // Background is pushed when the old model had no bit even if both ints match, e.g. old unset
      // with field 0 and new background(0) still calls setBackground(0).
      if (!that.assignedAttributes.get(1) || background != that.background) {
        object.setBackground(background);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.setBackground();
    }
    // data and click use null-safe equals, so equal TurnoverData or KeyedListener values skip the
    // setter.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      object.setData(data);
    }
    if (click != null ? !click.equals(that.click) : that.click != null) {
      object.setClick(click);
    }
    // Only a change in whether a listener exists triggers a rebind, matching equals and hashCode.
    if ((tipClick == null) != (that.tipClick == null)) {
      object.setTipClick(tipClick);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Turnover object,
      final int position) {
  }

  /**
   * After bind, the bound listener gets the model, the view and its position.
   */
  @Override
  public void handlePostBind(final Turnover object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  public TurnoverModel_ onBind(OnModelBoundListener<TurnoverModel_, Turnover> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Turnover object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Dropping the listeners keeps a recycled view from holding on to this model's handlers.
    object.setClick((KeyedListener) null);
    object.setTipClick((View.OnClickListener) null);
  }

  public TurnoverModel_ onUnbind(OnModelUnboundListener<TurnoverModel_, Turnover> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final Turnover object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public TurnoverModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TurnoverModel_, Turnover> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final Turnover object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public TurnoverModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TurnoverModel_, Turnover> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TurnoverModel_ margins(Margin margins) {
    // margins(null) still sets bit 0, so bind passes null instead of calling the no-argument
    // setter.
    assignedAttributes.set(0);
    onMutation();
    this.margins = margins;
    return this;
  }

  public Margin margins() {
    return margins;
  }

  @Override
  public TurnoverModel_ background(int background) {
    // background(0) sets bit 1, which bind treats apart from never calling it even though the
    // stored int is the same.
    assignedAttributes.set(1);
    onMutation();
    this.background = background;
    return this;
  }

  public int background() {
    return background;
  }

  /**
   * No bit for data: a model that never set it sends null to setData on a full bind.
   */
  @Override
  public TurnoverModel_ data(TurnoverData data) {
    onMutation();
    this.data = data;
    return this;
  }

  public TurnoverData data() {
    return data;
  }

  /**
   * The KeyedListener is stored as given; its equals, not mere presence, drives rebinds and model
   * equality.
   */
  @Override
  public TurnoverModel_ click(KeyedListener<?, View.OnClickListener> click) {
    onMutation();
    this.click = click;
    return this;
  }

  public KeyedListener<?, View.OnClickListener> click() {
    return click;
  }

  @Override
  public TurnoverModel_ tipClick(final OnModelClickListener<TurnoverModel_, Turnover> tipClick) {
    onMutation();
    // A null listener clears tipClick and is not wrapped. A non-null model-aware listener is
    // wrapped so it can be stored as a plain View.OnClickListener.
    if (tipClick == null) {
      this.tipClick = null;
    } else {
      this.tipClick = new WrappedEpoxyModelClickListener<>(tipClick);
    }
    return this;
  }

  /**
   * A plain listener is stored without wrapping and replaces whatever either tipClick overload set
   * before.
   */
  @Override
  public TurnoverModel_ tipClick(View.OnClickListener tipClick) {
    onMutation();
    this.tipClick = tipClick;
    return this;
  }

  public View.OnClickListener tipClick() {
    return tipClick;
  }

  /**
   * Each id overload defers to EpoxyModel and returns this class so chained calls keep the full
   * type.
   */
  @Override
  public TurnoverModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TurnoverModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TurnoverModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TurnoverModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TurnoverModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TurnoverModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Layout resources do not apply here because buildView makes the view, so this always throws.
   */
  @Override
  public TurnoverModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TurnoverModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TurnoverModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TurnoverModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TurnoverModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Drops every listener, clears both bits and puts each field back to its initial value before
   * EpoxyModel resets its own state.
   */
  @Override
  public TurnoverModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    this.margins = null;
    this.background = 0;
    this.data = (TurnoverData) null;
    this.click = (KeyedListener<?, View.OnClickListener>) null;
    this.tipClick = (View.OnClickListener) null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TurnoverModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TurnoverModel_ that = (TurnoverModel_) o;
    // Listeners are compared only by presence; KeyedListener uses its own equals.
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
    // Fields are compared regardless of the bits, so margins(null) and never calling margins pass
    // this check alike.
    if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
      return false;
    }
    if (background != that.background) {
      return false;
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if (click != null ? !click.equals(that.click) : that.click != null) {
      return false;
    }
    if ((tipClick == null) != (that.tipClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-31 fold in equals' order; the four lifecycle listeners and tipClick each
    // add only 1 or 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (margins != null ? margins.hashCode() : 0);
    result = 31 * result + background;
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (click != null ? click.hashCode() : 0);
    result = 31 * result + (tipClick != null ? 1 : 0);
    return result;
  }

  /**
   * Lifecycle listeners are left out; tipClick prints through its own toString, and EpoxyModel's
   * part follows the brace.
   */
  @Override
  public String toString() {
    return "TurnoverModel_{" +
        "margins_Margin=" + margins +
        ", background_Int=" + background +
        ", data_TurnoverData=" + data +
        ", click_KeyedListener=" + click +
        ", tipClick_OnClickListener=" + tipClick +
        "}" + super.toString();
  }

  /**
   * Always the total span count, so in a grid the row fills every column, e.g. 3 of 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Zero gives no layout-based view type, since this model has no layout, and leaves Epoxy to
   * assign one.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}

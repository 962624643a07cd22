/*
 * Describes an Epoxy list row that shows a Marquee view with a title and an optional subtitle.
 * buildView creates the row view in code, so the layout resource methods throw. The setters store
 * text in StringAttributeData fields or record listeners, and each returns this so calls can
 * chain. bind later resolves the text against the view's Context and pushes it onto the view.
 * equals and hashCode cover the two text fields and whether each listener is present, and bind
 * with a previous model then updates only the text that differs.
 */
package com.bank.jilin.view.models;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

/**
 * Holds the state for one row; reset puts every field back to its starting value so an instance
 * can be reused.
 */
public class MarqueeModel_ extends EpoxyModel<Marquee>
    implements GeneratedModel<Marquee>, MarqueeModelBuilder {
  /**
   * The four listener fields stay null until set through onBind, onUnbind,
   * onVisibilityStateChanged and onVisibilityChanged, and equals and hashCode count only whether
   * each is present, not which listener it is.
   */
  private OnModelBoundListener<MarqueeModel_, Marquee> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MarqueeModel_, Marquee> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MarqueeModel_, Marquee> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MarqueeModel_, Marquee> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by every title setter and cleared by reset.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private StringAttributeData title_StringAttributeData = new StringAttributeData();
  /**
   * The subtitle starts from a null CharSequence default, unlike the title, which uses the
   * no-argument constructor.
   */
  private StringAttributeData subtitle_StringAttributeData = new StringAttributeData((CharSequence)null);

  @Override
  public Marquee buildView(ViewGroup parent) {
    Marquee v = new Marquee(parent.getContext());
    // The view fills the parent's width and wraps its content in height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final Marquee object) {
    super.bind(object);
    // Text is resolved through the view's own Context on each bind, so resource ids and plurals
    // are looked up at bind time, not when the setter ran.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setSubtitle(subtitle_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(final Marquee object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every field is bound
    // in full.
    if (!(previousModel instanceof MarqueeModel_)) {
      bind(object);
      return;
    }
    MarqueeModel_ that = (MarqueeModel_) previousModel;
    super.bind(object);
    // Only changed text is pushed: if the previous and current titles are equal and only the
    // subtitle differs, setTitle is skipped and just setSubtitle runs.
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if ((subtitle_StringAttributeData != null ? !subtitle_StringAttributeData.equals(that.subtitle_StringAttributeData) : that.subtitle_StringAttributeData != null)) {
      object.setSubtitle(subtitle_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Marquee object, final int position) {
  }

  @Override
  public void handlePostBind(final Marquee object, int position) {
    // The bound listener runs after binding and receives the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public MarqueeModel_ onBind(OnModelBoundListener<MarqueeModel_, Marquee> listener) {
    // onMutation runs before the field changes so the base class sees every change to this model;
    // each setter below keeps this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Marquee object) {
    super.unbind(object);
    // The base unbind runs first, then the listener is told.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MarqueeModel_ onUnbind(OnModelUnboundListener<MarqueeModel_, Marquee> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final Marquee object) {
    // The listener hears the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MarqueeModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MarqueeModel_, Marquee> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final Marquee object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MarqueeModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MarqueeModel_, Marquee> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Resolves the title against the given Context, so a string resource id comes back as its text.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public MarqueeModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public MarqueeModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MarqueeModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MarqueeModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The plural form is picked by quantity when the text is resolved, then formatArgs are
    // applied.
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getSubtitle(Context context) {
    return subtitle_StringAttributeData.toString(context);
  }

  @Override
  public MarqueeModel_ subtitle(CharSequence subtitle) {
    onMutation();
    this.subtitle_StringAttributeData.setValue(subtitle);
    return this;
  }

  @Override
  public MarqueeModel_ subtitle(int stringRes) {
    onMutation();
    this.subtitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MarqueeModel_ subtitle(int stringRes, Object... formatArgs) {
    onMutation();
    this.subtitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MarqueeModel_ subtitleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.subtitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public MarqueeModel_ id(long id) {
    // The id overloads pass straight to the base class and return this as MarqueeModel_, so a
    // chain can go on to call title or subtitle.
    super.id(id);
    return this;
  }

  @Override
  public MarqueeModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MarqueeModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MarqueeModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MarqueeModel_ id(CharSequence key, CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public MarqueeModel_ id(CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public MarqueeModel_ layout(int layoutRes) {
    // Refused because buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MarqueeModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MarqueeModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MarqueeModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MarqueeModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MarqueeModel_ reset() {
    // Clears the listeners and assigned bits, replaces both text holders with new ones that match
    // the field initialisers, then lets the base class reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    title_StringAttributeData = new StringAttributeData();
    subtitle_StringAttributeData = new StringAttributeData((CharSequence)null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MarqueeModel_)) return false;
    if (!super.equals(o)) return false;
    MarqueeModel_ that = (MarqueeModel_) o;
    // Listeners compare by presence only: two models that each hold a different bound listener
    // still count as equal, so swapping one listener for another does not make the models differ.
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
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (subtitle_StringAttributeData != null ? !subtitle_StringAttributeData.equals(that.subtitle_StringAttributeData) : that.subtitle_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0; with a base hash of 0 and only the bound listener set, these four
    // steps give 1, 31, 961, then 29791, before the text hashes are folded in.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (subtitle_StringAttributeData != null ? subtitle_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the two text fields, followed by the base class text.
    return "MarqueeModel_{"
        + "title_StringAttributeData=" + title_StringAttributeData
        + ", subtitle_StringAttributeData=" + subtitle_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the whole width: in a grid where totalSpanCount is 3 it spans all 3
    // columns, at any position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed view type of 0, since getDefaultLayout throws and there is no layout id to
    // use instead.
    return 0;
  }
}

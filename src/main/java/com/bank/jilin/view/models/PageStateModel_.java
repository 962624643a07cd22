/*
 * Describes one PageState screen element to an Epoxy RecyclerView adapter by creating the view in
 * code and pushing its margins, full-screen flag and status onto it when bound. Setters record
 * values and return the model for chaining, and the two-argument bind compares against the
 * previous model so only changed values reach the view. Optional bound, unbound and visibility
 * listeners are stored per model and called from the matching lifecycle hooks. equals and hashCode
 * cover the property values and whether each listener is set, which is what Epoxy uses to decide
 * if a model changed.
 */
package com.bank.jilin.view.models;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class PageStateModel_ extends EpoxyModel<PageState>
    implements GeneratedModel<PageState>, PageStateModelBuilder {
  private OnModelBoundListener<PageStateModel_, PageState> onModelBoundListener;
  private OnModelUnboundListener<PageStateModel_, PageState> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<PageStateModel_, PageState> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<PageStateModel_, PageState> onModelVisibilityChangedListener;
  /**
   * Only bit 1 is used, set by fullScreen(boolean), to record that the flag was given explicitly;
   * without it bind cannot tell an assigned false from the field's default false. Cleared only by
   * reset().
   */
  private final BitSet assignedAttributes = new BitSet(3);

  private Margin margins = null;

  private boolean fullScreen;

  private int status = 0;

  @Override
  public PageState buildView(ViewGroup parent) {
    PageState v = new PageState(parent.getContext());
    // Width fills the parent and height wraps the content, since no layout resource supplies
    // these.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final PageState object) {
    super.bind(object);
    object.setMargins(margins);
    // When fullScreen was never assigned, the view's no-argument setFullScreen() is called instead
    // of passing the field's default of false.
    if (assignedAttributes.get(1)) {
      object.setFullScreen(fullScreen);
    } else {
      object.setFullScreen();
    }
    // Pushed on every full bind, including the default 0 when status was never set.
    object.status(status);
  }

  @Override
  public void bind(final PageState object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so all properties are
    // applied.
    if (!(previousModel instanceof PageStateModel_)) {
      bind(object);
      return;
    }
    PageStateModel_ that = (PageStateModel_) previousModel;
    super.bind(object);
    // Null-safe difference test: both null skips the call, while previous non-null and current
    // null calls setMargins(null).
    if ((margins != null ? !margins.equals(that.margins) : that.margins != null)) {
      object.setMargins(margins);
    }
    if (assignedAttributes.get(1)) {
      // Also applies when the previous model never assigned the flag, because the view then holds
      // whatever the no-argument setter chose, even if both fields read false.
      if (fullScreen != that.fullScreen || !that.assignedAttributes.get(1)) {
        object.setFullScreen(fullScreen);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.setFullScreen();
    }
    if (status != that.status) {
      object.status(status);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PageState object,
      final int position) {
  }

  @Override
  public void handlePostBind(final PageState object, int position) {
    // Runs after the view is bound, receiving this model, the view and its adapter position.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public PageStateModel_ onBind(
      OnModelBoundListener<PageStateModel_, PageState> listener) {
    // Called before the field changes so Epoxy can reject changes to a model already added to a
    // controller; the same order is kept in every setter here.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(PageState object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public PageStateModel_ onUnbind(
      OnModelUnboundListener<PageStateModel_, PageState> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PageState object) {
    // The listener is notified before the base class handles the change.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PageStateModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PageStateModel_, PageState> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PageState object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PageStateModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PageStateModel_, PageState> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public PageStateModel_ margins(Margin margins) {
    onMutation();
    this.margins = margins;
    return this;
  }

  public Margin margins() {
    return this.margins;
  }

  @Override
  public PageStateModel_ fullScreen(boolean fullScreen) {
    // Marks the flag as explicitly assigned, which changes bind from the no-argument setter to
    // setFullScreen(value).
    this.assignedAttributes.set(1);
    onMutation();
    this.fullScreen = fullScreen;
    return this;
  }

  public boolean fullScreen() {
    return this.fullScreen;
  }

  @Override
  public PageStateModel_ status(int status) {
    onMutation();
    this.status = status;
    return this;
  }

  public int status() {
    return this.status;
  }

  @Override
  public PageStateModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PageStateModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PageStateModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PageStateModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PageStateModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PageStateModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PageStateModel_ layout(int layoutRes) {
    // The view is created in buildView, so a layout resource id cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PageStateModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PageStateModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PageStateModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PageStateModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PageStateModel_ reset() {
    // Returns every field to its initial state, including clearing the assigned bit so a later
    // bind uses the no-argument setFullScreen() again.
    this.onModelBoundListener = null;
    this.onModelUnboundListener = null;
    this.onModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    this.margins = null;
    this.fullScreen = false;
    this.status = 0;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    // Returns 0 for every instance of this model.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PageStateModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PageStateModel_ that = (PageStateModel_) o;
    // Listeners are compared only by whether they are set, so replacing one listener with another
    // does not make two models unequal or trigger a rebind.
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
    if ((margins != null ? !margins.equals(that.margins) : that.margins != null)) {
      return false;
    }
    if (fullScreen != that.fullScreen) {
      return false;
    }
    if (status != that.status) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals by hashing each listener as 1 when set and 0 when absent, never by identity.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (margins != null ? margins.hashCode() : 0);
    result = 31 * result + (fullScreen ? 1 : 0);
    // Status is added as is; int arithmetic wraps silently on overflow, which is harmless for a
    // hash.
    result = 31 * result + status;
    return result;
  }

  @Override
  public String toString() {
    // Lists only the three properties, then appends the base class's text.
    return "PageStateModel_{"
        + "margins_Margin=" + margins
        + ", fullScreen_Boolean=" + fullScreen
        + ", status_Int=" + status
        + "}"
        + super.toString();
  }
}

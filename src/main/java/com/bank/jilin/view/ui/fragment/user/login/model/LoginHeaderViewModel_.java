/*
 * Describes one full-width login header row for an Epoxy list, holding a margin and two click
 * listeners that bind copies onto a LoginHeaderView built in code. When a previous model is
 * supplied, bind writes only the values that changed. It compares them the same way equals and
 * hashCode do: listeners by presence alone, margins by value. Every setter calls onMutation before
 * storing, so the base class can refuse changes once the model is in use. unbind detaches both
 * click listeners before the view is reused.
 */
package com.bank.jilin.view.ui.fragment.user.login.model;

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
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class LoginHeaderViewModel_ extends EpoxyModel<LoginHeaderView>
    implements GeneratedModel<LoginHeaderView>, LoginHeaderViewModelBuilder {
  /**
   * Optional lifecycle callbacks; a null field means that event is not forwarded to anyone.
   */
  private OnModelBoundListener<LoginHeaderViewModel_, LoginHeaderView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LoginHeaderViewModel_, LoginHeaderView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LoginHeaderViewModel_, LoginHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LoginHeaderViewModel_, LoginHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that margins was called, even with null; no other bit is set or read here.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  private Margin margins_Margin;
  private View.OnClickListener onQuestionClick_OnClickListener = null;
  private View.OnClickListener onRegisterClick_OnClickListener = null;

  @Override
  public LoginHeaderView buildView(ViewGroup parent) {
    LoginHeaderView v = new LoginHeaderView(parent.getContext());
    // Gives the new view margin-capable layout params that fill the parent's width and wrap the
    // content's height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final LoginHeaderView view) {
    super.bind(view);
    // An assigned margin is passed through as stored, which may be null after margins(null); an
    // unassigned one uses the no-argument overload instead.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      view.setMargins(margins_Margin);
    } else {
      view.setMargins();
    }
    view.setOnRegisterClick(onRegisterClick_OnClickListener);
    view.setOnQuestionClick(onQuestionClick_OnClickListener);
  }

  @Override
  public void bind(final LoginHeaderView view, EpoxyModel previousModel) {
    // Diffing needs the previous values of this same class; any other model type falls back to a
    // full bind.
    if (!(previousModel instanceof LoginHeaderViewModel_)) {
      bind(view);
      return;
    }
    LoginHeaderViewModel_ that = (LoginHeaderViewModel_)previousModel;
    super.bind(view);
    // Four cases: both assigned calls setMargins only if the values differ; newly assigned always
    // sets; newly unassigned calls setMargins(); neither assigned leaves the view alone.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
          view.setMargins(margins_Margin);
        }
      } else {
        view.setMargins(margins_Margin);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      view.setMargins();
    }
    // Listeners are compared by null-ness only, so swapping one non-null listener for another does
    // not reach the view here, matching how equals treats them.
    if ((onRegisterClick_OnClickListener == null) != (that.onRegisterClick_OnClickListener == null)) {
      view.setOnRegisterClick(onRegisterClick_OnClickListener);
    }
    if ((onQuestionClick_OnClickListener == null) != (that.onQuestionClick_OnClickListener == null)) {
      view.setOnQuestionClick(onQuestionClick_OnClickListener);
    }
  }

  /**
   * No work is needed before binding for this model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LoginHeaderView view,
      final int position) {
  }

  @Override
  public void handlePostBind(final LoginHeaderView view, int position) {
    // Runs after bind, so a bound listener sees the view with its margins and click listeners
    // already applied.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
  }

  @Override
  public LoginHeaderViewModel_ onBind(
      OnModelBoundListener<LoginHeaderViewModel_, LoginHeaderView> listener) {
    // onMutation comes first so a rejected change leaves the stored listener untouched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LoginHeaderView view) {
    super.unbind(view);
    // The unbound callback runs before the click listeners are cleared.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // Clearing both listeners keeps a recycled view from firing this model's handlers.
    view.setOnQuestionClick(null);
    view.setOnRegisterClick(null);
  }

  @Override
  public LoginHeaderViewModel_ onUnbind(
      OnModelUnboundListener<LoginHeaderViewModel_, LoginHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LoginHeaderView view) {
    // The caller's listener is notified before the base class handles the change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public LoginHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoginHeaderViewModel_, LoginHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LoginHeaderView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public LoginHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoginHeaderViewModel_, LoginHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full row; in a 3-span grid this returns 3 whatever the position.
    return totalSpanCount;
  }

  @Override
  public LoginHeaderViewModel_ margins(Margin margins) {
    // The assigned bit is set even when margins is null, so bind then passes null rather than
    // using the default overload.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  @Override
  public LoginHeaderViewModel_ onQuestionClick(
      final OnModelClickListener<LoginHeaderViewModel_, LoginHeaderView> listener) {
    onMutation();
    // A null listener clears the click handler; otherwise the model-aware listener is adapted into
    // a plain View.OnClickListener.
    if (listener == null) {
      this.onQuestionClick_OnClickListener = null;
    } else {
      this.onQuestionClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }


  @Override
  public LoginHeaderViewModel_ onQuestionClick(View.OnClickListener onQuestionClick) {
    onMutation();
    // A plain listener is stored as given and replaces any earlier one, wrapped or not.
    this.onQuestionClick_OnClickListener = onQuestionClick;
    return this;
  }

  public View.OnClickListener onQuestionClick() {
    return onQuestionClick_OnClickListener;
  }


  @Override
  public LoginHeaderViewModel_ onRegisterClick(
      final OnModelClickListener<LoginHeaderViewModel_, LoginHeaderView> listener) {
    onMutation();
    if (listener == null) {
      this.onRegisterClick_OnClickListener = null;
    } else {
      this.onRegisterClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }


  @Override
  public LoginHeaderViewModel_ onRegisterClick(View.OnClickListener onRegisterClick) {
    onMutation();
    this.onRegisterClick_OnClickListener = onRegisterClick;
    return this;
  }

  public View.OnClickListener onRegisterClick() {
    return onRegisterClick_OnClickListener;
  }

  @Override
  public LoginHeaderViewModel_ id(long id) {
    // Each id overload delegates to the base class and returns this type so chaining keeps the
    // concrete model.
    super.id(id);
    return this;
  }

  @Override
  public LoginHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoginHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoginHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoginHeaderViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LoginHeaderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoginHeaderViewModel_ layout(int layoutRes) {
    // The view is created in buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoginHeaderViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LoginHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoginHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoginHeaderViewModel_ hide() {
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
  public LoginHeaderViewModel_ reset() {
    // Clears every stored value and the assigned bit, so the next bind takes the no-argument
    // margins path.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    margins_Margin = null;
    onQuestionClick_OnClickListener = null;
    onRegisterClick_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoginHeaderViewModel_)) {
      return false;
    }
    // Base-class state must match before the fields declared here are compared.
    if (!super.equals(o)) {
      return false;
    }
    LoginHeaderViewModel_ that = (LoginHeaderViewModel_) o;
    // Listeners count as equal whenever both are set or both are null, whatever they do.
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
    if ((onQuestionClick_OnClickListener == null) != (that.onQuestionClick_OnClickListener == null)) {
      return false;
    }
    if ((onRegisterClick_OnClickListener == null) != (that.onRegisterClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0 for presence and margins add their own hash, so
    // models that are equal hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + (onQuestionClick_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onRegisterClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the margin and click listeners are printed, followed by the base class's text.
    return "LoginHeaderViewModel_{"
        + "margins_Margin=" + margins_Margin
        + ", onQuestionClick_OnClickListener=" + onQuestionClick_OnClickListener
        + ", onRegisterClick_OnClickListener=" + onRegisterClick_OnClickListener
        + "}"
        + super.toString();
  }
}

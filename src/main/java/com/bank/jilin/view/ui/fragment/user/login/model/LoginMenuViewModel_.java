/*
 * Describes one LoginMenuView row for an Epoxy list: chained setters store margins, login type
 * text and two click handlers, and bind copies them onto the view. The bind overload that takes a
 * previous model pushes only values that differ from that model. A bit set records whether margins
 * and login type text were set; if not, bind calls the view's no-argument setters. equals and
 * hashCode compare data fields by value but plain listeners only by presence, so a row rebinds
 * when a listener appears or disappears. Each setter calls onMutation before storing its value.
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
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class LoginMenuViewModel_ extends EpoxyModel<LoginMenuView>
        implements GeneratedModel<LoginMenuView>, LoginMenuViewModelBuilder {
  private OnModelBoundListener<LoginMenuViewModel_, LoginMenuView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LoginMenuViewModel_, LoginMenuView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LoginMenuViewModel_, LoginMenuView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LoginMenuViewModel_, LoginMenuView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 marks margins as assigned and bit 2 marks login type text; only these two bits are set
   * or read here, and reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  private Margin margins_Margin;

  /**
   * Compared with equals in diffing and in equals(), so the KeyedListener's own equality decides
   * whether the view gets a new click handler.
   */
  private KeyedListener<?, View.OnClickListener> switchLoginClick_KeyedListener = null;

  private String loginTypeText_String;

  /**
   * Unlike the keyed listener, this one is compared only by whether it is null, in both diffing
   * and equals().
   */
  private View.OnClickListener forgetPwdClick_OnClickListener = null;



  @Override
  public LoginMenuView buildView(ViewGroup parent) {
    // The view is built in code at full width and content height, matching getSpanSize, which
    // gives it every column of a grid.
    LoginMenuView v = new LoginMenuView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LoginMenuView object,
      final int position) {
  }

  @Override
  public void bind(final LoginMenuView object) {
    // super.bind runs first, then every attribute is pushed, including null click handlers.
    super.bind(object);
    object.setSwitchLoginClick(switchLoginClick_KeyedListener);
    if(assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMargins(margins_Margin);
    } else {
      // No margins were assigned, so the view falls back to whatever its no-argument setter
      // applies.
      object.setMargins();
    }
    if(assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setLoginTypeText(loginTypeText_String);
    } else {
      object.setLoginTypeText();
    }
    object.setForgetPwdClick(forgetPwdClick_OnClickListener);
  }

  @Override
  public void bind(final LoginMenuView object, EpoxyModel previousModel) {
    // With no comparable previous model, a full bind is the only way to be sure every attribute is
    // set.
    if (!(previousModel instanceof LoginMenuViewModel_)) {
      bind(object);
      return;
    }
    LoginMenuViewModel_ that = (LoginMenuViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: a previous listener and a null current one differ, so null is pushed
    // to the view; two nulls are treated as equal and skip the call.
    if ((switchLoginClick_KeyedListener != null ? !switchLoginClick_KeyedListener.equals(that.switchLoginClick_KeyedListener) : that.switchLoginClick_KeyedListener != null)) {
      object.setSwitchLoginClick(switchLoginClick_KeyedListener);
    }
    // Four cases: both assigned and different pushes the new value, only this one assigned pushes
    // it, only the previous one assigned restores the default, neither assigned does nothing.
    if(assignedAttributes_epoxyGeneratedModel.get(0)) {
      if(that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if ((margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null)) {
          object.setMargins(margins_Margin);
        }
      } else {
        object.setMargins(margins_Margin);
      }
    } else if(that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMargins();
    }
    // Same four-way logic as margins, using bit 2.
    if(assignedAttributes_epoxyGeneratedModel.get(2)) {
      if(that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if ((loginTypeText_String != null ? !loginTypeText_String.equals(that.loginTypeText_String) : that.loginTypeText_String != null)) {
          object.setLoginTypeText(loginTypeText_String);
        }
      } else {
        object.setLoginTypeText(loginTypeText_String);
      }
    } else if(that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setLoginTypeText();
    }
    // Only a switch between null and non-null reaches the view here; replacing one non-null
    // listener with another does not call setForgetPwdClick.
    if ((forgetPwdClick_OnClickListener == null) != (that.forgetPwdClick_OnClickListener == null)) {
      object.setForgetPwdClick(forgetPwdClick_OnClickListener);
    }
  }

  @Override
  public void handlePostBind(final LoginMenuView object, int position) {
    // Runs after binding, so the listener sees the view with all attributes already applied.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  public LoginMenuViewModel_ onBind(
      OnModelBoundListener<LoginMenuViewModel_, LoginMenuView> listener) {
    // onMutation runs before the field changes, so Epoxy can check the edit against the model's
    // current state.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LoginMenuView object) {
    // Both click handlers are set to null after the unbound listener runs, so the recycled view
    // does not keep them.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setSwitchLoginClick(null);
    object.setForgetPwdClick(null);
  }

  public LoginMenuViewModel_ onUnbind(
      OnModelUnboundListener<LoginMenuViewModel_, LoginMenuView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final LoginMenuView object) {
    // The model's listener is notified before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public LoginMenuViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoginMenuViewModel_, LoginMenuView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LoginMenuView object) {
    // Forwards the visible fraction and pixel size of the view to the listener before the base
    // class sees them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public LoginMenuViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoginMenuViewModel_, LoginMenuView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public LoginMenuViewModel_ margins(Margin margins) {
    // The bit is set even when margins is null, so bind then calls setMargins(null) rather than
    // the no-argument default.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  public LoginMenuViewModel_ switchLoginClick(KeyedListener<?, View.OnClickListener> switchLoginClick) {
    onMutation();
    this.switchLoginClick_KeyedListener = switchLoginClick;
    return this;
  }

  public KeyedListener<?, View.OnClickListener> switchLoginClick() {
    return switchLoginClick_KeyedListener;
  }

  public LoginMenuViewModel_ loginTypeText(String loginTypeText) {
    // Passing null still marks the text as assigned, so bind calls setLoginTypeText(null) and not
    // the default variant.
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.loginTypeText_String = loginTypeText;
    return this;
  }

  public String loginTypeText() {
    return loginTypeText_String;
  }

  public LoginMenuViewModel_ forgetPwdClick(
      OnModelClickListener<LoginMenuViewModel_, LoginMenuView> forgetPwdClick) {
    onMutation();
    // Null clears the handler; otherwise the model-aware callback is wrapped so it can be stored
    // as a plain View.OnClickListener.
    if (forgetPwdClick == null) {
      this.forgetPwdClick_OnClickListener = null;
    } else {
      this.forgetPwdClick_OnClickListener = new WrappedEpoxyModelClickListener<LoginMenuViewModel_, LoginMenuView>(forgetPwdClick);
    }
    return this;
  }

  /**
   * Stores the listener as given, replacing any wrapped handler set through the other overload.
   */
  public LoginMenuViewModel_ forgetPwdClick(View.OnClickListener forgetPwdClick) {
    onMutation();
    this.forgetPwdClick_OnClickListener = forgetPwdClick;
    return this;
  }

  public View.OnClickListener forgetPwdClick() {
    return forgetPwdClick_OnClickListener;
  }

  @Override
  public LoginMenuViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoginMenuViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoginMenuViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoginMenuViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoginMenuViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoginMenuViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoginMenuViewModel_ layout(int layoutRes) {
    // Views here are built in buildView, so a layout resource cannot be used; getDefaultLayout
    // throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoginMenuViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LoginMenuViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoginMenuViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoginMenuViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LoginMenuViewModel_ reset() {
    // Every field returns to its initial value; clearing the bit set makes the next bind use the
    // view's defaults.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    margins_Margin = null;
    switchLoginClick_KeyedListener = null;
    loginTypeText_String = null;
    forgetPwdClick_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoginMenuViewModel_)) return false;
    // Base-class state such as id and shown or hidden must also match before this class's fields
    // are compared.
    if (!super.equals(o)) return false;
    LoginMenuViewModel_ that = (LoginMenuViewModel_) o;
    // Event listeners count only by presence: two models with different non-null bound listeners
    // are equal.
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
    if ((margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null)) {
      return false;
    }
    if ((switchLoginClick_KeyedListener != null ? !switchLoginClick_KeyedListener.equals(that.switchLoginClick_KeyedListener) : that.switchLoginClick_KeyedListener != null)) {
      return false;
    }
    if ((loginTypeText_String != null ? !loginTypeText_String.equals(that.loginTypeText_String) : that.loginTypeText_String != null)) {
      return false;
    }
    if ((forgetPwdClick_OnClickListener == null) != (that.forgetPwdClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener contributes 1 if present and 0 if not, e.g. a bound listener
    // alone changes the hash from 31*h to 31*h+1 at this step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Data fields use their own hash codes, with null mapped to 0, keeping equal models at equal
    // hashes.
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + (switchLoginClick_KeyedListener != null ? switchLoginClick_KeyedListener.hashCode() : 0);
    result = 31 * result + (loginTypeText_String != null ? loginTypeText_String.hashCode() : 0);
    result = 31 * result + (forgetPwdClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the four attribute fields are printed; the bind, unbind and visibility listeners are
    // left out.
    return "LoginMenuViewModel_{"
        + "margins_Margin=" + margins_Margin
        + ", switchLoginClick_KeyedListener=" + switchLoginClick_KeyedListener
        + ", loginTypeText_String=" + loginTypeText_String
        + ", forgetPwdClick_OnClickListener=" + forgetPwdClick_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row take every column, e.g. all 3 spans of a
    // 3-column grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 rather than a layout resource id, since this model has no layout resource.
    return 0;
  }
}

/*
 * Describes one full-width QR code row for an Epoxy list. Setters store a QRCode, a Role, margins
 * and click or unbind listeners, and bind pushes them onto a QRCodeView that buildView creates in
 * code. A BitSet records which optional attributes were set, so bind can choose between the two
 * click forms and between given margins and the no-argument setMargins. When a view is rebound
 * with a previous model, the two-argument bind calls only the setters whose values differ. equals
 * and hashCode compare data by value but listeners only by whether they are null, and Epoxy's
 * diffing relies on this to decide whether a row changed.
 */
package com.bank.jilin.view.ui.fragment.tool.qrcode.model;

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
import com.bank.jilin.constant.Role;
import com.bank.jilin.model.QRCode;
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class QRCodeViewModel_ extends EpoxyModel<QRCodeView>
    implements GeneratedModel<QRCodeView>, QRCodeViewModelBuilder {
  /**
   * These lifecycle callbacks are set by onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Each stays null until set and is invoked only when non-null.
   */
  private OnModelBoundListener<QRCodeViewModel_, QRCodeView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<QRCodeViewModel_, QRCodeView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<QRCodeViewModel_, QRCodeView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<QRCodeViewModel_, QRCodeView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 marks a keyed click listener, bit 1 the data, bit 3 the margins and bit 4 a plain or
   * wrapped click listener. bind reads bits 0, 3 and 4, and reset clears them all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);

  /**
   * The keyed click setter and the View.OnClickListener click setter each null the other field, so
   * those two setters never leave both populated.
   */
  private KeyedListener<?, View.OnClickListener> click_KeyedListener = null;

  private QRCode data_QRCode;

  private Role authority_Role = null;

  private Margin margins_Margin;

  private View.OnClickListener click_OnClickListener = null;

  /**
   * Passed to QRCodeView.setOnUnbind. It is separate from the OnModelUnboundListener lifecycle
   * callback above.
   */
  private View.OnClickListener onUnbind_OnClickListener = null;

  @Override
  public QRCodeView buildView(ViewGroup parent) {
    // The width fills the parent and the height wraps the content.
    QRCodeView v = new QRCodeView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final QRCodeView view, final int position) {
  }

  @Override
  public void bind(final QRCodeView view) {
    super.bind(view);
    // The given margins are applied only if margins() was called. Otherwise the no-argument
    // setMargins() is used.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      view.setMargins(margins_Margin);
    }
    else {
      view.setMargins();
    }
    // Authority and data are pushed on every full bind, even when null, because no bit gates them.
    view.setAuthority(authority_Role);

    view.setData(data_QRCode);

    // A keyed listener wins when bit 0 is set. Otherwise the plain listener is applied; it is null
    // if no click setter ran.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      view.setClick(click_KeyedListener);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      view.setClick(click_OnClickListener);
    }
    else  {
      view.setClick(click_OnClickListener);
    }
    view.setOnUnbind(onUnbind_OnClickListener);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(final QRCodeView view, EpoxyModel previousModel) {
    // A previous model of another type offers nothing to compare against, so a full bind runs
    // instead.
    if (!(previousModel instanceof QRCodeViewModel_)) {
      bind(view);
      return;
    }
    QRCodeViewModel_ that = (QRCodeViewModel_) previousModel;
    super.bind(view);
    // Margins are handled in four cases. If both models set them, they are applied only on a
    // change. If only this model did, they are applied. If only the previous one did, setMargins()
    // is called. If neither did, the view is left alone.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
          view.setMargins(margins_Margin);
        }
      }
      else {
        view.setMargins(margins_Margin);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      view.setMargins();
    }
    // This is a null-safe equality check, so a setter runs only on a difference. For example, the
    // same Role on both models skips setAuthority.
    if (authority_Role != null ? !authority_Role.equals(that.authority_Role) : that.authority_Role != null) {
      view.setAuthority(authority_Role);
    }

    if (data_QRCode != null ? !data_QRCode.equals(that.data_QRCode) : that.data_QRCode != null) {
      view.setData(data_QRCode);
    }

    // Keyed listeners are compared with equals, so a new KeyedListener equal to the old one is not
    // rebound.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (click_KeyedListener != null ? !click_KeyedListener.equals(that.click_KeyedListener) : that.click_KeyedListener != null) {
          view.setClick(click_KeyedListener);
        }
      }
      else {
        view.setClick(click_KeyedListener);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      // Plain listeners are compared only by nullness. Replacing one non-null listener with
      // another, with bit 4 set on both models, skips setClick. Null to non-null, or a previous
      // model without bit 4, calls it.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(4) || (click_OnClickListener == null) != (that.click_OnClickListener == null)) {
        view.setClick(click_OnClickListener);
      }
    }
    else  {
      // If this model set neither click form but the previous model set either, the null plain
      // listener is passed to the view.
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        view.setClick(click_OnClickListener);
      }
      else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        view.setClick(click_OnClickListener);
      }
    }
    // As with plain click listeners, only a change in nullness calls setOnUnbind.
    if ((onUnbind_OnClickListener == null) != (that.onUnbind_OnClickListener == null)) {
      view.setOnUnbind(onUnbind_OnClickListener);
    }
  }

  @Override
  public void handlePostBind(final QRCodeView view, int position) {
    // Called after binding, with the adapter position, so the callback sees a filled view.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
  }

  @Override
  public QRCodeViewModel_ onBind(
      OnModelBoundListener<QRCodeViewModel_, QRCodeView> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation runs before each store, letting EpoxyModel check that the model may still be
    // changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(QRCodeView view) {
    // After the unbound callback, both setClick overloads and setOnUnbind receive null; the casts
    // pick the overload. Margins, authority and data stay until the next bind sets them.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    view.setClick((KeyedListener) null);
    view.setClick((View.OnClickListener) null);
    view.setOnUnbind(null);
  }

  @Override
  public QRCodeViewModel_ onUnbind(
      OnModelUnboundListener<QRCodeViewModel_, QRCodeView> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final QRCodeView view) {
    // The model's listener runs before EpoxyModel's own handling of the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public QRCodeViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QRCodeViewModel_, QRCodeView> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final QRCodeView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public QRCodeViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<QRCodeViewModel_, QRCodeView> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public QRCodeViewModel_ click(KeyedListener<?, View.OnClickListener> click) {
    // Choosing the keyed form sets bit 0 and drops bit 4 along with any plain listener.
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(4);
    click_OnClickListener = null;
    onMutation();
    click_KeyedListener = click;
    return this;
  }

  public KeyedListener<?, View.OnClickListener> clickKeyedListener() {
    return click_KeyedListener;
  }

  @Override
  public QRCodeViewModel_ data(QRCode data) {
    // Bit 1 is recorded, but bind pushes data regardless of it.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.data_QRCode = data;
    return this;
  }

  public QRCode data() {
    return data_QRCode;
  }

  @Override
  public QRCodeViewModel_ authority(Role authority) {
    // No bit is recorded for authority, because bind always pushes it, null included.
    onMutation();
    this.authority_Role = authority;
    return this;
  }

  public Role authority() {
    return authority_Role;
  }

  @Override
  public QRCodeViewModel_ margins(Margin margins) {
    // Bit 3 is set even for a null Margin. In that case bind calls setMargins(null) rather than
    // the no-argument form.
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  @Override
  public QRCodeViewModel_ click(
      OnModelClickListener<QRCodeViewModel_, QRCodeView> click) {
    // The listener is wrapped in a WrappedEpoxyModelClickListener so the view receives a plain
    // View.OnClickListener. A null argument stores null but still sets bit 4.
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    if (click == null) {
      this.click_OnClickListener = null;
    } else {
      this.click_OnClickListener = new WrappedEpoxyModelClickListener<>(click);
    }
    return this;
  }

  @Override
  public QRCodeViewModel_ click(View.OnClickListener click) {
    // This mirrors the keyed setter: it sets bit 4 and clears bit 0 and the keyed listener.
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    click_KeyedListener = null;
    onMutation();
    this.click_OnClickListener = click;
    return this;
  }

  public View.OnClickListener clickOnClickListener() {
    return click_OnClickListener;
  }

  @Override
  public QRCodeViewModel_ onUnbind(
      OnModelClickListener<QRCodeViewModel_, QRCodeView> onUnbind) {
    onMutation();
    // The listener is wrapped the same way as the model-aware click listener, and null clears it.
    // No bit is involved, since bind always passes this value.
    if (onUnbind == null) {
      this.onUnbind_OnClickListener = null;
    } else {
      this.onUnbind_OnClickListener = new WrappedEpoxyModelClickListener<>(onUnbind);
    }
    return this;
  }

  @Override
  public QRCodeViewModel_ onUnbind(View.OnClickListener onUnbind) {
    onMutation();
    this.onUnbind_OnClickListener = onUnbind;
    return this;
  }

  public View.OnClickListener onUnbind() {
    return onUnbind_OnClickListener;
  }

  /**
   * Each id overload defers to EpoxyModel and only narrows the return type for chaining.
   */
  @Override
  public QRCodeViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public QRCodeViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public QRCodeViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public QRCodeViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public QRCodeViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public QRCodeViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public QRCodeViewModel_ layout(int layoutRes) {
    // The view is built in code by buildView, so a layout resource cannot be used. This method and
    // getDefaultLayout both throw.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public QRCodeViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public QRCodeViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public QRCodeViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public QRCodeViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // EpoxyModel's own view type comes from the layout, which throws here, so a fixed value is
    // returned instead.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count, for example 3 of 3 in a three-column grid, so the row
    // spans the whole width.
    return totalSpanCount;
  }

  @Override
  public QRCodeViewModel_ reset() {
    // Clears every callback, attribute and bit, then lets EpoxyModel reset its own state, so the
    // model can be filled again from scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    click_KeyedListener = null;
    data_QRCode = null;
    authority_Role = null;
    margins_Margin = null;
    click_OnClickListener = null;
    onUnbind_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof QRCodeViewModel_)) {
      return false;
    }
    // EpoxyModel's own fields are compared before this model's attributes.
    if (!super.equals(o)) {
      return false;
    }
    QRCodeViewModel_ that = (QRCodeViewModel_) o;
    // Callbacks and plain listeners count only by whether they are set. Two models that differ
    // only in which non-null listener they hold are therefore equal, and Epoxy's diff sees no
    // change.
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
    if (click_KeyedListener != null ? !click_KeyedListener.equals(that.click_KeyedListener) : that.click_KeyedListener != null) {
      return false;
    }
    if (data_QRCode != null ? !data_QRCode.equals(that.data_QRCode) : that.data_QRCode != null) {
      return false;
    }
    if (authority_Role != null ? !authority_Role.equals(that.authority_Role) : that.authority_Role != null) {
      return false;
    }
    if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
      return false;
    }
    if ((click_OnClickListener == null) != (that.click_OnClickListener == null)) {
      return false;
    }
    if ((onUnbind_OnClickListener == null) != (that.onUnbind_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field: value fields hash their contents and each listener adds 1 or
    // 0, so equal models share a hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (click_KeyedListener != null ? click_KeyedListener.hashCode() : 0);
    result = 31 * result + (data_QRCode != null ? data_QRCode.hashCode() : 0);
    result = 31 * result + (authority_Role != null ? authority_Role.hashCode() : 0);
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + (click_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onUnbind_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the six attribute fields, but not the four lifecycle callbacks, followed by
    // EpoxyModel's own text.
    return "QRCodeViewModel_{"
        + "click_KeyedListener=" + click_KeyedListener
        + ", data_QRCode=" + data_QRCode
        + ", authority_Role=" + authority_Role
        + ", margins_Margin=" + margins_Margin
        + ", click_OnClickListener=" + click_OnClickListener
        + ", onUnbind_OnClickListener=" + onUnbind_OnClickListener
        + "}"
        + super.toString();
  }
}

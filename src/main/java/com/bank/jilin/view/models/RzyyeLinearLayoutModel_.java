/*
 * Describes one full-width list row for the Epoxy RecyclerView library: it creates a
 * RzyyeLinearLayout in code and passes it eight text values and two click listeners. Builder-style
 * setters store each text as an unresolved StringAttributeData, which can be a literal, a string
 * resource, a formatted resource or a plural resource, and each setter returns the model for
 * chaining. When the view is bound, every text is resolved against the view's Context and given to
 * its setter. When a previous model is supplied, only changed values are pushed. Optional bound,
 * unbound and visibility listeners are called back from the matching lifecycle methods. equals and
 * hashCode compare the texts by value but the listeners only by whether they are set.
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

public class RzyyeLinearLayoutModel_ extends EpoxyModel<RzyyeLinearLayout> implements GeneratedModel<RzyyeLinearLayout>, RzyyeLinearLayoutModelBuilder {
  /**
   * The four lifecycle listener fields are read only by handlePostBind, unbind and the two
   * visibility methods. equals and hashCode look only at whether each one is null, never at which
   * listener it is.
   */
  private OnModelBoundListener<RzyyeLinearLayoutModel_, RzyyeLinearLayout> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RzyyeLinearLayoutModel_, RzyyeLinearLayout> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RzyyeLinearLayoutModel_, RzyyeLinearLayout> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RzyyeLinearLayoutModel_, RzyyeLinearLayout> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Each text starts as a StringAttributeData with a null default. The setters change its stored
   * value in place, and reset replaces it with a new instance. The value is kept unresolved until
   * a Context turns it into a CharSequence.
   */
  private StringAttributeData text1_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData text2_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData text3_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData text4_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData text5_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData text6_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData text7_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData text8_StringAttributeData = new StringAttributeData(null);

  /**
   * A null click listener here means no listener. bind passes the field to the view exactly as
   * stored, and unbind always clears it on the view again.
   */
  private View.OnClickListener textClick_OnClickListener = null;

  private View.OnClickListener turnoverClick_OnClickListener = null;

  @Override
  public RzyyeLinearLayout buildView(ViewGroup parent) {
    // The view is built in code from the parent's Context, so no layout resource is involved; see
    // layout and getDefaultLayout, which throw.
    RzyyeLinearLayout v = new RzyyeLinearLayout(parent.getContext());
    // The row is sized to the parent's full width and to its own content height.
    // MarginLayoutParams is used so that margins can be set on the row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * No work is done before binding; the holder and the position are ignored.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RzyyeLinearLayout object,
      final int position) {
  }

  @Override
  public void bind(final RzyyeLinearLayout object) {
    // super.bind runs first so that the base model's handling comes before any attribute is set.
    super.bind(object);
    object.setTextClick(textClick_OnClickListener);
    // toString(object.getContext()) resolves a resource id, its format arguments or a plural
    // quantity into text at this point, using the view's Context. A model can therefore be built
    // without a Context.
    object.setText7(text7_StringAttributeData.toString(object.getContext()));
    object.setTurnoverClick(turnoverClick_OnClickListener);
    object.setText8(text8_StringAttributeData.toString(object.getContext()));
    object.setText5(text5_StringAttributeData.toString(object.getContext()));
    object.setText6(text6_StringAttributeData.toString(object.getContext()));
    object.setText3(text3_StringAttributeData.toString(object.getContext()));
    object.setText4(text4_StringAttributeData.toString(object.getContext()));
    object.setText1(text1_StringAttributeData.toString(object.getContext()));
    object.setText2(text2_StringAttributeData.toString(object.getContext()));
  }

  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  @Override
  public void bind(final RzyyeLinearLayout object, EpoxyModel previousModel) {
    // A previous model of another class cannot be compared field by field, so the code falls back
    // to the full bind and returns.
    if (!(previousModel instanceof RzyyeLinearLayoutModel_)) {
      bind(object);
      return;
    }
    RzyyeLinearLayoutModel_ that = (RzyyeLinearLayoutModel_) previousModel;
    // From here on, each setter runs only when its value differs from the previous model's, which
    // saves work on views that are reused.
    super.bind(object);
    // Click listeners count as changed only when one side is null and the other is not. For
    // example, previous null with current set calls setTextClick; both set does not call it.
    if ((textClick_OnClickListener == null) != (that.textClick_OnClickListener == null)) {
      object.setTextClick(textClick_OnClickListener);
    }
    // Texts are compared by StringAttributeData.equals. For example, if the previous text7 held
    // "A" and this one holds "A", setText7 is skipped; if this one holds "B", the new text is
    // resolved and set.
    if (text7_StringAttributeData != null ? !text7_StringAttributeData.equals(that.text7_StringAttributeData) : that.text7_StringAttributeData != null) {
      object.setText7(text7_StringAttributeData.toString(object.getContext()));
    }
    if ((turnoverClick_OnClickListener == null) != (that.turnoverClick_OnClickListener == null)) {
      object.setTurnoverClick(turnoverClick_OnClickListener);
    }
    if (text8_StringAttributeData != null ? !text8_StringAttributeData.equals(that.text8_StringAttributeData) : that.text8_StringAttributeData != null) {
      object.setText8(text8_StringAttributeData.toString(object.getContext()));
    }
    if (text5_StringAttributeData != null ? !text5_StringAttributeData.equals(that.text5_StringAttributeData) : that.text5_StringAttributeData != null) {
      object.setText5(text5_StringAttributeData.toString(object.getContext()));
    }
    if (text6_StringAttributeData != null ? !text6_StringAttributeData.equals(that.text6_StringAttributeData) : that.text6_StringAttributeData != null) {
      object.setText6(text6_StringAttributeData.toString(object.getContext()));
    }
    if (text3_StringAttributeData != null ? !text3_StringAttributeData.equals(that.text3_StringAttributeData) : that.text3_StringAttributeData != null) {
      object.setText3(text3_StringAttributeData.toString(object.getContext()));
    }
    if (text4_StringAttributeData != null ? !text4_StringAttributeData.equals(that.text4_StringAttributeData) : that.text4_StringAttributeData != null) {
      object.setText4(text4_StringAttributeData.toString(object.getContext()));
    }
    if (text1_StringAttributeData != null ? !text1_StringAttributeData.equals(that.text1_StringAttributeData) : that.text1_StringAttributeData != null) {
      object.setText1(text1_StringAttributeData.toString(object.getContext()));
    }
    if (text2_StringAttributeData != null ? !text2_StringAttributeData.equals(that.text2_StringAttributeData) : that.text2_StringAttributeData != null) {
      object.setText2(text2_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final RzyyeLinearLayout object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public RzyyeLinearLayoutModel_ onBind(
      OnModelBoundListener<RzyyeLinearLayoutModel_, RzyyeLinearLayout> listener) {
    // onMutation lets the base EpoxyModel check that this model is not changed after it has been
    // added to a controller. Every setter below calls it before writing.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RzyyeLinearLayout object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setTextClick(null);
    object.setTurnoverClick(null);
  }

  @Override
  public RzyyeLinearLayoutModel_ onUnbind(
      OnModelUnboundListener<RzyyeLinearLayoutModel_, RzyyeLinearLayout> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final RzyyeLinearLayout object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RzyyeLinearLayoutModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RzyyeLinearLayoutModel_, RzyyeLinearLayout> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final RzyyeLinearLayout object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RzyyeLinearLayoutModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RzyyeLinearLayoutModel_, RzyyeLinearLayout> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * A Context is needed because the stored value may be a resource id that has to be looked up.
   * The result is the same text that bind would give the view.
   */
  public CharSequence getText1(Context context) {
    return text1_StringAttributeData.toString(context);
  }

  @Override
  public RzyyeLinearLayoutModel_ text1(CharSequence text1) {
    onMutation();
    this.text1_StringAttributeData.setValue(text1);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ text1(int stringRes) {
    onMutation();
    this.text1_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ text1(int stringRes, Object... formatArgs) {
    onMutation();
    this.text1_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ text1QuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.text1_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getText2(Context context) {
    return text2_StringAttributeData.toString(context);
  }

  @Override
  public RzyyeLinearLayoutModel_ text2(CharSequence text2) {
    onMutation();
    this.text2_StringAttributeData.setValue(text2);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ text2(int stringRes) {
    onMutation();
    this.text2_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ text2(int stringRes, Object... formatArgs) {
    onMutation();
    this.text2_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ text2QuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.text2_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getText3(Context context) {
    return text3_StringAttributeData.toString(context);
  }

  @Override
  public RzyyeLinearLayoutModel_ text3(CharSequence text3) {
    onMutation();
    this.text3_StringAttributeData.setValue(text3);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ text3(int stringRes) {
    onMutation();
    this.text3_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ text3(int stringRes, Object... formatArgs) {
    onMutation();
    this.text3_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ text3QuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.text3_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getText4(Context context) {
    return text4_StringAttributeData.toString(context);
  }

  @Override
  public RzyyeLinearLayoutModel_ text4(CharSequence text4) {
    onMutation();
    this.text4_StringAttributeData.setValue(text4);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ text4(int stringRes) {
    onMutation();
    this.text4_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ text4(int stringRes, Object... formatArgs) {
    onMutation();
    this.text4_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ text4QuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.text4_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getText5(Context context) {
    return text5_StringAttributeData.toString(context);
  }

  @Override
  public RzyyeLinearLayoutModel_ text5(CharSequence text5) {
    onMutation();
    this.text5_StringAttributeData.setValue(text5);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ text5(int stringRes) {
    onMutation();
    this.text5_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ text5(int stringRes, Object... formatArgs) {
    onMutation();
    this.text5_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ text5QuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.text5_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getText6(Context context) {
    return text6_StringAttributeData.toString(context);
  }

  @Override
  public RzyyeLinearLayoutModel_ text6(CharSequence text6) {
    onMutation();
    this.text6_StringAttributeData.setValue(text6);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ text6(int stringRes) {
    onMutation();
    this.text6_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ text6(int stringRes, Object... formatArgs) {
    onMutation();
    this.text6_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ text6QuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.text6_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getText7(Context context) {
    return text7_StringAttributeData.toString(context);
  }

  @Override
  public RzyyeLinearLayoutModel_ text7(CharSequence text7) {
    onMutation();
    this.text7_StringAttributeData.setValue(text7);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ text7(int stringRes) {
    onMutation();
    this.text7_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ text7(int stringRes, Object... formatArgs) {
    onMutation();
    this.text7_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ text7QuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.text7_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getText8(Context context) {
    return text8_StringAttributeData.toString(context);
  }

  @Override
  public RzyyeLinearLayoutModel_ text8(CharSequence text8) {
    onMutation();
    this.text8_StringAttributeData.setValue(text8);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ text8(int stringRes) {
    onMutation();
    this.text8_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ text8(int stringRes, Object... formatArgs) {
    onMutation();
    this.text8_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ text8QuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.text8_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ textClick(
      final OnModelClickListener<RzyyeLinearLayoutModel_, RzyyeLinearLayout> textClick) {
    onMutation();
    if (textClick == null) {
      this.textClick_OnClickListener = null;
    } else {
      this.textClick_OnClickListener = new WrappedEpoxyModelClickListener<>(textClick);
    }
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ textClick(View.OnClickListener textClick) {
    onMutation();
    this.textClick_OnClickListener = textClick;
    return this;
  }

  /**
   * Returns the stored listener, which is the wrapper when the model-aware overload was used.
   */
  public View.OnClickListener textClick() {
    return textClick_OnClickListener;
  }

  @Override
  public RzyyeLinearLayoutModel_ turnoverClick(
      final OnModelClickListener<RzyyeLinearLayoutModel_, RzyyeLinearLayout> turnoverClick) {
    onMutation();
    if (turnoverClick == null) {
      this.turnoverClick_OnClickListener = null;
    } else {
      this.turnoverClick_OnClickListener = new WrappedEpoxyModelClickListener<>(turnoverClick);
    }
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ turnoverClick(View.OnClickListener turnoverClick) {
    onMutation();
    this.turnoverClick_OnClickListener = turnoverClick;
    return this;
  }

  public View.OnClickListener turnoverClick() {
    return turnoverClick_OnClickListener;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public RzyyeLinearLayoutModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RzyyeLinearLayoutModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RzyyeLinearLayoutModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public RzyyeLinearLayoutModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.text1_StringAttributeData = new StringAttributeData(null);
    this.text2_StringAttributeData = new StringAttributeData(null);
    this.text3_StringAttributeData = new StringAttributeData(null);
    this.text4_StringAttributeData = new StringAttributeData(null);
    this.text5_StringAttributeData = new StringAttributeData(null);
    this.text6_StringAttributeData = new StringAttributeData(null);
    this.text7_StringAttributeData = new StringAttributeData(null);
    this.text8_StringAttributeData = new StringAttributeData(null);
    this.textClick_OnClickListener = null;
    this.turnoverClick_OnClickListener = null;

    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RzyyeLinearLayoutModel_)) {
      return false;
    }
    // super.equals is checked before any field of this class.
    if (!super.equals(o)) {
      return false;
    }
    RzyyeLinearLayoutModel_ that = (RzyyeLinearLayoutModel_) o;
    // Listener identity is ignored. Two models that hold different non-null bound listeners still
    // compare equal here.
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
    if (text1_StringAttributeData != null ? !text1_StringAttributeData.equals(that.text1_StringAttributeData) : that.text1_StringAttributeData != null) {
      return false;
    }
    if (text2_StringAttributeData != null ? !text2_StringAttributeData.equals(that.text2_StringAttributeData) : that.text2_StringAttributeData != null) {
      return false;
    }
    if (text3_StringAttributeData != null ? !text3_StringAttributeData.equals(that.text3_StringAttributeData) : that.text3_StringAttributeData != null) {
      return false;
    }
    if (text4_StringAttributeData != null ? !text4_StringAttributeData.equals(that.text4_StringAttributeData) : that.text4_StringAttributeData != null) {
      return false;
    }
    if (text5_StringAttributeData != null ? !text5_StringAttributeData.equals(that.text5_StringAttributeData) : that.text5_StringAttributeData != null) {
      return false;
    }
    if (text6_StringAttributeData != null ? !text6_StringAttributeData.equals(that.text6_StringAttributeData) : that.text6_StringAttributeData != null) {
      return false;
    }
    if (text7_StringAttributeData != null ? !text7_StringAttributeData.equals(that.text7_StringAttributeData) : that.text7_StringAttributeData != null) {
      return false;
    }
    if (text8_StringAttributeData != null ? !text8_StringAttributeData.equals(that.text8_StringAttributeData) : that.text8_StringAttributeData != null) {
      return false;
    }
    if ((textClick_OnClickListener == null) != (that.textClick_OnClickListener == null)) {
      return false;
    }
    if ((turnoverClick_OnClickListener == null) != (that.turnoverClick_OnClickListener == null)) {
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
    result = 31 * result + (text1_StringAttributeData != null ? text1_StringAttributeData.hashCode() : 0);
    result = 31 * result + (text2_StringAttributeData != null ? text2_StringAttributeData.hashCode() : 0);
    result = 31 * result + (text3_StringAttributeData != null ? text3_StringAttributeData.hashCode() : 0);
    result = 31 * result + (text4_StringAttributeData != null ? text4_StringAttributeData.hashCode() : 0);
    result = 31 * result + (text5_StringAttributeData != null ? text5_StringAttributeData.hashCode() : 0);
    result = 31 * result + (text6_StringAttributeData != null ? text6_StringAttributeData.hashCode() : 0);
    result = 31 * result + (text7_StringAttributeData != null ? text7_StringAttributeData.hashCode() : 0);
    result = 31 * result + (text8_StringAttributeData != null ? text8_StringAttributeData.hashCode() : 0);
    result = 31 * result + (textClick_OnClickListener != null ? 1 : 0);
    result = 31 * result + (turnoverClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RzyyeLinearLayoutModel_{" +
        "text1_StringAttributeData=" + text1_StringAttributeData +
        ", text2_StringAttributeData=" + text2_StringAttributeData +
        ", text3_StringAttributeData=" + text3_StringAttributeData +
        ", text4_StringAttributeData=" + text4_StringAttributeData +
        ", text5_StringAttributeData=" + text5_StringAttributeData +
        ", text6_StringAttributeData=" + text6_StringAttributeData +
        ", text7_StringAttributeData=" + text7_StringAttributeData +
        ", text8_StringAttributeData=" + text8_StringAttributeData +
        ", textClick_OnClickListener=" + textClick_OnClickListener +
        ", turnoverClick_OnClickListener=" + turnoverClick_OnClickListener +
        "}" + super.toString();
  }
}

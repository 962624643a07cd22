/*
 * Holds the display values for one JyzbLayout row in an Epoxy list and pushes them onto that view.
 * Callers set four integer progress values and twelve texts through chained setters, and each
 * setter calls onMutation before storing. The assigned-attribute bits record which progress values
 * were given. On binding, bind either copies every value onto the view, or, given the model bound
 * to that view before, copies only what changed. Listeners registered through onBind, onUnbind and
 * the two visibility methods are called from the matching lifecycle hooks, and equals, hashCode
 * and reset work over the same values and listener slots.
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
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

/**
 * Generated file. Do not modify! 
 */
public class JyzbLayoutModel_ extends EpoxyModel<JyzbLayout> implements GeneratedModel<JyzbLayout>, JyzbLayoutModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Each stays null until set, and reset puts all four back to null. equals
   * and hashCode look only at whether each one is null, not at which listener it holds.
   */
  private OnModelBoundListener<JyzbLayoutModel_, JyzbLayout> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<JyzbLayoutModel_, JyzbLayout> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<JyzbLayoutModel_, JyzbLayout> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<JyzbLayoutModel_, JyzbLayout> onModelVisibilityChangedListener_epoxyGeneratedModel;
  // Bits 0-3 record whether progressWechat, progressAlipay, progressYsf and progressPos were set
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(16);
  /**
   * A progress value is pushed to the view as given only when its bit is set. An unset value stays
   * 0 here, and bind calls the no-argument setter instead, so a 0 set on purpose and a value never
   * set are told apart by the bit, not by this field.
   */
  private int progressWechat_Int;
  private int progressAlipay_Int;
  private int progressYsf_Int;
  private int progressPos_Int;
  /**
   * Each text is held as a StringAttributeData made with a null default. A text can be given as a
   * CharSequence, a string resource, a formatted resource or a plural resource, and it becomes
   * text only when a Context is at hand, in bind or getTextN. These fields are only ever assigned
   * new objects, never null.
   */
  private StringAttributeData text1_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData text2_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData text3_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData text4_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData text5_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData text6_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData text7_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData text8_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData text9_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData text10_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData text11_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData text12_StringAttributeData = new StringAttributeData(null);

  @Override
  public JyzbLayout buildView(ViewGroup parent) {
    // The view is built in code from the parent's context, not inflated, which is why the
    // layout-resource methods below throw.
    JyzbLayout v = new JyzbLayout(parent.getContext());
    // The row fills the parent's width and takes only the height its content needs.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void bind(final JyzbLayout object) {
    // The base bind runs first, then every attribute is pushed, so a view recycled from another
    // row gets every value overwritten.
    super.bind(object);
    // Bit 0 set means progressWechat was called, even with 0. Otherwise the no-argument setter
    // leaves the value to the view.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setProgressWechat(progressWechat_Int);
    } else  {
      object.setProgressWechat();
    }
    // Same choice for progressPos using bit 3; the progress blocks use bits 0, 3, 1, 2 in this
    // order.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setProgressPos(progressPos_Int);
    } else  {
      object.setProgressPos();
    }
    // Texts have no assigned bit, so on a full bind each is set every time from its
    // StringAttributeData, resolved against the view's context.
    object.setText10(text10_StringAttributeData.toString(object.getContext()));
    // progressAlipay uses bit 1.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setProgressAlipay(progressAlipay_Int);
    } else  {
      object.setProgressAlipay();
    }
    object.setText11(text11_StringAttributeData.toString(object.getContext()));
    // progressYsf uses bit 2.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setProgressYsf(progressYsf_Int);
    } else  {
      object.setProgressYsf();
    }
    object.setText9(text9_StringAttributeData.toString(object.getContext()));
    object.setText7(text7_StringAttributeData.toString(object.getContext()));
    object.setText12(text12_StringAttributeData.toString(object.getContext()));
    object.setText8(text8_StringAttributeData.toString(object.getContext()));
    object.setText5(text5_StringAttributeData.toString(object.getContext()));
    object.setText6(text6_StringAttributeData.toString(object.getContext()));
    object.setText3(text3_StringAttributeData.toString(object.getContext()));
    object.setText4(text4_StringAttributeData.toString(object.getContext()));
    object.setText1(text1_StringAttributeData.toString(object.getContext()));
    object.setText2(text2_StringAttributeData.toString(object.getContext()));
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void bind(final JyzbLayout object, EpoxyModel previousModel) {
    // With no previous model of this same class there is nothing to diff against, so this falls
    // back to the full bind.
    if (!(previousModel instanceof JyzbLayoutModel_)) {
      bind(object);
      return;
    }
    JyzbLayoutModel_ that = (JyzbLayoutModel_) previousModel;
    // Only the base bind runs unconditionally here. Each attribute below is pushed only when it
    // differs from what the previous model left on the same view, and the calls keep the same
    // order as the full bind.
    super.bind(object);
    // There are four cases. Set now with a new value, for example 40 before and 55 now, calls
    // setProgressWechat(55). Set now with the same 40 skips the call. Unset now but set before
    // calls the no-argument setter to undo the earlier value. Unset in both does nothing.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (progressWechat_Int != that.progressWechat_Int) {
          object.setProgressWechat(progressWechat_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setProgressWechat();
    }
    // Same four cases for progressPos, bit 3.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (progressPos_Int != that.progressPos_Int) {
          object.setProgressPos(progressPos_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setProgressPos();
    }
    // Texts are compared with the previous model through StringAttributeData.equals. When they
    // match, the setter is skipped and the text is not resolved again. The null branch of the
    // check is never taken, because these fields are never null.
    if ((text10_StringAttributeData != null ? !text10_StringAttributeData.equals(that.text10_StringAttributeData) : that.text10_StringAttributeData != null)) {
      object.setText10(text10_StringAttributeData.toString(object.getContext()));
    }
    // Same four cases for progressAlipay, bit 1.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (progressAlipay_Int != that.progressAlipay_Int) {
          object.setProgressAlipay(progressAlipay_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setProgressAlipay();
    }
    if ((text11_StringAttributeData != null ? !text11_StringAttributeData.equals(that.text11_StringAttributeData) : that.text11_StringAttributeData != null)) {
      object.setText11(text11_StringAttributeData.toString(object.getContext()));
    }
    // Same four cases for progressYsf, bit 2.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (progressYsf_Int != that.progressYsf_Int) {
          object.setProgressYsf(progressYsf_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setProgressYsf();
    }
    // The remaining texts follow the same compare-then-set rule, in the same order as the full
    // bind.
    if ((text9_StringAttributeData != null ? !text9_StringAttributeData.equals(that.text9_StringAttributeData) : that.text9_StringAttributeData != null)) {
      object.setText9(text9_StringAttributeData.toString(object.getContext()));
    }
    if ((text7_StringAttributeData != null ? !text7_StringAttributeData.equals(that.text7_StringAttributeData) : that.text7_StringAttributeData != null)) {
      object.setText7(text7_StringAttributeData.toString(object.getContext()));
    }
    if ((text12_StringAttributeData != null ? !text12_StringAttributeData.equals(that.text12_StringAttributeData) : that.text12_StringAttributeData != null)) {
      object.setText12(text12_StringAttributeData.toString(object.getContext()));
    }
    if ((text8_StringAttributeData != null ? !text8_StringAttributeData.equals(that.text8_StringAttributeData) : that.text8_StringAttributeData != null)) {
      object.setText8(text8_StringAttributeData.toString(object.getContext()));
    }
    if ((text5_StringAttributeData != null ? !text5_StringAttributeData.equals(that.text5_StringAttributeData) : that.text5_StringAttributeData != null)) {
      object.setText5(text5_StringAttributeData.toString(object.getContext()));
    }
    if ((text6_StringAttributeData != null ? !text6_StringAttributeData.equals(that.text6_StringAttributeData) : that.text6_StringAttributeData != null)) {
      object.setText6(text6_StringAttributeData.toString(object.getContext()));
    }
    if ((text3_StringAttributeData != null ? !text3_StringAttributeData.equals(that.text3_StringAttributeData) : that.text3_StringAttributeData != null)) {
      object.setText3(text3_StringAttributeData.toString(object.getContext()));
    }
    if ((text4_StringAttributeData != null ? !text4_StringAttributeData.equals(that.text4_StringAttributeData) : that.text4_StringAttributeData != null)) {
      object.setText4(text4_StringAttributeData.toString(object.getContext()));
    }
    if ((text1_StringAttributeData != null ? !text1_StringAttributeData.equals(that.text1_StringAttributeData) : that.text1_StringAttributeData != null)) {
      object.setText1(text1_StringAttributeData.toString(object.getContext()));
    }
    if ((text2_StringAttributeData != null ? !text2_StringAttributeData.equals(that.text2_StringAttributeData) : that.text2_StringAttributeData != null)) {
      object.setText2(text2_StringAttributeData.toString(object.getContext()));
    }
  }

  /**
   * Nothing runs before binding for this model.
   */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void handlePreBind(final EpoxyViewHolder holder,
      final JyzbLayout object, final int position) {
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void handlePostBind(final JyzbLayout object, int position) {
    // The bound listener fires after the values have been pushed. It receives this model, the view
    // and the position passed in.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Registers the bound listener, or removes it when given null. onMutation runs first so the base
   * class can check for changes made after the model was put into use.
   */
  public JyzbLayoutModel_ onBind(OnModelBoundListener<JyzbLayoutModel_, JyzbLayout> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void unbind(JyzbLayout object) {
    // The base unbind runs before the listener. The listener gets the model and the view but no
    // position.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Same contract as onBind, for the unbound listener.
   */
  public JyzbLayoutModel_ onUnbind(OnModelUnboundListener<JyzbLayoutModel_, JyzbLayout> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final JyzbLayout object) {
    // The listener runs before the base handling and receives the visibility state code unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Same contract as onBind, for the visibility-state listener.
   */
  public JyzbLayoutModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<JyzbLayoutModel_, JyzbLayout> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final JyzbLayout object) {
    // Passes both percentages and both pixel sizes straight through to the listener, then defers
    // to the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Same contract as onBind, for the visibility listener.
   */
  public JyzbLayoutModel_ onVisibilityChanged(OnModelVisibilityChangedListener<JyzbLayoutModel_, JyzbLayout> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Sets bit 0 before storing, so from now on bind pushes this value instead of calling the
   * no-argument setter, even for 0. The bit stays set until reset clears it, and later calls only
   * replace the value.
   */
  public JyzbLayoutModel_ progressWechat(int progressWechat) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.progressWechat_Int = progressWechat;
    return this;
  }

  /**
   * Returns 0 when the value was never set, which this getter alone cannot tell apart from an
   * explicit 0.
   */
  public int progressWechat() {
    return progressWechat_Int;
  }

  /**
   * Same pattern as progressWechat, recorded in bit 1.
   */
  public JyzbLayoutModel_ progressAlipay(int progressAlipay) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.progressAlipay_Int = progressAlipay;
    return this;
  }

  public int progressAlipay() {
    return progressAlipay_Int;
  }

  /**
   * Same pattern as progressWechat, recorded in bit 2.
   */
  public JyzbLayoutModel_ progressYsf(int progressYsf) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.progressYsf_Int = progressYsf;
    return this;
  }

  public int progressYsf() {
    return progressYsf_Int;
  }

  /**
   * Same pattern as progressWechat, recorded in bit 3.
   */
  public JyzbLayoutModel_ progressPos(int progressPos) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.progressPos_Int = progressPos;
    return this;
  }

  public int progressPos() {
    return progressPos_Int;
  }

  /**
   * Resolves the stored value against the given context on each call, so a resource-backed text
   * reads that context's resources.
   */
  public CharSequence getText1(android.content.Context context) {
    return text1_StringAttributeData.toString(context);
  }

  /**
   * Replaces whatever form text1 held before. The StringAttributeData object itself is kept and
   * changed in place.
   */
  public JyzbLayoutModel_ text1(CharSequence text1) {
    onMutation();
    this.text1_StringAttributeData.setValue(text1);
    return this;
  }

  /**
   * Stores a string resource id, which is looked up only when the text is resolved.
   */
  public JyzbLayoutModel_ text1(int stringRes) {
    onMutation();
    this.text1_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Stores the resource id together with format arguments, which are applied when the text is
   * resolved.
   */
  public JyzbLayoutModel_ text1(int stringRes, Object... formatArgs) {
    onMutation();
    this.text1_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Stores a plural resource with the quantity that picks the plural form, plus format arguments.
   */
  public JyzbLayoutModel_ text1QuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.text1_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * text2 through text12 repeat the text1 methods, each working on its own StringAttributeData
   * field.
   */
  public CharSequence getText2(android.content.Context context) {
    return text2_StringAttributeData.toString(context);
  }

  public JyzbLayoutModel_ text2(CharSequence text2) {
    onMutation();
    this.text2_StringAttributeData.setValue(text2);
    return this;
  }

  public JyzbLayoutModel_ text2(int stringRes) {
    onMutation();
    this.text2_StringAttributeData.setValue(stringRes);
    return this;
  }

  public JyzbLayoutModel_ text2(int stringRes, Object... formatArgs) {
    onMutation();
    this.text2_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public JyzbLayoutModel_ text2QuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.text2_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getText3(android.content.Context context) {
    return text3_StringAttributeData.toString(context);
  }

  public JyzbLayoutModel_ text3(CharSequence text3) {
    onMutation();
    this.text3_StringAttributeData.setValue(text3);
    return this;
  }

  public JyzbLayoutModel_ text3(int stringRes) {
    onMutation();
    this.text3_StringAttributeData.setValue(stringRes);
    return this;
  }

  public JyzbLayoutModel_ text3(int stringRes, Object... formatArgs) {
    onMutation();
    this.text3_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public JyzbLayoutModel_ text3QuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.text3_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getText4(android.content.Context context) {
    return text4_StringAttributeData.toString(context);
  }

  public JyzbLayoutModel_ text4(CharSequence text4) {
    onMutation();
    this.text4_StringAttributeData.setValue(text4);
    return this;
  }

  public JyzbLayoutModel_ text4(int stringRes) {
    onMutation();
    this.text4_StringAttributeData.setValue(stringRes);
    return this;
  }

  public JyzbLayoutModel_ text4(int stringRes, Object... formatArgs) {
    onMutation();
    this.text4_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public JyzbLayoutModel_ text4QuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.text4_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getText5(android.content.Context context) {
    return text5_StringAttributeData.toString(context);
  }

  public JyzbLayoutModel_ text5(CharSequence text5) {
    onMutation();
    this.text5_StringAttributeData.setValue(text5);
    return this;
  }

  public JyzbLayoutModel_ text5(int stringRes) {
    onMutation();
    this.text5_StringAttributeData.setValue(stringRes);
    return this;
  }

  public JyzbLayoutModel_ text5(int stringRes, Object... formatArgs) {
    onMutation();
    this.text5_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public JyzbLayoutModel_ text5QuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.text5_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getText6(android.content.Context context) {
    return text6_StringAttributeData.toString(context);
  }

  public JyzbLayoutModel_ text6(CharSequence text6) {
    onMutation();
    this.text6_StringAttributeData.setValue(text6);
    return this;
  }

  public JyzbLayoutModel_ text6(int stringRes) {
    onMutation();
    this.text6_StringAttributeData.setValue(stringRes);
    return this;
  }

  public JyzbLayoutModel_ text6(int stringRes, Object... formatArgs) {
    onMutation();
    this.text6_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public JyzbLayoutModel_ text6QuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.text6_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getText7(android.content.Context context) {
    return text7_StringAttributeData.toString(context);
  }

  public JyzbLayoutModel_ text7(CharSequence text7) {
    onMutation();
    this.text7_StringAttributeData.setValue(text7);
    return this;
  }

  public JyzbLayoutModel_ text7(int stringRes) {
    onMutation();
    this.text7_StringAttributeData.setValue(stringRes);
    return this;
  }

  public JyzbLayoutModel_ text7(int stringRes, Object... formatArgs) {
    onMutation();
    this.text7_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public JyzbLayoutModel_ text7QuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.text7_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getText8(android.content.Context context) {
    return text8_StringAttributeData.toString(context);
  }

  public JyzbLayoutModel_ text8(CharSequence text8) {
    onMutation();
    this.text8_StringAttributeData.setValue(text8);
    return this;
  }

  public JyzbLayoutModel_ text8(int stringRes) {
    onMutation();
    this.text8_StringAttributeData.setValue(stringRes);
    return this;
  }

  public JyzbLayoutModel_ text8(int stringRes, Object... formatArgs) {
    onMutation();
    this.text8_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public JyzbLayoutModel_ text8QuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.text8_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getText9(android.content.Context context) {
    return text9_StringAttributeData.toString(context);
  }

  public JyzbLayoutModel_ text9(CharSequence text9) {
    onMutation();
    this.text9_StringAttributeData.setValue(text9);
    return this;
  }

  public JyzbLayoutModel_ text9(int stringRes) {
    onMutation();
    this.text9_StringAttributeData.setValue(stringRes);
    return this;
  }

  public JyzbLayoutModel_ text9(int stringRes, Object... formatArgs) {
    onMutation();
    this.text9_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public JyzbLayoutModel_ text9QuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.text9_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * text10 is set and bound like the others, but the binds handle it earlier in their order.
   */
  public CharSequence getText10(android.content.Context context) {
    return text10_StringAttributeData.toString(context);
  }

  public JyzbLayoutModel_ text10(CharSequence text10) {
    onMutation();
    this.text10_StringAttributeData.setValue(text10);
    return this;
  }

  public JyzbLayoutModel_ text10(int stringRes) {
    onMutation();
    this.text10_StringAttributeData.setValue(stringRes);
    return this;
  }

  public JyzbLayoutModel_ text10(int stringRes, Object... formatArgs) {
    onMutation();
    this.text10_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public JyzbLayoutModel_ text10QuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.text10_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getText11(android.content.Context context) {
    return text11_StringAttributeData.toString(context);
  }

  public JyzbLayoutModel_ text11(CharSequence text11) {
    onMutation();
    this.text11_StringAttributeData.setValue(text11);
    return this;
  }

  public JyzbLayoutModel_ text11(int stringRes) {
    onMutation();
    this.text11_StringAttributeData.setValue(stringRes);
    return this;
  }

  public JyzbLayoutModel_ text11(int stringRes, Object... formatArgs) {
    onMutation();
    this.text11_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public JyzbLayoutModel_ text11QuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.text11_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getText12(android.content.Context context) {
    return text12_StringAttributeData.toString(context);
  }

  public JyzbLayoutModel_ text12(CharSequence text12) {
    onMutation();
    this.text12_StringAttributeData.setValue(text12);
    return this;
  }

  public JyzbLayoutModel_ text12(int stringRes) {
    onMutation();
    this.text12_StringAttributeData.setValue(stringRes);
    return this;
  }

  public JyzbLayoutModel_ text12(int stringRes, Object... formatArgs) {
    onMutation();
    this.text12_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public JyzbLayoutModel_ text12QuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.text12_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public JyzbLayoutModel_ id(long id) {
    // The id overloads pass straight to the base class and only narrow the return type, so a chain
    // of calls can continue on this class.
    super.id(id);
    return this;
  }

  @Override
  public JyzbLayoutModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public JyzbLayoutModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public JyzbLayoutModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public JyzbLayoutModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public JyzbLayoutModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public JyzbLayoutModel_ layout(int layoutRes) {
    // Always throws, because the view comes from buildView and a layout resource has no use here.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public JyzbLayoutModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Hands the span callback to the base class and returns this class so the chain continues.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public JyzbLayoutModel_ show() {
    // show, show(boolean) and hide only forward to the base class and return this.
    super.show();
    return this;
  }

  @Override
  public JyzbLayoutModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public JyzbLayoutModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Always throws, for the same reason as layout(int).
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public JyzbLayoutModel_ reset() {
    // Returns the model to its starting state. Clearing the bits makes the next bind use the
    // no-argument progress setters again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    // The progress ints go back to 0, the same value a new model starts with.
    progressWechat_Int = 0;
    progressAlipay_Int = 0;
    progressYsf_Int = 0;
    progressPos_Int = 0;
    // Texts get fresh objects with null defaults instead of having their old objects cleared.
    text1_StringAttributeData = new StringAttributeData(null);
    text2_StringAttributeData = new StringAttributeData(null);
    text3_StringAttributeData = new StringAttributeData(null);
    text4_StringAttributeData = new StringAttributeData(null);
    text5_StringAttributeData = new StringAttributeData(null);
    text6_StringAttributeData = new StringAttributeData(null);
    text7_StringAttributeData = new StringAttributeData(null);
    text8_StringAttributeData = new StringAttributeData(null);
    text9_StringAttributeData = new StringAttributeData(null);
    text10_StringAttributeData = new StringAttributeData(null);
    text11_StringAttributeData = new StringAttributeData(null);
    text12_StringAttributeData = new StringAttributeData(null);
    // The base reset runs last, after this class's own state is cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The checks run in order: same instance, same class, the base class's fields through
    // super.equals, listener presence, the four progress ints, then the twelve texts.
    if (o == this) return true;
    if (!(o instanceof JyzbLayoutModel_)) return false;
    if (!super.equals(o)) return false;
    JyzbLayoutModel_ that = (JyzbLayoutModel_) o;
    // Only whether each listener is null counts. Two models holding different non-null bound
    // listeners still compare equal here.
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
    // Progress values are compared by value only.
    if (progressWechat_Int != that.progressWechat_Int) {
      return false;
    }
    if (progressAlipay_Int != that.progressAlipay_Int) {
      return false;
    }
    if (progressYsf_Int != that.progressYsf_Int) {
      return false;
    }
    if (progressPos_Int != that.progressPos_Int) {
      return false;
    }
    // Texts are compared through StringAttributeData.equals. The null branch never applies, since
    // these fields are never null.
    if ((text1_StringAttributeData != null ? !text1_StringAttributeData.equals(that.text1_StringAttributeData) : that.text1_StringAttributeData != null)) {
      return false;
    }
    if ((text2_StringAttributeData != null ? !text2_StringAttributeData.equals(that.text2_StringAttributeData) : that.text2_StringAttributeData != null)) {
      return false;
    }
    if ((text3_StringAttributeData != null ? !text3_StringAttributeData.equals(that.text3_StringAttributeData) : that.text3_StringAttributeData != null)) {
      return false;
    }
    if ((text4_StringAttributeData != null ? !text4_StringAttributeData.equals(that.text4_StringAttributeData) : that.text4_StringAttributeData != null)) {
      return false;
    }
    if ((text5_StringAttributeData != null ? !text5_StringAttributeData.equals(that.text5_StringAttributeData) : that.text5_StringAttributeData != null)) {
      return false;
    }
    if ((text6_StringAttributeData != null ? !text6_StringAttributeData.equals(that.text6_StringAttributeData) : that.text6_StringAttributeData != null)) {
      return false;
    }
    if ((text7_StringAttributeData != null ? !text7_StringAttributeData.equals(that.text7_StringAttributeData) : that.text7_StringAttributeData != null)) {
      return false;
    }
    if ((text8_StringAttributeData != null ? !text8_StringAttributeData.equals(that.text8_StringAttributeData) : that.text8_StringAttributeData != null)) {
      return false;
    }
    if ((text9_StringAttributeData != null ? !text9_StringAttributeData.equals(that.text9_StringAttributeData) : that.text9_StringAttributeData != null)) {
      return false;
    }
    if ((text10_StringAttributeData != null ? !text10_StringAttributeData.equals(that.text10_StringAttributeData) : that.text10_StringAttributeData != null)) {
      return false;
    }
    if ((text11_StringAttributeData != null ? !text11_StringAttributeData.equals(that.text11_StringAttributeData) : that.text11_StringAttributeData != null)) {
      return false;
    }
    if ((text12_StringAttributeData != null ? !text12_StringAttributeData.equals(that.text12_StringAttributeData) : that.text12_StringAttributeData != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each part with the multiplier 31, following equals. A
    // listener adds 1 when present and 0 when absent. For example, two models that differ only by
    // 1 in progressWechat differ in hash by 31 to the fifteenth power, since fifteen more terms
    // follow, wrapped to int by overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + progressWechat_Int;
    result = 31 * result + progressAlipay_Int;
    result = 31 * result + progressYsf_Int;
    result = 31 * result + progressPos_Int;
    result = 31 * result + (text1_StringAttributeData != null ? text1_StringAttributeData.hashCode() : 0);
    result = 31 * result + (text2_StringAttributeData != null ? text2_StringAttributeData.hashCode() : 0);
    result = 31 * result + (text3_StringAttributeData != null ? text3_StringAttributeData.hashCode() : 0);
    result = 31 * result + (text4_StringAttributeData != null ? text4_StringAttributeData.hashCode() : 0);
    result = 31 * result + (text5_StringAttributeData != null ? text5_StringAttributeData.hashCode() : 0);
    result = 31 * result + (text6_StringAttributeData != null ? text6_StringAttributeData.hashCode() : 0);
    result = 31 * result + (text7_StringAttributeData != null ? text7_StringAttributeData.hashCode() : 0);
    result = 31 * result + (text8_StringAttributeData != null ? text8_StringAttributeData.hashCode() : 0);
    result = 31 * result + (text9_StringAttributeData != null ? text9_StringAttributeData.hashCode() : 0);
    result = 31 * result + (text10_StringAttributeData != null ? text10_StringAttributeData.hashCode() : 0);
    result = 31 * result + (text11_StringAttributeData != null ? text11_StringAttributeData.hashCode() : 0);
    result = 31 * result + (text12_StringAttributeData != null ? text12_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the progress ints and texts, then appends the base class's string. Listeners and the
    // assigned bits are left out.
    return "JyzbLayoutModel_{"
        + "progressWechat_Int=" + progressWechat_Int
        + ", progressAlipay_Int=" + progressAlipay_Int
        + ", progressYsf_Int=" + progressYsf_Int
        + ", progressPos_Int=" + progressPos_Int
        + ", text1_StringAttributeData=" + text1_StringAttributeData
        + ", text2_StringAttributeData=" + text2_StringAttributeData
        + ", text3_StringAttributeData=" + text3_StringAttributeData
        + ", text4_StringAttributeData=" + text4_StringAttributeData
        + ", text5_StringAttributeData=" + text5_StringAttributeData
        + ", text6_StringAttributeData=" + text6_StringAttributeData
        + ", text7_StringAttributeData=" + text7_StringAttributeData
        + ", text8_StringAttributeData=" + text8_StringAttributeData
        + ", text9_StringAttributeData=" + text9_StringAttributeData
        + ", text10_StringAttributeData=" + text10_StringAttributeData
        + ", text11_StringAttributeData=" + text11_StringAttributeData
        + ", text12_StringAttributeData=" + text12_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returns the full span count, so in a grid this row takes the whole width; with 3 spans it
    // takes all 3.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since this model has no layout resource.
    return 0;
  }
}

/*
 * Epoxy model for a LabelText view built in code. Builder calls record margins, two colours, an
 * arrow flag, a click listener and three text attributes; bind pushes them onto the view, and
 * equals/hashCode let Epoxy's diffing decide whether a row changed. A BitSet remembers which of
 * the margins, colours and arrow flag were explicitly set, so bind can call the view's no-argument
 * setter for an unset one instead of pushing zero, false or null. The two-argument bind compares
 * against the previously bound model and writes only what differs. Every state setter calls
 * onMutation before changing fields, and reset returns all fields to their initial values.
 */
package com.bank.jilin.view.models;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class LabelTextModel_ extends EpoxyModel<LabelText>
        implements GeneratedModel<LabelText>, LabelTextModelBuilder {
    private OnModelBoundListener<LabelTextModel_, LabelText> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<LabelTextModel_, LabelText> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<LabelTextModel_, LabelText> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<LabelTextModel_, LabelText> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bits 0 to 3 mark margins, textColor, labelTextColor and showArrow as set; click and the
     * three text attributes are not tracked here.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);
    private Margin margins_Margin;
    private int textColor_Int;
    private int labelTextColor_Int;
    private boolean showArrow_Boolean;
    /**
     * Not tracked in the BitSet, so bind applies it even when null, which clears any listener the
     * view had.
     */
    private KeyedListener<?, View.OnClickListener> click_KeyedListener = null;
    /**
     * Holds a literal, a string resource, a formatted resource or a plural resource, resolved to a
     * CharSequence only at bind time with the view's context; the constructor argument is the
     * default when nothing was set.
     */
    private StringAttributeData text_StringAttributeData = new StringAttributeData(null);
    private StringAttributeData label_StringAttributeData = new StringAttributeData(null);
    private StringAttributeData hint_StringAttributeData = new StringAttributeData(null);

    @Override
    public LabelText buildView(ViewGroup parent) {
        // The view is created in code rather than inflated, which is why layout and
        // getDefaultLayout throw.
        LabelText v = new LabelText(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return v;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span, so in a 4-span grid the row occupies all 4 and sits alone on its line.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final LabelText object, final int position) {
    }

    /**
     * Full bind for a new or differently typed view: a bit-tracked attribute gets its stored value
     * if set, or the view's no-argument setter otherwise, while click and the three texts are
     * applied unconditionally.
     */
    @Override
    public void bind(final LabelText object) {
        super.bind(object);

        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setMargins(margins_Margin);
        } else {
            object.setMargins();
        }
        object.setClick(click_KeyedListener);
        object.hint(hint_StringAttributeData.toString(object.getContext()));

        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setTextColor(textColor_Int);
        } else {
            object.setTextColor();
        }
        object.setLabel(label_StringAttributeData.toString(object.getContext()));
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setLabelTextColor(labelTextColor_Int);
        } else {
            object.setLabelTextColor();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setShowArrow(showArrow_Boolean);
        } else {
            object.setShowArrow();
        }
        object.setText(text_StringAttributeData.toString(object.getContext()));
    }

    /**
     * Without a previous LabelTextModel_ there is nothing to compare, so this falls back to the
     * full bind.
     */
    @Override
    public void bind(final LabelText object, EpoxyModel previousModel) {
        if (!(previousModel instanceof LabelTextModel_)) {
            bind(object);
            return;
        }
        LabelTextModel_ that = (LabelTextModel_) previousModel;
        super.bind(object);

        // For each bit-tracked attribute there are four cases: both set, where the setter runs
        // only if the values differ; only this one set, where it runs even if the values happen to
        // match; only the previous set, where the no-argument setter restores the default; neither
        // set, where nothing runs and the view keeps its state. For example, if the previous model
        // set textColor to 5 and this one never set it, setTextColor() is called.
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
                // Null-safe comparison: two nulls count as equal, otherwise Margin.equals decides.
                if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
                    object.setMargins(margins_Margin);
                }
            } else {
                object.setMargins(margins_Margin);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setMargins();
        }
        // Compared with KeyedListener.equals, so a new listener object that equals the old one
        // does not replace the view's handler.
        if (click_KeyedListener != null ? !click_KeyedListener.equals(that.click_KeyedListener) : that.click_KeyedListener != null)
            object.setClick(click_KeyedListener);
        // The three text fields are only ever assigned non-null objects in this class, so this
        // reduces to equals; the text is resolved with the view's context only when the stored
        // data differ.
        if (hint_StringAttributeData != null ? !hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData != null)
            object.hint(hint_StringAttributeData.toString(object.getContext()));

        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (textColor_Int != that.textColor_Int) {
                object.setTextColor(textColor_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setTextColor();
        }
        if (label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null)
            object.setLabel(label_StringAttributeData.toString(object.getContext()));
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (labelTextColor_Int != that.labelTextColor_Int) {
                object.setLabelTextColor(labelTextColor_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setLabelTextColor();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (showArrow_Boolean != that.showArrow_Boolean) {
                object.setShowArrow(showArrow_Boolean);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setShowArrow();
        }
        if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null)
            object.setText(text_StringAttributeData.toString(object.getContext()));
    }

    /**
     * The bound listener runs first, then initView, so the listener sees the view with its
     * properties set but before initView runs.
     */
    @Override
    public void handlePostBind(final LabelText object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        object.initView();
    }

    @Override
    public LabelTextModel_ onBind(
            OnModelBoundListener<LabelTextModel_, LabelText> listener) {
        // Setting a listener counts as a mutation; because equals only checks whether a listener
        // is present, swapping one non-null listener for another leaves the model equal.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(LabelText object) {
        // After the unbound listener runs, the click listener is cleared so a recycled view does
        // not keep this model's handler.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setClick(null);
    }

    @Override
    public LabelTextModel_ onUnbind(
            OnModelUnboundListener<LabelTextModel_, LabelText> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final LabelText object) {
        // The user listener is notified before the superclass handles the same visibility event.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public LabelTextModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LabelTextModel_, LabelText> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final LabelText object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public LabelTextModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<LabelTextModel_, LabelText> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }


    @Override
    public LabelTextModel_ margins(Margin margins) {
        // The bit is set before storing, so even margins(null) counts as set, and bind then passes
        // null to setMargins(Margin) instead of calling the no-argument form.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.margins_Margin = margins;
        return this;
    }

    public Margin margins() {
        return margins_Margin;
    }

    @Override
    public LabelTextModel_ textColor(int textColor) {
        // textColor(0) still sets bit 1 and pushes zero to the view; the bit, not the value, is
        // what separates set from unset.
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.textColor_Int = textColor;
        return this;
    }

    public int textColor() {
        return textColor_Int;
    }

    @Override
    public LabelTextModel_ labelTextColor(int labelTextColor) {
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.labelTextColor_Int = labelTextColor;
        return this;
    }

    public int labelTextColor() {
        return labelTextColor_Int;
    }


    @Override
    public LabelTextModel_ showArrow(boolean showArrow) {
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.showArrow_Boolean = showArrow;
        return this;
    }

    public boolean showArrow() {
        return showArrow_Boolean;
    }

    @Override
    public LabelTextModel_ click(KeyedListener<?, View.OnClickListener> click) {
        // No bit is set here; see the field for how an unset click is treated.
        onMutation();
        this.click_KeyedListener = click;
        return this;
    }

    public KeyedListener<?, View.OnClickListener> click() {
        return click_KeyedListener;
    }

    /**
     * Resolves the stored attribute against the given context, giving the same value bind would
     * push, or the null default when text was never set.
     */
    public CharSequence getText(Context context) {
        return text_StringAttributeData.toString(context);
    }

    @Override
    public LabelTextModel_ text(CharSequence text) {
        // All four text overloads write into the same StringAttributeData, so the last call wins;
        // text("A") followed by text(resId) leaves the resource.
        onMutation();
        this.text_StringAttributeData.setValue(text);
        return this;
    }

    @Override
    public LabelTextModel_ text(int stringRes) {
        onMutation();
        this.text_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public LabelTextModel_ text(int stringRes, Object... formatArgs) {
        onMutation();
        this.text_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public LabelTextModel_ textQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        this.text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getLabel(Context context) {
        return label_StringAttributeData.toString(context);
    }

    @Override
    public LabelTextModel_ label(CharSequence label) {
        onMutation();
        this.label_StringAttributeData.setValue(label);
        return this;
    }

    @Override
    public LabelTextModel_ label(int stringRes) {
        onMutation();
        this.label_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public LabelTextModel_ label(int stringRes, Object... formatArgs) {
        onMutation();
        this.label_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public LabelTextModel_ labelQuantityRes(
            int pluralRes,
            int quantity,
            Object... formatArgs) {
        onMutation();
        this.label_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getHint(Context context) {
        return hint_StringAttributeData.toString(context);
    }

    @Override
    public LabelTextModel_ hint(CharSequence hint) {
        onMutation();
        this.hint_StringAttributeData.setValue(hint);
        return this;
    }

    @Override
    public LabelTextModel_ hint(int stringRes) {
        onMutation();
        this.hint_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public LabelTextModel_ hint(int stringRes, Object... formatArgs) {
        onMutation();
        this.hint_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public LabelTextModel_ hintQuantityRes(
            int pluralRes,
            int quantity,
            Object... formatArgs) {
        onMutation();
        this.hint_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public LabelTextModel_ id(long id) {
        // Each id overload delegates to EpoxyModel and only narrows the return type, so chained
        // calls stay on LabelTextModel_.
        super.id(id);
        return this;
    }

    @Override
    public LabelTextModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LabelTextModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LabelTextModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LabelTextModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public LabelTextModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public LabelTextModel_ layout(int layoutRes) {
        // Throws because buildView constructs the view directly; a layout resource cannot be used
        // with this model.
        throw new UnsupportedOperationException("Layout resources are unsupported with "
                + "programmatic views.");
    }

    @Override
    public LabelTextModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public LabelTextModel_ show() {
        // show and hide delegate to EpoxyModel and return this so they can be chained.
        super.show();
        return this;
    }

    @Override
    public LabelTextModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LabelTextModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created "
                + "programmatically.");
    }

    /**
     * Clears listeners, bits and values and gives each text attribute a fresh StringAttributeData
     * rather than reusing the old one, then lets the superclass reset its own state last.
     */
    @Override
    public LabelTextModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        margins_Margin = null;
        textColor_Int = 0;
        labelTextColor_Int = 0;
        showArrow_Boolean = false;
        click_KeyedListener = null;
        text_StringAttributeData = new StringAttributeData(null);
        label_StringAttributeData = new StringAttributeData(null);
        hint_StringAttributeData = new StringAttributeData(null);
        super.reset();
        return this;
    }

    /**
     * Listeners are compared only by presence, so two models with different non-null bound
     * listeners are equal and a diff will not rebind just for a listener change. The BitSet is not
     * compared, so a model with textColor(0) equals one that never set textColor.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LabelTextModel_)) return false;
        if (!super.equals(o)) return false;
        LabelTextModel_ that = (LabelTextModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (
                (onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                        != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (
                (onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                        != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
            return false;
        }
        if (textColor_Int != that.textColor_Int) {
            return false;
        }
        if (labelTextColor_Int != that.labelTextColor_Int) {
            return false;
        }
        if (showArrow_Boolean != that.showArrow_Boolean) {
            return false;
        }
        if (click_KeyedListener != null ? !click_KeyedListener.equals(that.click_KeyedListener) : that.click_KeyedListener != null) {
            return false;
        }
        if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
            return false;
        }
        if (label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null) {
            return false;
        }
        return hint_StringAttributeData != null ? hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData == null;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0, and every other field adds its value or hash.
        // For example, with a super hash of 7 and only a bound listener set, the first step gives
        // 31*7+1 = 218 and the next gives 31*218+0 = 6758; int overflow simply wraps.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
        result = 31 * result + textColor_Int;
        result = 31 * result + labelTextColor_Int;
        result = 31 * result + (showArrow_Boolean ? 1 : 0);
        result = 31 * result + (click_KeyedListener != null ? click_KeyedListener.hashCode() : 0);
        result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
        result = 31 * result + (label_StringAttributeData != null ? label_StringAttributeData.hashCode() : 0);
        result = 31 * result + (hint_StringAttributeData != null ? hint_StringAttributeData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the attribute fields but not the listeners, followed by the superclass string.
        return "LabelTextModel_{" +
                "margins_Margin=" + margins_Margin +
                ", textColor_Int=" + textColor_Int +
                ", labelTextColor_Int=" + labelTextColor_Int +
                ", showArrow_Boolean=" + showArrow_Boolean +
                ", click_KeyedListener=" + click_KeyedListener +
                ", text_StringAttributeData=" + text_StringAttributeData +
                ", label_StringAttributeData=" + label_StringAttributeData +
                ", hint_StringAttributeData=" + hint_StringAttributeData +
                "}" + super.toString();
    }
}

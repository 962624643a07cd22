/*
 * Describes one full-width LabelItemInfo row for an Epoxy list: chained setters record margins,
 * two colours and three texts, and bind copies them onto a view built in code. Margins and the two
 * colours each carry a flag in a shared BitSet, so bind can tell an explicit value from an unset
 * one and call the view's no-argument setter for the unset case. The three texts have no flag and
 * are pushed on every full bind. When a view is rebound from another model of this class, only
 * attributes whose value or set/unset state differs are reapplied. Each setter calls onMutation
 * before writing, and equals and hashCode cover every stored attribute so Epoxy's diffing can
 * compare models.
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
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

/**
 * Generated file. Do not modify!
 */
public class LabelItemInfoModel_ extends EpoxyModel<LabelItemInfo> implements GeneratedModel<LabelItemInfo>, LabelItemInfoModelBuilder {
    /**
     * Optional callback run in handlePostBind after the attributes are bound; equals and hashCode
     * count only whether it is null, not which listener it is.
     */
    private OnModelBoundListener<LabelItemInfoModel_, LabelItemInfo> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<LabelItemInfoModel_, LabelItemInfo> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<LabelItemInfoModel_, LabelItemInfo> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<LabelItemInfoModel_, LabelItemInfo> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Records which optional attributes were set explicitly: bit 0 margins, bit 1 textColor, bit 2
     * labelTextColor. The setters set the bits, only reset clears them, and both bind methods read
     * them.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);

    private Margin margins_Margin;

    /**
     * Stays 0 until textColor is called; bind checks bit 1 rather than this value, so an unset 0
     * is never applied as a colour.
     */
    private int textColor_Int;

    private int labelTextColor_Int;

    /**
     * Holds either a literal CharSequence or a string or plural resource with arguments, resolved
     * against a Context only at bind time or in getText; created with a null default value.
     */
    private StringAttributeData text_StringAttributeData = new StringAttributeData(null);

    private StringAttributeData label_StringAttributeData = new StringAttributeData(null);

    private StringAttributeData hint_StringAttributeData = new StringAttributeData(null);

    @Override
    public LabelItemInfo buildView(ViewGroup parent) {
        // The view is built in code, so no layout resource is inflated; MATCH_PARENT width and
        // WRAP_CONTENT height make the row fill the list's width while its height follows its
        // content.
        LabelItemInfo info = new LabelItemInfo(parent.getContext());
        info.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        return info;
    }

    @Override
    public void bind(final LabelItemInfo object) {
        super.bind(object);

        // An explicit margin value, even null, is passed through; otherwise the no-argument setter
        // is called, so a recycled view does not keep margins from the model it showed before.
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setMargins(margins_Margin);
        } else {
            object.setMargins();
        }
        // Hint, label and text have no flag, so each full bind resolves them with the view's own
        // Context and sets them.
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
        object.setText(text_StringAttributeData.toString(object.getContext()));
    }

    @Override
    public void bind(final LabelItemInfo object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to diff against, so every attribute is
        // bound from scratch.
        if (!(previousModel instanceof LabelItemInfoModel_)) {
            bind(object);
            return;
        }
        LabelItemInfoModel_ that = (LabelItemInfoModel_) previousModel;

        super.bind(object);

        // Each flagged attribute has four cases: set in both models, apply only if the values
        // differ; set only here, apply; set only in the previous model, call the no-argument
        // setter; set in neither, do nothing. For example, a previous textColor(0xFF000000)
        // followed by an unset colour here calls setTextColor() once.
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
                // Null-safe equality, so a null margin and a non-null one count as different and
                // trigger setMargins.
                if ((margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null)) {
                    object.setMargins(margins_Margin);
                }
            } else {
                object.setMargins(margins_Margin);
            }
        } else {
            if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
                object.setMargins();
            }
        }
        // Text holders are compared by their stored data, so an unchanged hint is neither resolved
        // nor set again.
        if ((hint_StringAttributeData != null ? !hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData != null)) {
            object.hint(hint_StringAttributeData.toString(object.getContext()));
        }
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            // Only the raw ints are compared; if the previous model set the same colour, the view
            // is left alone.
            if (textColor_Int != that.textColor_Int) {
                object.setTextColor(textColor_Int);
            }
        } else {
            if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
                object.setTextColor();
            }
        }
        if ((label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null)) {
            object.setLabel(label_StringAttributeData.toString(object.getContext()));
        }
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (labelTextColor_Int != that.labelTextColor_Int) {
                object.setLabelTextColor(labelTextColor_Int);
            }
        } else {
            if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
                object.setLabelTextColor();
            }
        }
        if ((text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null)) {
            object.setText(text_StringAttributeData.toString(object.getContext()));
        }
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final LabelItemInfo object,
            final int position) {
    }

    @Override
    public void handlePostBind(final LabelItemInfo object, int position) {
        // The bound listener is notified first, and initView is called after it on every bind,
        // full or partial.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

            object.initView();
    }

    @Override
    public LabelItemInfoModel_ onBind(
            OnModelBoundListener<LabelItemInfoModel_, LabelItemInfo> listener) {
        // onMutation is called before each write so Epoxy can detect a change made after the model
        // was handed to the list.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(LabelItemInfo object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public LabelItemInfoModel_ onUnbind(
        OnModelUnboundListener<LabelItemInfoModel_, LabelItemInfo> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            final LabelItemInfo object) {
        // The user's listener sees the new state before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public LabelItemInfoModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LabelItemInfoModel_, LabelItemInfo> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final LabelItemInfo object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public LabelItemInfoModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<LabelItemInfoModel_, LabelItemInfo> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public LabelItemInfoModel_ margins(Margin margins) {
        // The bit is set even for margins(null), so bind then passes null to setMargins instead of
        // calling its no-argument form.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.margins_Margin = margins;
        return this;
    }

    public Margin margins() {
        return margins_Margin;
    }

    public LabelItemInfoModel_ textColor(int textColor) {
        // Setting bit 1 makes textColor(0) an explicit colour, applied by bind, distinct from
        // never calling this setter.
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.textColor_Int = textColor;
        return this;
    }

    public int textColor() {
        return textColor_Int;
    }

    public LabelItemInfoModel_ labelTextColor(int labelTextColor) {
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.labelTextColor_Int = labelTextColor;
        return this;
    }

    public int labelTextColor() {
        return labelTextColor_Int;
    }

    /**
     * A resource id stored earlier is looked up here with the given Context, not when it was set.
     */
    public CharSequence getText(Context context) {
        return text_StringAttributeData.toString(context);
    }

    public LabelItemInfoModel_ text(CharSequence text) {
        // Text setters set no flag; each call replaces whatever literal or resource the previous
        // call stored.
        onMutation();
        this.text_StringAttributeData.setValue(text);
        return this;
    }

    public LabelItemInfoModel_ text(int stringRes) {
        onMutation();
        this.text_StringAttributeData.setValue(stringRes);
        return this;
    }

    public LabelItemInfoModel_ text(int stringRes, Object... formatArgs) {
        onMutation();
        this.text_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * quantity picks the plural form of pluralRes and formatArgs fill its placeholders when the
     * text is resolved.
     */
    public LabelItemInfoModel_ textQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        this.text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getLabel(Context context) {
        return label_StringAttributeData.toString(context);
    }

    public LabelItemInfoModel_ label(CharSequence label) {
        onMutation();
        this.label_StringAttributeData.setValue(label);
        return this;
    }

    public LabelItemInfoModel_ label(int stringRes) {
        onMutation();
        this.label_StringAttributeData.setValue(stringRes);
        return this;
    }

    public LabelItemInfoModel_ label(int stringRes, Object... formatArgs) {
        onMutation();
        this.label_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    public LabelItemInfoModel_ labelQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        this.label_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getHint(Context context) {
        return hint_StringAttributeData.toString(context);
    }

    public LabelItemInfoModel_ hint(CharSequence hint) {
        onMutation();
        this.hint_StringAttributeData.setValue(hint);
        return this;
    }

    public LabelItemInfoModel_ hint(int stringRes) {
        onMutation();
        this.hint_StringAttributeData.setValue(stringRes);
        return this;
    }

    public LabelItemInfoModel_ hint(int stringRes, Object... formatArgs) {
        onMutation();
        this.hint_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    public LabelItemInfoModel_ hintQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        this.hint_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public LabelItemInfoModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LabelItemInfoModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LabelItemInfoModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LabelItemInfoModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LabelItemInfoModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public LabelItemInfoModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public LabelItemInfoModel_ layout(int layoutRes) {
        // Views come only from buildView, so any layout resource is refused.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public LabelItemInfoModel_ spanSizeOverride(
            SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always spans the whole grid width, e.g. 3 of 3 columns, whatever its position or
        // item count.
        return totalSpanCount;
    }

    @Override
    public LabelItemInfoModel_ show() {
        super.show();
        return this;
    }

    @Override
    public LabelItemInfoModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LabelItemInfoModel_ hide() {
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
    public LabelItemInfoModel_ reset() {
        // Returns the model to its constructed state: listeners null, flags cleared, colours 0 and
        // fresh empty text holders, so the next bind falls back to the view's no-argument setters.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        margins_Margin = null;

        textColor_Int = 0;

        labelTextColor_Int = 0;

        text_StringAttributeData = new StringAttributeData(null);
        label_StringAttributeData = new StringAttributeData(null);
        hint_StringAttributeData = new StringAttributeData(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof LabelItemInfoModel_)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        LabelItemInfoModel_ that = (LabelItemInfoModel_) o;

        // Listeners compare only by presence, matching hashCode, so two models holding different
        // listener instances can still be equal.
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
        if (textColor_Int != that.textColor_Int) {
            return false;
        }
        if (labelTextColor_Int != that.labelTextColor_Int) {
            return false;
        }
        if ((text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null)) {
            return false;
        }
        if ((label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null)) {
            return false;
        }
        if ((hint_StringAttributeData != null ? !hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same fields equals checks with the multiplier 31; a listener contributes 1 if
        // present and 0 if not, so with only the bound listener set that step adds 1 after
        // multiplying by 31.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
        result = 31 * result + textColor_Int;
        result = 31 * result + labelTextColor_Int;
        result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
        result = 31 * result + (label_StringAttributeData != null ? label_StringAttributeData.hashCode() : 0);
        result = 31 * result + (hint_StringAttributeData != null ? hint_StringAttributeData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists attributes but not listeners or assignment flags, then appends the base class's
        // string.
        return "LabelItemInfoModel_{" +
                "margins_Margin=" + margins_Margin +
                ", textColor_Int=" + textColor_Int +
                ", labelTextColor_Int=" + labelTextColor_Int +
                ", text_StringAttributeData=" + text_StringAttributeData +
                ", label_StringAttributeData=" + label_StringAttributeData +
                ", hint_StringAttributeData=" + hint_StringAttributeData +
                "}" + super.toString();
    }
}

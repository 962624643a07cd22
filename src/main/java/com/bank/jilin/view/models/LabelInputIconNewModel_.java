/*
 * Epoxy model for one programmatically built LabelInputIconNew row, carrying its margins, two
 * colours, text, label and hint strings, a keyed click listener, a tip click listener and a
 * text-change callback. Builder-style setters record each value, call onMutation first and return
 * this so calls can be chained. When the row is shown, buildView creates the view, then either the
 * full bind or the diffing bind copies values onto it, and handlePostBind finishes with initView.
 * The assignedAttributes bit set records which of margins and the two colours were explicitly
 * given, so unset ones fall back to the view's no-argument defaults. equals and hashCode cover
 * every bound value, which is what lets diffing skip rows that did not change.
 */
package com.bank.jilin.view.models;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements both the builder interface used by callers and Epoxy's GeneratedModel hooks for the
 * pre-bind and post-bind steps.
 */
public class LabelInputIconNewModel_ extends com.airbnb.epoxy.EpoxyModel<LabelInputIconNew> implements LabelInputIconNewModelBuilder, com.airbnb.epoxy.GeneratedModel<LabelInputIconNew> {

    private com.airbnb.epoxy.OnModelBoundListener<LabelInputIconNewModel_, LabelInputIconNew> onModelBoundListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelUnboundListener<LabelInputIconNewModel_, LabelInputIconNew> onModelUnboundListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<LabelInputIconNewModel_, LabelInputIconNew> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<LabelInputIconNewModel_, LabelInputIconNew> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Only bits 0, 1 and 2 are read or written: margins, textColor and labelTextColor. A set bit
     * means the caller assigned that value, so bind uses it rather than the view's default.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(9);
    private Margin margins_Margin;
    private KeyedListener<?, View.OnClickListener> click_KeyedListener = null;
    /**
     * The three string attributes start empty and can each hold a CharSequence, a string resource,
     * a formatted resource or a plural. They are turned into text against the view's Context only
     * at bind time.
     */
    private StringAttributeData text_StringAttributeData = new StringAttributeData(null);
    private StringAttributeData label_StringAttributeData = new StringAttributeData(null);
    private StringAttributeData hint_StringAttributeData = new StringAttributeData(null);
    private Function1<? super String, Unit> onTextChanged_Function1 = null;
    /**
     * The two colour ints default to 0, but that 0 is never pushed unless the matching bit is set.
     */
    private int textColor_Int;
    private int labelTextColor_Int;
    private View.OnClickListener tipClick_OnClickListener = null;

    @Override
    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder, final LabelInputIconNew object, final int position) {
    }

    /**
     * Called because getDefaultLayout cannot supply a layout. The view gets full width and
     * wrapping height, held in margin-capable layout params.
     */
    @Override
    public LabelInputIconNew buildView(ViewGroup parent) {
        LabelInputIconNew labelInputIconNew = new LabelInputIconNew(parent.getContext());
        labelInputIconNew.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return labelInputIconNew;
    }

    /**
     * Full bind, used for a first bind or when the previous model is of another class. Every
     * attribute is pushed; unset margins and colours go through the no-argument setters so any
     * state left by an earlier row is replaced. Text is applied last, after the text-change
     * callback has been attached.
     */
    @Override
    public void bind(final LabelInputIconNew object) {
        super.bind(object);
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setMargins(margins_Margin);
        } else {
            object.setMargins();
        }
        object.setTipClick(tipClick_OnClickListener);
        object.setClick(click_KeyedListener);
        object.hint(hint_StringAttributeData.toString(object.getContext()));
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setTextColor(textColor_Int);
        } else {
            object.setTextColor();
        }
        object.setLabel(label_StringAttributeData.toString(object.getContext()));
        object.setOnTextChanged(onTextChanged_Function1);
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setLabelTextColor(labelTextColor_Int);
        } else {
            object.setLabelTextColor();
        }
        object.setText(text_StringAttributeData.toString(object.getContext()));
    }

    /**
     * Diffing bind: only attributes that differ from previousModel, the model last bound to this
     * same view, are pushed. A previous model of another type gives no usable baseline, so the
     * full bind runs instead.
     */
    @Override
    public void bind(final LabelInputIconNew object, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof LabelInputIconNewModel_)) {
            bind(object);
            return;
        }
        LabelInputIconNewModel_ that = (LabelInputIconNewModel_) previousModel;
        super.bind(object);
        // Three cases: set here and changed or newly set, so push the value; unset here but set
        // before, so restore the view default; unset in both, so do nothing.
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
                if (!(margins_Margin != null ? margins_Margin.equals(that.margins_Margin) : that.margins_Margin == null)) {
                    object.setMargins(margins_Margin);
                }
            } else {
                object.setMargins(margins_Margin);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setMargins();
        }
        // Listeners are compared only by null versus non-null, matching equals and hashCode.
        // Swapping one non-null tip listener for another therefore does not count as a change
        // here.
        if ((tipClick_OnClickListener == null) != (that.tipClick_OnClickListener == null)) {
            object.setTipClick(tipClick_OnClickListener);
        }
        // Unlike the other listeners, the keyed click listener is compared with its own equals, so
        // a change in it can trigger a rebind.
        if (!(click_KeyedListener != null ? click_KeyedListener.equals(that.click_KeyedListener) : that.click_KeyedListener == null)) {
            object.setClick(click_KeyedListener);
        }
        if (!(hint_StringAttributeData != null ? hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData == null)) {
            object.hint(hint_StringAttributeData.toString(object.getContext()));
        }
        // The colour changes only when it is set here and differs in value, or when it falls back
        // to the default because only the previous model set it. For example, previous 0xFF000000
        // and this 0xFFFF0000 leads to a push.
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (textColor_Int != that.textColor_Int) {
                object.setTextColor(textColor_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setTextColor();
        }
        if (!(label_StringAttributeData != null ? label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData == null)) {
            object.setLabel(label_StringAttributeData.toString(object.getContext()));
        }
        if ((onTextChanged_Function1 == null) != (that.onTextChanged_Function1 == null)) {
            object.setOnTextChanged(onTextChanged_Function1);
        }
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (labelTextColor_Int != that.labelTextColor_Int) {
                object.setLabelTextColor(labelTextColor_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setLabelTextColor();
        }
        if (!(text_StringAttributeData != null ? text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData == null)) {
            object.setText(text_StringAttributeData.toString(object.getContext()));
        }
    }

    /**
     * Runs after either bind. The bound listener sees the model and view first, then initView runs
     * once all setters have been applied.
     */
    @Override
    public void handlePostBind(final LabelInputIconNew object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        object.initView();
    }

    /**
     * Each listener registration calls onMutation so the Epoxy base class can reject changes to a
     * model already handed to a controller.
     */
    @Override
    public LabelInputIconNewModel_ onBind(com.airbnb.epoxy.OnModelBoundListener<LabelInputIconNewModel_, LabelInputIconNew> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Clears the three view-side callbacks after the unbound listener runs, so a recycled view
     * stops calling back into this model's handlers.
     */
    @Override
    public void unbind(LabelInputIconNew object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setClick(null);
        object.setOnTextChanged(null);
        object.setTipClick(null);
    }

    @Override
    public LabelInputIconNewModel_ onUnbind(com.airbnb.epoxy.OnModelUnboundListener<LabelInputIconNewModel_, LabelInputIconNew> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The registered listener is told before the base class handles the new visibility state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, final LabelInputIconNew object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public LabelInputIconNewModel_ onVisibilityStateChanged(
            com.airbnb.epoxy.OnModelVisibilityStateChangedListener<LabelInputIconNewModel_, LabelInputIconNew> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, final LabelInputIconNew object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public LabelInputIconNewModel_ onVisibilityChanged(
            com.airbnb.epoxy.OnModelVisibilityChangedListener<LabelInputIconNewModel_, LabelInputIconNew> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Setting bit 0 is what makes bind use this Margin, even a null one, rather than the view's
     * default margins.
     */
    @Override
    public LabelInputIconNewModel_ margins(Margin margins_Margin) {
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.margins_Margin = margins_Margin;
        return this;
    }

    public Margin margins() {
        return margins_Margin;
    }

    /**
     * Bit 1 marks the colour as explicit; without it bind calls the no-argument setTextColor, even
     * when textColor_Int holds a value.
     */
    @Override
    public LabelInputIconNewModel_ textColor(int textColor) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.textColor_Int = textColor;
        return this;
    }

    public int textColor() {
        return textColor_Int;
    }

    @Override
    public LabelInputIconNewModel_ labelTextColor(int labelTextColor) {
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.labelTextColor_Int = labelTextColor;
        return this;
    }

    public int labelTextColor() {
        return labelTextColor_Int;
    }

    /**
     * No bit is set; a null click listener is simply passed to the view as null.
     */
    @Override
    public LabelInputIconNewModel_ click(KeyedListener<?, View.OnClickListener> click) {
        onMutation();
        this.click_KeyedListener = click;
        return this;
    }

    public KeyedListener<?, View.OnClickListener> click() {
        return click_KeyedListener;
    }

    /**
     * Resolves the stored value with the given Context, so a resource-based text needs a Context
     * whose resources contain it.
     */
    public CharSequence getText(Context context) {
        return text_StringAttributeData.toString(context);
    }

    /**
     * Each overload replaces whatever form was stored before: a later text(R.string.x) discards an
     * earlier CharSequence.
     */
    @Override
    public LabelInputIconNewModel_ text(CharSequence text) {
        onMutation();
        this.text_StringAttributeData.setValue(text);
        return this;
    }

    @Override
    public LabelInputIconNewModel_ text(@StringRes int stringRes) {
        onMutation();
        this.text_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public LabelInputIconNewModel_ text(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        this.text_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * The quantity selects the plural form, and formatArgs fill its placeholders.
     */
    @Override
    public LabelInputIconNewModel_ textQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        this.text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getLabel(Context context) {
        return label_StringAttributeData.toString(context);
    }

    @Override
    public LabelInputIconNewModel_ label(CharSequence label) {
        onMutation();
        this.label_StringAttributeData.setValue(label);
        return this;
    }

    @Override
    public LabelInputIconNewModel_ label(@StringRes int stringRes) {
        onMutation();
        this.label_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public LabelInputIconNewModel_ label(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        this.label_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public LabelInputIconNewModel_ labelQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        this.label_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getHint(Context context) {
        return hint_StringAttributeData.toString(context);
    }

    @Override
    public LabelInputIconNewModel_ hint(CharSequence hint) {
        onMutation();
        this.hint_StringAttributeData.setValue(hint);
        return this;
    }

    @Override
    public LabelInputIconNewModel_ hint(@StringRes int stringRes) {
        onMutation();
        this.hint_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public LabelInputIconNewModel_ hint(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        this.hint_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public LabelInputIconNewModel_ hintQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        this.hint_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public LabelInputIconNewModel_ onTextChanged(Function1<? super String, Unit> onTextChanged) {
        onMutation();
        this.onTextChanged_Function1 = onTextChanged;
        return this;
    }

    public Function1<? super String, Unit> onTextChanged() {
        return onTextChanged_Function1;
    }

    /**
     * Wraps the model-aware listener so clicks can be reported with this model and its view. Null
     * clears the stored listener, and the view receives it as null on the next full bind.
     */
    @Override
    public LabelInputIconNewModel_ tipClick(OnModelClickListener<LabelInputIconNewModel_, LabelInputIconNew> tipClick) {
        onMutation();
        if (tipClick == null) {
            this.tipClick_OnClickListener = null;
        } else {
            this.tipClick_OnClickListener = new WrappedEpoxyModelClickListener<>(tipClick);
        }
        return this;
    }

    /**
     * Stores the plain listener as given; it shares one field with the wrapped form, so the last
     * call of either overload wins.
     */
    @Override
    public LabelInputIconNewModel_ tipClick(View.OnClickListener tipClick) {
        onMutation();
        this.tipClick_OnClickListener = tipClick;
        return this;
    }

    public View.OnClickListener tipClick() {
        return tipClick_OnClickListener;
    }

    /**
     * The id overloads only narrow the return type so chained calls keep the model type; the ids
     * are handled by the base class.
     */
    @Override
    public LabelInputIconNewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LabelInputIconNewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LabelInputIconNewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LabelInputIconNewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LabelInputIconNewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public LabelInputIconNewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Always throws: the view is built in code by buildView, so no layout resource can be used.
     */
    @Override
    public LabelInputIconNewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public LabelInputIconNewModel_ spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public LabelInputIconNewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public LabelInputIconNewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LabelInputIconNewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Throws for the same reason as layout. getViewType below returns 0 so view typing does not
     * depend on a layout id.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns the model to its freshly constructed state. Clearing the bit set sends margins and
     * both colours back to view defaults on the next bind, and new string holders drop any stored
     * resource or format arguments.
     */
    @Override
    public LabelInputIconNewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        margins_Margin = null;
        textColor_Int = 0;
        labelTextColor_Int = 0;
        click_KeyedListener = null;
        text_StringAttributeData = new StringAttributeData(null);
        label_StringAttributeData = new StringAttributeData(null);
        hint_StringAttributeData = new StringAttributeData(null);
        onTextChanged_Function1 = null;
        tipClick_OnClickListener = null;
        super.reset();
        return this;
    }

    /**
     * Drives Epoxy's diffing: equal models are not rebound. The four model listeners, the
     * text-change callback and the tip listener count only by nullness, while values and the keyed
     * click listener are compared fully.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LabelInputIconNewModel_)) {
            return false;
        }
        // Base-class state such as the id must match before fields are compared.
        if (!super.equals(o)) {
            return false;
        }
        LabelInputIconNewModel_ that = (LabelInputIconNewModel_) o;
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
        if (textColor_Int != that.textColor_Int) {
            return false;
        }
        if (labelTextColor_Int != that.labelTextColor_Int) {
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
        if (hint_StringAttributeData != null ? !hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData != null) {
            return false;
        }
        if ((onTextChanged_Function1 == null) != (that.onTextChanged_Function1 == null)) {
            return false;
        }
        if ((tipClick_OnClickListener == null) != (that.tipClick_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals field by field with the usual 31 multiplier. Listeners add 1 when present and
     * 0 when absent, so two models that differ only in which non-null listener they hold hash
     * alike, as equals requires.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
        // Colours are added as raw ints; any int overflow just wraps, which is fine for a hash.
        result = 31 * result + textColor_Int;
        result = 31 * result + labelTextColor_Int;
        result = 31 * result + (click_KeyedListener != null ? click_KeyedListener.hashCode() : 0);
        result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
        result = 31 * result + (label_StringAttributeData != null ? label_StringAttributeData.hashCode() : 0);
        result = 31 * result + (hint_StringAttributeData != null ? hint_StringAttributeData.hashCode() : 0);
        result = 31 * result + (onTextChanged_Function1 != null ? 1 : 0);
        result = 31 * result + (tipClick_OnClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Lists the bound values but leaves out the text-change callback and the four model listeners,
     * then appends the base class's description.
     */
    @Override
    public String toString() {
        return "LabelInputIconNewModel_{" +
                "margins_Margin=" + margins_Margin +
                ", textColor_Int=" + textColor_Int +
                ", labelTextColor_Int=" + labelTextColor_Int +
                ", click_KeyedListener=" + click_KeyedListener +
                ", text_StringAttributeData=" + text_StringAttributeData +
                ", label_StringAttributeData=" + label_StringAttributeData +
                ", hint_StringAttributeData=" + hint_StringAttributeData +
                ", tipClick_OnClickListener=" + tipClick_OnClickListener +
                "}" + super.toString();
    }

    /**
     * Fills the whole row in a grid: with totalSpanCount 3 the row takes all 3 spans, whatever its
     * position or the item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Returning 0 keeps the view type from being taken from a layout id, which getDefaultLayout
     * cannot provide.
     */
    @Override
    protected int getViewType() {
        return 0;
    }
}

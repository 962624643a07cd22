/*
 * Describes one list row for the Epoxy library that shows a LabelInputNoBackground view built in
 * code. It holds the row's label, hint and text, its colors, input options and listeners until a
 * view is bound. Builder setters store a value and return this for chaining, and some also set a
 * bit in assignedAttributes_epoxyGeneratedModel. bind pushes the stored values onto the view and
 * uses the view's no-argument setters for optional attributes never set; the two-argument bind
 * compares against the previous model and touches only what changed. After binding, handlePostBind
 * runs the bound listener and then initView, and unbind detaches the view's callbacks.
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
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements the builder interface so every setter returns this concrete type. Instances are meant
 * to be configured first and bound afterwards, since each setter calls onMutation before it
 * changes state.
 */
public class LabelInputNoBackgroundModel_ extends EpoxyModel<LabelInputNoBackground> implements GeneratedModel<LabelInputNoBackground>, LabelInputNoBackgroundModelBuilder {
    /**
     * The four lifecycle listener fields stay null until onBind, onUnbind or the two onVisibility
     * setters assign them; each callback receives this model and the bound view.
     */
    private OnModelBoundListener<LabelInputNoBackgroundModel_, LabelInputNoBackground> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<LabelInputNoBackgroundModel_, LabelInputNoBackground> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<LabelInputNoBackgroundModel_, LabelInputNoBackground> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<LabelInputNoBackgroundModel_, LabelInputNoBackground> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bits record which optional attributes were set explicitly: 1 margins, 2 hintColor, 3
     * inputType, 4 readOnly, 5 textColor, 6 labelTextColor and 9 showLine. A clear bit makes bind
     * call the view's no-argument setter, so the field's zero or null default is never pushed as
     * if it were chosen. A bit stays set until reset.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(15);
    /**
     * maxLength has no assigned bit; bind always pushes this value, and reset restores it to 999.
     */
    private int maxLength_Int = 999;

    private Margin margins_Margin;

    private int hintColor_Int;

    private int inputType_Int;

    /**
     * Boxed and null by default, so readOnly(null) is possible; with bit 4 set, that null reaches
     * setReadOnly.
     */
    private Boolean readOnly_Boolean = null;

    private int textColor_Int;

    private int labelTextColor_Int;

    /**
     * Like maxLength, pushed on every full bind whether set or not, so 0 is what the view receives
     * by default.
     */
    private int backgroundRes_Int = 0;

    /**
     * The only listener that the diff, equals and hashCode compare by its own equals; the other
     * listeners are compared only by whether they are set.
     */
    private KeyedListener<?, View.OnClickListener> click_KeyedListener = null;

    private boolean showLine_Boolean;

    /**
     * Each StringAttributeData holds either a CharSequence or a string or plural resource with
     * format arguments. It is turned into text with the view's Context only at bind time, so
     * resource values follow the view's current configuration.
     */
    private StringAttributeData text_StringAttributeData = new StringAttributeData(null);

    private StringAttributeData label_StringAttributeData = new StringAttributeData(null);

    private StringAttributeData hint_StringAttributeData = new StringAttributeData(null);

    private Function1<? super String, Unit> onTextChanged_Function1 = null;

    /**
     * Holds either a plain click listener or a wrapped model-aware one; the two tipClick setters
     * both write here.
     */
    private View.OnClickListener tipClick_OnClickListener = null;

    @Override
    public LabelInputNoBackground buildView(ViewGroup parent) {
        // The view takes the parent's Context. Layout params give full width and wrapped height,
        // which matches getSpanSize returning the whole span count.
        LabelInputNoBackground v = new LabelInputNoBackground(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void bind(final LabelInputNoBackground object) {
        // Base-class binding runs before any attribute is applied.
        super.bind(object);
        // Margins use the explicit value only when bit 1 is set; otherwise the view picks its own
        // default through the no-argument setter.
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setMargins(margins_Margin);
        } else {
            object.setMargins();
        }
        // tipClick, backgroundRes, click, the three strings, onTextChanged and maxLength have no
        // bit and are pushed as they are, including null listeners and a 0 background.
        object.setTipClick(tipClick_OnClickListener);
        object.setBackgroundRes(backgroundRes_Int);
        if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            object.setTextColor(textColor_Int);
        } else {
            object.setTextColor();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(6)) {
            object.setLabelTextColor(labelTextColor_Int);
        } else {
            object.setLabelTextColor();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setHintColor(hintColor_Int);
        } else {
            object.setHintColor();
        }
        object.setClick(click_KeyedListener);
        // Hint, label and text are resolved here with the view's Context, so a resource id set on
        // the model becomes its string only now.
        object.hint(hint_StringAttributeData.toString(object.getContext()));
        object.setLabel(label_StringAttributeData.toString(object.getContext()));
        object.setOnTextChanged(onTextChanged_Function1);
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.inputType(inputType_Int);
        } else {
            object.inputType();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(9)) {
            object.showLine(showLine_Boolean);
        } else {
            object.showLine();
        }
        // maxLength is applied before the text so that the limit is in place when setText runs.
        object.setMaxLength(maxLength_Int);
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setReadOnly(readOnly_Boolean);
        } else {
            object.setReadOnly();
        }
        // Text is applied last, after the text-change callback, input type, length limit and
        // read-only state have all been set on the view.
        object.setText(text_StringAttributeData.toString(object.getContext()));
    }

    @Override
    public void bind(final LabelInputNoBackground object, EpoxyModel previousModel) {
        // A previous model of another class cannot be diffed, so a full bind is done instead.
        if (!(previousModel instanceof LabelInputNoBackgroundModel_)) {
            bind(object);
            return;
        }
        LabelInputNoBackgroundModel_ that = (LabelInputNoBackgroundModel_) previousModel;
        // Only the base binding is repeated here; each attribute below is re-applied only when it
        // differs from the previous model.
        super.bind(object);
        // Margins cover four cases. Both set and unequal, or set only now: push the new value. Set
        // only before: reset to the view's default. Set in neither: leave the view alone. For
        // example, old margins A and new margins A make no call, while new margins B push B.
        if (this.assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
                if (this.margins_Margin != null ? !this.margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
                    object.setMargins(this.margins_Margin);
                }
            } else {
                object.setMargins(this.margins_Margin);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setMargins();
        }
        // Only a change between set and unset calls setTipClick; two non-null listeners count as
        // equal here.
        if ((this.tipClick_OnClickListener == null) != (that.tipClick_OnClickListener == null)) {
            object.setTipClick(this.tipClick_OnClickListener);
        }
        // Plain int comparison, so moving from a nonzero resource back to 0 pushes 0.
        if (this.backgroundRes_Int != that.backgroundRes_Int) {
            object.setBackgroundRes(this.backgroundRes_Int);
        }
        // For the int attributes, once this model's bit is set only the values are compared,
        // without reading the previous model's bit. When the bit is clear here but was set before,
        // the view goes back to its default.
        if (this.assignedAttributes_epoxyGeneratedModel.get(5)) {
            if (this.textColor_Int != that.textColor_Int) {
                object.setTextColor(this.textColor_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
            object.setTextColor();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(6)) {
            if (this.labelTextColor_Int != that.labelTextColor_Int) {
                object.setLabelTextColor(this.labelTextColor_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
            object.setLabelTextColor();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (this.hintColor_Int != that.hintColor_Int) {
                object.setHintColor(this.hintColor_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setHintColor();
        }
        // Null-safe equality: a new KeyedListener equal to the old one is not re-set.
        if (this.click_KeyedListener != null ? !this.click_KeyedListener.equals(that.click_KeyedListener) : that.click_KeyedListener != null) {
            object.setClick(this.click_KeyedListener);
        }
        // Strings are compared as stored data, not as resolved text, and are resolved again only
        // when that data differs.
        if (this.hint_StringAttributeData != null ? !this.hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData != null) {
            object.hint(this.hint_StringAttributeData.toString(object.getContext()));
        }
        if (this.label_StringAttributeData != null ? !this.label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null) {
            object.setLabel(this.label_StringAttributeData.toString(object.getContext()));
        }
        // As with tipClick, only a change in whether a callback is set triggers setOnTextChanged.
        if ((this.onTextChanged_Function1 == null) != (that.onTextChanged_Function1 == null)) {
            object.setOnTextChanged(this.onTextChanged_Function1);
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (this.inputType_Int != that.inputType_Int) {
                object.inputType(this.inputType_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.inputType();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(9)) {
            if (this.showLine_Boolean != that.showLine_Boolean) {
                object.showLine(this.showLine_Boolean);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
            object.showLine();
        }
        // maxLength has no bit, so any change, including back to 999, is pushed.
        if (this.maxLength_Int != that.maxLength_Int) {
            object.setMaxLength(this.maxLength_Int);
        }
        // readOnly follows the same four cases as margins, with null-safe Boolean equality, so
        // null versus FALSE counts as a change.
        if (this.assignedAttributes_epoxyGeneratedModel.get(4)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
                if (this.readOnly_Boolean != null ? !this.readOnly_Boolean.equals(that.readOnly_Boolean) : that.readOnly_Boolean != null) {
                    object.setReadOnly(this.readOnly_Boolean);
                }
            } else {
                object.setReadOnly(this.readOnly_Boolean);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setReadOnly();
        }
        // Text stays last here too, so it is set after the other attributes have been updated.
        if (this.text_StringAttributeData != null ? !this.text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
            object.setText(this.text_StringAttributeData.toString(object.getContext()));
        }
    }

    @Override
    public void handlePostBind(final LabelInputNoBackground object, int position) {
        // The user's bound listener sees the view with all attributes applied and gets the adapter
        // position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // initView runs after every bind, full or diffed, and after the bound listener.
        object.initView();
    }

    @Override
    public LabelInputNoBackgroundModel_ onBind(OnModelBoundListener<LabelInputNoBackgroundModel_, LabelInputNoBackground> listener) {
        // Every builder setter calls onMutation before storing, so the Epoxy base class can check
        // that the model is still allowed to change.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(LabelInputNoBackground object) {
        // The base unbind and the user's listener run before the view's callbacks are cleared.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Nulling the three callbacks stops a recycled view from calling into this model's click
        // and text handlers.
        object.setClick(null);
        object.setOnTextChanged(null);
        object.setTipClick(null);
    }

    @Override
    public LabelInputNoBackgroundModel_ onUnbind(OnModelUnboundListener<LabelInputNoBackgroundModel_, LabelInputNoBackground> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final LabelInputNoBackground object) {
        // The user's listener runs before the base class handles the visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public LabelInputNoBackgroundModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LabelInputNoBackgroundModel_, LabelInputNoBackground> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final LabelInputNoBackground object) {
        // Passes both percentages and pixel sizes to the user's listener, then defers to the base
        // class.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public LabelInputNoBackgroundModel_ onVisibilityChanged(OnModelVisibilityChangedListener<LabelInputNoBackgroundModel_, LabelInputNoBackground> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public LabelInputNoBackgroundModel_ maxLength(int maxLength) {
        onMutation();
        this.maxLength_Int = maxLength;
        return this;
    }

    public int maxLength() {
        return maxLength_Int;
    }

    @Override
    public LabelInputNoBackgroundModel_ margins(Margin margins) {
        // Once set, bit 1 stays on, so a later margins(null) makes bind pass null instead of the
        // view's default.
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        margins_Margin = margins;
        return this;
    }

    public Margin margins() {
        return margins_Margin;
    }

    @Override
    public LabelInputNoBackgroundModel_ hintColor(int hintColor) {
        // Setting any value, even 0, marks the color as chosen, so bind passes 0 rather than using
        // the no-argument default.
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        hintColor_Int = hintColor;
        return this;
    }

    public int hintColor() {
        return hintColor_Int;
    }

    @Override
    public LabelInputNoBackgroundModel_ inputType(int inputType) {
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        inputType_Int = inputType;
        return this;
    }

    public int inputType() {
        return inputType_Int;
    }

    @Override
    public LabelInputNoBackgroundModel_ readOnly(Boolean readOnly) {
        // Sets bit 4 even for null, so readOnly(null) passes null to the view instead of calling
        // setReadOnly().
        assignedAttributes_epoxyGeneratedModel.set(4);
        onMutation();
        readOnly_Boolean = readOnly;
        return this;
    }

    public Boolean readOnly() {
        return readOnly_Boolean;
    }

    @Override
    public LabelInputNoBackgroundModel_ textColor(int textColor) {
        assignedAttributes_epoxyGeneratedModel.set(5);
        onMutation();
        textColor_Int = textColor;
        return this;
    }

    public int textColor() {
        return textColor_Int;
    }

    @Override
    public LabelInputNoBackgroundModel_ labelTextColor(int labelTextColor) {
        assignedAttributes_epoxyGeneratedModel.set(6);
        onMutation();
        labelTextColor_Int = labelTextColor;
        return this;
    }

    public int labelTextColor() {
        return labelTextColor_Int;
    }

    @Override
    public LabelInputNoBackgroundModel_ backgroundRes(int backgroundRes) {
        // No bit: backgroundRes is always pushed, with 0 as its default.
        onMutation();
        this.backgroundRes_Int = backgroundRes;
        return this;
    }

    public int backgroundRes() {
        return backgroundRes_Int;
    }

    @Override
    public LabelInputNoBackgroundModel_ click(KeyedListener<?, View.OnClickListener> click) {
        // No bit: a null click listener is pushed to the view as null on bind.
        onMutation();
        click_KeyedListener = click;
        return this;
    }

    public KeyedListener<?, View.OnClickListener> click() {
        return click_KeyedListener;
    }

    @Override
    public LabelInputNoBackgroundModel_ showLine(boolean showLine) {
        // Marks showLine as chosen, so false is passed explicitly rather than taking the view's
        // default.
        assignedAttributes_epoxyGeneratedModel.set(9);
        onMutation();
        showLine_Boolean = showLine;
        return this;
    }

    public boolean showLine() {
        return showLine_Boolean;
    }

    /**
     * Resolves with the caller's Context; for a resource-backed value this looks the string up
     * each call.
     */
    public CharSequence getText(Context context) {
        return text_StringAttributeData.toString(context);
    }

    @Override
    public LabelInputNoBackgroundModel_ text(CharSequence text) {
        onMutation();
        // setValue replaces any earlier value, whether it was text, a resource or a plural.
        this.text_StringAttributeData.setValue(text);
        return this;
    }

    @Override
    public LabelInputNoBackgroundModel_ text(int stringRes) {
        onMutation();
        this.text_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public LabelInputNoBackgroundModel_ text(int stringRes, Object... args) {
        onMutation();
        this.text_StringAttributeData.setValue(stringRes, args);
        return this;
    }

    /**
     * The plural form is picked by quantity and then formatted with args when the text is
     * resolved.
     */
    @Override
    public LabelInputNoBackgroundModel_ textQuantityRes(int pluralRes, int quantity, Object... args) {
        onMutation();
        this.text_StringAttributeData.setValue(pluralRes, quantity, args);
        return this;
    }

    public CharSequence getLabel(Context context) {
        return label_StringAttributeData.toString(context);
    }

    @Override
    public LabelInputNoBackgroundModel_ label(CharSequence label) {
        onMutation();
        this.label_StringAttributeData.setValue(label);
        return this;
    }

    @Override
    public LabelInputNoBackgroundModel_ label(int stringRes) {
        onMutation();
        this.label_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public LabelInputNoBackgroundModel_ label(int stringRes, Object... args) {
        onMutation();
        this.label_StringAttributeData.setValue(stringRes, args);
        return this;
    }

    /**
     * Same plural handling as textQuantityRes, stored in the label data.
     */
    @Override
    public LabelInputNoBackgroundModel_ labelQuantityRes(int pluralRes, int quantity, Object... args) {
        onMutation();
        this.label_StringAttributeData.setValue(pluralRes, quantity, args);
        return this;
    }

    public CharSequence getHint(Context context) {
        return hint_StringAttributeData.toString(context);
    }

    @Override
    public LabelInputNoBackgroundModel_ hint(CharSequence hint) {
        onMutation();
        this.hint_StringAttributeData.setValue(hint);
        return this;
    }

    @Override
    public LabelInputNoBackgroundModel_ hint(int stringRes) {
        onMutation();
        this.hint_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public LabelInputNoBackgroundModel_ hint(int stringRes, Object... args) {
        onMutation();
        this.hint_StringAttributeData.setValue(stringRes, args);
        return this;
    }

    /**
     * Same plural handling as textQuantityRes, stored in the hint data.
     */
    @Override
    public LabelInputNoBackgroundModel_ hintQuantityRes(int pluralRes, int quantity, Object... args) {
        onMutation();
        this.hint_StringAttributeData.setValue(pluralRes, quantity, args);
        return this;
    }

    @Override
    public LabelInputNoBackgroundModel_ onTextChanged(Function1<? super String, Unit> onTextChanged) {
        onMutation();
        // Stored as given; the diff and equals look only at whether it is null.
        this.onTextChanged_Function1 = onTextChanged;
        return this;
    }

    public Function1<? super String, Unit> onTextChanged() {
        return onTextChanged_Function1;
    }

    @Override
    public LabelInputNoBackgroundModel_ tipClick(final OnModelClickListener<LabelInputNoBackgroundModel_, LabelInputNoBackground> tipClick) {
        // A null model-aware listener clears the field. Otherwise it is wrapped so the callback
        // gets this model and its bound view instead of only the clicked View.
        onMutation();
        if (tipClick == null) {
            tipClick_OnClickListener = null;
        } else {
            tipClick_OnClickListener = new WrappedEpoxyModelClickListener<>(tipClick);
        }
        return this;
    }

    @Override
    public LabelInputNoBackgroundModel_ tipClick(View.OnClickListener tipClick) {
        // Stored unwrapped and replaces any wrapped listener set before.
        onMutation();
        this.tipClick_OnClickListener = tipClick;
        return this;
    }

    public View.OnClickListener tipClick() {
        return tipClick_OnClickListener;
    }

    @Override
    public LabelInputNoBackgroundModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LabelInputNoBackgroundModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LabelInputNoBackgroundModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public LabelInputNoBackgroundModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LabelInputNoBackgroundModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public LabelInputNoBackgroundModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public LabelInputNoBackgroundModel_ layout(int layoutRes) {
        // The view is built in buildView, so a layout resource can never be used.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public LabelInputNoBackgroundModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public LabelInputNoBackgroundModel_ show() {
        super.show();
        return this;
    }

    @Override
    public LabelInputNoBackgroundModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LabelInputNoBackgroundModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public LabelInputNoBackgroundModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        maxLength_Int = 999;
        margins_Margin = null;
        hintColor_Int = 0;
        inputType_Int = 0;
        readOnly_Boolean = null;
        textColor_Int = 0;
        labelTextColor_Int = 0;
        backgroundRes_Int = 0;
        click_KeyedListener = null;
        showLine_Boolean = false;
        text_StringAttributeData = new StringAttributeData(null);
        label_StringAttributeData = new StringAttributeData(null);
        hint_StringAttributeData = new StringAttributeData(null);
        onTextChanged_Function1 = null;
        tipClick_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LabelInputNoBackgroundModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LabelInputNoBackgroundModel_ that = (LabelInputNoBackgroundModel_) o;
        // Lifecycle listeners, onTextChanged and tipClick are compared only by presence, so two
        // models with different non-null callbacks can be equal.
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
        if (maxLength_Int != that.maxLength_Int) {
            return false;
        }
        if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
            return false;
        }
        if (hintColor_Int != that.hintColor_Int) {
            return false;
        }
        if (inputType_Int != that.inputType_Int) {
            return false;
        }
        if (readOnly_Boolean != null ? !readOnly_Boolean.equals(that.readOnly_Boolean) : that.readOnly_Boolean != null) {
            return false;
        }
        if (textColor_Int != that.textColor_Int) {
            return false;
        }
        if (labelTextColor_Int != that.labelTextColor_Int) {
            return false;
        }
        if (backgroundRes_Int != that.backgroundRes_Int) {
            return false;
        }
        if (click_KeyedListener != null ? !click_KeyedListener.equals(that.click_KeyedListener) : that.click_KeyedListener != null) {
            return false;
        }
        if (showLine_Boolean != that.showLine_Boolean) {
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

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal models hash the same. Each set callback adds 1
        // after the running value is multiplied by 31; for example, only a bound listener turns
        // base h into 31·h + 1 at that step.
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + maxLength_Int;
        _result = 31 * _result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
        _result = 31 * _result + hintColor_Int;
        _result = 31 * _result + inputType_Int;
        _result = 31 * _result + (readOnly_Boolean != null ? readOnly_Boolean.hashCode() : 0);
        _result = 31 * _result + textColor_Int;
        _result = 31 * _result + labelTextColor_Int;
        _result = 31 * _result + backgroundRes_Int;
        _result = 31 * _result + (click_KeyedListener != null ? click_KeyedListener.hashCode() : 0);
        _result = 31 * _result + (showLine_Boolean ? 1 : 0);
        _result = 31 * _result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
        _result = 31 * _result + (label_StringAttributeData != null ? label_StringAttributeData.hashCode() : 0);
        _result = 31 * _result + (hint_StringAttributeData != null ? hint_StringAttributeData.hashCode() : 0);
        _result = 31 * _result + (onTextChanged_Function1 != null ? 1 : 0);
        _result = 31 * _result + (tipClick_OnClickListener != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Lists the attributes and tipClick but leaves out the lifecycle listeners and
        // onTextChanged, then appends the base class's text.
        return "LabelInputNoBackgroundModel_{" +
                "maxLength_Int=" + maxLength_Int +
                ", margins_Margin=" + margins_Margin +
                ", hintColor_Int=" + hintColor_Int +
                ", inputType_Int=" + inputType_Int +
                ", readOnly_Boolean=" + readOnly_Boolean +
                ", textColor_Int=" + textColor_Int +
                ", labelTextColor_Int=" + labelTextColor_Int +
                ", backgroundRes_Int=" + backgroundRes_Int +
                ", click_KeyedListener=" + click_KeyedListener +
                ", showLine_Boolean=" + showLine_Boolean +
                ", text_StringAttributeData=" + text_StringAttributeData +
                ", label_StringAttributeData=" + label_StringAttributeData +
                ", hint_StringAttributeData=" + hint_StringAttributeData +
                ", tipClick_OnClickListener=" + tipClick_OnClickListener +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final LabelInputNoBackground object, final int position) {
    }
}

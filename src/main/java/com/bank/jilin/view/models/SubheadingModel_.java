/*
 * Describes one full-width list row whose Subheading view is built in code, then fills that view
 * from the attributes stored here. Each setter calls onMutation, stores its value and returns this
 * so calls can be chained. The showRight and margins setters also set a bit in
 * assignedAttributes_epoxyGeneratedModel, so bind can tell an explicit value from "never set" and
 * fall back to the view's no-argument setter. bind(object) applies every attribute, while
 * bind(object, previousModel) compares against the prior model of the same class and pushes only
 * what differs. Click and lifecycle listeners take part in equals, hashCode and that diff only by
 * whether they are null.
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
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class SubheadingModel_ extends EpoxyModel<Subheading> implements GeneratedModel<Subheading>, SubheadingModelBuilder {
    private OnModelBoundListener<SubheadingModel_, Subheading> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SubheadingModel_, Subheading> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SubheadingModel_, Subheading> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SubheadingModel_, Subheading> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 records that showRight was called and bit 1 that margins was called. Title, right text
     * and the click listener use no bits, because their defaults are carried in their own fields.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
    private boolean showRight_Boolean;
    private Margin margins_Margin;
    /**
     * Starts with a null default, so an unset title resolves to whatever StringAttributeData
     * yields for null; reset swaps in a fresh instance rather than clearing this one.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData(null);
    private StringAttributeData rightText_StringAttributeData = new StringAttributeData(null);
    private View.OnClickListener rightClick_OnClickListener = null;

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final Subheading object, final int position) {
    }

    @Override
    public Subheading buildView(ViewGroup parent) {
        // The width is MATCH_PARENT and the height is WRAP_CONTENT, so the row fills the list
        // width and sizes to its content; MarginLayoutParams gives the view a type of params that
        // can hold margins.
        Subheading v = new Subheading(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    @SuppressWarnings({"unchecked", "PointlessBooleanExpression"})
    public void bind(final Subheading object) {
        super.bind(object);
        // An unset margins value calls the no-argument overload instead of skipping the call, so a
        // recycled view is reset rather than keeping margins from a model it showed earlier.
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setMargins(margins_Margin);
        } else {
            object.setMargins();
        }
        // Text is resolved against the view's context on every full bind, so string resources,
        // format arguments and plurals are turned into text only here.
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
        object.setRightText(rightText_StringAttributeData.toString(object.getContext()));
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setShowRight(showRight_Boolean);
        } else {
            object.setShowRight();
        }
        // The listener is applied even when null, which clears any listener left by a previous use
        // of the recycled view.
        object.setRightClick(rightClick_OnClickListener);
    }

    @Override
    @SuppressWarnings({"unchecked", "PointlessBooleanExpression"})
    public void bind(final Subheading object, EpoxyModel previousModel) {
        // Without a previous model of this class there is nothing to compare against, so the full
        // bind applies every attribute.
        if (!(previousModel instanceof SubheadingModel_)) {
            bind(object);
            return;
        }
        SubheadingModel_ that = (SubheadingModel_) previousModel;
        super.bind(object);
        // There are four cases: both models set margins, so they are applied only if unequal; only
        // this one set them, so they are applied; only the previous one set them, so the view is
        // reset to its default; neither set them, so nothing changes.
        if (this.assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
                if ((margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null)) {
                    object.setMargins(margins_Margin);
                }
            } else {
                object.setMargins(margins_Margin);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setMargins();
        }
        // Equal StringAttributeData means the resolved text would match, so the view is left
        // alone; for example, the same string resource id on both models skips setTitle.
        if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
            object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
        if ((rightText_StringAttributeData != null ? !rightText_StringAttributeData.equals(that.rightText_StringAttributeData) : that.rightText_StringAttributeData != null)) {
            object.setRightText(rightText_StringAttributeData.toString(object.getContext()));
        }
        // This follows the same set or unset logic as margins. For example, if the previous model
        // had showRight(true) and this one never called showRight, then setShowRight() restores
        // the view's default.
        if (this.assignedAttributes_epoxyGeneratedModel.get(0)) {
            if (showRight_Boolean != that.showRight_Boolean) {
                object.setShowRight(showRight_Boolean);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setShowRight();
        }
        // The listener is re-applied only when it switches between null and non-null. Two
        // different non-null listeners count as equal here, matching equals and hashCode.
        if ((rightClick_OnClickListener == null) != (that.rightClick_OnClickListener == null)) {
            object.setRightClick(rightClick_OnClickListener);
        }
    }

    @Override
    public void handlePostBind(final Subheading object, int position) {
        // Runs after binding and gives the bound listener this model, the view and the adapter
        // position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public SubheadingModel_ onBind(OnModelBoundListener<SubheadingModel_, Subheading> listener) {
        // onMutation comes before the field changes, so the base model can guard against a change
        // made after the model has been handed to the list.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(Subheading object) {
        super.unbind(object);
        // The unbound listener sees the view before its click listener is cleared, and afterwards
        // the view keeps no reference to this model's listener.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setRightClick(null);
    }

    @Override
    public SubheadingModel_ onUnbind(OnModelUnboundListener<SubheadingModel_, Subheading> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final Subheading object) {
        // The custom listener runs before the base class handles the visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public SubheadingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SubheadingModel_, Subheading> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final Subheading object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public SubheadingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SubheadingModel_, Subheading> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SubheadingModel_ showRight(boolean showRight) {
        // The bit is what lets bind send an explicit false. Without it, showRight(false) would
        // look the same as never calling showRight, and bind would call setShowRight().
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.showRight_Boolean = showRight;
        return this;
    }

    public boolean showRight() {
        return showRight_Boolean;
    }

    @Override
    public SubheadingModel_ margins(Margin margins) {
        // The bit is set even for a null argument, so margins(null) binds setMargins(null) and not
        // the no-argument default.
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.margins_Margin = margins;
        return this;
    }

    public Margin margins() {
        return margins_Margin;
    }

    /**
     * The title is resolved on each call with the given context, so the result follows that
     * context's resources.
     */
    public CharSequence getTitle(Context context) {
        return title_StringAttributeData.toString(context);
    }

    @Override
    public SubheadingModel_ title(CharSequence title) {
        onMutation();
        title_StringAttributeData.setValue(title);
        return this;
    }

    @Override
    public SubheadingModel_ title(int stringRes) {
        onMutation();
        title_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public SubheadingModel_ title(int stringRes, Object... formatArgs) {
        onMutation();
        title_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public SubheadingModel_ titleQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getRightText(Context context) {
        return rightText_StringAttributeData.toString(context);
    }

    @Override
    public SubheadingModel_ rightText(CharSequence rightText) {
        onMutation();
        rightText_StringAttributeData.setValue(rightText);
        return this;
    }

    @Override
    public SubheadingModel_ rightText(int stringRes) {
        onMutation();
        rightText_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public SubheadingModel_ rightText(int stringRes, Object... formatArgs) {
        onMutation();
        rightText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public SubheadingModel_ rightTextQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        rightText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public SubheadingModel_ rightClick(final OnModelClickListener<SubheadingModel_, Subheading> rightClick) {
        onMutation();
        if (rightClick == null) {
            this.rightClick_OnClickListener = null;
        } else {
            this.rightClick_OnClickListener = new WrappedEpoxyModelClickListener<>(rightClick);
        }
        return this;
    }

    @Override
    public SubheadingModel_ rightClick(View.OnClickListener rightClick) {
        onMutation();
        this.rightClick_OnClickListener = rightClick;
        return this;
    }

    public View.OnClickListener rightClick() {
        return rightClick_OnClickListener;
    }

    @Override
    public SubheadingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SubheadingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SubheadingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SubheadingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SubheadingModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SubheadingModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SubheadingModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public SubheadingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public SubheadingModel_ show() {
        super.show();
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public SubheadingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public SubheadingModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public SubheadingModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        showRight_Boolean = false;
        margins_Margin = null;
        title_StringAttributeData = new StringAttributeData(null);
        rightText_StringAttributeData = new StringAttributeData(null);
        rightClick_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "SimplifiableIfStatement", "RedundantIfStatement"})
    public boolean equals(Object o) {
        // super.equals covers the base model's fields before this model's own fields are compared.
        // Listeners are compared only by whether they are null.
        if (o == this) return true;
        if (!(o instanceof SubheadingModel_)) {
            return false;
        }
        if (!super.equals(o)) return false;
        SubheadingModel_ that = (SubheadingModel_) o;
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
        if (showRight_Boolean != that.showRight_Boolean) {
            return false;
        }
        if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
            return false;
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            return false;
        }
        if (rightText_StringAttributeData != null ? !rightText_StringAttributeData.equals(that.rightText_StringAttributeData) : that.rightText_StringAttributeData != null) {
            return false;
        }
        if ((rightClick_OnClickListener == null) != (that.rightClick_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals so equal models hash alike: each listener adds 1 or 0, and showRight adds
        // 1 for true and 0 for false.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (showRight_Boolean ? 1 : 0);
        result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (rightText_StringAttributeData != null ? rightText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (rightClick_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the value attributes are printed, not the four lifecycle listeners.
        return "SubheadingModel_{" +
                "showRight_Boolean=" + showRight_Boolean +
                ", margins_Margin=" + margins_Margin +
                ", title_StringAttributeData=" + title_StringAttributeData +
                ", rightText_StringAttributeData=" + rightText_StringAttributeData +
                ", rightClick_OnClickListener=" + rightClick_OnClickListener +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}

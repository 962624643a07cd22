/*
 * Describes one full-width header row of a list and applies its settings to a RegisterHeader view
 * built in code rather than inflated from a layout. Setters record margins, a title and a
 * back-click listener, calling onMutation first so the base class can check the change. Binding
 * either pushes every value to the view or, when handed a previous model of the same class, pushes
 * only the values that differ. equals and hashCode compare listeners only by whether they are set,
 * so the diffing and equality decisions agree. reset returns every field to its starting value.
 */
package com.bank.jilin.view.ui.fragment.user.register.model;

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

public class RegisterHeaderModel_ extends EpoxyModel<RegisterHeader>
        implements GeneratedModel<RegisterHeader>, RegisterHeaderModelBuilder {
    private OnModelBoundListener<RegisterHeaderModel_, RegisterHeader>
            onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RegisterHeaderModel_, RegisterHeader>
            onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RegisterHeaderModel_, RegisterHeader>
            onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RegisterHeaderModel_, RegisterHeader>
            onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Flags for attributes set explicitly; only index 0 is written (by margins) and read (by both
     * bind methods), and reset clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

    private Margin margins_Margin;
    /**
     * The title is held unresolved and turned into text with a Context only when needed; reset
     * swaps in a fresh instance rather than clearing this one.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData(null);
    /**
     * Bind diffing, equals and hashCode look only at whether this listener is null, never at which
     * listener it is.
     */
    private View.OnClickListener onBackClick_OnClickListener = null;

    @Override
    public RegisterHeader buildView(ViewGroup parent) {
        RegisterHeader v = new RegisterHeader(parent.getContext());
        // MarginLayoutParams is used so the view's layout params can carry margins; width fills
        // the parent and height wraps the content.
        v.setLayoutParams(
                new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    public void bind(final RegisterHeader object) {
        super.bind(object);
        // Bit 0 tracks whether margins were explicitly assigned
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setMargins(margins_Margin);
        } else {
            // No margins were assigned, so the view's no-argument setter decides them.
            object.setMargins();
        }
        // The title is resolved against the view's own context, so resource ids and format
        // arguments become text here.
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
        object.setOnBackClick(onBackClick_OnClickListener);
    }

    @Override
    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    public void bind(final RegisterHeader object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing safe to diff against, so every attribute
        // is pushed as in a full bind.
        if (!(previousModel instanceof RegisterHeaderModel_)) {
            bind(object);
            return;
        }
        RegisterHeaderModel_ that = (RegisterHeaderModel_) previousModel;
        super.bind(object);

        // There are four cases. If both models assigned margins, the value is set only when they
        // differ. If only this model assigned them, they are set. If only the previous model did,
        // the no-argument setter is called. If neither did, the view is left alone.
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
                if (margins_Margin != null
                        ? !margins_Margin.equals(that.margins_Margin)
                        : that.margins_Margin != null) {
                    object.setMargins(margins_Margin);
                }
            } else {
                object.setMargins(margins_Margin);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setMargins();
        }
        // StringAttributeData.equals decides whether the resolved text must be set again; an
        // unchanged title resource skips the lookup.
        if (title_StringAttributeData != null
                ? !title_StringAttributeData.equals(that.title_StringAttributeData)
                : that.title_StringAttributeData != null) {
            object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
        // The listener is reset only when it goes from set to unset or back, so swapping one
        // non-null listener for another makes no call here.
        if ((onBackClick_OnClickListener == null) != (that.onBackClick_OnClickListener == null)) {
            object.setOnBackClick(onBackClick_OnClickListener);
        }
    }

    /**
     * Nothing needs to happen before binding for this model.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final RegisterHeader object, final int position) {
    }

    @Override
    public void handlePostBind(final RegisterHeader object, int position) {
        // Runs after binding so the listener sees the view with every attribute applied; position
        // is the adapter position passed in.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public RegisterHeaderModel_ onBind(
            OnModelBoundListener<RegisterHeaderModel_, RegisterHeader> listener) {
        // onMutation runs before the field is written so the base class can check the model may
        // still be changed.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(RegisterHeader object) {
        super.unbind(object);
        // The unbind listener is called before the back-click listener is cleared, so it still
        // sees the view as it was bound.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // The click listener is cleared on unbind so a recycled view holds no listener left by
        // this model.
        object.setOnBackClick((View.OnClickListener) null);
    }

    @Override
    public RegisterHeaderModel_ onUnbind(
            OnModelUnboundListener<RegisterHeaderModel_, RegisterHeader> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final RegisterHeader object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The user listener is told first, then the base class handles the visibility state.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(
                    this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public RegisterHeaderModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RegisterHeaderModel_, RegisterHeader> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight,
            float percentVisibleWidth,
            int visibleHeight,
            int visibleWidth,
            final RegisterHeader object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(
                    this,
                    object,
                    percentVisibleHeight,
                    percentVisibleWidth,
                    visibleHeight,
                    visibleWidth);
        }
        // As with the state callback, the base class runs after the listener.
        super.onVisibilityChanged(
                percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public RegisterHeaderModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<RegisterHeaderModel_, RegisterHeader> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public RegisterHeaderModel_ margins(Margin margins) {
        // The flag is set even for a null argument, so bind then passes null to setMargins(Margin)
        // instead of calling the no-argument version.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.margins_Margin = margins;
        return this;
    }

    public Margin margins() {
        return margins_Margin;
    }

    /**
     * The title is resolved with the caller's context, the same way bind resolves it.
     */
    public CharSequence getTitle(Context context) {
        return title_StringAttributeData.toString(context);
    }

    public RegisterHeaderModel_ title(CharSequence title) {
        onMutation();
        this.title_StringAttributeData.setValue(title);
        return this;
    }

    public RegisterHeaderModel_ title(int stringRes) {
        onMutation();
        this.title_StringAttributeData.setValue(stringRes);
        return this;
    }

    public RegisterHeaderModel_ title(int stringRes, Object... formatArgs) {
        onMutation();
        this.title_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    public RegisterHeaderModel_ titleQuantityRes(
            int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public RegisterHeaderModel_ onBackClick(
            OnModelClickListener<RegisterHeaderModel_, RegisterHeader> onBackClick) {
        onMutation();
        // A null listener clears the handler. A non-null one is wrapped so that a click reports
        // this model and its view to the model-level listener.
        if (onBackClick == null) {
            this.onBackClick_OnClickListener = null;
        } else {
            this.onBackClick_OnClickListener = new WrappedEpoxyModelClickListener<>(onBackClick);
        }
        return this;
    }

    public RegisterHeaderModel_ onBackClick(View.OnClickListener onBackClick) {
        onMutation();
        this.onBackClick_OnClickListener = onBackClick;
        return this;
    }

    /**
     * Returns the stored listener, which is the wrapper when it was set through the model-aware
     * overload.
     */
    public View.OnClickListener onBackClick() {
        return onBackClick_OnClickListener;
    }

    @Override
    public RegisterHeaderModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RegisterHeaderModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RegisterHeaderModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RegisterHeaderModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RegisterHeaderModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public RegisterHeaderModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RegisterHeaderModel_ layout(int layoutRes) {
        // The view is built in buildView, so this model has no layout resource to set.
        throw new UnsupportedOperationException(
                "Layout resources are unsupported with programmatic views.");
    }

    public RegisterHeaderModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public RegisterHeaderModel_ show() {
        super.show();
        return this;
    }

    public RegisterHeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public RegisterHeaderModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Likewise, there is no default layout to return, because the view is created in code.
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always spans the full width; in a 4-span grid it takes all 4 spans whatever its
        // position.
        return totalSpanCount;
    }

    @Override
    public RegisterHeaderModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        this.margins_Margin = null;
        title_StringAttributeData = new StringAttributeData(null);
        this.onBackClick_OnClickListener = null;
        // super.reset runs last so the base class clears its own state, such as id and visibility,
        // after the fields here.
        super.reset();
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Base state is compared first, then listener presence, margins by equals, title by its
        // data, and back-click presence, matching what the diffing bind checks.
        if (o == this) return true;
        if (!(o instanceof RegisterHeaderModel_)) return false;
        if (!super.equals(o)) return false;
        RegisterHeaderModel_ that = (RegisterHeaderModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (margins_Margin != null
                ? !margins_Margin.equals(that.margins_Margin)
                : that.margins_Margin != null) {
            return false;
        }
        if (title_StringAttributeData != null
                ? !title_StringAttributeData.equals(that.title_StringAttributeData)
                : that.title_StringAttributeData != null) {
            return false;
        }
        if ((onBackClick_OnClickListener == null) != (that.onBackClick_OnClickListener == null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds only 1 or 0, the same presence test equals uses, so models that are
        // equal always hash alike.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // Null margins and a null title add 0; otherwise their own hash codes are mixed in with
        // the usual factor of 31.
        result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (onBackClick_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the margins, title and click listener, then appends the base class's description.
        return "RegisterHeaderModel_{"
                + "margins_Margin="
                + margins_Margin
                + ", title_StringAttributeData="
                + title_StringAttributeData
                + ", onBackClick_OnClickListener="
                + onBackClick_OnClickListener
                + "}"
                + super.toString();
    }
}

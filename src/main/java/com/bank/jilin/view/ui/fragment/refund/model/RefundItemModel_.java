/*
 * Backs one list row managed by Epoxy: it creates a RefundItem view in code, copies margins, a
 * TxnOfflineDetailModel and a click listener onto it, and reports bind, unbind and visibility
 * events to optional listeners. Setters store values and mark margins and data as assigned in a
 * bit set. A bind pushes all values to the view, or, given the previously bound model, only those
 * that differ. equals and hashCode cover the same fields, so diffing can tell when a row needs
 * rebinding, and reset returns every field to its empty state.
 */
package com.bank.jilin.view.ui.fragment.refund.model;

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
import com.bank.jilin.model.TxnOfflineDetailModel;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class RefundItemModel_ extends com.airbnb.epoxy.EpoxyModel<RefundItem> implements GeneratedModel<RefundItem>, RefundItemModelBuilder {
    /**
     * Optional callbacks; each stays null until set and all are cleared by reset.
     */
    private OnModelBoundListener<RefundItemModel_, RefundItem> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RefundItemModel_, RefundItem> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RefundItemModel_, RefundItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RefundItemModel_, RefundItem> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 is set once margins() is called and bit 1 once data() is called, so bind can tell an
     * explicit null margin from none given.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
    private Margin margins;
    private TxnOfflineDetailModel data;
    /**
     * Starts null; unbind clears the listener from the view, not from this field.
     */
    private View.OnClickListener clickListener = null;

    /**
     * Creates the view in code at full width and content height; MarginLayoutParams is a params
     * type that can carry margins.
     */
    @Override
    public RefundItem buildView(ViewGroup parent) {
        android.content.Context context = parent.getContext();

        RefundItem view = new RefundItem(context);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Nothing needs doing before binding.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final RefundItem object, final int position) {
    }

    /**
     * Full bind: margins go through the one-argument setter only when assigned, otherwise the
     * no-argument setter is used; data and click are passed even when null.
     */
    @Override
    public void bind(final RefundItem object) {
        super.bind(object);
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setMargins(margins);
        } else {
            object.setMargins();
        }
        object.setData(data);
        object.setClick(clickListener);
    }

    /**
     * Partial bind against the model last bound to this view; a model of another class gets a full
     * bind instead.
     */
    @Override
    public void bind(final RefundItem object, EpoxyModel previousModel) {
        if (!(previousModel instanceof RefundItemModel_)) {
            bind(object);
            return;
        }
        RefundItemModel_ that = (RefundItemModel_) previousModel;
        super.bind(object);
        // Four margin cases: both assigned and different sets the new value; only this one
        // assigned sets it; only the previous assigned calls the no-argument setter; neither does
        // nothing. Example: a previous margins(m) followed by a model that never called margins()
        // ends in setMargins().
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
                if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
                    object.setMargins(margins);
                }
            } else {
                object.setMargins(margins);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setMargins();
        }
        // Null-safe comparison: two nulls count as equal, so a row whose data stays null is left
        // untouched.
        if (data != null ? !data.equals(that.data) : that.data != null) {
            object.setData(data);
        }
        // Only a change between null and non-null triggers setClick, matching how equals treats
        // listeners.
        if ((clickListener == null) != (that.clickListener == null)) {
            object.setClick(clickListener);
        }
    }

    /**
     * Runs after bind and hands this model, the view and its adapter position to the onBind
     * listener, if any.
     */
    @Override
    public void handlePostBind(final RefundItem object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    /**
     * Listener setters call onMutation before writing, so the base model sees the change, and
     * return this for chaining.
     */
    @Override
    public RefundItemModel_ onBind(OnModelBoundListener<RefundItemModel_, RefundItem> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Notifies the unbind listener first, then clears the view's click listener so a recycled view
     * does not keep this row's handler.
     */
    @Override
    public void unbind(RefundItem object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setClick(null);
    }

    @Override
    public RefundItemModel_ onUnbind(OnModelUnboundListener<RefundItemModel_, RefundItem> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener, if any, sees the new state before the base class handles it;
     * onVisibilityChanged below keeps the same order.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, final RefundItem object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public RefundItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RefundItemModel_, RefundItem> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final RefundItem object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public RefundItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<RefundItemModel_, RefundItem> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Setting margins, even to null, marks bit 0, so bind then calls setMargins(null) rather than
     * the no-argument form.
     */
    @Override
    public RefundItemModel_ margins(Margin margins) {
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.margins = margins;
        return this;
    }

    public Margin margins() {
        return margins;
    }

    /**
     * Marks bit 1 and stores the record; diffing compares it with equals, so
     * TxnOfflineDetailModel's equals decides whether the view is updated.
     */
    @Override
    public RefundItemModel_ data(TxnOfflineDetailModel data) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.data = data;
        return this;
    }

    public TxnOfflineDetailModel data() {
        return data;
    }

    /**
     * Wraps a model-aware listener in WrappedEpoxyModelClickListener so it can act as a plain
     * View.OnClickListener; null clears the listener instead of wrapping it.
     */
    @Override
    public RefundItemModel_ click(final OnModelClickListener<RefundItemModel_, RefundItem> clickListener) {
        onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public RefundItemModel_ click(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener click() {
        return clickListener;
    }

    /**
     * The id overloads only forward to the base model and return this typed as RefundItemModel_,
     * so chained calls keep the subclass.
     */
    @Override
    public RefundItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RefundItemModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RefundItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RefundItemModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RefundItemModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RefundItemModel_ id(CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    /**
     * Views come from buildView, so a layout resource is rejected with an exception;
     * getDefaultLayout below does the same.
     */
    @Override
    public RefundItemModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public RefundItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The visibility helpers forward to the base model and return this for chaining.
     */
    @Override
    public RefundItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public RefundItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RefundItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Clears listeners, values and assigned bits before the base reset, so a reused model binds as
     * if margins had never been given.
     */
    @Override
    public RefundItemModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        margins = null;
        data = null;
        clickListener = null;
        super.reset();
        return this;
    }

    /**
     * Checks base equality first, then listeners by null-ness and margins and data by equals; any
     * difference returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RefundItemModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RefundItemModel_ that = (RefundItemModel_) o;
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
        if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
            return false;
        }
        if (data != null ? !data.equals(that.data) : that.data != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: each listener adds 1 or 0, each value adds its own hash, and every step
     * multiplies by 31, so equal models get equal hashes. Example: a base hash of 7 with the bound
     * listener set gives 31*7+1 = 218 after the first step.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (margins != null ? margins.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Lists the three values, then appends the base model's own string.
     */
    @Override
    public String toString() {
        return "RefundItemModel_{" +
                "margins_Margin=" + margins +
                ", data_TxnOfflineDetailModel=" + data +
                ", click_OnClickListener=" + clickListener +
                "}" + super.toString();
    }

    /**
     * Takes the full span count, so in a grid of 3 spans the row uses all 3 and sits alone on its
     * line.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}

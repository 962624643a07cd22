/*
 * Holds the settings for one income row and applies them to an IncomeItem view inside an Epoxy
 * list. The chained setters store margins, transaction data, a click handler and lifecycle
 * callbacks, and each calls onMutation first. bind pushes every value to the view. The
 * two-argument bind compares against the previous model and pushes only what changed. unbind
 * clears the click handler. equals and hashCode cover the same fields, so they decide when Epoxy
 * sees a row as changed.
 */
package com.bank.jilin.view.ui.fragment.income.model;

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

public class IncomeItemModel_ extends EpoxyModel<IncomeItem> implements GeneratedModel<IncomeItem>, IncomeItemModelBuilder {
    private OnModelBoundListener<IncomeItemModel_, IncomeItem> onBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<IncomeItemModel_, IncomeItem> onUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<IncomeItemModel_, IncomeItem> onVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<IncomeItemModel_, IncomeItem> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Bit 0 records that margins(...) was called, which lets bind choose between the stored
     * margins and the view's no-argument default. Bit 1 is set by data(...).
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

    private Margin margins;

    private TxnOfflineDetailModel data;

    /**
     * Null means the row has no click handler. reset returns the field to this value.
     */
    private View.OnClickListener clickListener = null;

    @Override
    public IncomeItem buildView(ViewGroup parent) {
        IncomeItem v_ = new IncomeItem(parent.getContext());
        // The row fills the parent's width and wraps its height. MarginLayoutParams is the params
        // type that can carry margins.
        v_.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v_;
    }

    @Override
    public void bind(final IncomeItem object) {
        // A full bind pushes every property, so a reused view does not keep another row's values.
        super.bind(object);
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setMargins(margins);
        } else {
            object.setMargins();
        }
        object.setData(data);
        object.setClick(clickListener);
    }

    @Override
    public void bind(final IncomeItem object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare against, so this falls back
        // to the full bind.
        if (!(previousModel instanceof IncomeItemModel_)) {
            bind(object);
            return;
        }
        IncomeItemModel_ that = (IncomeItemModel_) previousModel;
        super.bind(object);
        // If this model set margins, they are pushed when the previous model set none or set
        // unequal ones. If only the previous model set them, the no-argument form runs. For
        // example, previous set M and this sets nothing, so setMargins() is called; if neither set
        // any, nothing is called.
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
                if (!(this.margins != null ? this.margins.equals(that.margins) : that.margins == null)) {
                    object.setMargins(margins);
                }
            } else {
                object.setMargins(margins);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setMargins();
        }
        // Data compares with null-safe equals, so two nulls count as unchanged, while null
        // following non-null data still calls setData(null).
        if (!(this.data != null ? this.data.equals(that.data) : that.data == null)) {
            object.setData(data);
        }
        // setClick runs only when a listener's presence changes. Two different non-null listeners
        // count as unchanged here, which matches equals.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            object.setClick(clickListener);
        }
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final IncomeItem object,
            final int position) {
    }

    @Override
    public void handlePostBind(final IncomeItem object, int position) {
        // The bound listener runs after binding and receives this model, the view and the adapter
        // position.
        OnModelBoundListener<IncomeItemModel_, IncomeItem> listener = onBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
    }

    @Override
    public IncomeItemModel_ onBind(OnModelBoundListener<IncomeItemModel_, IncomeItem> listener) {
        // onMutation comes before the change so Epoxy can detect edits to a model already added to
        // a controller.
        onMutation();
        this.onBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(IncomeItem object) {
        // The unbind listener runs first. The view's click handler is then set to null so a reused
        // view does not fire this row's handler.
        super.unbind(object);
        OnModelUnboundListener<IncomeItemModel_, IncomeItem> listener = onUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        object.setClick(null);
    }

    @Override
    public IncomeItemModel_ onUnbind(OnModelUnboundListener<IncomeItemModel_, IncomeItem> listener) {
        onMutation();
        this.onUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final IncomeItem object) {
        // The caller's listener hears of the new state before the base class handles it.
        OnModelVisibilityStateChangedListener<IncomeItemModel_, IncomeItem> listener = onVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public IncomeItemModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<IncomeItemModel_, IncomeItem> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final IncomeItem object) {
        OnModelVisibilityChangedListener<IncomeItemModel_, IncomeItem> listener = onVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public IncomeItemModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<IncomeItemModel_, IncomeItem> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public IncomeItemModel_ margins(Margin margins) {
        // The bit is set even for a null Margin, so bind then calls setMargins(null) rather than
        // the no-argument form.
        assignedAttributes_epoxyGeneratedModel.set(0);
        this.onMutation();
        this.margins = margins;
        return this;
    }

    public Margin margins() {
        return margins;
    }

    @Override
    public IncomeItemModel_ data(TxnOfflineDetailModel data) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        this.onMutation();
        this.data = data;
        return this;
    }

    public TxnOfflineDetailModel data() {
        return data;
    }

    @Override
    public IncomeItemModel_ click(final OnModelClickListener<IncomeItemModel_, IncomeItem> listener) {
        this.onMutation();
        // A null listener clears the click. Otherwise the listener is wrapped so it can be stored
        // as a plain View.OnClickListener.
        if (listener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public IncomeItemModel_ click(View.OnClickListener clickListener) {
        this.onMutation();
        // Replaces any listener set earlier through either click overload.
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener click() {
        return clickListener;
    }

    @Override
    public IncomeItemModel_ id(long id) {
        // Each id overload defers to EpoxyModel and returns this concrete type so chained calls
        // keep the builder's setters.
        super.id(id);
        return this;
    }

    @Override
    public IncomeItemModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public IncomeItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public IncomeItemModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public IncomeItemModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public IncomeItemModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public IncomeItemModel_ layout(int layoutRes) {
        // Views come from buildView, so any layout resource call throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public IncomeItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        // The view is built in code: Epoxy gives the model class its own view type.
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always takes the full span count, so in a 4-column grid it gets span 4 and fills
        // the row.
        return totalSpanCount;
    }

    @Override
    public IncomeItemModel_ show() {
        // show, show(boolean) and hide defer to EpoxyModel and return this type for chaining.
        super.show();
        return this;
    }

    @Override
    public IncomeItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public IncomeItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public IncomeItemModel_ reset() {
        // Every listener, assigned bit and value is cleared before the base reset, so the model
        // returns to its unset state.
        onBoundListener_epoxyGeneratedModel = null;
        onUnboundListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        margins = null;
        data = null;
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IncomeItemModel_)) return false;
        if (!super.equals(o)) return false;
        IncomeItemModel_ that = (IncomeItemModel_) o;
        // Listeners compare only by presence, not identity. Two models that differ only in which
        // listener they hold are equal, so the diff skips them.
        if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Margins and data compare by value with null-safe equals.
        if (this.margins != null ? !this.margins.equals(that.margins) : that.margins != null) {
            return false;
        }
        if (this.data != null ? !this.data.equals(that.data) : that.data != null) {
            return false;
        }
        if ((this.clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The hash mirrors equals: each listener adds 1 or 0 by presence, and each value adds its
        // own hash, all folded in with factor 31. With only data set, the result is 31 times the
        // previous result, plus the data's hash, then times 31 once more for the absent click.
        result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (margins != null ? margins.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists margins, data and the click handler, then appends the base model's string.
        return "IncomeItemModel_{" +
                "margins_Margin=" + margins +
                ", data_TxnOfflineDetailModel=" + data +
                ", click_OnClickListener=" + clickListener +
                "}" + super.toString();
    }
}

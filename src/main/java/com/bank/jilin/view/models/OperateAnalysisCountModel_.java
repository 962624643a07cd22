/*
 * Describes one full-width OperateAnalysisCount row for an Epoxy list, holding a type string,
 * optional margins and a MchtTradeInfoResponse. Chained setters record each value and call
 * onMutation. A full bind pushes margins, then type, then data into the view. A rebind against a
 * previous model of the same class calls only the setters whose values differ. Optional bound,
 * unbound and visibility listeners are stored here and invoked from the matching lifecycle
 * callbacks, and equals and hashCode cover the three values plus whether each listener is present.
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
import com.bank.jilin.model.MchtTradeInfoResponse;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

/**
 * Builds its view in code through buildView, so both layout-resource entry points throw.
 */
public class OperateAnalysisCountModel_ extends EpoxyModel<OperateAnalysisCount> implements GeneratedModel<OperateAnalysisCount>, OperateAnalysisCountModelBuilder {
    private OnModelBoundListener<OperateAnalysisCountModel_, OperateAnalysisCount> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<OperateAnalysisCountModel_, OperateAnalysisCount> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<OperateAnalysisCountModel_, OperateAnalysisCount> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<OperateAnalysisCountModel_, OperateAnalysisCount> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 marks type as set, bit 1 margins and bit 2 data; bind reads only bit 1, to choose
     * between setMargins(margins) and the no-argument setMargins().
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
    private String type;
    private Margin margins;
    private MchtTradeInfoResponse data;

    /**
     * This value will be used for the span size of the model when it is bound to a grid layout.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the whole span count makes the row fill every column of a grid, e.g. 4 of 4
        // spans, whatever its position.
        return totalSpanCount;
    }

    @Override
    public OperateAnalysisCount buildView(ViewGroup parent) {
        OperateAnalysisCount v = new OperateAnalysisCount(parent.getContext());
        // Width matches the parent and height wraps the content; MarginLayoutParams gives the view
        // a params type that can carry margins.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void bind(final OperateAnalysisCount object) {
        super.bind(object);
        // When margins were never assigned, the no-argument overload runs instead, so every full
        // bind sets margins one way or the other.
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setMargins(margins);
        } else {
            object.setMargins();
        }
        // Type is set before data on every full bind, because the view builds its chart from the type
        // when data is set.
        object.setType(type);
        object.setData(data);
    }

    @Override
    public void bind(final OperateAnalysisCount object, EpoxyModel previousModel) {
        // A previous model of another class, or null, offers no values to compare, so a full bind
        // is done instead.
        if (!(previousModel instanceof OperateAnalysisCountModel_)) {
            bind(object);
            return;
        }
        OperateAnalysisCountModel_ that = (OperateAnalysisCountModel_) previousModel;
        super.bind(object);
        // Margin cases: both assigned and unequal sets the new value; only this model assigned
        // sets it; only the previous one assigned resets with setMargins(); neither assigned does
        // nothing, leaving what the last bind set.
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
                if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
                    object.setMargins(margins);
                }
            } else {
                object.setMargins(margins);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setMargins();
        }

        // Null-safe equality check, so unchanged data or type skips the setter. Type is handled
        // first, and a changed type redraws the data.
        boolean typeChanged = type != null ? !type.equals(that.type) : that.type != null;
        if (typeChanged) {
            object.setType(type);
        }
        if (typeChanged || (data != null ? !data.equals(that.data) : that.data != null)) {
            object.setData(data);
        }
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final OperateAnalysisCount object,
            final int position) {
    }

    @Override
    public void handlePostBind(final OperateAnalysisCount object, int position) {
        // Runs after binding completes and passes this model, the view and its adapter position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public OperateAnalysisCountModel_ onBind(
            OnModelBoundListener<OperateAnalysisCountModel_, OperateAnalysisCount> listener) {
        // onMutation runs before the field changes, so the base class can detect edits made to a
        // model it no longer allows to change.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(OperateAnalysisCount object) {
        super.unbind(object);
        // The unbind listener is called after the base unbind, with this model and the view being
        // released.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public OperateAnalysisCountModel_ onUnbind(
            OnModelUnboundListener<OperateAnalysisCountModel_, OperateAnalysisCount> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final OperateAnalysisCount object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The listener is called before the base class handles the new visibility state.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public OperateAnalysisCountModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<OperateAnalysisCountModel_, OperateAnalysisCount> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final OperateAnalysisCount object) {
        // Passes the visible fractions and pixel sizes on unchanged, then lets the base class
        // handle them.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public OperateAnalysisCountModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<OperateAnalysisCountModel_, OperateAnalysisCount> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public OperateAnalysisCountModel_ type(String type) {
        // Each value setter marks its bit, calls onMutation, stores the value and returns this for
        // chaining.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.type = type;
        return this;
    }

    public String type() {
        return type;
    }

    @Override
    public OperateAnalysisCountModel_ margins(Margin margins) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.margins = margins;
        return this;
    }

    public Margin margins() {
        return margins;
    }

    @Override
    public OperateAnalysisCountModel_ data(MchtTradeInfoResponse data) {
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.data = data;
        return this;
    }

    public MchtTradeInfoResponse data() {
        return data;
    }

    @Override
    public OperateAnalysisCountModel_ id(long id) {
        // The id overloads delegate to the base class and only narrow the return type, so chains
        // keep this model's type.
        super.id(id);
        return this;
    }

    @Override
    public OperateAnalysisCountModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OperateAnalysisCountModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OperateAnalysisCountModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OperateAnalysisCountModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OperateAnalysisCountModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public OperateAnalysisCountModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public OperateAnalysisCountModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public OperateAnalysisCountModel_ show() {
        super.show();
        return this;
    }

    @Override
    public OperateAnalysisCountModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OperateAnalysisCountModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public OperateAnalysisCountModel_ reset() {
        // Clears listeners, assigned bits and values before the base reset; afterwards a full bind
        // takes the setMargins() path because bit 1 is clear.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        type = null;
        margins = null;
        data = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OperateAnalysisCountModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OperateAnalysisCountModel_ that = (OperateAnalysisCountModel_) o;
        // Listeners are compared only by whether each is set, not by identity, so two models with
        // different listener objects but equal values count as equal.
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
        if (type != null ? !type.equals(that.type) : that.type != null) {
            return false;
        }
        if (margins != null ? !margins.equals(that.margins) : that.margins != null) {
            return false;
        }
        if (data != null ? !data.equals(that.data) : that.data != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 if present and 0 if not, and a null value adds 0,
        // so models equal by equals give equal hashes.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (margins != null ? margins.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the three values with their types, followed by the base class's text.
        return "OperateAnalysisCountModel_{" +
                "type_String=" + type +
                ", margins_Margin=" + margins +
                ", data_MchtTradeInfoResponse=" + data +
                "}" + super.toString();
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}

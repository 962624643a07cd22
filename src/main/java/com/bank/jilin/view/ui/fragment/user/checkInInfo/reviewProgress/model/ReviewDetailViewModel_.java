/*
 * Epoxy model that builds a ReviewDetailView in code and pushes a ReviewProgressDetailsInfo and an
 * optional Margin into it. Setters store values after onMutation, bind copies them onto the view,
 * and the two-argument bind compares with the previous model so unchanged setters are skipped.
 * equals and hashCode cover data, margins and only whether each listener is present, which is what
 * diffing uses to decide that a row changed. Stored listeners are called from the bind, unbind and
 * visibility callbacks made on the view.
 */
package com.bank.jilin.view.ui.fragment.user.checkInInfo.reviewProgress.model;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.model.ReviewProgressDetailsInfo;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class ReviewDetailViewModel_ extends EpoxyModel<ReviewDetailView>
        implements GeneratedModel<ReviewDetailView>, ReviewDetailViewModelBuilder {
    private OnModelBoundListener<ReviewDetailViewModel_, ReviewDetailView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ReviewDetailViewModel_, ReviewDetailView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ReviewDetailViewModel_, ReviewDetailView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ReviewDetailViewModel_, ReviewDetailView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    // Tracks which attributes have been set
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
    /**
     * Has no assigned bit: every full bind passes this field to setData, so a model whose data was
     * never set binds null.
     */
    private ReviewProgressDetailsInfo data_ReviewProgressDetailsInfo = null;
    /**
     * Read only when bit 1 of the assigned set is on; otherwise bind calls the no-argument
     * setMargins rather than passing this field.
     */
    private Margin margins_Margin;

    @Override
    public ReviewDetailView buildView(ViewGroup parent) {
        ReviewDetailView v = new ReviewDetailView(parent.getContext());
        // Fills the parent's width and wraps its height, using a margin-capable params type.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void bind(final ReviewDetailView object) {
        super.bind(object);
        // Bit 1 is set by margins(...), so an explicit margins(null) still takes this branch and
        // passes null instead of restoring the default.
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setMargins(margins_Margin);
        } else {
            object.setMargins();
        }
        // Data is pushed after margins on every full bind, whether or not it changed.
        object.setData(data_ReviewProgressDetailsInfo);
    }

    @Override
    public void bind(final ReviewDetailView object, EpoxyModel previousModel) {
        // A previous model of another type (or null) has no fields to compare, so everything is
        // bound fresh.
        if (!(previousModel instanceof ReviewDetailViewModel_)) {
            bind(object);
            return;
        }
        ReviewDetailViewModel_ that = (ReviewDetailViewModel_) previousModel;
        super.bind(object);
        // Four cases: both set and unequal pushes the new value; only this one set pushes it; only
        // the previous one set restores the default; neither set leaves the view as it is.
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
                // Null-safe equality: two null margins count as equal, so no setter call is made.
                if (!(margins_Margin != null ? margins_Margin.equals(that.margins_Margin) : that.margins_Margin == null)) {
                    object.setMargins(margins_Margin);
                }
            } else {
                object.setMargins(margins_Margin);
            }
        } else {
            if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
                object.setMargins();
            }
        }
        // Data is pushed only when it differs by equals, so an equal but different instance leaves
        // the view's current data in place.
        if (data_ReviewProgressDetailsInfo != null ? !data_ReviewProgressDetailsInfo.equals(that.data_ReviewProgressDetailsInfo) : that.data_ReviewProgressDetailsInfo != null) {
            object.setData(data_ReviewProgressDetailsInfo);
        }
    }

    @Override
    public void handlePostBind(final ReviewDetailView object, int position) {
        // Runs after binding is done, and hands the listener the adapter position of the row.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public ReviewDetailViewModel_ onBind(OnModelBoundListener<ReviewDetailViewModel_, ReviewDetailView> listener) {
        // onMutation lets Epoxy reject changes to a model that has already been added to a
        // controller, so it comes before the field is written.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ReviewDetailView object) {
        // The base unbind runs first; the listener then sees the view after that step.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ReviewDetailViewModel_ onUnbind(OnModelUnboundListener<ReviewDetailViewModel_, ReviewDetailView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ReviewDetailView object) {
        // The listener is told before the base class handles the new state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ReviewDetailViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReviewDetailViewModel_, ReviewDetailView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ReviewDetailView object) {
        // Passes both percentages and pixel sizes unchanged; the listener is told before the base
        // class handles the change.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ReviewDetailViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ReviewDetailViewModel_, ReviewDetailView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ReviewDetailViewModel_ data(ReviewProgressDetailsInfo data) {
        onMutation();
        this.data_ReviewProgressDetailsInfo = data;
        return this;
    }

    /**
     * Getter with no side effects; unlike the setter it does not call onMutation.
     */
    public ReviewProgressDetailsInfo data() {
        return this.data_ReviewProgressDetailsInfo;
    }

    @Override
    public ReviewDetailViewModel_ margins(Margin margins) {
        // The bit is set even when margins is null, which is what makes bind pass the value on
        // rather than using the default.
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.margins_Margin = margins;
        return this;
    }

    public Margin margins() {
        return this.margins_Margin;
    }

    @Override
    public ReviewDetailViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ReviewDetailViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ReviewDetailViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ReviewDetailViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ReviewDetailViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ReviewDetailViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ReviewDetailViewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ReviewDetailViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ReviewDetailViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ReviewDetailViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ReviewDetailViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public ReviewDetailViewModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        this.data_ReviewProgressDetailsInfo = null;
        this.margins_Margin = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReviewDetailViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ReviewDetailViewModel_ that = (ReviewDetailViewModel_) o;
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
        // Data and margins use their own equals, with null matching only null.
        if (data_ReviewProgressDetailsInfo != null ? !data_ReviewProgressDetailsInfo.equals(that.data_ReviewProgressDetailsInfo) : that.data_ReviewProgressDetailsInfo != null) {
            return false;
        }
        if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (data_ReviewProgressDetailsInfo != null ? data_ReviewProgressDetailsInfo.hashCode() : 0);
        result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out; only the two drawn values and the base model's text appear.
        return "ReviewDetailViewModel_{" +
                "data_ReviewProgressDetailsInfo=" + data_ReviewProgressDetailsInfo +
                ", margins_Margin=" + margins_Margin +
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

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ReviewDetailView object,
                              final int position) {
    }
}

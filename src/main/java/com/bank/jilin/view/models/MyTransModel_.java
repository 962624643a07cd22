/*
 * Describes one full-width MyTrans row for an Epoxy RecyclerView list. Chained setters record
 * margins, order data and a click listener, buildView creates the view in code, and bind pushes
 * the stored values into it. When Epoxy rebinds a view that last showed another MyTransModel_, the
 * two-argument bind calls only the setters whose values differ. A BitSet remembers whether margins
 * was set, so bind can choose between the explicit and the no-argument setMargins. Each setter
 * calls onMutation() first, and equals and hashCode feed Epoxy's diffing, so changes should go
 * through the setters.
 */
package com.bank.jilin.view.models;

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
import com.bank.jilin.model.OrderData;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class MyTransModel_
        extends EpoxyModel<MyTrans>
        implements GeneratedModel<MyTrans>, MyTransModelBuilder {
    private OnModelBoundListener<MyTransModel_, MyTrans> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MyTransModel_, MyTrans> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MyTransModel_, MyTrans> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MyTransModel_, MyTrans> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Records which setters have run: bit 0 for margins, bit 1 for data. Only bit 0 is read, in
     * bind, to choose between setMargins(margin) and setMargins(); reset clears all bits.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
    private Margin margins_Margin;
    private OrderData data_OrderData;
    /**
     * Null by default, so a model whose click was never set binds a null listener onto the view.
     */
    private View.OnClickListener click_OnClickListener = null;


    public MyTrans buildView(ViewGroup parent) {
        MyTrans view = new MyTrans(parent.getContext());
        // The view fills the parent's width and wraps its content's height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public void bind(final MyTrans object) {
        super.bind(object);
        // Margins set explicitly, even to null, are passed through; otherwise the no-argument
        // overload is called.
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setMargins(margins_Margin);
        } else {
            object.setMargins();
        }
        object.setData(data_OrderData);
        object.setClick(click_OnClickListener);
    }

    public void bind(final MyTrans object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare against, so every field is
        // bound in full.
        if (!(previousModel instanceof MyTransModel_)) {
            bind(object);
            return;
        }
        MyTransModel_ that = (MyTransModel_) previousModel;
        super.bind(object);
        // Margins are re-set only when they changed. If only the old model had margins,
        // setMargins() is called; if neither had them, the view is left alone. For example, if
        // both models set margins A, no call is made.
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
                if ((margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null)) {
                    object.setMargins(margins_Margin);
                }
            } else {
                object.setMargins(margins_Margin);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setMargins();
        }
        // The null-safe comparison counts a null on either side as a change unless both are null.
        if ((data_OrderData != null ? !data_OrderData.equals(that.data_OrderData) : that.data_OrderData != null)) {
            object.setData(data_OrderData);
        }
        // Listeners are compared only by whether they are null, so a listener is applied here only
        // when exactly one of the two models has one.
        if (((click_OnClickListener == null) != (that.click_OnClickListener == null))) {
            object.setClick(click_OnClickListener);
        }
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final MyTrans object, final int position) {
    }

    @Override
    public void handlePostBind(final MyTrans object, int position) {
        // Epoxy calls this after bind, so the bound listener sees the view with its data already
        // applied, along with the adapter position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public MyTransModel_ onBind(OnModelBoundListener<MyTransModel_, MyTrans> listener) {
        // onMutation() runs before the field changes so the Epoxy base class can check whether
        // this model may still be changed.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(MyTrans object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // The listener is cleared after the unbound callback so a recycled view does not keep this
        // model's listener until it is bound again.
        object.setClick(null);
    }

    @Override
    public MyTransModel_ onUnbind(OnModelUnboundListener<MyTransModel_, MyTrans> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final MyTrans object) {
        // The registered listener is told first, and then the base class's own handling runs.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public MyTransModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyTransModel_, MyTrans> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final MyTrans object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public MyTransModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MyTransModel_, MyTrans> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MyTransModel_ margins(Margin margins) {
        // Bit 0 is set even when margins is null, so bind passes that null through instead of
        // calling setMargins().
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        margins_Margin = margins;
        return this;
    }

    public Margin margins() {
        return margins_Margin;
    }

    @Override
    public MyTransModel_ data(OrderData data) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        data_OrderData = data;
        return this;
    }

    public OrderData data() {
        return data_OrderData;
    }

    @Override
    public MyTransModel_ click(@androidx.annotation.Nullable OnModelClickListener<MyTransModel_, MyTrans> l) {
        onMutation();
        if (l == null) {
            click_OnClickListener = null;
        } else {
            // The model-aware listener is wrapped as a View.OnClickListener, so both click
            // overloads write the same field and the later call wins.
            click_OnClickListener = new WrappedEpoxyModelClickListener<>(l);
        }
        return this;
    }

    @Override
    public MyTransModel_ click(@androidx.annotation.Nullable View.OnClickListener l) {
        onMutation();
        click_OnClickListener = l;
        return this;
    }

    public View.OnClickListener click() {
        return click_OnClickListener;
    }

    /**
     * Each id overload only delegates to the base class and returns this, so the id can be set
     * inside a chained builder call.
     */
    @Override
    public MyTransModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MyTransModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MyTransModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MyTransModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MyTransModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MyTransModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MyTransModel_ layout(int layoutRes) {
        // Always throws, since buildView constructs the view in code instead of inflating a
        // layout.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public MyTransModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public MyTransModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MyTransModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MyTransModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes every row take a whole grid row; with 3 spans this
        // returns 3.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    protected int getDefaultLayout() {
        // No layout resource exists, because buildView creates the view directly.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MyTransModel_)) return false;
        // The base class compares its own state, such as the id, before the fields here are
        // checked.
        if (!super.equals(o)) return false;
        MyTransModel_ that = (MyTransModel_) o;
        // Listeners, click included, count only by being set or not, while margins and data
        // compare by their own equals. Two models with the same data but different non-null click
        // listeners are therefore equal.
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
        if (data_OrderData != null ? !data_OrderData.equals(that.data_OrderData) : that.data_OrderData != null) {
            return false;
        }
        if (((click_OnClickListener == null) != (that.click_OnClickListener == null))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0, and margins and data add their own hashes.
        // With base hash h and every field null, the result is h multiplied by 31 seven times,
        // wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
        result = 31 * result + (data_OrderData != null ? data_OrderData.hashCode() : 0);
        result = 31 * result + (click_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MyTransModel_{" +
                "margins_Margin=" + margins_Margin +
                ", data_OrderData=" + data_OrderData +
                ", click_OnClickListener=" + click_OnClickListener +
                "}" + super.toString();
    }

    @Override
    public MyTransModel_ reset() {
        // Returns the model to its just-constructed state. Clearing the BitSet makes the next bind
        // use setMargins() again.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        margins_Margin = null;
        data_OrderData = null;
        click_OnClickListener = null;
        super.reset();
        return this;
    }


}

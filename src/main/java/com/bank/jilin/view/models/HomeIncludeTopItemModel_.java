/*
 * Describes one full-width home-screen row built in code as a HomeIncludeTopItem and pushes its
 * fields onto that view for Epoxy. The fluent setters store margins, an OrderData list, trade
 * info, a store name and a click listener, and each one calls onMutation first. bind(object)
 * applies everything. bind(object, previousModel) calls only the setters whose values differ from
 * the previous model's. A BitSet records which of margins, data and tradeInfo were ever assigned,
 * so an unassigned one falls back to the view's no-argument setter. equals and hashCode drive that
 * diffing, and they compare listeners only by whether they are null.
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
import com.bank.jilin.model.MchtTradeInfoResponse;
import com.bank.jilin.model.OrderData;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;
import java.util.List;

public class HomeIncludeTopItemModel_ extends EpoxyModel<HomeIncludeTopItem> implements GeneratedModel<HomeIncludeTopItem>, HomeIncludeTopItemModelBuilder {
    private OnModelBoundListener<HomeIncludeTopItemModel_, HomeIncludeTopItem> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<HomeIncludeTopItemModel_, HomeIncludeTopItem> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<HomeIncludeTopItemModel_, HomeIncludeTopItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<HomeIncludeTopItemModel_, HomeIncludeTopItem> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bits 1, 2 and 3 mark margins, data and tradeInfo as assigned. A bit is set even when the
     * assigned value is null, so margins(null) makes bind call setMargins(null) rather than
     * setMargins().
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
    /**
     * The click listener has no assigned bit, so bind always passes it, and that value may be
     * null.
     */
    private HomeIncludeTopItem.SelectPosClickListener selectPosClickListener_SelectPosClickListener = null;
    private Margin margins_Margin;
    private List<OrderData> data_List;
    private MchtTradeInfoResponse tradeInfo_MchtTradeInfoResponse;
    /**
     * Stores text, a string resource or a plural resource. It is turned into text only at bind
     * time, using the view's Context.
     */
    private StringAttributeData storeName_StringAttributeData = new StringAttributeData(null);

    @Override
    public HomeIncludeTopItem buildView(ViewGroup parent) {
        HomeIncludeTopItem view = new HomeIncludeTopItem(parent.getContext());
        // Width fills the parent and height wraps the content, so the row always spans the list's
        // full width.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void bind(final HomeIncludeTopItem object) {
        super.bind(object);
        // Without the assigned bit, the no-argument setter lets the view apply its own default
        // instead of being handed null.
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setMargins(margins_Margin);
        } else {
            object.setMargins();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setData(data_List);
        } else {
            object.setData();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setTradeInfo(tradeInfo_MchtTradeInfoResponse);
        } else {
            object.setTradeInfo();
        }
        // The listener and store name are applied unconditionally on a full bind because they have
        // no assigned bits.
        object.setSelectPosClickListener(selectPosClickListener_SelectPosClickListener);
        object.setStoreName(storeName_StringAttributeData.toString(object.getContext()));
    }

    @Override
    public void bind(final HomeIncludeTopItem object, EpoxyModel previousModel) {
        // A previous model of another type carries no comparable state, so a full bind is done
        // instead.
        if (!(previousModel instanceof HomeIncludeTopItemModel_)) {
            bind(object);
            return;
        }
        HomeIncludeTopItemModel_ that = (HomeIncludeTopItemModel_) previousModel;
        super.bind(object);
        // There are four cases per attribute. If both models assigned it, the setter runs only
        // when the values differ by equals. If it is newly assigned, the setter always runs. If it
        // was assigned before but not now, the no-argument setter restores the default. If neither
        // model assigned it, nothing is called and the view keeps its state.
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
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
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
                if ((data_List != null ? !data_List.equals(that.data_List) : that.data_List != null)) {
                    object.setData(data_List);
                }
            } else {
                object.setData(data_List);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setData();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
                if ((tradeInfo_MchtTradeInfoResponse != null ? !tradeInfo_MchtTradeInfoResponse.equals(that.tradeInfo_MchtTradeInfoResponse) : that.tradeInfo_MchtTradeInfoResponse != null)) {
                    object.setTradeInfo(tradeInfo_MchtTradeInfoResponse);
                }
            } else {
                object.setTradeInfo(tradeInfo_MchtTradeInfoResponse);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setTradeInfo();
        }
        // Only a change between null and non-null triggers a call here. Replacing one non-null
        // listener with another leaves the view's listener unchanged.
        if ((selectPosClickListener_SelectPosClickListener == null) != (that.selectPosClickListener_SelectPosClickListener == null)) {
            object.setSelectPosClickListener(selectPosClickListener_SelectPosClickListener);
        }
        // StringAttributeData.equals decides whether the text is resolved again. An unchanged
        // resource id therefore skips the Context lookup.
        if (storeName_StringAttributeData != null ? !storeName_StringAttributeData.equals(that.storeName_StringAttributeData) : that.storeName_StringAttributeData != null) {
            object.setStoreName(storeName_StringAttributeData.toString(object.getContext()));
        }
    }

    @Override
    public void unbind(HomeIncludeTopItem object) {
        // The unbound listener runs after the base unbind, with this model and the view being
        // released.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final HomeIncludeTopItem object, final int position) {
    }

    /**
     * Runs after the attributes are applied, so the bound listener sees the final values. initView
     * then runs on every bind, including partial ones.
     */
    @Override
    public void handlePostBind(final HomeIncludeTopItem object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        object.initView();
    }

    @Override
    public HomeIncludeTopItemModel_ onBind(OnModelBoundListener<HomeIncludeTopItemModel_, HomeIncludeTopItem> listener) {
        // onMutation runs before the field changes so Epoxy can reject edits to a model that is
        // already in use. The same order appears in every setter below.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public HomeIncludeTopItemModel_ onUnbind(OnModelUnboundListener<HomeIncludeTopItemModel_, HomeIncludeTopItem> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public HomeIncludeTopItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeIncludeTopItemModel_, HomeIncludeTopItem> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The registered listener hears the visibility state before the base class handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, final HomeIncludeTopItem object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public HomeIncludeTopItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<HomeIncludeTopItemModel_, HomeIncludeTopItem> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final HomeIncludeTopItem object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public HomeIncludeTopItemModel_ selectPosClickListener(HomeIncludeTopItem.SelectPosClickListener selectPosClickListener) {
        onMutation();
        this.selectPosClickListener_SelectPosClickListener = selectPosClickListener;
        return this;
    }

    public HomeIncludeTopItem.SelectPosClickListener selectPosClickListener() {
        return selectPosClickListener_SelectPosClickListener;
    }

    @Override
    public HomeIncludeTopItemModel_ margins(Margin margins) {
        // Setting the bit is what makes bind prefer this value over the view's default, even when
        // margins is null.
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.margins_Margin = margins;
        return this;
    }

    public Margin margins() {
        return margins_Margin;
    }

    @Override
    public HomeIncludeTopItemModel_ data(List<OrderData> data) {
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.data_List = data;
        return this;
    }

    public List<OrderData> data() {
        return data_List;
    }

    @Override
    public HomeIncludeTopItemModel_ tradeInfo(MchtTradeInfoResponse tradeInfo) {
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.tradeInfo_MchtTradeInfoResponse = tradeInfo;
        return this;
    }

    public MchtTradeInfoResponse tradeInfo() {
        return tradeInfo_MchtTradeInfoResponse;
    }

    /**
     * Resolves the stored value with the supplied Context, so a resource id yields that resource's
     * text.
     */
    public CharSequence getStoreName(Context context) {
        return storeName_StringAttributeData.toString(context);
    }

    @Override
    public HomeIncludeTopItemModel_ storeName(CharSequence storeName) {
        // The store name overloads reuse one StringAttributeData, and each call replaces whatever
        // form was stored before.
        onMutation();
        this.storeName_StringAttributeData.setValue(storeName);
        return this;
    }

    @Override
    public HomeIncludeTopItemModel_ storeName(int stringRes) {
        onMutation();
        storeName_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public HomeIncludeTopItemModel_ storeName(int stringRes, Object... formatArgs) {
        onMutation();
        storeName_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public HomeIncludeTopItemModel_ storeNameQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        // The quantity chooses the plural form, and formatArgs fill its placeholders.
        storeName_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public HomeIncludeTopItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HomeIncludeTopItemModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HomeIncludeTopItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HomeIncludeTopItemModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HomeIncludeTopItemModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public HomeIncludeTopItemModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public HomeIncludeTopItemModel_ layout(int layoutRes) {
        // The view comes from buildView, so no layout resource exists to choose.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public HomeIncludeTopItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the whole row: with 4 total spans this returns 4, whatever the position or
        // item count.
        return totalSpanCount;
    }

    @Override
    public HomeIncludeTopItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HomeIncludeTopItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HomeIncludeTopItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // No layout id exists because buildView creates the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        // Returns 0 rather than a layout id, since getDefaultLayout only throws.
        return 0;
    }

    @Override
    public HomeIncludeTopItemModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // Clearing the bits returns margins, data and tradeInfo to their no-argument defaults on
        // the next bind.
        assignedAttributes_epoxyGeneratedModel.clear();
        selectPosClickListener_SelectPosClickListener = null;
        margins_Margin = null;
        data_List = null;
        tradeInfo_MchtTradeInfoResponse = null;
        // A new StringAttributeData is created rather than clearing the old one, so nothing shared
        // with earlier callers is changed.
        storeName_StringAttributeData = new StringAttributeData(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HomeIncludeTopItemModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HomeIncludeTopItemModel_ that = (HomeIncludeTopItemModel_) o;
        // Each listener counts only by presence. Two models with different non-null listeners
        // still compare equal, which matches the diff bind.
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
        if ((selectPosClickListener_SelectPosClickListener == null) != (that.selectPosClickListener_SelectPosClickListener == null)) {
            return false;
        }
        if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
            return false;
        }
        // Uses List.equals, so two lists with equal OrderData in the same order count as
        // unchanged.
        if (data_List != null ? !data_List.equals(that.data_List) : that.data_List != null) {
            return false;
        }
        if (tradeInfo_MchtTradeInfoResponse != null ? !tradeInfo_MchtTradeInfoResponse.equals(that.tradeInfo_MchtTradeInfoResponse) : that.tradeInfo_MchtTradeInfoResponse != null) {
            return false;
        }
        if (storeName_StringAttributeData != null ? !storeName_StringAttributeData.equals(that.storeName_StringAttributeData) : that.storeName_StringAttributeData != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listeners add 1 or 0, which keeps the hash consistent with equals treating them only by
        // null-ness.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (selectPosClickListener_SelectPosClickListener != null ? 1 : 0);
        result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
        result = 31 * result + (data_List != null ? data_List.hashCode() : 0);
        result = 31 * result + (tradeInfo_MchtTradeInfoResponse != null ? tradeInfo_MchtTradeInfoResponse.hashCode() : 0);
        result = 31 * result + (storeName_StringAttributeData != null ? storeName_StringAttributeData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the stored attributes are printed; the four lifecycle listeners are left out.
        return "HomeIncludeTopItemModel_{" +
                "selectPosClickListener_SelectPosClickListener=" + selectPosClickListener_SelectPosClickListener +
                ", margins_Margin=" + margins_Margin +
                ", data_List=" + data_List +
                ", tradeInfo_MchtTradeInfoResponse=" + tradeInfo_MchtTradeInfoResponse +
                ", storeName_StringAttributeData=" + storeName_StringAttributeData +
                "}" + super.toString();
    }
}

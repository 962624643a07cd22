/*
 * Builder contract for the OperateAnalysisCount Epoxy model, so callers can configure one in a
 * chained, scoped build block. Every method returns the builder itself, so attribute, id, listener
 * and span settings can follow one another in any order.
 */
package com.bank.jilin.view.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.model.MchtTradeInfoResponse;
import com.bank.jilin.view.models.helper.Margin;

@EpoxyBuildScope
public interface OperateAnalysisCountModelBuilder {

    /**
     * Same three attributes as the amount model (chart type, margins and trade-info data), each
     * set with one call.
     */
    OperateAnalysisCountModelBuilder type(String type) ;

    OperateAnalysisCountModelBuilder margins(Margin margins) ;

    OperateAnalysisCountModelBuilder data(MchtTradeInfoResponse data) ;

    /**
     * These overloads offer several ways to build a stable item id from numbers, strings or a mix
     * of both.
     */
    OperateAnalysisCountModelBuilder id(long id) ;

    OperateAnalysisCountModelBuilder id(long id1, long id2) ;

    OperateAnalysisCountModelBuilder id(CharSequence key) ;

    OperateAnalysisCountModelBuilder id(CharSequence key1, CharSequence... otherKeys) ;

    OperateAnalysisCountModelBuilder id(CharSequence key, long id) ;

    OperateAnalysisCountModelBuilder id(Number... ids) ;

    /**
     * Listener types are bound to the count model and view, so a callback written for another
     * model does not fit.
     */
    OperateAnalysisCountModelBuilder onBind(
        OnModelBoundListener<OperateAnalysisCountModel_, OperateAnalysisCount>
                    listener) ;

    OperateAnalysisCountModelBuilder onUnbind(
        OnModelUnboundListener<OperateAnalysisCountModel_, OperateAnalysisCount>
                    listener) ;

    OperateAnalysisCountModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<OperateAnalysisCountModel_, OperateAnalysisCount>
                    listener) ;

    OperateAnalysisCountModelBuilder
        onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<OperateAnalysisCountModel_, OperateAnalysisCount>
                    listener) ;

    /**
     * Gives a callback that decides the item's span size.
     */
    OperateAnalysisCountModelBuilder
        spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback
                    spanSizeCallback) ;
}

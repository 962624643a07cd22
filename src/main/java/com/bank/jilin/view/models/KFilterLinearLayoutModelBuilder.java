/*
 * Declares the chainable setters a KFilterLinearLayout item model offers: ids, bind and visibility
 * listeners, margins, a checked int, a list of FilterData, text padding, a click listener and a
 * span size override. Each method returns the builder so calls can be chained.
 */
package com.bank.jilin.view.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.Margin;

import java.util.List;

/**
 * A builder interface to ensure that all the setter methods are present between the generated
 * builders for a view.
 */

@EpoxyBuildScope
public interface KFilterLinearLayoutModelBuilder {

    KFilterLinearLayoutModelBuilder id(long id);

    KFilterLinearLayoutModelBuilder id(long id, long id1);

    KFilterLinearLayoutModelBuilder id(CharSequence key);

    KFilterLinearLayoutModelBuilder id(CharSequence key, long id);

    KFilterLinearLayoutModelBuilder id(CharSequence key, CharSequence... otherKeys);

    KFilterLinearLayoutModelBuilder id(Number... ids);

    /**
     * The listener types name KFilterLinearLayoutModel_ and KFilterLinearLayout, so callbacks
     * receive that model and that view.
     */
    KFilterLinearLayoutModelBuilder onBind(OnModelBoundListener<KFilterLinearLayoutModel_, KFilterLinearLayout> listener);

    KFilterLinearLayoutModelBuilder onUnbind(OnModelUnboundListener<KFilterLinearLayoutModel_, KFilterLinearLayout> listener);

    KFilterLinearLayoutModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<KFilterLinearLayoutModel_, KFilterLinearLayout> listener);

    KFilterLinearLayoutModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<KFilterLinearLayoutModel_, KFilterLinearLayout> listener);

    KFilterLinearLayoutModelBuilder margins(Margin margins);

    KFilterLinearLayoutModelBuilder checked(int checked);

    /**
     * The items shown by the layout, given as FilterData objects.
     */
    KFilterLinearLayoutModelBuilder data(List<FilterData> data);

    KFilterLinearLayoutModelBuilder textPadding(int textPadding);

    /**
     * The listener's type is declared inside KFilterLinearLayout.
     */
    KFilterLinearLayoutModelBuilder selectPosClickListener(KFilterLinearLayout.SelectPosClickListener selectPosClickListener);

    KFilterLinearLayoutModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}

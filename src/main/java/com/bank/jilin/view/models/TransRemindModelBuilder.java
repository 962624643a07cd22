package com.bank.jilin.view.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.model.OrderData;
import com.bank.jilin.view.models.helper.Margin;

/**
 * Builder with a setter for each attribute of the {@link com.bank.jilin.view.models.TransRemind} view.
 * This interface is implemented by {@link com.bank.jilin.view.models.TransRemindModel_}.
 */
@EpoxyBuildScope
public interface TransRemindModelBuilder {

    /**
     * The id overloads feed Epoxy's stable id, which the diff uses to match models across builds.
     * Ids should be unique within a controller.
     */
    TransRemindModelBuilder id(long id);

    TransRemindModelBuilder id(CharSequence id);

    TransRemindModelBuilder id(long id1, long id2);

    TransRemindModelBuilder id(CharSequence key1, CharSequence... key2);

    TransRemindModelBuilder id(Number... ids);

    TransRemindModelBuilder id(CharSequence key, long id);

    /**
     * Set value for Margin.
     */
    TransRemindModelBuilder margins(Margin margins);

    /**
     * Set value for OrderData.
     */
    TransRemindModelBuilder data(OrderData data);

    /**
     * Set value for click.
     */
    TransRemindModelBuilder click(View.OnClickListener click);

    /**
     * Set value for click.
     */
    TransRemindModelBuilder click(OnModelClickListener<TransRemindModel_, TransRemind> click);

    /**
     * A null callback keeps the model's default span size.
     */
    TransRemindModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride_Nullable);

    /**
     * Add a model bind listener to be called when bound to the view.
     */
    TransRemindModelBuilder onBind(OnModelBoundListener<TransRemindModel_, TransRemind> onModelBoundListener_epoxyGeneratedModel);


    /**
     * Add a model unbind listener to be called when unbound from the view.
     */
    TransRemindModelBuilder onUnbind(OnModelUnboundListener<TransRemindModel_, TransRemind> onModelUnboundListener_epoxyGeneratedModel);

    /**
     * Add a model visibility listener to be called when the view's visibility changes.
     */
    TransRemindModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TransRemindModel_, TransRemind> onModelVisibilityStateChangedListener_epoxyGeneratedModel);

    /**
     * Add a model visibility listener to be called when the view's visibility changes.
     */
    TransRemindModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TransRemindModel_, TransRemind> onModelVisibilityChangedListener_epoxyGeneratedModel);

}

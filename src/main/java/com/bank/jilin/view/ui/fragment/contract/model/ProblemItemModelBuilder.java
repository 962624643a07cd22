package com.bank.jilin.view.ui.fragment.contract.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.Margin;

/**
 * A builder interface for creating {@link ProblemItemModel_}s.
 * This can be useful for configuring models in a loop (eg adding a number of similar models to a controller).
 */
@EpoxyBuildScope
public interface ProblemItemModelBuilder {
    /**
     * Set a model ID.
     *
     * @see EpoxyModel#id(CharSequence)
     */
    ProblemItemModelBuilder id(CharSequence key);

    /**
     * Set a model ID.
     * @see EpoxyModel#id(CharSequence, CharSequence...)

     */
    ProblemItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Set a model ID.
     *
     * @see EpoxyModel#id(CharSequence, long)
     */
    ProblemItemModelBuilder id(CharSequence key, long otherKey);

    /**
     * Set a model ID.
     *
     * @see EpoxyModel#id(long)
     */
    ProblemItemModelBuilder id(long id);

    /**
     * Set a model ID.
     * @see EpoxyModel#id(long, long)

     */
    ProblemItemModelBuilder id(long id1, long id2);

    /**
     * Set a model ID.
     * @see EpoxyModel#id(Number...)

     */
    ProblemItemModelBuilder id(Number... ids);


    /**
     * Assigning margins, even to null, marks the attribute as set, so the view then receives this
     * exact value instead of falling back to the no-argument setMargins().
     */
    ProblemItemModelBuilder margins(Margin margins);


    /**
     * This defaults to false, and reset() returns it to false.
     */
    ProblemItemModelBuilder isOpen(boolean isOpen);


    ProblemItemModelBuilder content(CharSequence content);


    /**
     * The four text setters all write into one StringAttributeData, so whichever was called last
     * decides the text shown.
     */
    ProblemItemModelBuilder text(CharSequence text);


    ProblemItemModelBuilder text(int stringRes);


    ProblemItemModelBuilder text(int stringRes, Object... formatArgs);


    /**
     * The plural resource is resolved with the view's context only at bind time, so quantity and
     * formatArgs are kept until then.
     */
    ProblemItemModelBuilder textQuantityRes(int pluralRes, int quantity, Object... formatArgs);


    /**
     * Only whether a listener is present takes part in equality and diffing, so changing from one
     * non-null listener to another does not rebind it onto a reused view.
     */
    ProblemItemModelBuilder click(View.OnClickListener click);

    /**
     * A null listener clears the click; a non-null one is wrapped so it receives this model and
     * its view.
     */
    ProblemItemModelBuilder click(
            OnModelClickListener<ProblemItemModel_, ProblemItem> click);

    /**
     * Sets an override for the span size of the model when bound within a grid layout. You can use
     * this to have the model take up more than one span in the grid.
     *
     * @see EpoxyModel#spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback)
     */
    ProblemItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Add a listener that will be called when this model is bound to a view.
     */
    ProblemItemModelBuilder onBind(
            OnModelBoundListener<ProblemItemModel_, ProblemItem> listener
    );

    /**
     * Add a listener that will be called when this model is unbound from a view.
     */
    ProblemItemModelBuilder onUnbind(
            OnModelUnboundListener<ProblemItemModel_, ProblemItem> listener
    );

    /**
     * Add a listener that will be called when this model's visibility state changes.
     */
    ProblemItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ProblemItemModel_, ProblemItem> listener
    );

    /**
     * Add a listener that will be called when this model's visiblity changes.
     */
    ProblemItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ProblemItemModel_, ProblemItem> listener
    );
}

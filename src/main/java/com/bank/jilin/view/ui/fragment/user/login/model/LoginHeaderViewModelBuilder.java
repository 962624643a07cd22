package com.bank.jilin.view.ui.fragment.user.login.model;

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
 * A builder for generating {@link LoginHeaderViewModel} models.
 */
@SuppressWarnings("unused")
@EpoxyBuildScope
public interface LoginHeaderViewModelBuilder {

    /**
     * The margins of the view.
     *
     * @param margins the desired margins of the view.
     */
    LoginHeaderViewModelBuilder margins(Margin margins);

    /**
     * Set a value of {@link View.OnClickListener} for the {@link LoginHeaderViewModel#onQuestionClick(View.OnClickListener)} attribute.
     *
     * @see LoginHeaderViewModel#onQuestionClick(View.OnClickListener)
     */
    LoginHeaderViewModelBuilder onQuestionClick(View.OnClickListener onQuestionClick);

    /**
     * Register a listener that will be called when {@link LoginHeaderViewModel#onQuestionClick(View.OnClickListener)} is set.
     *
     * @see LoginHeaderViewModel#onQuestionClick(View.OnClickListener)
     */
    LoginHeaderViewModelBuilder onQuestionClick(
            OnModelClickListener<LoginHeaderViewModel_, LoginHeaderView> listener
    );

    /**
     * Set a value of {@link View.OnClickListener} for the {@link LoginHeaderViewModel#onRegisterClick(View.OnClickListener)} attribute.
     *
     * @see LoginHeaderViewModel#onRegisterClick(View.OnClickListener)
     */
    LoginHeaderViewModelBuilder onRegisterClick(View.OnClickListener onRegisterClick);

    /**
     * Register a listener that will be called when {@link LoginHeaderViewModel#onRegisterClick(View.OnClickListener)} is set.
     *
     * @see LoginHeaderViewModel#onRegisterClick(View.OnClickListener)
     */
    LoginHeaderViewModelBuilder onRegisterClick(
            OnModelClickListener<LoginHeaderViewModel_, LoginHeaderView> listener
    );

    /**
     * Overrides how many grid columns this model spans when shown in a grid layout.
     */
    LoginHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Add a model to the current build queue if it has not already been added.
     *
     * @param id an ID for the model.
     * @return the current builder to chain config calls.
     */
    LoginHeaderViewModelBuilder id(long id);

    /**
     * Add a model to the current build queue if it has not already been added.
     *
     * @param id        an ID for the model.
     * @param lessId    another ID for the model.
     * @return the current builder to chain config calls.
     */
    LoginHeaderViewModelBuilder id(long id, long lessId);

    /**
     * Add a model to the current build queue if it has not already been added.
     *
     * @param key an ID for the model.
     * @return the current builder to chain config calls.
     */
    LoginHeaderViewModelBuilder id(CharSequence key);

    /**
     * Add a model to the current build queue if it has not already been added.
     *
     * @param key        an ID for the model.
     * @param lessKeys   more IDs for the model.
     * @return the current builder to chain config calls.
     */
    LoginHeaderViewModelBuilder id(CharSequence key, CharSequence... lessKeys);

    /**
     * Add a model to the current build queue if it has not already been added.
     *
     * @param key an ID for the model.
     * @param lessId    another ID for the model.
     * @return the current builder to chain config calls.
     */
    LoginHeaderViewModelBuilder id(CharSequence key, long lessId);

    /**
     * Add a model to the current build queue if it has not already been added.
     *
     * @param vararg  multiple IDs for the model.
     * @return the current builder to chain config calls.
     */
    LoginHeaderViewModelBuilder id(Number... vararg);

    /**
     * Register a listener that will be called when the model is bound to a view.
     * This listener will be called for every bind of the model.
     */
    LoginHeaderViewModelBuilder onBind(OnModelBoundListener<LoginHeaderViewModel_, LoginHeaderView> listener);

    /**
     * Register a listener that will be called when the model is unbound from a view.
     * This is called when the model's view is recycled in the RecyclerView.
     * This listener will be called for every unbind of the model.
     * This can be useful for resource cleanup when the view is recycled
     */
    LoginHeaderViewModelBuilder onUnbind(OnModelUnboundListener<LoginHeaderViewModel_, LoginHeaderView> listener
    );

    /**
     * Register a listener that will be called when the model becomes visible on screen.
     * NOTE: This will only be called if the view is attached to a window.
     * Double impressions may occur if the view is removed and reattached to the window without
     * being recycled
     */
    LoginHeaderViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LoginHeaderViewModel_, LoginHeaderView> listener
    );

    /**
     * Register a listener that is called using {@link RecyclerView.OnScrollListener#onScrolled(RecyclerView, int, int)}
     * <p>
     * NOTE: This will only be called if the view is attached to a window.
     */
    LoginHeaderViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LoginHeaderViewModel_, LoginHeaderView> listener
    );
}

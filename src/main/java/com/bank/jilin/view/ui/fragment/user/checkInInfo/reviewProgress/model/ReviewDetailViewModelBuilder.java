/*
 * Declares the chainable setter contract for a list row that shows one ReviewProgressDetailsInfo
 * in a ReviewDetailView. Each method returns the builder, so a row is configured in a single
 * chain. The id overloads give the row the stable identity that list diffing matches on. data and
 * margins set what is drawn, and the listener setters hook bind, unbind and visibility events.
 */
package com.bank.jilin.view.ui.fragment.user.checkInInfo.reviewProgress.model;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.model.ReviewProgressDetailsInfo;
import com.bank.jilin.view.models.helper.Margin;

@EpoxyBuildScope
public interface ReviewDetailViewModelBuilder {

    ReviewDetailViewModelBuilder id(long id);

    ReviewDetailViewModelBuilder id(long id1, long id2);

    ReviewDetailViewModelBuilder id(CharSequence key);

    ReviewDetailViewModelBuilder id(CharSequence key, long id);

    /**
     * Several keys together form one identity, so rows that share a first key can still be told
     * apart by the rest.
     */
    ReviewDetailViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ReviewDetailViewModelBuilder id(Number... ids);

    ReviewDetailViewModelBuilder data(ReviewProgressDetailsInfo data);

    /**
     * Optional; a row that never sets margins keeps the view's own default spacing.
     */
    ReviewDetailViewModelBuilder margins(Margin margins);

    ReviewDetailViewModelBuilder onBind(OnModelBoundListener<ReviewDetailViewModel_, ReviewDetailView> listener);

    ReviewDetailViewModelBuilder onUnbind(OnModelUnboundListener<ReviewDetailViewModel_, ReviewDetailView> listener);

    ReviewDetailViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ReviewDetailViewModel_, ReviewDetailView> listener);

    ReviewDetailViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReviewDetailViewModel_, ReviewDetailView> listener);

    ReviewDetailViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

/*
 * Declares the chainable setter contract for a list row that shows one ReviewProgressInfo in a
 * ReviewItem, with optional margins and a click handler. Each setter returns the builder, so a row
 * is set up in one chain, and the id overloads supply the identity used when the list diffs rows.
 * Click comes in two forms: a plain View listener, or one typed on ReviewItemModel_ and
 * ReviewItem.
 */
package com.bank.jilin.view.ui.fragment.user.checkInInfo.reviewProgress.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.model.ReviewProgressInfo;
import com.bank.jilin.view.models.helper.Margin;

@EpoxyBuildScope
public interface ReviewItemModelBuilder {

    ReviewItemModelBuilder id(long id);

    ReviewItemModelBuilder id(long id1, long id2);

    ReviewItemModelBuilder id(CharSequence key);

    ReviewItemModelBuilder id(CharSequence key, long id);

    ReviewItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ReviewItemModelBuilder id(Number... ids);

    ReviewItemModelBuilder data(ReviewProgressInfo data);

    ReviewItemModelBuilder margins(Margin margins);

    ReviewItemModelBuilder click(View.OnClickListener click);

    /**
     * This form receives the model and its bound view along with the click, so the handler can
     * read the row's data.
     */
    ReviewItemModelBuilder click(OnModelClickListener<ReviewItemModel_, ReviewItem> click);

    ReviewItemModelBuilder onBind(OnModelBoundListener<ReviewItemModel_, ReviewItem> listener);

    ReviewItemModelBuilder onUnbind(OnModelUnboundListener<ReviewItemModel_, ReviewItem> listener);

    ReviewItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ReviewItemModel_, ReviewItem> listener);

    ReviewItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReviewItemModel_, ReviewItem> listener);

    /**
     * Lets a caller choose how many grid columns the row takes instead of the model's own span
     * size.
     */
    ReviewItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

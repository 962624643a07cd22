/*
 * Declares the chainable setters available for configuring a LabelArrowItemModel_, and each
 * returns the builder so calls can be chained. Text attributes such as label, tvArrow, text and
 * hint come in a plain CharSequence form and a string-resource form, with an optional
 * format-arguments variant, and some also have a plurals form. Colors are given as color resource
 * ids. Listeners cover click, bind, unbind and visibility changes.
 */
package com.bank.jilin.view.models;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

/**
 * A Builder interface for {@link LabelArrowItemModel_}
 */
@EpoxyBuildScope
public interface LabelArrowItemModelBuilder {

    /**
     * The id overloads accept numbers, char sequences or a mix of both, each giving the model its
     * identity for diffing.
     */
    LabelArrowItemModelBuilder id(long id);

    LabelArrowItemModelBuilder id(@Nullable Number... ids);

    LabelArrowItemModelBuilder id(long id1, long id2);

    LabelArrowItemModelBuilder id(@Nullable CharSequence key);

    LabelArrowItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    LabelArrowItemModelBuilder id(@Nullable CharSequence key, long id);

    LabelArrowItemModelBuilder margins(Margin margins);

    /**
     * A resource-id variant is resolved to text later, and any format arguments fill the
     * resource's placeholders.
     */
    LabelArrowItemModelBuilder label(@StringRes int labelRes);

    LabelArrowItemModelBuilder label(@StringRes int labelRes, Object... formatArgs);

    LabelArrowItemModelBuilder label(CharSequence label);

    /**
     * The quantity selects the plural form, and the trailing arguments fill its placeholders.
     */
    LabelArrowItemModelBuilder hintQuantityRes(@PluralsRes int hintRes, int hintQuantity, Object... hintFormatArgs);

    LabelArrowItemModelBuilder labelQuantityRes(@PluralsRes int labelRes, int labelQuantity, Object... labelFormatArgs);

    LabelArrowItemModelBuilder tvArrow(@StringRes int tvArrowResId);

    LabelArrowItemModelBuilder tvArrow(@StringRes int tvArrowResId, Object... formatArgs);

    LabelArrowItemModelBuilder tvArrow(CharSequence text);

    /**
     * This takes a color resource id, not a packed color value.
     */
    LabelArrowItemModelBuilder labelTextColor(@ColorRes int labelTextColorResId);

    LabelArrowItemModelBuilder tvArrowQuantityRes(
            @PluralsRes int tvArrowResId,
            int quantity,
            Object... formatArgs);

    LabelArrowItemModelBuilder text(CharSequence text);

    LabelArrowItemModelBuilder textQuantityRes(
            @PluralsRes int textRes,
            int quantity,
            Object... formatArgs);

    LabelArrowItemModelBuilder textColor(@ColorRes int textColorResId);

    LabelArrowItemModelBuilder text(@StringRes int textRes);

    LabelArrowItemModelBuilder text(@StringRes int textRes, Object... formatArgs);

    LabelArrowItemModelBuilder hint(@StringRes int hintRes);

    LabelArrowItemModelBuilder hint(@StringRes int hintRes, Object... formatArgs);

    LabelArrowItemModelBuilder hint(CharSequence hint);

    /**
     * The click listener is passed wrapped in a KeyedListener rather than as a bare
     * View.OnClickListener.
     */
    LabelArrowItemModelBuilder click(KeyedListener<?, View.OnClickListener> listener);

    LabelArrowItemModelBuilder onBind(OnModelBoundListener<LabelArrowItemModel_, LabelArrowItem> onModelBoundListener);

    LabelArrowItemModelBuilder onUnbind(OnModelUnboundListener<LabelArrowItemModel_, LabelArrowItem> onModelUnboundListener);

    LabelArrowItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LabelArrowItemModel_, LabelArrowItem> onModelVisibilityStateChangedListener);

    LabelArrowItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LabelArrowItemModel_, LabelArrowItem> onModelVisibilityChangedListener);

    /**
     * A null callback is allowed by the annotation.
     */
    LabelArrowItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

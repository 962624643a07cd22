/*
 * Declares the chainable setters for a LabelItemInfoModel_ row shown in a LabelItemInfo view. Its
 * setters cover only content, colours, margins and Epoxy lifecycle, visibility and span callbacks.
 * Label, hint and text each come as a CharSequence, a string resource id, a formatted resource or
 * a plurals resource. Each call returns the builder for chaining, and @EpoxyBuildScope confines
 * implicit setter access to the innermost Kotlin builder block.
 */
package com.bank.jilin.view.models;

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
import com.bank.jilin.view.models.helper.Margin;

import org.jetbrains.annotations.NotNull;

/**
 * Model builder whose setters return the builder.
 */
@EpoxyBuildScope
public interface LabelItemInfoModelBuilder {

    /**
     * Each overload reduces its keys or numbers to the model's Epoxy id, which must stay unique
     * and stable for diffing to match rows correctly.
     */
    LabelItemInfoModelBuilder id(@Nullable CharSequence key);

    LabelItemInfoModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    LabelItemInfoModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    LabelItemInfoModelBuilder id(long id);

    LabelItemInfoModelBuilder id(long id1, long id2);

    LabelItemInfoModelBuilder id(@Nullable Number... ids);

    /**
     * Here quantity chooses which plural form of the resource is used, and args are formatted into
     * that form.
     */
    LabelItemInfoModelBuilder textQuantityRes(
            @PluralsRes int labelRes
            , int quantity
            , Object... args
    );

    LabelItemInfoModelBuilder hint(
            @Nullable CharSequence hint
    );

    LabelItemInfoModelBuilder hint(
            @StringRes int hintRes
    );

    LabelItemInfoModelBuilder text(
            @StringRes int textRes
    );

    LabelItemInfoModelBuilder hint(
            @StringRes int hintRes
            , Object... args
    );

    LabelItemInfoModelBuilder text(
            @Nullable CharSequence text
    );

    LabelItemInfoModelBuilder margins(
            @NotNull Margin margins
    );

    LabelItemInfoModelBuilder hintQuantityRes(
            @PluralsRes int hintRes
            , int quantity
            , Object... args
    );

    LabelItemInfoModelBuilder label(
            @StringRes int labelRes
            , Object... args
    );

    LabelItemInfoModelBuilder label(
            @StringRes int labelRes
    );

    LabelItemInfoModelBuilder textColor(
            @ColorRes int textColor
    );

    LabelItemInfoModelBuilder label(
            @Nullable CharSequence label
    );

    LabelItemInfoModelBuilder labelTextColor(
            @ColorRes int labelTextColor
    );

    LabelItemInfoModelBuilder labelQuantityRes(
            @PluralsRes int labelRes
            , int quantity
            , Object... args
    );

    /**
     * The listener is invoked with the model, the bound LabelItemInfo view and the position after
     * binding.
     */
    LabelItemInfoModelBuilder onBind(
            @Nullable OnModelBoundListener<LabelItemInfoModel_, LabelItemInfo> onModelBoundListener
    );

    LabelItemInfoModelBuilder onUnbind(
            @Nullable OnModelUnboundListener<LabelItemInfoModel_, LabelItemInfo> onModelUnboundListener
    );

    /**
     * Visibility events are delivered only when an EpoxyVisibilityTracker is attached to the
     * RecyclerView.
     */
    LabelItemInfoModelBuilder onVisibilityStateChanged(
            @Nullable OnModelVisibilityStateChangedListener<LabelItemInfoModel_, LabelItemInfo> onModelVisibilityStateChangedListener
    );

    LabelItemInfoModelBuilder onVisibilityChanged(
            @Nullable OnModelVisibilityChangedListener<LabelItemInfoModel_, LabelItemInfo> onModelVisibilityChangedListener
    );

    LabelItemInfoModelBuilder text(
            @StringRes int textRes
            , Object... args
    );

    /**
     * This callback computes the row's span count from the total span count, the position and the
     * item count in a grid layout.
     */
    LabelItemInfoModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
    );

}

/*
 * Declares the chainable setters used to configure a LabelInputNoBackgroundModel_ row bound to a
 * LabelInputNoBackground view. They cover the row's id; its label, hint and text in literal,
 * resource, formatted and plural forms; its colours, background drawable, margins, max length and
 * input type; and its click, text-change and Epoxy lifecycle callbacks. Every setter returns this
 * builder type, so configuration is written as one chained expression. @EpoxyBuildScope keeps an
 * enclosing builder's setters out of implicit reach inside nested Kotlin builder blocks.
 */
package com.bank.jilin.view.models;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Model builder whose setters return the builder.
 */
@EpoxyBuildScope
public interface LabelInputNoBackgroundModelBuilder {

    /**
     * These overloads turn strings, numbers or combinations of them into a single Epoxy id. Two
     * models that share an id would be treated as the same item when Epoxy diffs the list.
     */
    LabelInputNoBackgroundModelBuilder id(@Nullable CharSequence key);

    LabelInputNoBackgroundModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    LabelInputNoBackgroundModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    LabelInputNoBackgroundModelBuilder id(long id);

    LabelInputNoBackgroundModelBuilder id(long id1, long id2);

    LabelInputNoBackgroundModelBuilder id(@Nullable Number... ids);

    /**
     * A click listener paired with a key of any type, as the wildcard allows.
     */
    LabelInputNoBackgroundModelBuilder click(
            @Nullable KeyedListener<?, View.OnClickListener> onClick
    );

    /**
     * A Kotlin Function1 fed the current text as a String. Java callers must return Unit.INSTANCE.
     */
    LabelInputNoBackgroundModelBuilder onTextChanged(
            @Nullable Function1<? super String, Unit> onTextChanged
    );

    LabelInputNoBackgroundModelBuilder margins(
            @NotNull Margin margins
    );

    LabelInputNoBackgroundModelBuilder hint(
            @StringRes int hintRes
    );

    LabelInputNoBackgroundModelBuilder hint(
            @Nullable CharSequence hint
    );

    LabelInputNoBackgroundModelBuilder backgroundRes(
            @DrawableRes int backgroundRes
    );

    LabelInputNoBackgroundModelBuilder text(
            @Nullable CharSequence text
    );

    LabelInputNoBackgroundModelBuilder textColor(
            @ColorRes int textColor
    );

    LabelInputNoBackgroundModelBuilder tipClick(
            @Nullable View.OnClickListener tipClick
    );

    /**
     * This overload gets the model, the parent view, the clicked view and the position, rather
     * than only the clicked view.
     */
    LabelInputNoBackgroundModelBuilder tipClick(
            @Nullable OnModelClickListener<LabelInputNoBackgroundModel_, LabelInputNoBackground> tipClick
    );

    LabelInputNoBackgroundModelBuilder hint(
            @StringRes int hintRes
            , Object... args
    );

    /**
     * This is a plurals resource: quantity picks the grammatical form and args fill its format
     * placeholders.
     */
    LabelInputNoBackgroundModelBuilder textQuantityRes(
            @PluralsRes int labelRes
            , int quantity
            , Object... args
    );

    LabelInputNoBackgroundModelBuilder hintQuantityRes(
            @PluralsRes int hintRes
            , int quantity
            , Object... args
    );

    LabelInputNoBackgroundModelBuilder label(
            @Nullable CharSequence label
    );

    LabelInputNoBackgroundModelBuilder showLine(
            boolean showLine
    );

    /**
     * Declared as boxed Boolean, so null is a legal argument, whereas showLine takes a primitive.
     */
    LabelInputNoBackgroundModelBuilder readOnly(
            Boolean readOnly
    );

    LabelInputNoBackgroundModelBuilder labelTextColor(
            @ColorRes int labelTextColor
    );

    LabelInputNoBackgroundModelBuilder hintColor(
            @ColorRes int hintColor
    );

    LabelInputNoBackgroundModelBuilder labelQuantityRes(
            @PluralsRes int labelRes
            , int quantity
            , Object... args
    );

    /**
     * Epoxy calls this after binding the model to a LabelInputNoBackground view, passing the
     * model, the view and the position.
     */
    LabelInputNoBackgroundModelBuilder onBind(
            @Nullable OnModelBoundListener<LabelInputNoBackgroundModel_, LabelInputNoBackground> onModelBoundListener
    );

    /**
     * Epoxy calls this when the view is unbound from the model, for example when it is recycled.
     */
    LabelInputNoBackgroundModelBuilder onUnbind(
            @Nullable OnModelUnboundListener<LabelInputNoBackgroundModel_, LabelInputNoBackground> onModelUnboundListener
    );

    LabelInputNoBackgroundModelBuilder onVisibilityStateChanged(
            @Nullable OnModelVisibilityStateChangedListener<LabelInputNoBackgroundModel_, LabelInputNoBackground> onModelVisibilityStateChangedListener
    );

    /**
     * This one reports visible height and width as percentages and in pixels. Like the state
     * callback, it needs an EpoxyVisibilityTracker on the RecyclerView.
     */
    LabelInputNoBackgroundModelBuilder onVisibilityChanged(
            @Nullable OnModelVisibilityChangedListener<LabelInputNoBackgroundModel_, LabelInputNoBackground> onModelVisibilityChangedListener
    );

    LabelInputNoBackgroundModelBuilder maxLength(
            int maxLength
    );

    LabelInputNoBackgroundModelBuilder text(
            @StringRes int textRes
    );

    LabelInputNoBackgroundModelBuilder label(
            @StringRes int labelRes
    );

    LabelInputNoBackgroundModelBuilder label(
            @StringRes int labelRes
            , Object... args
    );

    /**
     * In a grid, this returns the row's span count, given the total span count, the position and
     * the item count.
     */
    LabelInputNoBackgroundModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
    );

    /**
     * These args are substituted into the format placeholders of the text resource.
     */
    LabelInputNoBackgroundModelBuilder text(
            @StringRes int textRes
            , Object... args
    );

    LabelInputNoBackgroundModelBuilder inputType(
            int inputType
    );

}

/*
 * Declares the chainable setters through which Epoxy code configures a LabelInputModel_ row bound
 * to a LabelInput view: its id, label, hint and text, colours, typeface, margins, input limits,
 * listeners and Epoxy lifecycle callbacks. Each setter returns the builder itself, so calls can be
 * chained. @EpoxyBuildScope marks the interface as a Kotlin DSL scope, so setters of an outer
 * builder are not implicitly reachable inside a nested builder lambda.
 */
package com.bank.jilin.view.models;

import android.graphics.Typeface;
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
public interface LabelInputModelBuilder {

    /**
     * The id overloads build the model's Epoxy id from a string key, a key plus a number, several
     * keys, or numbers. Epoxy matches rows across rebuilds by this id, so it should be stable and
     * unique among the controller's models.
     */
    LabelInputModelBuilder id(@Nullable CharSequence key);

    LabelInputModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    LabelInputModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    LabelInputModelBuilder id(long id);

    LabelInputModelBuilder id(long id1, long id2);

    LabelInputModelBuilder id(@Nullable Number... ids);

    LabelInputModelBuilder hint(
            @Nullable CharSequence hint
    );

    /**
     * Label, hint and text each accept a CharSequence, a string resource id, or a resource id plus
     * args that fill the resource's format placeholders.
     */
    LabelInputModelBuilder label(
            @StringRes int labelRes
            , Object... args
    );

    LabelInputModelBuilder maxLength(
            int maxLength
    );

    LabelInputModelBuilder text(
            @StringRes int textRes
    );

    LabelInputModelBuilder typeface(
            @Nullable Typeface typeface
    );

    /**
     * The wildcard key type accepts a KeyedListener with any key type, provided its listener is a
     * View.OnClickListener.
     */
    LabelInputModelBuilder click(
            @Nullable KeyedListener<?, View.OnClickListener> onClick
    );

    /**
     * This is a Kotlin lambda that receives the new text as a String. A Java caller must return
     * Unit.INSTANCE from it.
     */
    LabelInputModelBuilder onTextChanged(
            @Nullable Function1<? super String, Unit> onTextChanged
    );

    LabelInputModelBuilder margins(
            @NotNull Margin margins
    );

    LabelInputModelBuilder hint(
            @StringRes int hintRes
    );

    LabelInputModelBuilder backgroundRes(
            @DrawableRes int backgroundRes
    );

    LabelInputModelBuilder textColor(
            @ColorRes int textColor
    );

    LabelInputModelBuilder text(
            @Nullable CharSequence text
    );

    /**
     * Here quantity selects the plural form of the resource, and args fill that form's
     * placeholders.
     */
    LabelInputModelBuilder textQuantityRes(
            @PluralsRes int textRes
            , int quantity
            , Object... args
    );

    LabelInputModelBuilder hintQuantityRes(
            @PluralsRes int hintRes
            , int quantity
            , Object... args
    );

    LabelInputModelBuilder tipClick(
            @Nullable View.OnClickListener tipClick
    );

    /**
     * Unlike the View.OnClickListener overload, Epoxy's model click listener receives the bound
     * model, the parent view, the clicked view and the adapter position.
     */
    LabelInputModelBuilder tipClick(
            @Nullable OnModelClickListener<LabelInputModel_, LabelInput> tipClick
    );

    LabelInputModelBuilder hint(
            @StringRes int hintRes
            , Object... args
    );

    LabelInputModelBuilder label(
            @Nullable CharSequence label
    );

    LabelInputModelBuilder labelTextColor(
            @ColorRes int labelTextColor
    );

    LabelInputModelBuilder showLine(
            boolean showLine
    );

    /**
     * The boxed Boolean lets a caller pass null, which the primitive boolean of showLine cannot
     * take.
     */
    LabelInputModelBuilder readOnly(
            Boolean readOnly
    );

    LabelInputModelBuilder inputType(
            int inputType
    );

    LabelInputModelBuilder onBind(
            @Nullable OnModelBoundListener<LabelInputModel_, LabelInput> onModelBoundListener
    );

    LabelInputModelBuilder onUnbind(
            @Nullable OnModelUnboundListener<LabelInputModel_, LabelInput> onModelUnboundListener
    );

    /**
     * The visibility callbacks fire only while an EpoxyVisibilityTracker is attached to the
     * RecyclerView. This one receives a visibility state constant.
     */
    LabelInputModelBuilder onVisibilityStateChanged(
            @Nullable OnModelVisibilityStateChangedListener<LabelInputModel_, LabelInput> onModelVisibilityStateChangedListener
    );

    LabelInputModelBuilder onVisibilityChanged(
            @Nullable OnModelVisibilityChangedListener<LabelInputModel_, LabelInput> onModelVisibilityChangedListener
    );

    LabelInputModelBuilder hintColor(
            @ColorRes int hintColor
    );

    LabelInputModelBuilder labelQuantityRes(
            @PluralsRes int labelRes
            , int quantity
            , Object... args
    );

    LabelInputModelBuilder text(
            @StringRes int textRes
            , Object... args
    );

    LabelInputModelBuilder label(
            @StringRes int labelRes
    );

    /**
     * In a grid layout, this callback returns how many spans the row takes, given the total span
     * count, position and item count.
     */
    LabelInputModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
    );

    LabelInputModelBuilder limitChineseInput(
            boolean limitChineseInput
    );

}

/*
 * Declares the chainable setters for building an IconLabelInput row, and each returns the builder
 * so calls can follow one another. Most attributes take a single value. Label, text and hint also
 * accept a string resource, a formatted resource or a plural resource with a quantity.
 */
package com.bank.jilin.view.models;

import android.graphics.Typeface;
import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * EpoxyBuildScope marks this as a Kotlin DSL scope, so nested builder lambdas cannot implicitly
 * call an outer builder.
 */
@EpoxyBuildScope
public interface IconLabelInputModelBuilder {
    IconLabelInputModelBuilder id(long id);

    IconLabelInputModelBuilder id(long id1, long id2);

    IconLabelInputModelBuilder id(CharSequence key);

    IconLabelInputModelBuilder id(CharSequence key, long id);

    IconLabelInputModelBuilder id(CharSequence key, CharSequence... otherKeys);

    IconLabelInputModelBuilder id(Number... ids);

    IconLabelInputModelBuilder maxLength(int maxLength);

    IconLabelInputModelBuilder margins(Margin margins);

    IconLabelInputModelBuilder labelTextColor(int labelTextColor);

    IconLabelInputModelBuilder backgroundRes(int backgroundRes);

    IconLabelInputModelBuilder textColor(int textColor);

    /**
     * Takes a boxed Boolean, so null is a possible value distinct from true or false.
     */
    IconLabelInputModelBuilder readOnly(Boolean readOnly);

    /**
     * The KeyedListener wraps a click listener together with a key of any type.
     */
    IconLabelInputModelBuilder click(KeyedListener<?, View.OnClickListener> listener);

    /**
     * The function receives the changed text as a String and returns Unit.
     */
    IconLabelInputModelBuilder onTextChanged(Function1<? super String, Unit> listener);

    IconLabelInputModelBuilder onFocusChanged(Function1<? super Boolean, Unit> listener);

    IconLabelInputModelBuilder icon(int icon);

    /**
     * The quantity selects the plural form, and formatArgs fill its placeholders.
     */
    IconLabelInputModelBuilder hintQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    IconLabelInputModelBuilder inputType(int inputType);

    IconLabelInputModelBuilder showLine(boolean showLine);

    IconLabelInputModelBuilder labelQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    IconLabelInputModelBuilder typeface(Typeface typeface);

    IconLabelInputModelBuilder textQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    /**
     * Lifecycle listeners are typed to IconLabelInputModel_ and IconLabelInput, so a callback
     * receives that concrete model and view.
     */
    IconLabelInputModelBuilder onBind(OnModelBoundListener<IconLabelInputModel_, IconLabelInput> listener);

    IconLabelInputModelBuilder onUnbind(OnModelUnboundListener<IconLabelInputModel_, IconLabelInput> listener);

    IconLabelInputModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<IconLabelInputModel_, IconLabelInput> listener);

    IconLabelInputModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<IconLabelInputModel_, IconLabelInput> listener);

    IconLabelInputModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    IconLabelInputModelBuilder label(CharSequence label);

    IconLabelInputModelBuilder label(int stringRes);

    IconLabelInputModelBuilder label(int stringRes, Object... formatArgs);

    IconLabelInputModelBuilder text(CharSequence text);

    IconLabelInputModelBuilder text(int stringRes);

    IconLabelInputModelBuilder text(int stringRes, Object... formatArgs);

    IconLabelInputModelBuilder hint(CharSequence hint);

    IconLabelInputModelBuilder hint(int stringRes);

    IconLabelInputModelBuilder hint(int stringRes, Object... formatArgs);
}

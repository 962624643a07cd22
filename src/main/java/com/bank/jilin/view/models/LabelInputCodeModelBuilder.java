/*
 * Declares the chainable setters for an Epoxy model that shows a labeled code input; every method
 * returns this same builder type, so calls can be chained, and the values configure a
 * LabelInputCodeModel_ bound to a LabelInputCode view. The label, hint and text properties each
 * come in four forms: a string resource, a string resource with format arguments, a literal
 * CharSequence, or a plurals resource picked by quantity. The callbacks cover typed text, starting
 * and finishing a countdown, clicks, and Epoxy's bind, unbind and visibility events.
 */
package com.bank.jilin.view.models;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.lifecycle.Lifecycle;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.Margin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface LabelInputCodeModelBuilder {

    /**
     * The id overloads build the model's identity from one or two longs, a string key alone, a key
     * with a long, a key with more keys, or any count of numbers; the string keys are marked
     * nullable.
     */
    LabelInputCodeModelBuilder id(long id);

    LabelInputCodeModelBuilder id(long id1, long id2);

    LabelInputCodeModelBuilder id(@Nullable CharSequence key);

    LabelInputCodeModelBuilder id(@Nullable CharSequence key, long id);

    LabelInputCodeModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    LabelInputCodeModelBuilder id(Number... ids);

    LabelInputCodeModelBuilder label(@StringRes int labelRes);

    LabelInputCodeModelBuilder label(@StringRes int labelRes, Object... formatArgs);

    LabelInputCodeModelBuilder label(@Nullable CharSequence label);

    /**
     * The quantity selects the plural form from the plurals resource, and formatArgs fill that
     * form's placeholders.
     */
    LabelInputCodeModelBuilder labelQuantityRes(@PluralsRes int labelRes, int quantity, Object... formatArgs);

    /**
     * Takes a color resource id, not a packed ARGB color value.
     */
    LabelInputCodeModelBuilder labelTextColor(@ColorRes int labelTextColor);

    LabelInputCodeModelBuilder hint(@StringRes int hintRes);

    LabelInputCodeModelBuilder hint(@StringRes int hintRes, Object... formatArgs);

    LabelInputCodeModelBuilder hint(@Nullable CharSequence hint);

    LabelInputCodeModelBuilder hintQuantityRes(@PluralsRes int hintRes, int quantity, Object... formatArgs);

    LabelInputCodeModelBuilder margins(Margin margins);

    LabelInputCodeModelBuilder showLine(boolean showLine);

    LabelInputCodeModelBuilder text(@StringRes int textRes);

    LabelInputCodeModelBuilder text(@StringRes int textRes, Object... formatArgs);

    LabelInputCodeModelBuilder text(@Nullable CharSequence text);

    LabelInputCodeModelBuilder textQuantityRes(@PluralsRes int textRes, int quantity, Object... formatArgs);

    LabelInputCodeModelBuilder backgroundRes(@DrawableRes int backgroundRes);

    LabelInputCodeModelBuilder lifecycle(Lifecycle lifecycle);

    /**
     * Gets the current input as a String; the callback returns Kotlin Unit, so it yields no
     * result.
     */
    LabelInputCodeModelBuilder onTextChanged(Function1<? super String, Unit> onTextChanged);

    /**
     * A no-argument callback, the counterpart to the countdown started through startCountdown.
     */
    LabelInputCodeModelBuilder onCountdownComplete(Function0<Unit> onCountdownComplete);

    LabelInputCodeModelBuilder startCountdown(String startCountdown);

    LabelInputCodeModelBuilder click(View.OnClickListener click);

    /**
     * Unlike the View.OnClickListener overload above, this one hands the callback the typed model
     * and LabelInputCode view.
     */
    LabelInputCodeModelBuilder click(OnModelClickListener<LabelInputCodeModel_, LabelInputCode> click);

    LabelInputCodeModelBuilder onBind(OnModelBoundListener<LabelInputCodeModel_, LabelInputCode> onBind);

    LabelInputCodeModelBuilder onUnbind(OnModelUnboundListener<LabelInputCodeModel_, LabelInputCode> onUnbind);

    LabelInputCodeModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LabelInputCodeModel_, LabelInputCode> onVisibilityStateChanged);

    LabelInputCodeModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LabelInputCodeModel_, LabelInputCode> onVisibilityChanged);

    /**
     * Nullable, so the span size override can be left unset.
     */
    LabelInputCodeModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

/*
 * Declares the chainable setters for an Epoxy model that shows a labeled input with content; every
 * method returns this same builder type, and the values configure a LabelInputContentModel_ bound
 * to a LabelInputContent view. The label, hint and text properties take a string resource, a
 * string resource with format arguments, a literal CharSequence, or a plurals resource with a
 * quantity. Separate color setters exist for the label, hint and text. Alongside input settings
 * such as read-only state, input type and maximum length, the builder takes two kinds of click
 * handler and Epoxy's lifecycle listeners.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface LabelInputContentModelBuilder {

    /**
     * The id overloads take one or two longs, a nullable string key alone or with a long or more
     * keys, or any count of numbers.
     */
    LabelInputContentModelBuilder id(long id);

    LabelInputContentModelBuilder id(long id1, long id2);

    LabelInputContentModelBuilder id(@Nullable CharSequence key);

    LabelInputContentModelBuilder id(@Nullable CharSequence key, long id);

    LabelInputContentModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    LabelInputContentModelBuilder id(Number... ids);

    LabelInputContentModelBuilder label(@StringRes int labelRes);

    LabelInputContentModelBuilder label(@StringRes int labelRes, Object... formatArgs);

    LabelInputContentModelBuilder label(@Nullable CharSequence label);

    LabelInputContentModelBuilder labelQuantityRes(@PluralsRes int labelRes, int quantity, Object... formatArgs);

    LabelInputContentModelBuilder labelTextColor(@ColorRes int labelTextColor);

    LabelInputContentModelBuilder hint(@StringRes int hintRes);

    LabelInputContentModelBuilder hint(@StringRes int hintRes, Object... formatArgs);

    LabelInputContentModelBuilder hint(@Nullable CharSequence hint);

    /**
     * Like labelTextColor and textColor, this takes a color resource id rather than a raw color
     * int.
     */
    LabelInputContentModelBuilder hintColor(@ColorRes int hintColor);

    LabelInputContentModelBuilder hintQuantityRes(@PluralsRes int hintRes, int quantity, Object... formatArgs);

    LabelInputContentModelBuilder margins(Margin margins);

    /**
     * The parameter is a boxed Boolean, so the type lets null through as well as true and false.
     */
    LabelInputContentModelBuilder readOnly(Boolean readOnly);

    LabelInputContentModelBuilder text(@StringRes int textRes);

    LabelInputContentModelBuilder text(@StringRes int textRes, Object... formatArgs);

    LabelInputContentModelBuilder text(@Nullable CharSequence text);

    LabelInputContentModelBuilder textColor(@ColorRes int textColor);

    LabelInputContentModelBuilder textQuantityRes(@PluralsRes int textRes, int quantity, Object... formatArgs);

    /**
     * A plain int with no resource annotation, so it carries a value directly and not a resource
     * id.
     */
    LabelInputContentModelBuilder inputType(int inputType);

    LabelInputContentModelBuilder backgroundRes(@DrawableRes int backgroundRes);

    LabelInputContentModelBuilder maxLength(int maxLength);

    /**
     * Receives the current input as a String and returns Kotlin Unit.
     */
    LabelInputContentModelBuilder onTextChanged(Function1<? super String, Unit> onTextChanged);

    /**
     * The main click goes through a KeyedListener holding a View.OnClickListener, unlike tipClick,
     * which takes a bare listener.
     */
    LabelInputContentModelBuilder click(KeyedListener<?, View.OnClickListener> click);

    LabelInputContentModelBuilder tipClick(View.OnClickListener tipClick);

    /**
     * This tipClick overload passes the typed model and LabelInputContent view to the callback,
     * which the View.OnClickListener form does not.
     */
    LabelInputContentModelBuilder tipClick(OnModelClickListener<LabelInputContentModel_, LabelInputContent> tipClick);

    LabelInputContentModelBuilder onBind(OnModelBoundListener<LabelInputContentModel_, LabelInputContent> onBind);

    LabelInputContentModelBuilder onUnbind(OnModelUnboundListener<LabelInputContentModel_, LabelInputContent> onUnbind);

    LabelInputContentModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LabelInputContentModel_, LabelInputContent> onVisibilityStateChanged);

    LabelInputContentModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LabelInputContentModel_, LabelInputContent> onVisibilityChanged);

    /**
     * Nullable, so no span size override needs to be set.
     */
    LabelInputContentModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

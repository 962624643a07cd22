/*
 * Declares the chainable setters for an Epoxy model that shows a labeled input; every method
 * returns this same builder type, and the values configure a LabelInputCopyModel_ bound to a
 * LabelInputCopy view. The label, hint and text properties take a string resource, formatted
 * resource, literal CharSequence or plurals resource with a quantity. This builder has no click
 * setters, so interaction goes only through the text-change callback and Epoxy's bind, unbind and
 * visibility listeners.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface LabelInputCopyModelBuilder {

    /**
     * The id overloads take one or two longs, a nullable string key alone or with a long or more
     * keys, or any count of numbers.
     */
    LabelInputCopyModelBuilder id(long id);

    LabelInputCopyModelBuilder id(long id1, long id2);

    LabelInputCopyModelBuilder id(@Nullable CharSequence key);

    LabelInputCopyModelBuilder id(@Nullable CharSequence key, long id);

    LabelInputCopyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    LabelInputCopyModelBuilder id(Number... ids);

    LabelInputCopyModelBuilder label(@StringRes int labelRes);

    LabelInputCopyModelBuilder label(@StringRes int labelRes, Object... formatArgs);

    LabelInputCopyModelBuilder label(@Nullable CharSequence label);

    /**
     * The quantity chooses the plural form and formatArgs fill its placeholders.
     */
    LabelInputCopyModelBuilder labelQuantityRes(@PluralsRes int labelRes, int quantity, Object... formatArgs);

    LabelInputCopyModelBuilder labelTextColor(@ColorRes int labelTextColor);

    LabelInputCopyModelBuilder hint(@StringRes int hintRes);

    LabelInputCopyModelBuilder hint(@StringRes int hintRes, Object... formatArgs);

    LabelInputCopyModelBuilder hint(@Nullable CharSequence hint);

    LabelInputCopyModelBuilder hintQuantityRes(@PluralsRes int hintRes, int quantity, Object... formatArgs);

    LabelInputCopyModelBuilder margins(Margin margins);

    LabelInputCopyModelBuilder showLine(boolean showLine);

    LabelInputCopyModelBuilder text(@StringRes int textRes);

    LabelInputCopyModelBuilder text(@StringRes int textRes, Object... formatArgs);

    LabelInputCopyModelBuilder text(@Nullable CharSequence text);

    /**
     * Takes a color resource id, as labelTextColor does.
     */
    LabelInputCopyModelBuilder textColor(@ColorRes int textColor);

    LabelInputCopyModelBuilder textQuantityRes(@PluralsRes int textRes, int quantity, Object... formatArgs);

    /**
     * A boxed Boolean, so null is a legal argument along with true and false.
     */
    LabelInputCopyModelBuilder readOnly(Boolean readOnly);

    LabelInputCopyModelBuilder maxLength(int maxLength);

    /**
     * Gets the current input as a String and returns Kotlin Unit.
     */
    LabelInputCopyModelBuilder onTextChanged(Function1<? super String, Unit> onTextChanged);

    /**
     * The listener types are bound to LabelInputCopyModel_ and LabelInputCopy, so callbacks get
     * the concrete model and view.
     */
    LabelInputCopyModelBuilder onBind(OnModelBoundListener<LabelInputCopyModel_, LabelInputCopy> onBind);

    LabelInputCopyModelBuilder onUnbind(OnModelUnboundListener<LabelInputCopyModel_, LabelInputCopy> onUnbind);

    LabelInputCopyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LabelInputCopyModel_, LabelInputCopy> onVisibilityStateChanged);

    LabelInputCopyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LabelInputCopyModel_, LabelInputCopy> onVisibilityChanged);

    LabelInputCopyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

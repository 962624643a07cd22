package com.bank.jilin.view.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.Margin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link LocationInputModel} instances.
 * See {@link #id(CharSequence)}
 */
@EpoxyBuildScope
public interface LocationInputModelBuilder {

    /**
     * The id identifies this model among its siblings when Epoxy diffs one build against the next.
     * Reusing an id for a different row makes Epoxy treat the two as the same item.
     */
    LocationInputModelBuilder id(long id);

    LocationInputModelBuilder id(long id1, long id2);

    LocationInputModelBuilder id(CharSequence id);

    LocationInputModelBuilder id(CharSequence id1, long id2);

    /**
     * Each part is hashed and combined into one long id, so different inputs can collide. The id
     * must stay stable across builds for diffing to match this model to its earlier view.
     */
    LocationInputModelBuilder id(CharSequence id1, CharSequence... id2);

    /**
     * All numbers are combined into a single id; their order matters, so keep it the same on every
     * build.
     */
    LocationInputModelBuilder id(Number... ids);

    LocationInputModelBuilder margins(Margin margins);

    /**
     * Runs after the view has been bound with this model's values, so it can adjust the view
     * further.
     */
    LocationInputModelBuilder onBind(OnModelBoundListener<LocationInputModel_, LocationInput> listener);

    LocationInputModelBuilder onUnbind(OnModelUnboundListener<LocationInputModel_, LocationInput> listener);

    /**
     * Called with the view's visibility state as it scrolls.
     */
    LocationInputModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LocationInputModel_, LocationInput> listener);

    LocationInputModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LocationInputModel_, LocationInput> listener);

    /**
     * The input type of the editText
     */
    LocationInputModelBuilder inputType(int inputType);

    /**
     * Max number of characters allowed to be typed into the field
     */
    LocationInputModelBuilder maxLength(int maxLength);

    LocationInputModelBuilder text(int stringRes);

    /**
     * The string resource is resolved and formatted with the arguments when the view is bound.
     */
    LocationInputModelBuilder text(int stringRes, Object... formatArgs);

    LocationInputModelBuilder text(CharSequence text);

    /**
     * Picks the plural form of the resource for quantity, then formats it with the arguments. For
     * example, quantity 1 and quantity 5 may pick different strings.
     */
    LocationInputModelBuilder textQuantityRes(int stringRes, int quantity, Object... formatArgs);

    LocationInputModelBuilder textColor(int colorRes);

    /**
     * Hint text that will show when the field does not have a value
     */
    LocationInputModelBuilder hint(int stringRes);

    /**
     * Hint text that will show when the field does not have a value
     */
    LocationInputModelBuilder hint(int stringRes, Object... formatArgs);

    /**
     * Hint text that will show when the field does not have a value
     */
    LocationInputModelBuilder hint(CharSequence hint);

    /**
     * Hint text that will show when the field does not have a value
     */
    LocationInputModelBuilder hintQuantityRes(int stringRes, int quantity, Object... formatArgs);

    /**
     * The text of the label that will float above the field when it has text. This is generally a
     * condensed version of the hint text.
     */
    LocationInputModelBuilder label(int stringRes);

    /**
     * The text of the label that will float above the field when it has text. This is generally a
     * condensed version of the hint text.
     */
    LocationInputModelBuilder label(int stringRes, Object... formatArgs);

    /**
     * The text of the label that will float above the field when it has text. This is generally a
     * condensed version of the hint text.
     */
    LocationInputModelBuilder label(CharSequence label);

    /**
     * The text of the label that will float above the field when it has text. This is generally a
     * condensed version of the hint text.
     */
    LocationInputModelBuilder labelQuantityRes(int stringRes, int quantity, Object... formatArgs);

    /**
     * The color of the label text
     */
    LocationInputModelBuilder labelTextColor(int labelTextColor);

    /**
     * Whether to show a line below the text
     */
    LocationInputModelBuilder showLine(boolean showLine);

    /**
     * Called with the new text when the input changes
     */
    LocationInputModelBuilder onTextChanged(Function1<? super String, Unit> onTextChanged);

    /**
     * Whether the input field is readOnly
     */
    LocationInputModelBuilder readOnly(Boolean readOnly);


    /**
     * In a grid layout this callback decides how many spans the model takes, replacing the model's
     * default span size.
     */
    LocationInputModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

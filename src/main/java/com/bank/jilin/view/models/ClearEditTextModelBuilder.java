/*
 * Declares the chainable setters for a ClearEditText list model. They cover ids and span size, and
 * text and hint, each given as plain text, a string resource with optional format arguments, or a
 * plural resource. They also cover input type, margins, line and clear-button flags, hint color,
 * maximum length, a text-change callback, and bind, unbind and visibility listeners. Each method
 * returns the builder so calls can be chained, and the listener types are tied to
 * ClearEditTextModel_ and ClearEditText.
 */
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

@EpoxyBuildScope
public interface ClearEditTextModelBuilder {
  ClearEditTextModelBuilder id(long id);

  ClearEditTextModelBuilder id(@androidx.annotation.Nullable Number... ids);

  ClearEditTextModelBuilder id(long id1, long id2);

  ClearEditTextModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  /**
   * Forms one id from a first key and any number of further keys.
   */
  ClearEditTextModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  ClearEditTextModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  ClearEditTextModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ClearEditTextModelBuilder text(CharSequence text);

  ClearEditTextModelBuilder text(@androidx.annotation.StringRes int stringRes);

  ClearEditTextModelBuilder text(@androidx.annotation.StringRes int stringRes, Object... formatArgs);

  /**
   * quantity selects the plural form and formatArgs fill its placeholders.
   */
  ClearEditTextModelBuilder textQuantityRes(@androidx.annotation.PluralsRes int pluralRes,
      int quantity, Object... formatArgs);

  ClearEditTextModelBuilder inputType(int inputType);

  ClearEditTextModelBuilder hint(CharSequence hint);

  ClearEditTextModelBuilder hint(@androidx.annotation.StringRes int stringRes);

  ClearEditTextModelBuilder hint(@androidx.annotation.StringRes int stringRes, Object... formatArgs);

  ClearEditTextModelBuilder hintQuantityRes(@androidx.annotation.PluralsRes int pluralRes,
      int quantity, Object... formatArgs);

  ClearEditTextModelBuilder margins(Margin margins);

  ClearEditTextModelBuilder showLine(boolean showLine);

  ClearEditTextModelBuilder hintTextColor(@androidx.annotation.ColorInt int colorRes);

  ClearEditTextModelBuilder hintTextColor(String color);

  ClearEditTextModelBuilder maxLength(int maxLength);

  ClearEditTextModelBuilder showClear(boolean showClear);

  /**
   * Takes a Kotlin function that receives the new text as a String and returns Unit, so no result
   * is used.
   */
  ClearEditTextModelBuilder onTextChanged(Function1<? super String, Unit> onTextChanged);

  ClearEditTextModelBuilder onBind(
      OnModelBoundListener<ClearEditTextModel_, ClearEditText> onModelBoundListener);

  ClearEditTextModelBuilder onUnbind(
      OnModelUnboundListener<ClearEditTextModel_, ClearEditText> onModelUnboundListener);

  ClearEditTextModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ClearEditTextModel_, ClearEditText> onModelVisibilityStateChangedListener);

  ClearEditTextModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ClearEditTextModel_, ClearEditText> onModelVisibilityChangedListener);
}

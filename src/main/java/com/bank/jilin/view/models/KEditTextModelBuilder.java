/*
 * Declares the chained setters used to configure a KEditTextModel_: lifecycle and visibility
 * listeners, ids, span size, text, hint, styling, input settings, margins and a text-change
 * callback. Each setter returns the builder so that calls can be chained in one expression.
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
public interface KEditTextModelBuilder {
  KEditTextModelBuilder onBind(OnModelBoundListener<KEditTextModel_, KEditText> listener);

  KEditTextModelBuilder onUnbind(OnModelUnboundListener<KEditTextModel_, KEditText> listener);

  KEditTextModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KEditTextModel_, KEditText> listener);

  KEditTextModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<KEditTextModel_, KEditText> listener);

  KEditTextModelBuilder id(long id);

  KEditTextModelBuilder id(long id1, long id2);

  KEditTextModelBuilder id(CharSequence key);

  KEditTextModelBuilder id(CharSequence key, long id);

  KEditTextModelBuilder id(CharSequence key, CharSequence... otherKeys);

  KEditTextModelBuilder id(Number... ids);

  KEditTextModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Text can be given four ways: directly, as a string resource, as a formatted resource with
   * arguments, or as a plural resource picked by quantity and then formatted.
   */
  KEditTextModelBuilder text(CharSequence text);

  KEditTextModelBuilder text(int textRes);

  KEditTextModelBuilder text(int textRes, Object... formatArgs);

  KEditTextModelBuilder textQuantityRes(int textRes, int quantity, Object... formatArgs);

  /**
   * Hint offers the same four forms as text.
   */
  KEditTextModelBuilder hint(CharSequence hint);

  KEditTextModelBuilder hint(int hintRes);

  KEditTextModelBuilder hint(int hintRes, Object... formatArgs);

  KEditTextModelBuilder hintQuantityRes(int hintRes, int quantity, Object... formatArgs);

  KEditTextModelBuilder background(int background);

  KEditTextModelBuilder imeOptions(int imeOptions);

  KEditTextModelBuilder maxLength(int maxLength);

  KEditTextModelBuilder inputType(int inputType);

  KEditTextModelBuilder margins(Margin margins);

  /**
   * The callback receives the new text as a String, and its Unit return means it gives nothing
   * back.
   */
  KEditTextModelBuilder onTextChanged(Function1<? super String, Unit> onTextChanged);
}

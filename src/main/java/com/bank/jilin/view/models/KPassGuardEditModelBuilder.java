/*
 * Declares the chainable setters that configure a KPassGuardEdit row. They cover ids and span
 * size, input type, IME options, text and hint as plain text or string or plural resources, a
 * maximum length, margins, a background value, a text-change callback, and bound, unbound and
 * visibility listeners. Every method returns the builder, so settings can be chained in one
 * expression. The @EpoxyBuildScope annotation marks the interface for Epoxy's Kotlin
 * model-building DSL.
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
public interface KPassGuardEditModelBuilder {
  KPassGuardEditModelBuilder id(long id);

  KPassGuardEditModelBuilder id(long id1, long id2);

  KPassGuardEditModelBuilder id(CharSequence key);

  KPassGuardEditModelBuilder id(CharSequence key, long id);

  /**
   * Combines one key with any number of further keys into a single id.
   */
  KPassGuardEditModelBuilder id(CharSequence key, CharSequence... otherKeys);

  KPassGuardEditModelBuilder id(Number... ids);

  KPassGuardEditModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  KPassGuardEditModelBuilder inputType(int inputType);

  KPassGuardEditModelBuilder imeOptions(int imeOptions);

  KPassGuardEditModelBuilder text(CharSequence text);

  KPassGuardEditModelBuilder text(int stringRes);

  KPassGuardEditModelBuilder text(int stringRes, Object... formatArgs);

  /**
   * The plural form is chosen by quantity, and formatArgs are filled into it.
   */
  KPassGuardEditModelBuilder textQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  KPassGuardEditModelBuilder hint(CharSequence hint);

  KPassGuardEditModelBuilder hint(int stringRes);

  KPassGuardEditModelBuilder hint(int stringRes, Object... formatArgs);

  KPassGuardEditModelBuilder hintQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  KPassGuardEditModelBuilder maxLength(int maxLength);

  KPassGuardEditModelBuilder margins(Margin value);

  KPassGuardEditModelBuilder background(int value);

  /**
   * The callback receives the field's text as a String.
   */
  KPassGuardEditModelBuilder onTextChanged(Function1<? super String, Unit> onTextChanged);

  KPassGuardEditModelBuilder onBind(
      OnModelBoundListener<KPassGuardEditModel_, KPassGuardEdit> onModelBoundListener);

  KPassGuardEditModelBuilder onUnbind(
      OnModelUnboundListener<KPassGuardEditModel_, KPassGuardEdit> onModelUnboundListener);

  KPassGuardEditModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KPassGuardEditModel_, KPassGuardEdit> onModelVisibilityStateChangedListener);

  KPassGuardEditModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<KPassGuardEditModel_, KPassGuardEdit> onModelVisibilityChangedListener);
}

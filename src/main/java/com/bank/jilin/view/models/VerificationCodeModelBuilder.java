/*
 * Declares the chainable setters that configure a VerificationCodeModel_ before it is added to a
 * list. The setters cover Epoxy's bind, unbind and visibility callbacks, the lifecycle, IME
 * options, margins, the countdown trigger, the text, and callbacks for code edits, countdown end
 * and the send-code click. The id overloads give the model the identity Epoxy uses to match it
 * across rebuilds.
 */
package com.bank.jilin.view.models;

import android.view.View;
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

/**
 * Fluent builder contract for the VerificationCode model. Every method returns the builder so calls
 * chain within one build scope.
 */
@EpoxyBuildScope
public interface VerificationCodeModelBuilder {

  /**
   * Epoxy hands this listener the model and the VerificationCode view each time the model is
   * bound.
   */
  VerificationCodeModelBuilder onBind(
      OnModelBoundListener<VerificationCodeModel_, VerificationCode> listener);

  VerificationCodeModelBuilder onUnbind(
      OnModelUnboundListener<VerificationCodeModel_, VerificationCode> listener);

  VerificationCodeModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VerificationCodeModel_, VerificationCode> listener);

  VerificationCodeModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VerificationCodeModel_, VerificationCode> listener);

  VerificationCodeModelBuilder lifecycle(Lifecycle lifecycle);

  VerificationCodeModelBuilder imeOptions(int imeOptions_Int);

  VerificationCodeModelBuilder margins(Margin margins_Margin);

  VerificationCodeModelBuilder startCountdown(String startCountdown);

  /**
   * The text overloads are alternatives; the resource forms are resolved against the view's
   * resources when the model binds.
   */
  VerificationCodeModelBuilder text(CharSequence text);

  VerificationCodeModelBuilder text(int stringRes);

  VerificationCodeModelBuilder text(int stringRes, Object... formatArgs);

  /**
   * The quantity picks the plural form, and formatArgs then fill it; with quantity 1 the "one"
   * form is used where the locale has one.
   */
  VerificationCodeModelBuilder textQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  VerificationCodeModelBuilder onCodeChanged(Function1<? super String, Unit> onCodeChanged);

  VerificationCodeModelBuilder onCountdownComplete(Function0<Unit> onCountdownComplete);

  /**
   * This form receives the model, its parent view and the clicked view; the next overload receives
   * only the clicked view.
   */
  VerificationCodeModelBuilder sendCode(
      final OnModelClickListener<VerificationCodeModel_, VerificationCode> listener);

  VerificationCodeModelBuilder sendCode(View.OnClickListener sendCode);

  /**
   * Models with equal ids count as the same item, so ids must be unique within one build.
   */
  VerificationCodeModelBuilder id(long id);

  /**
   * Several numbers or keys are hashed together into the single long id.
   */
  VerificationCodeModelBuilder id(Number... ids);

  VerificationCodeModelBuilder id(long id1, long id2);

  VerificationCodeModelBuilder id(CharSequence key);

  VerificationCodeModelBuilder id(CharSequence key1, CharSequence... keys2);

  VerificationCodeModelBuilder id(CharSequence key, long id);

  /**
   * Span size applies only when the list uses a grid layout.
   */
  VerificationCodeModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

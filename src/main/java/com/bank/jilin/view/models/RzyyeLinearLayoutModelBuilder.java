/*
 * Declares the chained setters for building an RzyyeLinearLayout list model. They cover eight text
 * slots, two click handlers, the model id, Epoxy lifecycle listeners and a span-size override.
 * Every method returns the builder, so calls can chain inside an Epoxy build block. The listener
 * types name RzyyeLinearLayoutModel_ and RzyyeLinearLayout as the model and view they receive.
 */
package com.bank.jilin.view.models;

import android.view.View;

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

@EpoxyBuildScope
public interface RzyyeLinearLayoutModelBuilder {
  RzyyeLinearLayoutModelBuilder text1(@StringRes int text1Res);

  /**
   * A string resource together with format arguments for that resource's placeholders.
   */
  RzyyeLinearLayoutModelBuilder text1(@StringRes int text1Res, Object... formatArgs);

  /**
   * Takes the text directly instead of as a resource.
   */
  RzyyeLinearLayoutModelBuilder text1(CharSequence text1);

  /**
   * A plurals resource in which quantity picks the plural form, for example 1 versus 5 items, and
   * formatArgs fill its placeholders.
   */
  RzyyeLinearLayoutModelBuilder text1QuantityRes(@PluralsRes int text1PluralRes, int quantity,
      Object... formatArgs);

  /**
   * text2 through text8 repeat the same four forms as text1, each for its own slot.
   */
  RzyyeLinearLayoutModelBuilder text2(@StringRes int text2Res);

  RzyyeLinearLayoutModelBuilder text2(@StringRes int text2Res, Object... formatArgs);

  RzyyeLinearLayoutModelBuilder text2(CharSequence text2);

  RzyyeLinearLayoutModelBuilder text2QuantityRes(@PluralsRes int text2PluralRes, int quantity,
      Object... formatArgs);

  RzyyeLinearLayoutModelBuilder text3(@StringRes int text3Res);

  RzyyeLinearLayoutModelBuilder text3(@StringRes int text3Res, Object... formatArgs);

  RzyyeLinearLayoutModelBuilder text3(CharSequence text3);

  RzyyeLinearLayoutModelBuilder text3QuantityRes(@PluralsRes int text3PluralRes, int quantity,
      Object... formatArgs);

  RzyyeLinearLayoutModelBuilder text4(@StringRes int text4Res);

  RzyyeLinearLayoutModelBuilder text4(@StringRes int text4Res, Object... formatArgs);

  RzyyeLinearLayoutModelBuilder text4(CharSequence text4);

  RzyyeLinearLayoutModelBuilder text4QuantityRes(@PluralsRes int text4PluralRes, int quantity,
      Object... formatArgs);

  RzyyeLinearLayoutModelBuilder text5(@StringRes int text5Res);

  RzyyeLinearLayoutModelBuilder text5(@StringRes int text5Res, Object... formatArgs);

  RzyyeLinearLayoutModelBuilder text5(CharSequence text5);

  RzyyeLinearLayoutModelBuilder text5QuantityRes(@PluralsRes int text5PluralRes, int quantity,
      Object... formatArgs);

  RzyyeLinearLayoutModelBuilder text6(@StringRes int text6Res);

  RzyyeLinearLayoutModelBuilder text6(@StringRes int text6Res, Object... formatArgs);

  RzyyeLinearLayoutModelBuilder text6(CharSequence text6);

  RzyyeLinearLayoutModelBuilder text6QuantityRes(@PluralsRes int text6PluralRes, int quantity,
      Object... formatArgs);

  RzyyeLinearLayoutModelBuilder text7(@StringRes int text7Res);

  RzyyeLinearLayoutModelBuilder text7(@StringRes int text7Res, Object... formatArgs);

  RzyyeLinearLayoutModelBuilder text7(CharSequence text7);

  RzyyeLinearLayoutModelBuilder text7QuantityRes(@PluralsRes int text7PluralRes, int quantity,
      Object... formatArgs);

  RzyyeLinearLayoutModelBuilder text8(@StringRes int text8Res);

  RzyyeLinearLayoutModelBuilder text8(@StringRes int text8Res, Object... formatArgs);

  RzyyeLinearLayoutModelBuilder text8(CharSequence text8);

  RzyyeLinearLayoutModelBuilder text8QuantityRes(@PluralsRes int text8PluralRes, int quantity,
      Object... formatArgs);

  /**
   * This form's listener receives the model and view along with the click, unlike the plain
   * View.OnClickListener overload below.
   */
  RzyyeLinearLayoutModelBuilder textClick(OnModelClickListener<RzyyeLinearLayoutModel_, RzyyeLinearLayout> textClick);

  RzyyeLinearLayoutModelBuilder textClick(View.OnClickListener textClick);

  /**
   * turnoverClick offers the same two listener forms as textClick.
   */
  RzyyeLinearLayoutModelBuilder turnoverClick(OnModelClickListener<RzyyeLinearLayoutModel_, RzyyeLinearLayout> turnoverClick);

  RzyyeLinearLayoutModelBuilder turnoverClick(View.OnClickListener turnoverClick);

  /**
   * The id overloads let one or several numbers or strings identify the model. Epoxy uses the id
   * to match models across rebuilds.
   */
  RzyyeLinearLayoutModelBuilder id(long id);

  RzyyeLinearLayoutModelBuilder id(long id1, long id2);

  RzyyeLinearLayoutModelBuilder id(CharSequence key);

  RzyyeLinearLayoutModelBuilder id(CharSequence key, long id);

  RzyyeLinearLayoutModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RzyyeLinearLayoutModelBuilder id(Number... ids);

  /**
   * Lifecycle listeners are typed with this model and view, so a callback gets them without
   * casting.
   */
  RzyyeLinearLayoutModelBuilder onBind(
      OnModelBoundListener<RzyyeLinearLayoutModel_, RzyyeLinearLayout> listener);

  RzyyeLinearLayoutModelBuilder onUnbind(
      OnModelUnboundListener<RzyyeLinearLayoutModel_, RzyyeLinearLayout> listener);

  RzyyeLinearLayoutModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RzyyeLinearLayoutModel_, RzyyeLinearLayout> listener);

  RzyyeLinearLayoutModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RzyyeLinearLayoutModel_, RzyyeLinearLayout> listener);

  RzyyeLinearLayoutModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

/*
 * Declares the chainable setters an Epoxy controller uses to configure a JyzbLayout row: its id,
 * four integer progress values, twelve text slots, lifecycle and visibility listeners, and a grid
 * span override. Every setter returns the same builder type, so a whole row can be set up in one
 * chained expression or one Kotlin DSL block. The listener types tie the builder to the
 * JyzbLayoutModel_ model and the JyzbLayout view it binds to. The @EpoxyBuildScope marker keeps a
 * nested Kotlin block from implicitly calling an outer builder's setters.
 */
package com.bank.jilin.view.models;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Epoxy model builder interface.
 */
@EpoxyBuildScope
public interface JyzbLayoutModelBuilder {

  /**
   * Epoxy diffs list updates by model id, so the id must stay the same for the same row across
   * builds and be unique among the controller's models.
   */
  JyzbLayoutModelBuilder id(long id);

  /**
   * The two longs together form the model's one id, which suits rows keyed by a pair such as a
   * section number and an item index.
   */
  JyzbLayoutModelBuilder id(long id1, long id2);

  /**
   * A string key is hashed into the model's long id, so two rows given the same key end up with
   * the same id.
   */
  JyzbLayoutModelBuilder id(CharSequence key);

  JyzbLayoutModelBuilder id(CharSequence key, long id);

  /**
   * Several string keys together make up one id, for example a screen name plus a record key.
   */
  JyzbLayoutModelBuilder id(CharSequence key, CharSequence... otherKeys);

  JyzbLayoutModelBuilder id(Number... ids);

  /**
   * No range is declared on the four progress ints, so callers must pass values in whatever range
   * JyzbLayout expects.
   */
  JyzbLayoutModelBuilder progressPos(int progressPos);

  JyzbLayoutModelBuilder progressWechat(int progressWechat);

  JyzbLayoutModelBuilder progressAlipay(int progressAlipay);

  JyzbLayoutModelBuilder progressYsf(int progressYsf);

  /**
   * The argument is a resource reference, not text; it is turned into text against the view's
   * context.
   */
  JyzbLayoutModelBuilder text1(@StringRes int text1StringRes);

  /**
   * The args fill the resource's format specifiers; for example, a string "%1$d items" with the
   * arg 3 gives "3 items".
   */
  JyzbLayoutModelBuilder text1(@StringRes int text1StringRes, Object... text1Args);

  JyzbLayoutModelBuilder text1(CharSequence text1);

  /**
   * The quantity only selects the plural form. In English, 1 selects the "one" form and 5 the
   * "other" form, and the number is shown only if it is also passed in text1Args.
   */
  JyzbLayoutModelBuilder text1QuantityRes(@PluralsRes int text1PluralRes, int quantity,
      Object... text1Args);

  /**
   * The slots text2 through text12 each offer the same four ways of supplying text as text1.
   */
  JyzbLayoutModelBuilder text2(@StringRes int text2StringRes);

  JyzbLayoutModelBuilder text2(@StringRes int text2StringRes, Object... text2Args);

  JyzbLayoutModelBuilder text2(CharSequence text2);

  JyzbLayoutModelBuilder text2QuantityRes(@PluralsRes int text2PluralRes, int quantity,
      Object... text2Args);

  JyzbLayoutModelBuilder text3(@StringRes int text3StringRes);

  JyzbLayoutModelBuilder text3(@StringRes int text3StringRes, Object... text3Args);

  JyzbLayoutModelBuilder text3(CharSequence text3);

  JyzbLayoutModelBuilder text3QuantityRes(@PluralsRes int text3PluralRes, int quantity,
      Object... text3Args);

  JyzbLayoutModelBuilder text4(@StringRes int text4StringRes);

  JyzbLayoutModelBuilder text4(@StringRes int text4StringRes, Object... text4Args);

  JyzbLayoutModelBuilder text4(CharSequence text4);

  JyzbLayoutModelBuilder text4QuantityRes(@PluralsRes int text4PluralRes, int quantity,
      Object... text4Args);

  JyzbLayoutModelBuilder text5(@StringRes int text5StringRes);

  JyzbLayoutModelBuilder text5(@StringRes int text5StringRes, Object... text5Args);

  JyzbLayoutModelBuilder text5(CharSequence text5);

  JyzbLayoutModelBuilder text5QuantityRes(@PluralsRes int text5PluralRes, int quantity,
      Object... text5Args);

  JyzbLayoutModelBuilder text6(@StringRes int text6StringRes);

  JyzbLayoutModelBuilder text6(@StringRes int text6StringRes, Object... text6Args);

  JyzbLayoutModelBuilder text6(CharSequence text6);

  JyzbLayoutModelBuilder text6QuantityRes(@PluralsRes int text6PluralRes, int quantity,
      Object... text6Args);

  JyzbLayoutModelBuilder text7(@StringRes int text7StringRes);

  JyzbLayoutModelBuilder text7(@StringRes int text7StringRes, Object... text7Args);

  JyzbLayoutModelBuilder text7(CharSequence text7);

  JyzbLayoutModelBuilder text7QuantityRes(@PluralsRes int text7PluralRes, int quantity,
      Object... text7Args);

  JyzbLayoutModelBuilder text8(@StringRes int text8StringRes);

  JyzbLayoutModelBuilder text8(@StringRes int text8StringRes, Object... text8Args);

  JyzbLayoutModelBuilder text8(CharSequence text8);

  JyzbLayoutModelBuilder text8QuantityRes(@PluralsRes int text8PluralRes, int quantity,
      Object... text8Args);

  JyzbLayoutModelBuilder text9(@StringRes int text9StringRes);

  JyzbLayoutModelBuilder text9(@StringRes int text9StringRes, Object... text9Args);

  JyzbLayoutModelBuilder text9(CharSequence text9);

  JyzbLayoutModelBuilder text9QuantityRes(@PluralsRes int text9PluralRes, int quantity,
      Object... text9Args);

  JyzbLayoutModelBuilder text10(@StringRes int text10StringRes);

  JyzbLayoutModelBuilder text10(@StringRes int text10StringRes, Object... text10Args);

  JyzbLayoutModelBuilder text10(CharSequence text10);

  JyzbLayoutModelBuilder text10QuantityRes(@PluralsRes int text10PluralRes, int quantity,
      Object... text10Args);

  JyzbLayoutModelBuilder text11(@StringRes int text11StringRes);

  JyzbLayoutModelBuilder text11(@StringRes int text11StringRes, Object... text11Args);

  JyzbLayoutModelBuilder text11(CharSequence text11);

  JyzbLayoutModelBuilder text11QuantityRes(@PluralsRes int text11PluralRes, int quantity,
      Object... text11Args);

  JyzbLayoutModelBuilder text12(@StringRes int text12StringRes);

  JyzbLayoutModelBuilder text12(@StringRes int text12StringRes, Object... text12Args);

  JyzbLayoutModelBuilder text12(CharSequence text12);

  JyzbLayoutModelBuilder text12QuantityRes(@PluralsRes int text12PluralRes, int quantity,
      Object... text12Args);

  JyzbLayoutModelBuilder onBind(
      OnModelBoundListener<JyzbLayoutModel_, JyzbLayout> listener);

  JyzbLayoutModelBuilder onUnbind(
      OnModelUnboundListener<JyzbLayoutModel_, JyzbLayout> listener);

  /**
   * Visibility callbacks arrive only when an Epoxy visibility tracker is attached to the
   * RecyclerView that shows this model.
   */
  JyzbLayoutModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JyzbLayoutModel_, JyzbLayout> listener);

  JyzbLayoutModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<JyzbLayoutModel_, JyzbLayout> listener);

  /**
   * In a grid layout, the callback gets the total span count, the position and the item count, and
   * returns the spans this row takes; null leaves the model's own span size.
   */
  JyzbLayoutModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

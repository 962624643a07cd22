/*
 * Declares the chainable setters for a CircleProgress row inside an Epoxy model-building block: id
 * overloads, bind, unbind and visibility callbacks, a span size override, the CountResponse data
 * and a text value. Every method returns the builder, and the callback type parameters tie each
 * listener to CircleProgressModel_ and its CircleProgress view. @EpoxyBuildScope limits Kotlin
 * lambdas so a nested block cannot reach an outer builder's methods implicitly.
 */
package com.bank.jilin.view.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.model.CountResponse;

@EpoxyBuildScope
public interface CircleProgressModelBuilder {

  CircleProgressModelBuilder id(long id);

  CircleProgressModelBuilder id(long id, long id2);

  CircleProgressModelBuilder id(CharSequence key);

  CircleProgressModelBuilder id(CharSequence key, long id);

  CircleProgressModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CircleProgressModelBuilder id(Number... ids);

  CircleProgressModelBuilder onBind(
      OnModelBoundListener<CircleProgressModel_, CircleProgress> listener);

  CircleProgressModelBuilder onUnbind(
      OnModelUnboundListener<CircleProgressModel_, CircleProgress> listener);

  CircleProgressModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CircleProgressModel_, CircleProgress> listener);

  CircleProgressModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CircleProgressModel_, CircleProgress> listener);

  CircleProgressModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  CircleProgressModelBuilder countData(CountResponse countData);

  /**
   * These four overloads are alternative ways to supply the one text value; the androidx
   * annotations mark which ints must be string or plural resource ids.
   */
  CircleProgressModelBuilder text(@androidx.annotation.StringRes int textRes);

  CircleProgressModelBuilder text(@androidx.annotation.StringRes int textRes,
      Object... formatArgs);

  CircleProgressModelBuilder text(CharSequence text);

  CircleProgressModelBuilder textQuantityRes(@androidx.annotation.PluralsRes int textRes,
      int quantity, Object... formatArgs);
}

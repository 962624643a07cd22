package com.bank.jilin.view.models;

import android.view.View;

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

/**
 * A Fluent Builder interface used when constructing instances of {@link LabelInputIconNewModel}.
 */
@EpoxyBuildScope
public interface LabelInputIconNewModelBuilder {

  /**
   * Most of the EpoxyModelBuilder methods are inherited from {@link com.airbnb.epoxy.EpoxyModel}.
   * Refer to the documentation of EpoxyModel for more information on the available options.
   */
  LabelInputIconNewModelBuilder id(CharSequence key);

  /**
   * Most of the EpoxyModelBuilder methods are inherited from {@link com.airbnb.epoxy.EpoxyModel}.
   * Refer to the documentation of EpoxyModel for more information on the available options.
   */
  LabelInputIconNewModelBuilder id(CharSequence key, CharSequence... extraKeys);

  /**
   * Most of the EpoxyModelBuilder methods are inherited from {@link com.airbnb.epoxy.EpoxyModel}.
   * Refer to the documentation of EpoxyModel for more information on the available options.
   */
  LabelInputIconNewModelBuilder id(CharSequence key, long id);

  /**
   * Most of the EpoxyModelBuilder methods are inherited from {@link com.airbnb.epoxy.EpoxyModel}.
   * Refer to the documentation of EpoxyModel for more information on the available options.
   */
  LabelInputIconNewModelBuilder id(long id);

  /**
   * Most of the EpoxyModelBuilder methods are inherited from {@link com.airbnb.epoxy.EpoxyModel}.
   * Refer to the documentation of EpoxyModel for more information on the available options.
   */
  LabelInputIconNewModelBuilder id(long id1, long id2);

  /**
   * Most of the EpoxyModelBuilder methods are inherited from {@link com.airbnb.epoxy.EpoxyModel}.
   * Refer to the documentation of EpoxyModel for more information on the available options.
   */
  LabelInputIconNewModelBuilder id(Number... ids);

  /**
   * Most of the EpoxyModelBuilder methods are inherited from {@link com.airbnb.epoxy.EpoxyModel}.
   * Refer to the documentation of EpoxyModel for more information on the available options.
   */
  LabelInputIconNewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Plain-text form of the label. The int overloads below set the same property from a string
   * resource instead.
   */
  LabelInputIconNewModelBuilder label(CharSequence label);

  LabelInputIconNewModelBuilder label(int label);

  /**
   * Formats the label string resource with formatArgs, in the manner of String.format, when the
   * view is bound.
   */
  LabelInputIconNewModelBuilder label(int label, Object... formatArgs);

  /**
   * Picks the plural form of the label resource from quantity, then applies formatArgs.
   */
  LabelInputIconNewModelBuilder labelQuantityRes(int label, int quantity, Object... formatArgs);

  /**
   * Color value for the label text.
   */
  LabelInputIconNewModelBuilder labelTextColor(int labelTextColor);

  LabelInputIconNewModelBuilder text(CharSequence text);

  LabelInputIconNewModelBuilder text(int text);

  /**
   * Formats the text string resource with formatArgs before it is shown in the input.
   */
  LabelInputIconNewModelBuilder text(int text, Object... formatArgs);

  /**
   * Picks the plural form of the text resource from quantity, then applies formatArgs.
   */
  LabelInputIconNewModelBuilder textQuantityRes(int text, int quantity, Object... formatArgs);

  LabelInputIconNewModelBuilder textColor(int textColor);

  LabelInputIconNewModelBuilder hint(CharSequence hint);

  LabelInputIconNewModelBuilder hint(int hint);

  LabelInputIconNewModelBuilder hint(int hint, Object... formatArgs);

  /**
   * Picks the plural form of the hint resource from quantity, then applies formatArgs.
   */
  LabelInputIconNewModelBuilder hintQuantityRes(int hint, int quantity, Object... formatArgs);

  /**
   * The listener travels with a key so that models can be compared by key rather than by the
   * listener instance itself.
   */
  LabelInputIconNewModelBuilder click(KeyedListener<?, View.OnClickListener> click);

  /**
   * Receives the input content as a String each time it changes.
   */
  LabelInputIconNewModelBuilder onTextChanged(Function1<? super String, Unit> onTextChanged);

  /**
   * Plain click listener for the tip icon.
   */
  LabelInputIconNewModelBuilder tipClick(View.OnClickListener tipClick);

  /**
   * Same property as the plain tipClick overload, but the callback also receives the bound model
   * and view.
   */
  LabelInputIconNewModelBuilder tipClick(OnModelClickListener<LabelInputIconNewModel_, LabelInputIconNew> tipClick);

  /**
   * Margins applied around the bound view.
   */
  LabelInputIconNewModelBuilder margins(Margin margins);

  /**
   * Register a listener callback to be invoked when this model is bound to a view.
   */
  LabelInputIconNewModelBuilder onBind(
      OnModelBoundListener<LabelInputIconNewModel_, LabelInputIconNew>
          listener
  );

  /**
   * Register a listener callback to be invoked when this model is unbound from a view.
   */
  LabelInputIconNewModelBuilder onUnbind(
      OnModelUnboundListener<LabelInputIconNewModel_, LabelInputIconNew> listener
  );

  /**
   * Register a listener callback to be invoked when the visibility of the view bound to this model
   * changes.
   */
  LabelInputIconNewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LabelInputIconNewModel_, LabelInputIconNew> listener
  );

  /**
   * Register a listener callback to be invoked when the visibility state of the view bound to this
   * model changes.
   */
  LabelInputIconNewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LabelInputIconNewModel_, LabelInputIconNew> listener
  );

}

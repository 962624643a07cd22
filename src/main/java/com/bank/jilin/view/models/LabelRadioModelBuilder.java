/*
 * Builder interface for a labelled radio-group model. It sets margins, a click callback that
 * receives an Integer and the RadioButton, the checked position, label text in four forms, the
 * list of radio entries, ids, lifecycle listeners and span size. Each method returns the builder,
 * so calls can be chained.
 */
package com.bank.jilin.view.models;

import android.widget.RadioButton;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.Margin;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * EpoxyBuildScope marks this type as a Kotlin DSL scope for builder blocks.
 */
@EpoxyBuildScope
public interface LabelRadioModelBuilder {

  LabelRadioModelBuilder margins(Margin margins);

  /**
   * The callback is a Kotlin lambda returning Unit; Java callers must return Unit.INSTANCE.
   */
  LabelRadioModelBuilder onItemClick(Function2<? super Integer, ? super RadioButton, Unit> itemClickListener);

  LabelRadioModelBuilder checked(int position);

  LabelRadioModelBuilder label(CharSequence label);

  LabelRadioModelBuilder label(int stringRes);

  LabelRadioModelBuilder label(int stringRes, Object... formatArgs);

  LabelRadioModelBuilder labelQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  LabelRadioModelBuilder data(List<LabelRadio.RadioData> data);

  LabelRadioModelBuilder id(long id);

  LabelRadioModelBuilder id(long id1, long id2);

  LabelRadioModelBuilder id(CharSequence key);

  LabelRadioModelBuilder id(CharSequence key1, CharSequence... keys);

  LabelRadioModelBuilder id(CharSequence key, long id);

  LabelRadioModelBuilder id(Number... ids);

  /**
   * These listeners are typed to LabelRadioModel_ and LabelRadio, so the callbacks receive the
   * concrete model and view.
   */
  LabelRadioModelBuilder onBind(
      OnModelBoundListener<LabelRadioModel_, LabelRadio> listener);

  LabelRadioModelBuilder onUnbind(
          OnModelUnboundListener<LabelRadioModel_, LabelRadio> listener);

  LabelRadioModelBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<LabelRadioModel_, LabelRadio> listener);

  LabelRadioModelBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<LabelRadioModel_, LabelRadio> listener);

  LabelRadioModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}

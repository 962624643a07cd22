/*
 * Declares the chainable setters for a list model that shows a TransDataView1. Each method returns
 * the builder itself, so a caller can set an id, text, margins, a HomeTransDataResponse and
 * callbacks in one expression.
 */
package com.bank.jilin.view.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.model.HomeTransDataResponse;
import com.bank.jilin.view.models.helper.Margin;

/**
 * Epoxy's DSL marker: inside nested Kotlin builder lambdas, only the innermost builder's methods
 * are reachable without an explicit receiver.
 */
@EpoxyBuildScope
public interface TransDataView1ModelBuilder {
  TransDataView1ModelBuilder id(long id);

  TransDataView1ModelBuilder id(long id1, long id2);

  TransDataView1ModelBuilder id(CharSequence key);

  TransDataView1ModelBuilder id(CharSequence key1, CharSequence... key2);

  TransDataView1ModelBuilder id(CharSequence key, long id);

  /**
   * The id overloads key the model by numbers, strings or a mix; the key should stay the same for
   * the same item across rebuilds.
   */
  TransDataView1ModelBuilder id(Number... ids);

  TransDataView1ModelBuilder text(CharSequence text);

  TransDataView1ModelBuilder text(int stringRes);

  TransDataView1ModelBuilder text(int stringRes, Object... args);

  /**
   * Takes a plurals resource, with the form chosen by quantity.
   */
  TransDataView1ModelBuilder textQuantityRes(int quantityRes, int quantity, Object... formatArgs);

  TransDataView1ModelBuilder margins(Margin margins);

  TransDataView1ModelBuilder data(HomeTransDataResponse data);

  /**
   * Listeners are typed to the concrete model and view, so callbacks get both without casts.
   */
  TransDataView1ModelBuilder onBind(
      OnModelBoundListener<TransDataView1Model_, TransDataView1> listener);

  TransDataView1ModelBuilder onUnbind(
      OnModelUnboundListener<TransDataView1Model_, TransDataView1> listener);

  TransDataView1ModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransDataView1Model_, TransDataView1> listener);

  TransDataView1ModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TransDataView1Model_, TransDataView1> listener);

  TransDataView1ModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  TransDataView1ModelBuilder click(View.OnClickListener onClickListener);

  /**
   * Unlike the plain View listener above, this form also receives the model and its position.
   */
  TransDataView1ModelBuilder click(
      OnModelClickListener<TransDataView1Model_, TransDataView1> clickListener);
}

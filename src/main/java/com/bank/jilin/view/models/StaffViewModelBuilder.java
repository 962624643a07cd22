/*
 * Builder contract for the StaffView model. Every method returns the builder so calls chain,
 * covering ids, span size, lifecycle and visibility listeners, and the view's data, margins, click
 * and delete handlers. The click and onDelete overloads run from a plain View.OnClickListener up
 * to an OnModelClickListener typed to StaffViewModel_ and StaffView.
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
import com.bank.jilin.model.StaffInfo;
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

/**
 * A builder for creating an EpoxyModel for the StaffView class.
 */
@EpoxyBuildScope
public interface StaffViewModelBuilder {
  /**
   * The id overloads take one or two longs, one or more char sequences, a char sequence with a
   * long, or Number varargs.
   */
  StaffViewModelBuilder id(long id);

  StaffViewModelBuilder id(long id1, long id2);

  StaffViewModelBuilder id(CharSequence key);

  StaffViewModelBuilder id(CharSequence key1, long id2);

  StaffViewModelBuilder id(CharSequence key1, CharSequence... key2);

  StaffViewModelBuilder id(Number... ids);

  StaffViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  StaffViewModelBuilder onBind(
      OnModelBoundListener<StaffViewModel_, StaffView> onModelBoundListener);

  StaffViewModelBuilder onUnbind(
      OnModelUnboundListener<StaffViewModel_, StaffView> onModelUnboundListener);

  StaffViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StaffViewModel_, StaffView> onModelVisibilityStateChangedListener);

  StaffViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StaffViewModel_, StaffView> onModelVisibilityChangedListener);

  StaffViewModelBuilder data(StaffInfo data);

  StaffViewModelBuilder margins(Margin margins);

  /**
   * There are three click forms: a plain listener, a KeyedListener wrapping one, or a model-aware
   * listener that receives the StaffViewModel_ and StaffView.
   */
  StaffViewModelBuilder click(View.OnClickListener click);

  StaffViewModelBuilder click(KeyedListener<?, View.OnClickListener> click);

  StaffViewModelBuilder click(
      OnModelClickListener<StaffViewModel_, StaffView> click);

  /**
   * onDelete offers two of the click forms and has no KeyedListener overload.
   */
  StaffViewModelBuilder onDelete(View.OnClickListener onDelete);

  StaffViewModelBuilder onDelete(
      OnModelClickListener<StaffViewModel_, StaffView> onDelete);
}

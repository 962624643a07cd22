package com.bank.jilin.view.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.model.MyCouponResponse;
import com.bank.jilin.view.models.helper.Margin;

/**
 * Builder interface for {@link CouponAnalysisViewModel_}.
 */
@EpoxyBuildScope
public interface CouponAnalysisViewModelBuilder {

  /**
   * Setting margins marks them as assigned; if this is never called, binding uses the view's
   * no-argument setMargins instead of passing null.
   */
  CouponAnalysisViewModelBuilder margins(Margin margins);

  CouponAnalysisViewModelBuilder date(String date);

  CouponAnalysisViewModelBuilder data(MyCouponResponse data);

  /**
   * Only whether a click listener is null or not is compared between models, so swapping one
   * non-null listener for another does not trigger a rebind of the click.
   */
  CouponAnalysisViewModelBuilder click(View.OnClickListener click);

  /**
   * A null listener clears the click; a non-null one is wrapped so it receives this model and its
   * view.
   */
  CouponAnalysisViewModelBuilder click(
      OnModelClickListener<CouponAnalysisViewModel_, CouponAnalysisView> click);

  CouponAnalysisViewModelBuilder id(long id);

  CouponAnalysisViewModelBuilder id(long id, long id2);

  CouponAnalysisViewModelBuilder id(CharSequence key);

  CouponAnalysisViewModelBuilder id(CharSequence key, long id2);

  CouponAnalysisViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CouponAnalysisViewModelBuilder id(Number... ids);

  /**
   * Register a listener callback to be called when this model is bound to a view.
   */
  CouponAnalysisViewModelBuilder onBind(
      OnModelBoundListener<CouponAnalysisViewModel_, CouponAnalysisView> listener);

  /**
   * Register a listener callback to be called when this model is unbound from a view.
   */
  CouponAnalysisViewModelBuilder onUnbind(
      OnModelUnboundListener<CouponAnalysisViewModel_, CouponAnalysisView> listener);

  /**
   * Register a listener callback to be called when a visibility state of this model changes.
   */
  CouponAnalysisViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CouponAnalysisViewModel_, CouponAnalysisView> listener);

  /**
   * Register a listener callback called when the visible part of this model changes.
   */
  CouponAnalysisViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CouponAnalysisViewModel_, CouponAnalysisView> listener);

  /**
   * The model's getSpanSize returns the full span count, so without an override each item fills a
   * whole grid row.
   */
  CouponAnalysisViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

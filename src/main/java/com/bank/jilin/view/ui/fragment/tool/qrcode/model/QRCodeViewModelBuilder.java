/*
 * Defines the chained setters for a QR code list row. Each method sets one attribute, id or
 * callback and returns the builder. QRCodeViewModel_ implements it, and that model's bind passes
 * the stored values to a QRCodeView.
 */
package com.bank.jilin.view.ui.fragment.tool.qrcode.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.constant.Role;
import com.bank.jilin.model.QRCode;
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

/**
 * A builder interface to generate {@link com.bank.jilin.view.ui.fragment.tool.qrcode.model.QRCodeViewModel_} object.
 */
@EpoxyBuildScope
public interface QRCodeViewModelBuilder {
  /**
   * There are three click forms: keyed, plain View.OnClickListener and model-aware. In the
   * implementing model, the keyed and plain setters each clear the other, so whichever of those
   * two runs last is the one bound.
   */
  QRCodeViewModelBuilder click(KeyedListener<?, View.OnClickListener> click);

  QRCodeViewModelBuilder data(QRCode data);

  QRCodeViewModelBuilder authority(Role authority);

  QRCodeViewModelBuilder margins(Margin margins);

  QRCodeViewModelBuilder click(View.OnClickListener click);

  QRCodeViewModelBuilder click(OnModelClickListener<QRCodeViewModel_, QRCodeView> click);

  /**
   * This onUnbind and the next one take a click-style listener that is handed to the view. The
   * OnModelUnboundListener form further down is a separate callback, run when the view is unbound.
   */
  QRCodeViewModelBuilder onUnbind(View.OnClickListener onUnbind);

  QRCodeViewModelBuilder onUnbind(OnModelClickListener<QRCodeViewModel_, QRCodeView> onUnbind);

  /**
   * The id overloads set the row's identity, which Epoxy uses to match rows across list updates.
   * Numbers and strings may be combined.
   */
  QRCodeViewModelBuilder id(long id);

  QRCodeViewModelBuilder id(long id1, long id2);

  QRCodeViewModelBuilder id(CharSequence key);

  QRCodeViewModelBuilder id(CharSequence key, long id);

  QRCodeViewModelBuilder id(CharSequence key, CharSequence... keys);

  QRCodeViewModelBuilder id(Number... ids);

  QRCodeViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QRCodeViewModel_, QRCodeView> onVisibilityStateChanged);

  QRCodeViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<QRCodeViewModel_, QRCodeView> onVisibilityChanged);

  QRCodeViewModelBuilder onBind(
      OnModelBoundListener<QRCodeViewModel_, QRCodeView> onModelBoundListener);

  QRCodeViewModelBuilder onUnbind(
      OnModelUnboundListener<QRCodeViewModel_, QRCodeView> onModelUnboundListener);

  QRCodeViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

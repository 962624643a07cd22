/*
 * Declares the setters a KImageModel_ offers inside a build lambda: lifecycle listeners, the
 * image, margins, an ImageSize, centering, ids and span size. Each returns the builder type so
 * setters chain in one expression, and @EpoxyBuildScope keeps a nested builder lambda from
 * reaching an outer builder's methods without naming it.
 */
package com.bank.jilin.view.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.ImageSize;
import com.bank.jilin.view.models.helper.Margin;

/**
 * Fluent builder contract for the KImage model. Every method returns the builder so calls
 * chain within one build scope.
 */
@EpoxyBuildScope
public interface KImageModelBuilder {

  KImageModelBuilder onBind(OnModelBoundListener<KImageModel_, KImage> listener);

  KImageModelBuilder onUnbind(OnModelUnboundListener<KImageModel_, KImage> listener);

  KImageModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KImageModel_, KImage> listener);

  KImageModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<KImageModel_, KImage> listener);

  /**
   * Two image overloads take the picture either as a String or as a byte array.
   */
  KImageModelBuilder image(String image);

  KImageModelBuilder image(byte[] image);

  KImageModelBuilder margins(Margin margins);

  KImageModelBuilder size(ImageSize size);

  KImageModelBuilder center(boolean center);

  KImageModelBuilder id(long id);

  KImageModelBuilder id(Number... ids);

  KImageModelBuilder id(long id1, long id2);

  KImageModelBuilder id(CharSequence key);

  KImageModelBuilder id(CharSequence key, CharSequence... otherKeys);

  KImageModelBuilder id(CharSequence key, long id);

  KImageModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

/*
 * Declares the chainable setters that the Epoxy build-scope DSL uses to configure an ImagePicker
 * model: ID, lifecycle and span size, bind and visibility listeners, image sources, display
 * options, click handling and text. Each method returns the builder so that calls can be chained
 * in one block, and the implementing model decides how each value reaches the view.
 */
package com.bank.jilin.view.models;

import android.view.View;

import androidx.lifecycle.Lifecycle;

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
 * A {@link EpoxyBuildScope} builder for {@link ImagePickerModel_}.
 */
@EpoxyBuildScope
public interface ImagePickerModelBuilder {
  /**
   * @param id Model ID to use for stable IDs in RecyclerView.
   */
  ImagePickerModelBuilder id(long id);

  /**
   * Builds the ID from two long parts, for items keyed by a pair of numbers.
   */
  ImagePickerModelBuilder id(long id1, long id2);

  /**
   * String key form, for items that have no numeric ID.
   */
  ImagePickerModelBuilder id(CharSequence key);

  /**
   * @param id Model ID to use for stable IDs in RecyclerView.
   */
  ImagePickerModelBuilder id(CharSequence key, long id);

  /**
   * Several string keys combined into one ID.
   */
  ImagePickerModelBuilder id(CharSequence key1, CharSequence... keys);

  ImagePickerModelBuilder id(Number... keys);

  ImagePickerModelBuilder lifecycle(Lifecycle lifecycle);

  /**
   * Set an override for the span size of this model when a GridLayoutManager is used.
   */
  ImagePickerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Listener overloads take the concrete model and view types, so callbacks need no casts.
     */
    ImagePickerModelBuilder onBind(OnModelBoundListener<ImagePickerModel_, ImagePicker> listener);

    ImagePickerModelBuilder onUnbind(OnModelUnboundListener<ImagePickerModel_, ImagePicker> listener);

    ImagePickerModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<ImagePickerModel_, ImagePicker> listener);

    ImagePickerModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<ImagePickerModel_, ImagePicker> listener);

    ImagePickerModelBuilder onLoadSuccess(Function1<? super String, Unit> onLoadSuccess);

    ImagePickerModelBuilder defaultPic(int defaultPic);

    ImagePickerModelBuilder image(String image);

    ImagePickerModelBuilder imageBase64(String imageBase64);

    ImagePickerModelBuilder remoteData(String remoteData);

    ImagePickerModelBuilder progress(boolean progress);

    ImagePickerModelBuilder margins(Margin margins);

    ImagePickerModelBuilder size(int size);

    ImagePickerModelBuilder click(OnModelClickListener<ImagePickerModel_, ImagePicker> clickListener);

    /**
     * Overloads accept a model-aware listener, a plain view listener, or a KeyedListener wrapping
     * one.
     */
    ImagePickerModelBuilder click(View.OnClickListener clickListener);

    ImagePickerModelBuilder click(KeyedListener<?, View.OnClickListener> clickListener);

    ImagePickerModelBuilder text(int textRes);

    /**
     * formatArgs fill the placeholders of the string resource.
     */
    ImagePickerModelBuilder text(int textRes, Object... formatArgs);

    /**
     * Chooses the plural form of pluralRes for quantity, then formats it with formatArgs.
     */
    ImagePickerModelBuilder textQuantityRes(int pluralRes, int quantity,
        Object... formatArgs);

    ImagePickerModelBuilder text(CharSequence text);
}

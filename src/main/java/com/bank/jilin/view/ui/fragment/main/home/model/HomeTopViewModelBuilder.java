package com.bank.jilin.view.ui.fragment.main.home.model;

import android.view.View;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.model.BannerData;
import com.bank.jilin.model.HomeTransDataResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link HomeTopViewModel} instances for Epoxy.
 *
 * This file is generated; do not modify it directly.
 */
@EpoxyBuildScope
public interface HomeTopViewModelBuilder {
  /**
   * @param id the stable id provided to {@link EpoxyModel#EpoxyModel(long)}
   */
  HomeTopViewModelBuilder id(long id);

  /**
   * @param id the stable id provided to {@link EpoxyModel#EpoxyModel(long)}
   */
  HomeTopViewModelBuilder id(long id1, long id2);

  /**
   * @param key the value to pass to {@link EpoxyModel#id(CharSequence)}
   */
  HomeTopViewModelBuilder id(CharSequence key);

  /**
   * @param key the value to pass to {@link EpoxyModel#id(CharSequence)}
   */
  HomeTopViewModelBuilder id(CharSequence key, long id);

  /**
   * @param key the value to pass to {@link EpoxyModel#id(CharSequence)}
   */
  HomeTopViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @param keys the value to pass to {@link EpoxyModel#id(Number...)}
   */
  HomeTopViewModelBuilder id(Number... keys);

  /**
   * Listener runs each time the model is bound to a HomeTopView, with the model and view typed as
   * HomeTopViewModel_ and HomeTopView.
   */
  HomeTopViewModelBuilder
  onBind(OnModelBoundListener<HomeTopViewModel_, HomeTopView> onModelBoundListener);

  /**
   * Listener runs when the view is unbound, so state set in onBind can be cleared here before the
   * view is recycled.
   */
  HomeTopViewModelBuilder
  onUnbind(OnModelUnboundListener<HomeTopViewModel_, HomeTopView> onModelUnboundListener);

  HomeTopViewModelBuilder
  onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeTopViewModel_, HomeTopView> onModelVisibilityStateChangedListener
  );

  HomeTopViewModelBuilder
  onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeTopViewModel_, HomeTopView> onModelVisibilityChangedListener
  );

  /**
   * @param storeName The text to display as the store name.
   */
  HomeTopViewModelBuilder storeName(@StringRes int storeNameRes);

  /**
   * @param storeName The text to display as the store name.
   */
  HomeTopViewModelBuilder storeName(@StringRes int storeNameRes, Object... storeNameFormatArgs);

  /**
   * @param storeName The text to display as the store name.
   */
  HomeTopViewModelBuilder storeName(CharSequence storeName);

  /**
   * @param storeNameQuantityRes The text to display as the store name.
   */
  HomeTopViewModelBuilder storeNameQuantityRes(@PluralsRes int storeNameQuantityRes, int quantity,
      Object... storeNameFormatArgs);

  /**
   * The fragment is passed straight into the model; the view can use it for anything tied to the
   * fragment's lifecycle.
   */
  HomeTopViewModelBuilder fragment(Fragment fragment);

  HomeTopViewModelBuilder selectPosClickListener(
      HomeTopView.SelectPosClickListener selectPosClickListener);

  HomeTopViewModelBuilder bannerData(List<BannerData> bannerData);

  HomeTopViewModelBuilder data(List<String> data);

  HomeTopViewModelBuilder transData(HomeTransDataResponse transData);

  /**
   * Click setters come in pairs: this form gives the listener the model and view, while the
   * View.OnClickListener form below takes a plain click listener for the same click.
   */
  HomeTopViewModelBuilder
  loginRegisterClick(OnModelClickListener<HomeTopViewModel_, HomeTopView> loginRegisterClick);

  HomeTopViewModelBuilder loginRegisterClick(
      View.OnClickListener loginRegisterClick);

  /**
   * Same pairing as loginRegisterClick: either overload sets the merchant click handler.
   */
  HomeTopViewModelBuilder
  merchantClick(OnModelClickListener<HomeTopViewModel_, HomeTopView> merchantClick);

  HomeTopViewModelBuilder merchantClick(
      View.OnClickListener merchantClick);

  /**
   * Same pairing as loginRegisterClick: either overload sets the click for the notice "more"
   * action.
   */
  HomeTopViewModelBuilder
  noticeMoreClick(OnModelClickListener<HomeTopViewModel_, HomeTopView> noticeMoreClick);

  HomeTopViewModelBuilder noticeMoreClick(
      View.OnClickListener noticeMoreClick);

  /**
   * Kotlin function type taking an Integer and returning Unit, so Java callers must return
   * Unit.INSTANCE from the lambda.
   */
  HomeTopViewModelBuilder noticeClick(
      Function1<? super Integer, Unit> noticeClick);

  /**
   * Lets the model override its span size when used in a grid layout.
   */
  HomeTopViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

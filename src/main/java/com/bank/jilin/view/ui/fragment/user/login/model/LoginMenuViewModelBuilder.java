/*
 * Declares the chainable setters for a login menu row model in an Epoxy list: ids, a login type
 * label, margins, a forget-password click handler, a switch-login listener, lifecycle callbacks
 * and a span-size override. Every method returns the builder so calls can be chained. The listener
 * types show that callbacks receive a LoginMenuViewModel_ with its LoginMenuView.
 */
package com.bank.jilin.view.ui.fragment.user.login.model;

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

/**
 * Marks the interface as a scope for Epoxy's Kotlin builder DSL, which stops nested builder calls
 * from reaching an outer builder implicitly.
 */
@EpoxyBuildScope
public interface LoginMenuViewModelBuilder {
  LoginMenuViewModelBuilder id(long id);

  LoginMenuViewModelBuilder id(long id1, long id2);

  LoginMenuViewModelBuilder id(CharSequence key);

  LoginMenuViewModelBuilder id(Number... ids);

  LoginMenuViewModelBuilder id(CharSequence key1, long key2);

  LoginMenuViewModelBuilder id(CharSequence key1, CharSequence... key2);

  LoginMenuViewModelBuilder loginTypeText(String loginTypeText);

  LoginMenuViewModelBuilder margins(Margin margins);

  /**
   * The model-aware form hands the callback the model and view; the overload below takes a plain
   * click listener.
   */
  LoginMenuViewModelBuilder forgetPwdClick(OnModelClickListener<LoginMenuViewModel_, LoginMenuView> forgetPwdClick);

  LoginMenuViewModelBuilder forgetPwdClick(View.OnClickListener forgetPwdClick);

  /**
   * Unlike the other listeners, this one must be wrapped in a KeyedListener; its key type is left
   * open.
   */
  LoginMenuViewModelBuilder switchLoginClick(
      KeyedListener<?, View.OnClickListener> switchLoginClick);

  LoginMenuViewModelBuilder onBind(OnModelBoundListener<LoginMenuViewModel_, LoginMenuView> listener);

  LoginMenuViewModelBuilder onUnbind(OnModelUnboundListener<LoginMenuViewModel_, LoginMenuView> listener);

  LoginMenuViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoginMenuViewModel_, LoginMenuView> listener);

  LoginMenuViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoginMenuViewModel_, LoginMenuView> listener);

  /**
   * Lets the caller replace the row's default span size.
   */
  LoginMenuViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

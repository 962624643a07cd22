/*
 * Declares the chainable setters for a web view list model. Each one sets an id, the URL to load,
 * a span size override or a lifecycle listener, and returns the builder so calls can be chained.
 */
package com.bank.jilin.view.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface KWebViewModelBuilder {

  KWebViewModelBuilder id(long id);

  KWebViewModelBuilder id(long id1, long id2);

  KWebViewModelBuilder id(CharSequence key);

  KWebViewModelBuilder id(CharSequence key, long id);

  KWebViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  KWebViewModelBuilder id(Number... ids);

  KWebViewModelBuilder loadUrl(String loadUrl);

  KWebViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listener setters are typed to KWebViewModel_ and KWebView, so callbacks receive the concrete
   * model and view.
   */
  KWebViewModelBuilder onBind(OnModelBoundListener<KWebViewModel_, KWebView> listener);

  KWebViewModelBuilder onUnbind(OnModelUnboundListener<KWebViewModel_, KWebView> listener);

  KWebViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<KWebViewModel_, KWebView> listener);

  KWebViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<KWebViewModel_, KWebView> listener);

}

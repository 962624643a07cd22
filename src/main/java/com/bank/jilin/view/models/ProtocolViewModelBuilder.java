/*
 * Declares the chainable setters for building a ProtocolView row inside an Epoxy build scope. It
 * covers the id overloads that give the row a stable identity, bind, unbind and visibility
 * listeners, a span-size override, margins, the checked state and a check-change listener. Every
 * method returns the builder, so calls can be chained.
 */
package com.bank.jilin.view.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.core.view.SmoothCheckBox;
import com.bank.jilin.view.models.helper.Margin;

@EpoxyBuildScope
public interface ProtocolViewModelBuilder {
  ProtocolViewModelBuilder id(long id);

  ProtocolViewModelBuilder id(long id1, long id2);

  ProtocolViewModelBuilder id(CharSequence key);

  ProtocolViewModelBuilder id(CharSequence key, long id);

  ProtocolViewModelBuilder id(CharSequence key1, CharSequence... keys);

  ProtocolViewModelBuilder id(Number... ids);

  ProtocolViewModelBuilder onBind(OnModelBoundListener<ProtocolViewModel_, ProtocolView> listener);

  ProtocolViewModelBuilder onUnbind(OnModelUnboundListener<ProtocolViewModel_, ProtocolView> listener);

  ProtocolViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProtocolViewModel_, ProtocolView> listener);

  ProtocolViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProtocolViewModel_, ProtocolView> listener);

  ProtocolViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ProtocolViewModelBuilder margins(Margin margins);

  ProtocolViewModelBuilder checked(boolean checked);

  /**
   * Takes the SmoothCheckBox change listener apart from checked(boolean), so the starting state
   * and the response to changes are set by two separate calls.
   */
  ProtocolViewModelBuilder checkedListener(
      SmoothCheckBox.OnCheckedChangeListener checkedListener);
}

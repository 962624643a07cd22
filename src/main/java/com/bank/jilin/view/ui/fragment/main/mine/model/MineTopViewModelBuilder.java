/*
 * Declares the chainable setters a caller uses to configure a row at the top of the mine screen:
 * id variants, name, no, a span override and four lifecycle listeners. Every method returns the
 * builder, so settings can be chained in one expression.
 */
package com.bank.jilin.view.ui.fragment.main.mine.model;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface MineTopViewModelBuilder {
  /**
   * The id overloads give several ways to form a stable identity from numbers, strings or both.
   */
  MineTopViewModelBuilder id(long id);

  MineTopViewModelBuilder id(Number... ids);

  MineTopViewModelBuilder id(long id1, long id2);

  MineTopViewModelBuilder id(CharSequence key);

  MineTopViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MineTopViewModelBuilder id(CharSequence key, long id);

  MineTopViewModelBuilder name(String name);

  MineTopViewModelBuilder no(String no);

  MineTopViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  MineTopViewModelBuilder onBind(OnModelBoundListener<MineTopViewModel_, MineTopView> listener);

  MineTopViewModelBuilder onUnbind(OnModelUnboundListener<MineTopViewModel_, MineTopView> listener);

  MineTopViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MineTopViewModel_, MineTopView> listener);

  MineTopViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MineTopViewModel_, MineTopView> listener);
}

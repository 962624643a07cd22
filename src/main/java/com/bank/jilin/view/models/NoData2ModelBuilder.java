/*
 * Declares the chainable configuration calls for NoData2Model_. Each call returns the builder, so
 * several can be written in one expression.
 */
package com.bank.jilin.view.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.Margin;

/**
 * Generated file. Do not modify! 修改后下次生成会消失
 */
@EpoxyBuildScope
public interface NoData2ModelBuilder {

  /**
   * The id overloads let a row's stable id be formed from a number, several numbers, a key, or a
   * key combined with a number or further keys.
   */
  NoData2ModelBuilder id(CharSequence key);

  NoData2ModelBuilder id(CharSequence key, long id);

  NoData2ModelBuilder id(long id);

  NoData2ModelBuilder id(Number... ids);

  NoData2ModelBuilder id(long id1, long id2);

  NoData2ModelBuilder id(CharSequence key, CharSequence... otherKeys);

  NoData2ModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  NoData2ModelBuilder onBind(
      OnModelBoundListener<NoData2Model_, NoData2> listener);

  NoData2ModelBuilder onUnbind(
      OnModelUnboundListener<NoData2Model_, NoData2> listener);

  NoData2ModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoData2Model_, NoData2> listener);

  NoData2ModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NoData2Model_, NoData2> listener);

  /**
   * fullScreen and margins are the two attributes specific to this row; each returns the same
   * builder for further chaining.
   */
  NoData2ModelBuilder fullScreen(boolean fullScreen);

  NoData2ModelBuilder margins(Margin margins);
}

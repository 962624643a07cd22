package com.bank.jilin.view.ui.fragment.main.mine.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.Margin;

/**
 * A builder interface to generate {@link MineItemViewModel} instances for Epoxy.
 *
 * This file is generated; do not modify it directly.
 */
@EpoxyBuildScope
public interface MineItemViewModelBuilder {
  /**
   * @param id the stable id provided to {@link EpoxyModel#EpoxyModel(long)}
   */
  MineItemViewModelBuilder id(long id);

  /**
   * @param id the stable id provided to {@link EpoxyModel#EpoxyModel(long)}
   */
  MineItemViewModelBuilder id(long id1, long id2);

  /**
   * @param key the value to pass to {@link EpoxyModel#id(CharSequence)}
   */
  MineItemViewModelBuilder id(CharSequence key);

  /**
   * @param key the value to pass to {@link EpoxyModel#id(CharSequence)}
   */
  MineItemViewModelBuilder id(CharSequence key, long id);

  /**
   * @param key the value to pass to {@link EpoxyModel#id(CharSequence)}
   */
  MineItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @param keys the value to pass to {@link EpoxyModel#id(Number...)}
   */
  MineItemViewModelBuilder id(Number... keys);

  /**
   * Listener receives the MineItemViewModel_ and its MineItemView each time the row is bound.
   */
  MineItemViewModelBuilder
  onBind(OnModelBoundListener<MineItemViewModel_, MineItemView> onModelBoundListener);

  MineItemViewModelBuilder
  onUnbind(OnModelUnboundListener<MineItemViewModel_, MineItemView> onModelUnboundListener);

  MineItemViewModelBuilder
  onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MineItemViewModel_, MineItemView> onModelVisibilityStateChangedListener
  );

  MineItemViewModelBuilder
  onVisibilityChanged(
      OnModelVisibilityChangedListener<MineItemViewModel_, MineItemView> onModelVisibilityChangedListener
  );

  /**
   * @param data Data to bind to the item.
   */
  MineItemViewModelBuilder data(MineItemView.MineItemData data);

  /**
   * Margin is passed as a whole Margin object, not as separate per-side values.
   */
  MineItemViewModelBuilder margins(Margin margins);

  /**
   * Either click overload sets the row's click; this one also hands the listener the model and
   * view.
   */
  MineItemViewModelBuilder
  click(OnModelClickListener<MineItemViewModel_, MineItemView> click);

  MineItemViewModelBuilder click(View.OnClickListener click);

  /**
   * @param showArrow Whether to show an arrow.
   */
  MineItemViewModelBuilder showArrow(boolean showArrow);

  /**
   * @param showLine Whether to show a line.
   */
  MineItemViewModelBuilder showLine(boolean showLine);

  /**
   * Callback decides how many grid spans this row takes when used in a grid layout.
   */
  MineItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

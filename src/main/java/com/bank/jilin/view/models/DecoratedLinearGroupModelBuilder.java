package com.bank.jilin.view.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * API for Group models to configure the group.
 */
@EpoxyBuildScope
public interface DecoratedLinearGroupModelBuilder extends ModelCollector {

  /**
   * The layout must be a resource the group can inflate into a holder for its child models.
   */
  DecoratedLinearGroupModelBuilder layout(int layoutRes);

  /**
   * Each id overload forwards to the base model, and models within the same controller need
   * distinct ids for diffing.
   */
  DecoratedLinearGroupModelBuilder id(long id);

  DecoratedLinearGroupModelBuilder id(long id, long id2);

  DecoratedLinearGroupModelBuilder id(CharSequence key);

  DecoratedLinearGroupModelBuilder id(CharSequence key, long id2);

  DecoratedLinearGroupModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DecoratedLinearGroupModelBuilder id(Number... ids);

  /**
   * Determines if the group should attempt to save and restore its view state.
   */
  DecoratedLinearGroupModelBuilder shouldSaveViewState(boolean shouldSaveViewState);

  /**
   * Register a listener callback to be called when this model is bound to a view.
   */
  DecoratedLinearGroupModelBuilder onBind(
      OnModelBoundListener<DecoratedLinearGroupModel_, ModelGroupHolder> listener);

  /**
   * Register a listener callback to be called when this model is unbound from a view.
   */
  DecoratedLinearGroupModelBuilder onUnbind(
      OnModelUnboundListener<DecoratedLinearGroupModel_, ModelGroupHolder> listener);

  /**
   * Register a listener callback to be called when a visibility state of this model changes.
   */
  DecoratedLinearGroupModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DecoratedLinearGroupModel_, ModelGroupHolder> listener);

  /**
   * Register a listener callback called when the visible part of this model changes.
   */
  DecoratedLinearGroupModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DecoratedLinearGroupModel_, ModelGroupHolder> listener);

  /**
   * Lets the group take a span count other than the default in a grid layout.
   */
  DecoratedLinearGroupModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

/*
 * Declares the chained setters a caller uses to configure a CardMenuModel_, each returning the
 * builder so calls can be strung together. The setters cover margins, arrow, text, icon, click
 * handling, id, span size and lifecycle or visibility listeners.
 */
package com.bank.jilin.view.models;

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
 * A Builder interface to ease constructing {@link CardMenuModel_}.
 */
@EpoxyBuildScope
public interface CardMenuModelBuilder {

  CardMenuModelBuilder margins(Margin margins);

  CardMenuModelBuilder showArrow(boolean showArrow);

  /**
   * The four text forms accept literal text, a string resource, a formatted string resource, or a
   * plural resource chosen by quantity.
   */
  CardMenuModelBuilder text(CharSequence text);

  CardMenuModelBuilder text(int stringRes);

  CardMenuModelBuilder text(int stringRes, Object... formatArgs);

  CardMenuModelBuilder textQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  /**
   * A click can be given as a plain listener, a KeyedListener, or a listener that also receives
   * the model and view.
   */
  CardMenuModelBuilder click(View.OnClickListener click);

  CardMenuModelBuilder click(KeyedListener<?, View.OnClickListener> keyedListener);

  CardMenuModelBuilder click(OnModelClickListener<CardMenuModel_, CardMenu> listener);

  CardMenuModelBuilder icon(int icon);

  /**
   * The id overloads build the row's identity from numbers, keys or a mix of both.
   */
  public abstract CardMenuModelBuilder id(long id);

  public abstract CardMenuModelBuilder id(long id1, long id2);

  public abstract CardMenuModelBuilder id(CharSequence key);

  public abstract CardMenuModelBuilder id(CharSequence key, long id);

  public abstract CardMenuModelBuilder id(CharSequence key, CharSequence... otherKeys);

  public abstract CardMenuModelBuilder id(Number... ids);

  public abstract CardMenuModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  public abstract CardMenuModelBuilder onBind(OnModelBoundListener<CardMenuModel_, CardMenu> listener);

  public abstract CardMenuModelBuilder onUnbind(OnModelUnboundListener<CardMenuModel_, CardMenu> listener);

  public abstract CardMenuModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CardMenuModel_, CardMenu> listener);

  public abstract CardMenuModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CardMenuModel_, CardMenu> listener);
}

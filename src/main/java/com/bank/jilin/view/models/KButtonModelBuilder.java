/*
 * Declares the chainable setters an Epoxy controller uses to configure a KButton: its id, width
 * and margins, a label given as a string resource, format, plural or literal text, style and
 * colour resources, a visibility flag, click handling, and lifecycle listeners. Each setter
 * returns the builder so settings chain, and @EpoxyBuildScope keeps nested Kotlin blocks from
 * reaching outer builders.
 */
package com.bank.jilin.view.models;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.Margin;

/**
 * A Epoxy model builder interface.
 */
@EpoxyBuildScope
public interface KButtonModelBuilder {

  /**
   * The id must stay stable and unique among the controller's models, because Epoxy matches rows
   * across rebuilds by id.
   */
  KButtonModelBuilder id(long id);

  KButtonModelBuilder id(long id1, long id2);

  KButtonModelBuilder id(CharSequence key);

  KButtonModelBuilder id(CharSequence key, long id);

  KButtonModelBuilder id(CharSequence key, CharSequence... otherKeys);

  KButtonModelBuilder id(Number... ids);

  KButtonModelBuilder width(int width);

  KButtonModelBuilder margins(Margin margins);

  KButtonModelBuilder text(@StringRes int textStringRes);

  KButtonModelBuilder text(@StringRes int textStringRes, Object... textArgs);

  KButtonModelBuilder text(CharSequence text);

  /**
   * The quantity picks the plural form, for example "one" for 1 and "other" for 4 in English, and
   * textArgs fill its placeholders.
   */
  KButtonModelBuilder textQuantityRes(@PluralsRes int textPluralRes, int quantity,
      Object... textArgs);

  /**
   * style, background and textColor take resource ids such as R.style, R.drawable and R.color
   * references, not resolved colour ints or drawables.
   */
  KButtonModelBuilder style(@StyleRes int style);

  KButtonModelBuilder background(@DrawableRes int backgroundRes);

  KButtonModelBuilder textColor(@ColorRes int textColorRes);

  KButtonModelBuilder showView(boolean showView);

  /**
   * This listener gets only the clicked view; the overload below also passes the model, its parent
   * view and the adapter position.
   */
  KButtonModelBuilder click(View.OnClickListener clickListener);

  KButtonModelBuilder click(final OnModelClickListener<KButtonModel_, KButton> clickListener);

  KButtonModelBuilder onBind(
      OnModelBoundListener<KButtonModel_, KButton> listener);

  KButtonModelBuilder onUnbind(
      OnModelUnboundListener<KButtonModel_, KButton> listener);

  KButtonModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KButtonModel_, KButton> listener);

  KButtonModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<KButtonModel_, KButton> listener);

  KButtonModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

package com.bank.jilin.view.ui.fragment.news.model;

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
 * Builder for one news row in an Epoxy list. Every setter returns the builder so calls can be
 * chained before the model is added to a controller.
 */
@EpoxyBuildScope
public interface NewsItemModelBuilder {

  /**
   * The listener runs after each bind, including a partial rebind against a previous model, so it
   * sees the view with current values applied.
   */
  NewsItemModelBuilder onBind(
      OnModelBoundListener<NewsItemModel_, NewsItem> onModelBoundListener);

  NewsItemModelBuilder onUnbind(
      OnModelUnboundListener<NewsItemModel_, NewsItem> onModelUnboundListener);

  NewsItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewsItemModel_, NewsItem> onModelVisibilityStateChangedListener);

  NewsItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NewsItemModel_, NewsItem> onModelVisibilityChangedListener);

  /**
   * The id should be stable and unique among the models in one list. Diffing matches rows by id,
   * so a changing id forces a rebuild instead of an update.
   */
  NewsItemModelBuilder id(long id);

  NewsItemModelBuilder id(long id1, long id2);

  NewsItemModelBuilder id(CharSequence key);

  NewsItemModelBuilder id(CharSequence key1, long id2);

  NewsItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  NewsItemModelBuilder id(Number... ids);

  /**
   * Margins are tracked as explicitly set. Leaving them unset lets the view fall back to its own
   * default margins.
   */
  NewsItemModelBuilder margins(Margin margins);

  NewsItemModelBuilder title(CharSequence title);

  /**
   * Set the title to the given string resource
   */
  NewsItemModelBuilder title(int stringRes);

  /**
   * Set the title to the String being formatted with formatArgs
   */
  NewsItemModelBuilder title(int stringRes, Object... formatArgs);

  /**
   * Set the title to the String of the plural resource being
   * formatted with formatArgs and the given quantity
   */
  NewsItemModelBuilder titleQuantityRes(int stringRes, int quantity, Object... formatArgs);

  NewsItemModelBuilder content(CharSequence content);

  /**
   * Set the content to the given string resource
   */
  NewsItemModelBuilder content(int stringRes);

  /**
   * Set the content to the String being formatted with formatArgs
   */
  NewsItemModelBuilder content(int stringRes, Object... formatArgs);

  /**
   * Set the content to the String of the plural resource being
   * formatted with formatArgs and the given quantity
   */
  NewsItemModelBuilder contentQuantityRes(int stringRes, int quantity, Object... formatArgs);

  /**
   * Listens to item click events.
   */
  NewsItemModelBuilder click(OnModelClickListener<NewsItemModel_, NewsItem> clickListener);

  /**
   * Only whether a listener is present takes part in equality. Swapping one non-null listener for
   * another does not rebind the view.
   */
  NewsItemModelBuilder click(View.OnClickListener clickListener);

  NewsItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

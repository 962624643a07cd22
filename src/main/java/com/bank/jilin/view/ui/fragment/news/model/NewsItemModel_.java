/*
 * Describes one news row for an Epoxy RecyclerView list. It holds margins, a title, body text and
 * a click listener, builds a full-width NewsItem view in code, and pushes the stored values onto
 * that view when it is bound. Each setter calls onMutation before changing anything and returns
 * this, so calls can be chained. Binding applies every value, or, when the previously bound model
 * is of the same class, applies only the values that differ. equals and hashCode compare the same
 * fields so the adapter can tell which rows changed, and listeners count only by whether they are
 * set.
 */
package com.bank.jilin.view.ui.fragment.news.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.bank.jilin.view.models.helper.Margin;

import java.util.BitSet;

public class NewsItemModel_ extends EpoxyModel<NewsItem>
                             implements GeneratedModel<NewsItem>, NewsItemModelBuilder {
  private OnModelBoundListener<NewsItemModel_, NewsItem> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NewsItemModel_, NewsItem> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<NewsItemModel_, NewsItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<NewsItemModel_, NewsItem> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which attributes were set explicitly. Only bit 0 (margins) is used, so bind can tell a
   * margin that was never set apart from one set to null.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  private Margin margins_Margin;
  /**
   * Title and content hold a CharSequence, a string resource or a plural resource with format
   * arguments, and are turned into text only at bind time against the view's Context.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData content_StringAttributeData = new StringAttributeData(null);
  /**
   * Null means no click handler; unbind also clears the view's listener so a recycled view keeps
   * no stale handler.
   */
  private View.OnClickListener click_OnClickListener = null;

  @Override
  public NewsItem buildView(ViewGroup parent) {
    // The view is built from the parent's context with no layout resource; its width matches the
    // parent and its height wraps the content.
    NewsItem newsItem = new NewsItem(parent.getContext());
    newsItem.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return newsItem;
  }

  /**
   * No work is needed before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final NewsItem newsItem, final int position) {
  }

  @Override
  public void bind(final NewsItem newsItem) {
    super.bind(newsItem);
    // If margins were never set, the no-argument setMargins() is called; once set, even to null,
    // the stored value is passed as is.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      newsItem.setMargins(margins_Margin);
    } else {
      newsItem.setMargins();
    }
    // Applied even when null, so a recycled view loses any listener from its previous row.
    newsItem.setClick(click_OnClickListener);
    newsItem.title(title_StringAttributeData.toString(newsItem.getContext()));
    newsItem.content(content_StringAttributeData.toString(newsItem.getContext()));
  }

  @Override
  public void bind(final NewsItem newsItem, EpoxyModel previousModel) {
    // Diffing against the previous model needs its fields, so any other model type falls back to a
    // full bind.
    if (!(previousModel instanceof NewsItemModel_)) {
      bind(newsItem);
      return;
    }
    NewsItemModel_ that = (NewsItemModel_) previousModel;
    super.bind(newsItem);
    // Margin cases: this model and the previous one both set equal margins means nothing is done;
    // the previous one unset or different means the new value is applied; only the previous one
    // set means setMargins() restores the default; neither set means nothing is done.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(0) || (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null)) {
        newsItem.setMargins(margins_Margin);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      newsItem.setMargins();
    }
    // Only the presence of a listener is compared, as in equals and hashCode, so the view's
    // listener is reset only when one model has a listener and the other does not.
    if ((click_OnClickListener == null) != (that.click_OnClickListener == null)) {
      newsItem.setClick(click_OnClickListener);
    }
    // Text is resolved and pushed only when the stored title differs from the previous model's,
    // which skips repeated resource lookups on unchanged rows.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      newsItem.title(title_StringAttributeData.toString(newsItem.getContext()));
    }
    if (content_StringAttributeData != null ? !content_StringAttributeData.equals(that.content_StringAttributeData) : that.content_StringAttributeData != null) {
      newsItem.content(content_StringAttributeData.toString(newsItem.getContext()));
    }
  }

  @Override
  public void handlePostBind(final NewsItem newsItem, int position) {
    // Runs after bind and gives the optional bound listener this model, the view and its adapter
    // position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, newsItem, position);
    }
  }

  @Override
  public NewsItemModel_ onBind(
      OnModelBoundListener<NewsItemModel_, NewsItem> onModelBoundListener) {
    // onMutation comes before the assignment so Epoxy can check that changing this model is
    // allowed before any field is changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(NewsItem newsItem) {
    // The user's unbind listener sees the view before its click listener is cleared.
    super.unbind(newsItem);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, newsItem);
    }
    newsItem.setClick(null);
  }

  @Override
  public NewsItemModel_ onUnbind(
      OnModelUnboundListener<NewsItemModel_, NewsItem> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final NewsItem newsItem) {
    // The user's listener is told first, then the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, newsItem, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, newsItem);
  }

  @Override
  public NewsItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewsItemModel_, NewsItem> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth,
      final NewsItem newsItem) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, newsItem, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, newsItem);
  }

  @Override
  public NewsItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NewsItemModel_, NewsItem> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public NewsItemModel_ margins(Margin margins) {
    // The bit is set even for a null argument, so bind then passes null rather than calling the
    // no-argument default.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.margins_Margin = margins;
    return this;
  }

  public Margin margins() {
    return margins_Margin;
  }

  /**
   * Resolves the title with the caller's context, the same way bind does with the view's context.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public NewsItemModel_ title(CharSequence title) {
    onMutation();
    // Each title setter replaces the stored value, so the last of the four forms called wins.
    title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public NewsItemModel_ title(int stringRes) {
    onMutation();
    title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public NewsItemModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public NewsItemModel_ titleQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    title_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getContent(Context context) {
    return content_StringAttributeData.toString(context);
  }

  @Override
  public NewsItemModel_ content(CharSequence content) {
    onMutation();
    content_StringAttributeData.setValue(content);
    return this;
  }

  @Override
  public NewsItemModel_ content(int stringRes) {
    onMutation();
    content_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public NewsItemModel_ content(int stringRes, Object... formatArgs) {
    onMutation();
    content_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public NewsItemModel_ contentQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    content_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public NewsItemModel_ click(OnModelClickListener<NewsItemModel_, NewsItem> clickListener) {
    onMutation();
    // A null argument clears the listener; otherwise the model-aware listener is wrapped so it can
    // be stored and set as a plain View.OnClickListener.
    if (clickListener == null) {
      this.click_OnClickListener = null;
    } else {
      this.click_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public NewsItemModel_ click(View.OnClickListener clickListener) {
    onMutation();
    // A plain listener is stored unwrapped and passed to the view unchanged at bind.
    this.click_OnClickListener = clickListener;
    return this;
  }

  public View.OnClickListener click() {
    return click_OnClickListener;
  }

  @Override
  public NewsItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewsItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewsItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewsItemModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public NewsItemModel_ id(CharSequence id1, CharSequence... otherIds) {
    super.id(id1, otherIds);
    return this;
  }

  @Override
  public NewsItemModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * Layout resources are refused because the view is always built in code by buildView.
   */
  @Override
  public NewsItemModel_ layout(int arg) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public NewsItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every span, so in a two-column grid it returns 2 and fills the whole
    // row.
    return totalSpanCount;
  }

  @Override
  public NewsItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NewsItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewsItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // No layout resource exists for this model; buildView creates the view instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Every instance reports the same view type.
    return 0;
  }

  @Override
  public NewsItemModel_ reset() {
    // Restores every field to its value at construction, with fresh empty StringAttributeData
    // objects rather than reused ones, before the base class resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    margins_Margin = null;
    title_StringAttributeData = new StringAttributeData(null);
    content_StringAttributeData = new StringAttributeData(null);
    click_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NewsItemModel_)) {
      return false;
    }
    // The base class compares its own state, such as id and shown state, before this model's
    // fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    NewsItemModel_ that = (NewsItemModel_) o;
    // Listeners are compared only by whether they are set, so two rows with different non-null
    // listeners are equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (margins_Margin != null ? !margins_Margin.equals(that.margins_Margin) : that.margins_Margin != null) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (content_StringAttributeData != null ? !content_StringAttributeData.equals(that.content_StringAttributeData) : that.content_StringAttributeData != null) {
      return false;
    }
    if ((click_OnClickListener == null) != (that.click_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, so a model with only a bound listener set gets 31
    // × previous + 1 at that step, and two models that are equal always hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (margins_Margin != null ? margins_Margin.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (content_StringAttributeData != null ? content_StringAttributeData.hashCode() : 0);
    result = 31 * result + (click_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attributes but not the lifecycle listeners, then appends the base class's
    // description.
    return "NewsItemModel_{" +
        "margins_Margin=" + margins_Margin +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", content_StringAttributeData=" + content_StringAttributeData +
        ", click_OnClickListener=" + click_OnClickListener +
        "}" +
        super.toString();
  }
}

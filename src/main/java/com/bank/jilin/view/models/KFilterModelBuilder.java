/*
 * Chained builder interface for KFilterModel_, where each method sets one value and returns the
 * builder so calls can be chained. It covers the Epoxy id overloads, the bind, unbind and
 * visibility listeners, span sizing, and filter values such as the checked index, data list,
 * margins, text padding and background resource.
 */
package com.bank.jilin.view.models;

import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The EpoxyBuildScope annotation limits Kotlin builder calls to the innermost scope.
 */
@EpoxyBuildScope
public interface KFilterModelBuilder {
  KFilterModelBuilder id(long id);

  KFilterModelBuilder id(@Nullable Number... ids);

  KFilterModelBuilder id(long id1, long id2);

  KFilterModelBuilder id(@Nullable CharSequence key);

  KFilterModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  KFilterModelBuilder id(@Nullable CharSequence key, long id);

  KFilterModelBuilder onBind(OnModelBoundListener<KFilterModel_, KFilter> listener);

  KFilterModelBuilder onUnbind(OnModelUnboundListener<KFilterModel_, KFilter> listener);

  KFilterModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<KFilterModel_, KFilter> listener);

  KFilterModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<KFilterModel_, KFilter> listener);

  KFilterModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  KFilterModelBuilder checked(int checked);

  KFilterModelBuilder data(List<FilterData> data);

  KFilterModelBuilder margins(Margin margins);

  KFilterModelBuilder textPadding(int textPadding);

  KFilterModelBuilder bgResId(int bgResId);

  /**
   * A KeyedListener wraps the RadioGroup check-change callback instead of passing it directly.
   */
  KFilterModelBuilder onCheckedChange(KeyedListener<?, RadioGroup.OnCheckedChangeListener> OnCheckedChange);

  /**
   * The click callback is a Kotlin Function1 that takes an Integer and returns Unit, so it can be
   * given as a Kotlin lambda.
   */
  KFilterModelBuilder onItemClick(Function1<? super Integer, Unit> onItemClick);
}

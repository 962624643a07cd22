/*
 * Declares the chained setters used to configure a MyMemberItem row: its id, the Member and Margin
 * it shows, lifecycle listeners, span sizing and click handling. Each method returns the builder
 * so calls can chain.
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
import com.bank.jilin.model.Member;
import com.bank.jilin.view.models.helper.Margin;

@EpoxyBuildScope
public interface MyMemberItemModelBuilder {
  /**
   * The id overloads let one or more numbers or strings form the row's id. The two-key and varargs
   * forms combine several keys into one id.
   */
  MyMemberItemModelBuilder id(long id);

  MyMemberItemModelBuilder id(long id1, long id2);

  MyMemberItemModelBuilder id(CharSequence key);

  MyMemberItemModelBuilder id(CharSequence key, long id);

  MyMemberItemModelBuilder id(CharSequence key, CharSequence... others);

  MyMemberItemModelBuilder id(Number... ids);

  /**
   * The Member whose details the row shows.
   */
  MyMemberItemModelBuilder data(Member data);

  MyMemberItemModelBuilder margins(Margin margins);

  MyMemberItemModelBuilder onBind(OnModelBoundListener<MyMemberItemModel_, MyMemberItem> listener);

  MyMemberItemModelBuilder onUnbind(OnModelUnboundListener<MyMemberItemModel_, MyMemberItem> listener);

  MyMemberItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyMemberItemModel_, MyMemberItem> listener);

  MyMemberItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyMemberItemModel_, MyMemberItem> listener);

  MyMemberItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * This form gets the model and adapter position along with the view; the overload below takes a
   * plain Android click listener.
   */
  MyMemberItemModelBuilder click(
      OnModelClickListener<MyMemberItemModel_, MyMemberItem> clickListener);

  MyMemberItemModelBuilder click(View.OnClickListener clickListener);
}

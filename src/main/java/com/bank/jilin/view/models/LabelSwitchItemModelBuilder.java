/*
 * Declares the chained setters for a list item model that shows a label, text, hint and on/off
 * switch; each setter returns the builder, so values can be set in any order before the model is
 * added to an Epoxy list.
 */
package com.bank.jilin.view.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.Margin;

@EpoxyBuildScope
public interface LabelSwitchItemModelBuilder {

  /**
   * Overloads set the key Epoxy uses to match this item across list updates; items in one list
   * need distinct keys.
   */
  LabelSwitchItemModelBuilder id(CharSequence key);

  LabelSwitchItemModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  LabelSwitchItemModelBuilder id(CharSequence key, long secondaryKey);

  LabelSwitchItemModelBuilder id(Number... ids);

  LabelSwitchItemModelBuilder id(long id);

  LabelSwitchItemModelBuilder id(long id1, long id2);

  LabelSwitchItemModelBuilder labelTextColor(int labelTextColorRes);

  /**
   * Boxed Boolean, so callers may pass null as well as true or false.
   */
  LabelSwitchItemModelBuilder checked(Boolean checked);

  LabelSwitchItemModelBuilder text(CharSequence text);

  LabelSwitchItemModelBuilder text(int textRes);

  /**
   * Text can come from a string resource filled with format arguments instead of a literal.
   */
  LabelSwitchItemModelBuilder text(int textRes, Object... formatArgs);

  /**
   * A quantity picks the plural form from a plurals resource, e.g. 1 and 5 can pick different
   * forms.
   */
  LabelSwitchItemModelBuilder textQuantityRes(int textRes, int quantity,
      Object... formatArgs);

  LabelSwitchItemModelBuilder hint(CharSequence hint);

  LabelSwitchItemModelBuilder hint(int hintRes);

  LabelSwitchItemModelBuilder hint(int hintRes, Object... formatArgs);

  LabelSwitchItemModelBuilder hintQuantityRes(int hintRes, int quantity,
      Object... formatArgs);

  LabelSwitchItemModelBuilder label(CharSequence label);

  LabelSwitchItemModelBuilder label(int labelRes);

  LabelSwitchItemModelBuilder label(int labelRes, Object... formatArgs);

  LabelSwitchItemModelBuilder labelQuantityRes(int labelRes, int quantity,
      Object... formatArgs);

  LabelSwitchItemModelBuilder margins(Margin margins);

  LabelSwitchItemModelBuilder textColor(int textColorRes);

  LabelSwitchItemModelBuilder selectPosClickListener(
      LabelSwitchItem.SelectPosClickListener selectPosClickListener);

  /**
   * Bind, unbind and visibility listeners receive this model together with its LabelSwitchItem
   * view.
   */
  LabelSwitchItemModelBuilder onBind(
      OnModelBoundListener<LabelSwitchItemModel_, LabelSwitchItem> listener);

  LabelSwitchItemModelBuilder onUnbind(
      OnModelUnboundListener<LabelSwitchItemModel_, LabelSwitchItem> listener);

  LabelSwitchItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LabelSwitchItemModel_, LabelSwitchItem> listener);

  LabelSwitchItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LabelSwitchItemModel_, LabelSwitchItem> listener);

  /**
   * The callback decides how many grid columns this item occupies.
   */
  LabelSwitchItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

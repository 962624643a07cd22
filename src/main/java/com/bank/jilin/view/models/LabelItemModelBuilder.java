/*
 * Declares the chainable setters for a LabelItem model, each returning the builder so calls can be
 * strung together: ids, margins, colours, a span override, literal or resource-backed text, label
 * and hint, and bind, unbind and visibility listeners typed to LabelItemModel_ and LabelItem.
 * @EpoxyBuildScope marks the builder as a scoped Epoxy DSL receiver.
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
public interface LabelItemModelBuilder {

    /**
     * The id overloads give the model an identity built from numbers, strings or a mix of both.
     */
    LabelItemModelBuilder id(long id);

    LabelItemModelBuilder id(long id1, long id2);

    LabelItemModelBuilder id(CharSequence key);

    LabelItemModelBuilder id(CharSequence key, long id);

    LabelItemModelBuilder id(CharSequence key, CharSequence... other);

    LabelItemModelBuilder id(Number... keys);

    LabelItemModelBuilder margins(Margin margin);

    LabelItemModelBuilder text(CharSequence text);

    LabelItemModelBuilder label(CharSequence label);

    LabelItemModelBuilder hint(CharSequence hint);

    LabelItemModelBuilder textColor(int color);

    LabelItemModelBuilder labelTextColor(int color);

    LabelItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Resource overloads take a string id and optional format arguments in place of literal text.
     */
    LabelItemModelBuilder text(int stringRes);

    LabelItemModelBuilder text(int stringRes, Object... formatArgs);

    /**
     * quantity chooses the plural form of pluralRes; formatArgs fill its placeholders.
     */
    LabelItemModelBuilder textQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    LabelItemModelBuilder label(int stringRes);

    LabelItemModelBuilder label(int stringRes, Object... formatArgs);

    LabelItemModelBuilder labelQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    LabelItemModelBuilder hint(int stringRes);

    LabelItemModelBuilder hint(int stringRes, Object... formatArgs);

    LabelItemModelBuilder hintQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    LabelItemModelBuilder onBind(OnModelBoundListener<LabelItemModel_, LabelItem> listener);

    LabelItemModelBuilder onUnbind(OnModelUnboundListener<LabelItemModel_, LabelItem> listener);

    LabelItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LabelItemModel_, LabelItem> listener);

    LabelItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LabelItemModel_, LabelItem> listener);
}

/*
 * Declares the chainable setters for building a LabelTitleItemModel_ that shows a LabelTitleItem
 * view. The setters cover identity, text, label and hint content, colors, margins, arrow
 * visibility, click handling, span size and lifecycle callbacks. Every method returns the builder
 * itself, so calls can be chained in any order before the model is added.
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
import com.bank.jilin.view.models.helper.Margin;

/**
 * A builder interface to generate epoxy models
 */
@EpoxyBuildScope
public interface LabelTitleItemModelBuilder {
    /**
     * The id overloads give the model its identity among its siblings. Ids should be unique within
     * one list, because Epoxy uses them to match items across updates.
     */
    LabelTitleItemModelBuilder id(long id);

    LabelTitleItemModelBuilder id(long id, long id2);

    LabelTitleItemModelBuilder id(CharSequence key);

    LabelTitleItemModelBuilder id(CharSequence key, long id);

    LabelTitleItemModelBuilder id(CharSequence key, CharSequence... otherKeyValue);

    LabelTitleItemModelBuilder id(Number... ids);

    /**
     * Text, label and hint each offer the same four forms: a resource id, a literal CharSequence,
     * a plural resource chosen by quantity with format arguments, and a resource with format
     * arguments.
     */
    LabelTitleItemModelBuilder text(int textRes);

    LabelTitleItemModelBuilder text(CharSequence text);

    LabelTitleItemModelBuilder textQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    LabelTitleItemModelBuilder text(int pluralRes, Object... formatArgs);

    LabelTitleItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback
                                                        spanSizeOverride);

    LabelTitleItemModelBuilder textColor(int textColorRes);

    LabelTitleItemModelBuilder label(int labelRes);

    LabelTitleItemModelBuilder label(CharSequence label);

    LabelTitleItemModelBuilder labelQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    LabelTitleItemModelBuilder label(int pluralRes, Object... formatArgs);

    LabelTitleItemModelBuilder labelTextColor(int labelColorRes);

    LabelTitleItemModelBuilder hint(int hintRes);

    LabelTitleItemModelBuilder hint(CharSequence hint);

    LabelTitleItemModelBuilder hintQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    LabelTitleItemModelBuilder hint(int pluralRes, Object... formatArgs);

    /**
     * One click overload hands the listener the typed model and view; the other takes a plain
     * View.OnClickListener.
     */
    LabelTitleItemModelBuilder click(OnModelClickListener<LabelTitleItemModel_,
            LabelTitleItem> onClick);

    LabelTitleItemModelBuilder click(View.OnClickListener onClick);

    LabelTitleItemModelBuilder margins(Margin margins);

    LabelTitleItemModelBuilder showArrow(boolean showArrow);

    /**
     * The lifecycle listeners are typed to LabelTitleItemModel_ and LabelTitleItem, so callbacks
     * receive the concrete model and view without casting.
     */
    LabelTitleItemModelBuilder onBind(OnModelBoundListener<LabelTitleItemModel_, LabelTitleItem> listener);

    LabelTitleItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LabelTitleItemModel_,
            LabelTitleItem> listener);

    LabelTitleItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LabelTitleItemModel_,
            LabelTitleItem> listener);

    LabelTitleItemModelBuilder onUnbind(OnModelUnboundListener<LabelTitleItemModel_, LabelTitleItem> listener);
}

/*
 * Declares the chainable setters for one LabelText row model, implemented by LabelTextModel_,
 * where every call returns the builder so calls can be chained. The EpoxyBuildScope annotation
 * marks it as a builder scope for Epoxy. Text, label and hint each accept a literal CharSequence,
 * a string resource, a formatted string resource or a plural resource. The id overloads and
 * listener hooks feed the model's Epoxy identity and lifecycle callbacks.
 */
package com.bank.jilin.view.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

/**
 * A modern api for creating EpoxyModels
 */
@EpoxyBuildScope
public interface LabelTextModelBuilder {
    LabelTextModelBuilder margins(Margin margins);

    LabelTextModelBuilder textColor(int textColor);

    LabelTextModelBuilder labelTextColor(int labelTextColor);

    LabelTextModelBuilder showArrow(boolean showArrow);

    LabelTextModelBuilder click(KeyedListener<?, View.OnClickListener> click);

    LabelTextModelBuilder text(CharSequence text);

    LabelTextModelBuilder text(int stringRes);

    LabelTextModelBuilder text(int stringRes, Object... formatArgs);

    /**
     * The quantity selects the plural variant and formatArgs fill its placeholders; these are
     * separate, so a count shown in the text must also be passed in formatArgs.
     */
    LabelTextModelBuilder textQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    LabelTextModelBuilder label(CharSequence label);

    LabelTextModelBuilder label(int stringRes);

    LabelTextModelBuilder label(int stringRes, Object... formatArgs);

    LabelTextModelBuilder labelQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    LabelTextModelBuilder hint(CharSequence hint);

    LabelTextModelBuilder hint(int stringRes);

    LabelTextModelBuilder hint(int stringRes, Object... formatArgs);

    LabelTextModelBuilder hintQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    LabelTextModelBuilder id(long id);

    /**
     * The longs are combined into a single Epoxy model id.
     */
    LabelTextModelBuilder id(long id1, long id2);

    LabelTextModelBuilder id(CharSequence key);

    LabelTextModelBuilder id(CharSequence key, CharSequence... otherKeys);

    LabelTextModelBuilder id(CharSequence key, long id);

    LabelTextModelBuilder id(Number... ids);

    LabelTextModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    LabelTextModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LabelTextModel_, LabelText> listener);

    LabelTextModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LabelTextModel_, LabelText> listener);

    LabelTextModelBuilder onUnbind(OnModelUnboundListener<LabelTextModel_, LabelText> listener);

    LabelTextModelBuilder onBind(OnModelBoundListener<LabelTextModel_, LabelText> listener);
}

/*
 * Declares the chained setter contract for building a register-header list model. The concrete
 * model class implements it, and each method returns the builder so calls can be strung together.
 * The contract covers the item id, the margins, the title (given as text, a string resource, a
 * formatted resource or a plural resource) and a back-click handler. It also covers the bind,
 * unbind and visibility callbacks and the span-size override.
 */
package com.bank.jilin.view.ui.fragment.user.register.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.Margin;

@EpoxyBuildScope
public interface RegisterHeaderModelBuilder {
    /**
     * The lifecycle listener setters take listeners typed on the concrete model and view, so
     * callbacks receive both without casting.
     */
    RegisterHeaderModelBuilder onBind(
            OnModelBoundListener<RegisterHeaderModel_, RegisterHeader>
                    onModelBoundListener);

    RegisterHeaderModelBuilder onUnbind(
            OnModelUnboundListener<RegisterHeaderModel_, RegisterHeader>
                    onModelUnboundListener);

    RegisterHeaderModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RegisterHeaderModel_, RegisterHeader>
                    onModelVisibilityStateChangedListener);

    RegisterHeaderModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RegisterHeaderModel_, RegisterHeader>
                    onModelVisibilityChangedListener);

    RegisterHeaderModelBuilder id(long id);

    RegisterHeaderModelBuilder id(long id1, long id2);

    RegisterHeaderModelBuilder id(CharSequence key);

    RegisterHeaderModelBuilder id(CharSequence key, long id);

    /**
     * Combines one key with any number of further keys into a single id; the overloads above cover
     * numeric, paired and keyed ids.
     */
    RegisterHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

    RegisterHeaderModelBuilder id(Number... ids);

    RegisterHeaderModelBuilder margins(Margin margins);

    RegisterHeaderModelBuilder title(CharSequence title);

    RegisterHeaderModelBuilder title(int stringRes);

    RegisterHeaderModelBuilder title(int stringRes, Object... formatArgs);

    /**
     * Picks a plural form of the title by quantity, then applies the format arguments.
     */
    RegisterHeaderModelBuilder titleQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    /**
     * Takes a model-aware listener, while the overload below takes a plain view listener; both set
     * the same back-click handler.
     */
    RegisterHeaderModelBuilder onBackClick(
            OnModelClickListener<RegisterHeaderModel_, RegisterHeader> onBackClick);

    RegisterHeaderModelBuilder onBackClick(View.OnClickListener onBackClick);

    RegisterHeaderModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

/*
 * Declares a chainable builder for an Epoxy list model whose view shows an image with a text
 * label, a progress flag and click handling; every setter returns the builder so calls can be
 * chained, and the build-scope marker limits Kotlin DSL blocks to this receiver. The Epoxy id,
 * bind, visibility and span hooks follow.
 */
package com.bank.jilin.view.models;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.KeyedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface ImagePicker2ModelBuilder {
    ImagePicker2ModelBuilder imageBase64(String base64String);

    ImagePicker2ModelBuilder image(String uri);

    ImagePicker2ModelBuilder onLoadSuccess(Function1<? super String, Unit> listener);
    ImagePicker2ModelBuilder text(int textRes);
    /**
     * The format arguments are substituted into the string resource, as with Android's getString
     * with arguments.
     */
    ImagePicker2ModelBuilder text(int textRes, Object... formatArgs);
    /**
     * The quantity picks the plural form of a plurals resource before the arguments are
     * substituted.
     */
    ImagePicker2ModelBuilder textQuantityRes(int textRes, int quantity,
            Object... formatArgs);
    ImagePicker2ModelBuilder text(CharSequence text);
    ImagePicker2ModelBuilder remoteData(String remoteData);
    ImagePicker2ModelBuilder progress(boolean progress);
    ImagePicker2ModelBuilder click(View.OnClickListener clickListener);
    ImagePicker2ModelBuilder click(KeyedListener<?, View.OnClickListener> clickListener);
    /**
     * Unlike the plain listener, this receives the model, its view, the clicked view and the
     * adapter position.
     */
    ImagePicker2ModelBuilder click(
            OnModelClickListener<ImagePicker2Model_, ImagePicker2> clickListener);
    ImagePicker2ModelBuilder lifecycle(Lifecycle lifecycle);

    /**
     * Each id overload reduces its input to one model id, which must stay unique and stable among
     * the controller's models for diffing.
     */
    ImagePicker2ModelBuilder id(long id);

    ImagePicker2ModelBuilder id(long id1, long id2);

    ImagePicker2ModelBuilder id(CharSequence key);

    ImagePicker2ModelBuilder id(CharSequence key, long id);

    ImagePicker2ModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ImagePicker2ModelBuilder id(Number... ids);

    ImagePicker2ModelBuilder onBind(
            OnModelBoundListener<ImagePicker2Model_, ImagePicker2> onModelBoundListener);

    ImagePicker2ModelBuilder onUnbind(
            OnModelUnboundListener<ImagePicker2Model_, ImagePicker2> onModelUnboundListener);

    /**
     * Epoxy reports visibility events only while a visibility tracker is attached to the list.
     */
    ImagePicker2ModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ImagePicker2Model_, ImagePicker2> onModelVisibilityStateChangedListener);

    ImagePicker2ModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ImagePicker2Model_, ImagePicker2> onModelVisibilityChangedListener);

    /**
     * Applies only under a grid layout, where the callback returns how many spans the model
     * occupies.
     */
    ImagePicker2ModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

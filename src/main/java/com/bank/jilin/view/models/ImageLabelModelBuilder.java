package com.bank.jilin.view.models;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.lifecycle.Lifecycle;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

/**
 * A builder interface to generate {@link ImageLabelModel_} instances.
 */
@EpoxyBuildScope
public interface ImageLabelModelBuilder {

    /**
     * Set a callback to be invoked with the visibility state of the view changes.
     *
     * The {@link OnModelVisibilityStateChangedListener#onVisibilityStateChanged(EpoxyModel, Object,
     * int)} callback will be called with one of the following states:
     *
     * {@link VisibilityState#VISIBLE}: When the view becomes completely visible.
     *
     * {@link VisibilityState#INVISIBLE}: When the view is being bound and is not visible at all in
     * the RecyclerView. It can be offscreen, not attached, have zero width and height, etc.
     *
     * {@link VisibilityState#PARTIAL_IMPRESSION}: When the view visibility is between invisible and
     * visible, this state is passed, with the percent visible.
     *
     * Visibility is considered only in the vertical axis.
     */
    ImageLabelModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ImageLabelModel_, ImageLabel> listener);

    /**
     * Add a modifier to change the span size for this model when it is added to a grid.
     *
     * @param callback A function that will return the span size for the model given the total span
     * count of the grid.
     */
    ImageLabelModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Set a callback to be invoked when the visibility of the view changes.
     * <p>
     * {@link OnModelVisibilityChangedListener#onVisibilityChanged(EpoxyModel, Object, int, int)}
     * will be called when the visibility of the view changes to or from complete visibility.
     */
    ImageLabelModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ImageLabelModel_, ImageLabel> listener);

    /**
     * Set a click listener that is given the model and the view that was clicked.
     */
    ImageLabelModelBuilder click(
            OnModelClickListener<ImageLabelModel_, ImageLabel> listener);

    /**
     * Similar to {@link #click(View.OnClickListener)}, but the listener is wrapped with a key so
     * that the model can tell when the listener has changed.
     */
    ImageLabelModelBuilder click(
            KeyedListener<?, View.OnClickListener> listener);

    /**
     * Similar to {@link #click(OnModelClickListener)}, but uses a standard click listener rather
     * than a model click listener.
     */
    ImageLabelModelBuilder click(View.OnClickListener listener);

    /**
     * Set a callback to be invoked after the model's view is bound.
     */
    ImageLabelModelBuilder onBind(OnModelBoundListener<ImageLabelModel_, ImageLabel> listener);

    /**
     * Set a callback to be invoked when the model's view is unbound.
     */
    ImageLabelModelBuilder onUnbind(OnModelUnboundListener<ImageLabelModel_, ImageLabel> listener);

    /**
     * Sets the label from a string resource. Like the other label setters, it sets the same label
     * attribute, so the last call wins.
     */
    ImageLabelModelBuilder label(@StringRes int labelRes);

    /**
     * Picks the plural form for quantity from the plural resource, then applies formatArgs. The
     * quantity only chooses the form, so it must also be passed in formatArgs if the text should
     * show it.
     */
    ImageLabelModelBuilder labelQuantityRes(@PluralsRes int pluralRes, int quantity,
            @Nullable Object... formatArgs);

    /**
     * Resolves the string resource with formatArgs applied. With no args this behaves like
     * label(int).
     */
    ImageLabelModelBuilder label(@StringRes int stringRes, @Nullable Object... formatArgs);

    /**
     * Sets the label text directly. A null label is accepted as well.
     */
    ImageLabelModelBuilder label(@Nullable CharSequence label);

    /**
     * Set the margins of the view.
     */
    ImageLabelModelBuilder margins(Margin margin);

    /**
     * Sets the image from a string source. It sets the same image attribute as image(int), so only
     * the later of the two calls takes effect.
     */
    ImageLabelModelBuilder image(String image);

    /**
     * Sets the image from a drawable resource instead of a string source.
     */
    ImageLabelModelBuilder image(@DrawableRes int res);

    /**
     * Sets a drawable resource kept apart from the image attribute, so setting one does not clear
     * the other.
     */
    ImageLabelModelBuilder defaultPic(@DrawableRes int defaultPic);

    /**
     * Sets a key passed to the view as the remote data key for this model.
     */
    ImageLabelModelBuilder remoteData(String dataKey);

    /**
     * Sets image data given as a Base64 string.
     */
    ImageLabelModelBuilder imageBase64(String imageBase64);

    /**
     * Set the UI lifecycle used by the view.
     */
    ImageLabelModelBuilder lifecycle(@NonNull Lifecycle lifecycle);

    /**
     * Set a custom unique id for this model
     * <p>
     * See {@link EpoxyModel#id(long)} for details
     */
    ImageLabelModelBuilder id(long id);

    /**
     * See {@link EpoxyModel#id(CharSequence)}
     */
    ImageLabelModelBuilder id(@Nullable CharSequence key);

    /**
     * See {@link EpoxyModel#id(CharSequence, long)}
     */
    ImageLabelModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * See {@link EpoxyModel#id(CharSequence, CharSequence...)}
     */
    ImageLabelModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    /**
     * See {@link EpoxyModel#id(Number...)}
     */
    ImageLabelModelBuilder id(@Nullable Number... otherIds);

    /**
     * See {@link EpoxyModel#id(long, long)}
     */
    ImageLabelModelBuilder id(long id1, long id2);

}

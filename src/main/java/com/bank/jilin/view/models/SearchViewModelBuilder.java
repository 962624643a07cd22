/*
 * Declares the chainable setters for building a SearchViewModel_, each returning the builder so
 * calls can be strung together. The id overloads give the item its identity, and the listener
 * setters attach bind, unbind and visibility callbacks. The remaining setters carry margins, hint,
 * text, a text-change callback and a click handler.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * As a Kotlin DSL scope marker, this stops a nested builder lambda from implicitly picking up an
 * outer builder's setters.
 */
@EpoxyBuildScope
public interface SearchViewModelBuilder {

    SearchViewModelBuilder id(long id);

    SearchViewModelBuilder id(long id1, long id2);

    SearchViewModelBuilder id(CharSequence key);

    SearchViewModelBuilder id(CharSequence key, long id);

    SearchViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    SearchViewModelBuilder id(Number... ids);

    SearchViewModelBuilder onBind(OnModelBoundListener<SearchViewModel_, SearchView> listener);

    SearchViewModelBuilder onUnbind(OnModelUnboundListener<SearchViewModel_, SearchView> listener);

    SearchViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchViewModel_, SearchView> listener);

    SearchViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchViewModel_, SearchView> listener);

    SearchViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    SearchViewModelBuilder margins(Margin margins);

    /**
     * A hint can be a string resource, a resource with format arguments, literal text, or a plural
     * resource chosen by quantity. The text setters below take the same four forms.
     */
    SearchViewModelBuilder hint(int hintRes);

    SearchViewModelBuilder hint(int hintRes, Object... formatArgs);

    SearchViewModelBuilder hint(CharSequence hint);

    SearchViewModelBuilder hintQuantityRes(int hintRes, int quantity, Object... formatArgs);

    SearchViewModelBuilder text(int textRes);

    SearchViewModelBuilder text(int textRes, Object... formatArgs);

    SearchViewModelBuilder text(CharSequence text);

    SearchViewModelBuilder textQuantityRes(int textRes, int quantity, Object... formatArgs);

    /**
     * The callback receives the changed text as a String and returns Unit, Kotlin's equivalent of
     * void.
     */
    SearchViewModelBuilder onTextChanged(final Function1<? super String, Unit> onTextChanged);

    /**
     * One overload takes a listener that receives the model and view; the other takes a plain
     * Android click listener.
     */
    SearchViewModelBuilder click(final OnModelClickListener<SearchViewModel_, SearchView> click);

    SearchViewModelBuilder click(View.OnClickListener click);

}

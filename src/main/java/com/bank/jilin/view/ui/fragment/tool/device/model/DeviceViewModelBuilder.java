/*
 * Declares the chainable setter surface for a device row model: stable ids, bind and visibility
 * callbacks, the DeviceInfo to show, margins, a click handler in one of three forms and a
 * span-size override. Every method returns the builder, so calls can be chained in one expression.
 */
package com.bank.jilin.view.ui.fragment.tool.device.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bank.jilin.model.DeviceInfo;
import com.bank.jilin.view.models.helper.KeyedListener;
import com.bank.jilin.view.models.helper.Margin;

/**
 * The Epoxy build-scope marker keeps nested Kotlin builder blocks from reaching this builder's
 * setters implicitly.
 */
@EpoxyBuildScope
public interface DeviceViewModelBuilder {

    /**
     * The id overloads set the model's stable id, which Epoxy uses to match rows across list
     * updates, so two rows in one list should not share an id.
     */
    DeviceViewModelBuilder id(long id);

    DeviceViewModelBuilder id(long id1, long id2);

    DeviceViewModelBuilder id(CharSequence key);

    DeviceViewModelBuilder id(CharSequence key, long id);

    DeviceViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    DeviceViewModelBuilder id(Number... ids);

    /**
     * These four setters take callbacks that receive the concrete model and its DeviceView.
     */
    DeviceViewModelBuilder onBind(OnModelBoundListener<DeviceViewModel_, DeviceView> listener);

    DeviceViewModelBuilder onUnbind(OnModelUnboundListener<DeviceViewModel_, DeviceView> listener);

    DeviceViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DeviceViewModel_, DeviceView> listener);

    DeviceViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DeviceViewModel_, DeviceView> listener);

    DeviceViewModelBuilder data(DeviceInfo data);

    DeviceViewModelBuilder margins(Margin margins);

    /**
     * The three click overloads are alternatives; the model keeps only one form at a time.
     */
    DeviceViewModelBuilder click(KeyedListener<?, View.OnClickListener> click);

    DeviceViewModelBuilder click(OnModelClickListener<DeviceViewModel_, DeviceView> click);

    DeviceViewModelBuilder click(View.OnClickListener click);

    DeviceViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

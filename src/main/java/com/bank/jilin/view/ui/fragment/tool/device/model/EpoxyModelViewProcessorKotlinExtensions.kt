package com.bank.jilin.view.ui.fragment.tool.device.model

import com.airbnb.epoxy.ModelCollector

/**
 * Adds a DeviceViewModel_ to this collector after applying [modelInitializer] to it.
 */
inline fun ModelCollector.deviceView(modelInitializer: DeviceViewModelBuilder.() -> Unit) {
    // The initializer runs before the model is added, so the collector receives it fully
    // configured.
    add(DeviceViewModel_().apply { modelInitializer() })
}

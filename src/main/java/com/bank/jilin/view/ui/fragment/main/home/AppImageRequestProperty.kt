/*
 * Property reference to HomeState.appImageRequest, which is given to execute as the field whose
 * earlier value is kept while the request reloads.
 */
package com.bank.jilin.view.ui.fragment.main.home

import kotlin.jvm.internal.PropertyReference1Impl

internal object AppImageRequestProperty : PropertyReference1Impl(HomeState::class.java,
        "appImageRequest",
        "getAppImageRequest()Lcom/airbnb/mvrx/Async;",
        0) {
    override fun get(receiver: Any?) = (receiver as HomeState).appImageRequest
}

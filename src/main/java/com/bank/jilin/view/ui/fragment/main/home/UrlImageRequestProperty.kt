package com.bank.jilin.view.ui.fragment.main.home

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to HomeState.appImageRequest.
internal object UrlImageRequestProperty : PropertyReference1Impl(HomeState::class.java, "appImageRequest", "getAppImageRequest()Lcom/airbnb/mvrx/Async;", 0) {
    /**
     * Execute writes banner request progress into appImageRequest.
     */
    override fun get(receiver: Any?): Any = (receiver as HomeState).appImageRequest
}

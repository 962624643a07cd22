package com.bank.jilin.view.ui.fragment.main.home

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to HomeState.urlImageRequest.
internal object UrlImageRequestProperty : PropertyReference1Impl(HomeState::class.java, "urlImageRequest", "getUrlImageRequest()Lcom/airbnb/mvrx/Async;", 0) {
    /**
     * Execute writes banner request progress into urlImageRequest.
     */
    override fun get(receiver: Any?): Any = (receiver as HomeState).urlImageRequest
}

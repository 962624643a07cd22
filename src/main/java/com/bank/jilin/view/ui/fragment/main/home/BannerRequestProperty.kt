/*
 * Property reference to HomeState.bannerRequest, which is given to execute so the earlier banner
 * value is kept while a reload runs.
 */
package com.bank.jilin.view.ui.fragment.main.home

import kotlin.jvm.internal.PropertyReference1Impl

internal object BannerRequestProperty : PropertyReference1Impl(HomeState::class.java,
        "bannerRequest",
        "getBannerRequest()Lcom/airbnb/mvrx/Async;",
        0) {
    override fun get(receiver: Any?) = (receiver as HomeState).bannerRequest
}

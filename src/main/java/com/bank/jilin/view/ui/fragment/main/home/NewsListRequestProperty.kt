package com.bank.jilin.view.ui.fragment.main.home

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to HomeState.newsListRequest, for code that needs it by reflection.
 */
object NewsListRequestProperty : PropertyReference1Impl(
    HomeState::class.java,
    "newsListRequest",
    "getNewsListRequest()Lcom/airbnb/mvrx/Async;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as HomeState).newsListRequest
    }
}

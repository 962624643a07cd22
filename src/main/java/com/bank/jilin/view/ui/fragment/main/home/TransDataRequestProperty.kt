/*
 * Exposes HomeState's transDataRequest Async value as a reusable property reference object.
 */
package com.bank.jilin.view.ui.fragment.main.home

import kotlin.jvm.internal.PropertyReference1Impl

object TransDataRequestProperty : PropertyReference1Impl(
    HomeState::class.java,
    "transDataRequest",
    "getTransDataRequest()Lcom/airbnb/mvrx/Async;",
    0
) {
    /**
     * The receiver is cast to HomeState, so other receivers throw ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as HomeState).transDataRequest
    }
}

/*
 * Exposes HomeState's documentStatusRequestCancelWite Async value as a reusable property reference
 * object.
 */
package com.bank.jilin.view.ui.fragment.main.home

import kotlin.jvm.internal.PropertyReference1Impl

object DocumentStatusRequestCancelWiteProperty : PropertyReference1Impl(
    HomeState::class.java,
    "documentStatusRequestCancelWite",
    "getDocumentStatusRequestCancelWite()Lcom/airbnb/mvrx/Async;",
    0
) {
    /**
     * The receiver is cast to HomeState, so any receiver of another type throws
     * ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as HomeState).documentStatusRequestCancelWite
    }
}

/*
 * Gives execute a property handle for HomeState.transInfoRequest; get casts its receiver, so a
 * non-HomeState receiver throws ClassCastException.
 */
package com.bank.jilin.view.ui.fragment.main.home

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to HomeState.transInfoRequest.
internal object MchtTransInfoRequestProperty : PropertyReference1Impl(HomeState::class.java, "transInfoRequest", "getTransInfoRequest()Lcom/airbnb/mvrx/Async;", 0) {
    override fun get(receiver: Any?): Any = (receiver as HomeState).transInfoRequest
}

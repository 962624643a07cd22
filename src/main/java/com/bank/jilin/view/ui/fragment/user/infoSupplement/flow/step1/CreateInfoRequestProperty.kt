/*
 * Property reference object that reads the createInfoRequest Async field from an ISStep1State, for
 * use as a KProperty1 state selector.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step1

import kotlin.jvm.internal.PropertyReference1Impl

private object CreateInfoRequestProperty : PropertyReference1Impl(ISStep1State::class.java, "createInfoRequest", "getCreateInfoRequest()Lcom/airbnb/mvrx/Async;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ISStep1State).createInfoRequest
    }
}

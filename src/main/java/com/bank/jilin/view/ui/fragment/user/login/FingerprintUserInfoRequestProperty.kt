/*
 * A property-reference object that reads fingerprintUserInfoRequest off a LoginState; the
 * signature string names the getter that returns an mvrx Async.
 */
package com.bank.jilin.view.ui.fragment.user.login

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Typed accessor for LoginState.fingerprintUserInfoRequest, which holds an Async result for the phone
 * lookup.
 */
internal object FingerprintUserInfoRequestProperty :
    PropertyReference1Impl(LoginState::class.java, "fingerprintUserInfoRequest", "getFingerprintUserInfoRequest()Lcom/airbnb/mvrx/Async;", 0) {
    /**
     * A receiver that is not a LoginState throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as LoginState).fingerprintUserInfoRequest
    }
}

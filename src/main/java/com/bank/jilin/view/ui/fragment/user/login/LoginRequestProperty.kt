/*
 * Property-reference object for LoginState.loginRequest; get casts the receiver to LoginState, so
 * any other receiver fails.
 */
package com.bank.jilin.view.ui.fragment.user.login

import kotlin.jvm.internal.PropertyReference1Impl

internal object LoginRequestProperty :
    PropertyReference1Impl(LoginState::class.java, "loginRequest", "getLoginRequest()Lcom/airbnb/mvrx/Async;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as LoginState).loginRequest
    }
}

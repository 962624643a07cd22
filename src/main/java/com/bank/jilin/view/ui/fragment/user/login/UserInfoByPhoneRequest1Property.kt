package com.bank.jilin.view.ui.fragment.user.login

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Typed accessor for LoginState.userInfoByPhoneRequest1, which holds an Async result for the phone
 * lookup.
 */
internal object UserInfoByPhoneRequest1Property :
    PropertyReference1Impl(LoginState::class.java, "userInfoByPhoneRequest1", "getUserInfoByPhoneRequest1()Lcom/airbnb/mvrx/Async;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as LoginState).userInfoByPhoneRequest1
    }
}

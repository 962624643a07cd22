/*
 * Describes LoginState.loginType as a property reference object.
 */
package com.bank.jilin.view.ui.fragment.user.login

import kotlin.jvm.internal.PropertyReference1Impl

internal object LoginTypeProperty : PropertyReference1Impl(
    LoginState::class.java,
    "loginType",
    "getLoginType()Ljava/lang/String;",
    0
) {
    /**
     * The cast throws ClassCastException for any receiver that is not a LoginState.
     */
    override fun get(receiver: Any?): Any? = (receiver as LoginState).loginType
}

/*
 * Same shape for logoutRequest: a function object returning MineState.logoutRequest.
 */
package com.bank.jilin.view.ui.fragment.main.mine

import com.airbnb.mvrx.Async

val mineLogoutRequest =
        object :(MineState) -> Async<*> { override fun invoke(receiver: MineState) = receiver.logoutRequest }

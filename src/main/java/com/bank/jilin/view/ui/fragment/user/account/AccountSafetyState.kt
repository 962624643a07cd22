/*
 * Immutable MvRx screen state holding a finger flag, false by default, plus the loading status
 * that BaseState requires.
 */
package com.bank.jilin.view.ui.fragment.user.account

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState

data class AccountSafetyState(
        val finger: Boolean = false,
        override val loadingAsync: Async<Any> = Uninitialized
) : BaseState

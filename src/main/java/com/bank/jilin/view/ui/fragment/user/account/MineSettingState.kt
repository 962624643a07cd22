/*
 * Holds a name that defaults to empty, plus the loadingAsync required by BaseState, which starts
 * Uninitialized.
 */
package com.bank.jilin.view.ui.fragment.user.account

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState

data class MineSettingState(
    val name: String = "",
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState

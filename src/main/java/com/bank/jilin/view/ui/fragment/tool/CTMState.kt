/*
 * Screen state holding a name, empty by default, plus shared loading progress.
 */
package com.bank.jilin.view.ui.fragment.tool

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState

data class CTMState(
    val name: String = "",
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState

/*
 * State holding only a date range and the loading status that BaseState requires.
 */
package com.bank.jilin.view.ui.fragment.main.settlement.deduction

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState

data class IDeductionState(
        val date: CountDate = CountDate(),
        override val loadingAsync: Async<Any> = Uninitialized
) : BaseState

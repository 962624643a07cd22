package com.bank.jilin.view.ui.fragment.analysis

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState

/**
 * 周期选择的 state
 */
data class WeekChooseState(
        override val loadingAsync: Async<Any> = Uninitialized
) : BaseState

/*
 * MavericksState contract requiring an Async loadingAsync property in every implementing state.
 */
package com.bank.jilin.base

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState

interface BaseState : MavericksState {
    val loadingAsync: Async<Any>
}

/*
 * Immutable Mavericks state holding a URL, the remote request's progress, the last loaded response
 * and the loading status that BaseState requires.
 */
package com.bank.jilin.view.ui.fragment.contract

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.ContractInfoResponse

/**
 * Every field has a default, so the initial state can be built without arguments.
 */
data class ContractInfoState(
        val url: String = "",
        val contractInfoRequest: Async<ContractInfoResponse> = Uninitialized,
        val info: ContractInfoResponse = ContractInfoResponse(),
        override val loadingAsync: Async<Any> = Uninitialized
) : BaseState

package com.bank.jilin.view.ui.fragment.csm

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.CSMInfo
import com.bank.jilin.model.CSMInfoResponse
import com.bank.jilin.model.CSMAccountInfo

/**
 * Holds both customer-manager lookups; csmInfo is filled from the first response, while
 * csmAccountInfo is only set through setCsmAccountInfo, not by its request.
 */
data class CSMState(
    val customerManagerInfoRequest: Async<CSMInfoResponse> = Uninitialized,
    val customerManagerByAccountRequest: Async<CSMAccountInfo> = Uninitialized,
    val csmInfo: CSMInfo? = null,
    val csmAccountInfo: CSMAccountInfo? = null,
    override val loadingAsync: Async<Any> = Uninitialized,
) : BaseState

package com.bank.jilin.view.ui.fragment.csm

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.CSMInfo
import com.bank.jilin.model.CSMInfoResponse
import com.bank.jilin.model.CSMInfoResponse1

/**
 * Holds both customer-manager lookups; csmInfo is filled from the first response, while csmInfo1
 * is only set through setCsmInfo1, not by its request.
 */
data class CSMState(
    val customerManagerInfoRequest: Async<CSMInfoResponse> = Uninitialized,
    val customerManagerInfoRequest1: Async<CSMInfoResponse1> = Uninitialized,
    val csmInfo: CSMInfo? = null,
    val csmInfo1: CSMInfoResponse1? = null,
    override val loadingAsync: Async<Any> = Uninitialized,
) : BaseState

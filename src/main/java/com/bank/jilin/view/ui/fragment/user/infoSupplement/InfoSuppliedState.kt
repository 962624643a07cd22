/*
 * Holds the immutable MvRx state for the info supplement screen. Each network call is tracked as
 * an Async that starts Uninitialized, and the card expiry and notice results are also kept as
 * plain nullable values.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.CheckCardExpireResponse
import com.bank.jilin.model.MchtInfoResponse
import com.bank.jilin.model.NoticeResponse

/**
 * Every field has a default, so the state can be built with no arguments; checkCardExpire and
 * notice stay null until set separately from their requests.
 */
data class InfoSuppliedState(
    val logoutRequest: Async<Any> = Uninitialized,
    val checkMchtInfoRequest:Async<MchtInfoResponse> = Uninitialized,
    val checkCardExpireRequest:Async<CheckCardExpireResponse> = Uninitialized,
    val checkCardExpire:CheckCardExpireResponse? = null,
    val noticeDetailRequest:Async<NoticeResponse> = Uninitialized,
    val notice:NoticeResponse? = null,
    val isShow: Boolean = false,
    override val loadingAsync: Async<Any> = Uninitialized
):BaseState

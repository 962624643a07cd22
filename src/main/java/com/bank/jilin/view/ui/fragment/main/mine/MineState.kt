/*
 * Holds the immutable state of the mine screen: merchant name, number and role, an Async per
 * network request, and bannerData and csmInfo kept beside them. Defaults describe a fresh screen,
 * with empty strings, the INTERIM role, no banners, a null csmInfo and every request
 * Uninitialized.
 */
package com.bank.jilin.view.ui.fragment.main.mine

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.constant.Role
import com.bank.jilin.model.BannerData
import com.bank.jilin.model.CSMInfo
import com.bank.jilin.model.CSMInfoResponse
import com.bank.jilin.model.CreateMchtWordResponse
import com.bank.jilin.model.DocumentStatusResponse
import com.bank.jilin.model.HomeBannerResponse

/**
 * As a data class it is never changed in place; each update makes a new instance with copy, and
 * loadingAsync fills BaseState's member.
 */
data class MineState(
    val merchantName: String = "",
    val merchantNo: String = "",
    val role: Role = Role.INTERIM,
    val bannerRequest: Async<HomeBannerResponse> = Uninitialized,
    val bannerData: List<BannerData> = emptyList(),
    val logoutRequest: Async<Any> = Uninitialized,
    val customerRequest: Async<CSMInfoResponse> = Uninitialized,
    val csmInfo: CSMInfo? = null,
    val documentStatusRequestSuccess: Async<DocumentStatusResponse> = Uninitialized,
    val documentStatusRequestCancelWite: Async<DocumentStatusResponse> = Uninitialized,
    val createMchtWordRequest: Async<CreateMchtWordResponse> = Uninitialized,
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState

/*
 * Holds the market screen's state: each banner list sits beside the Async of the request that
 * loads it, plus the statistics request and the loadingAsync that BaseState declares. Defaults are
 * Uninitialized requests and empty lists, so the first render shows no banners.
 */
package com.bank.jilin.view.ui.fragment.main.market

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.BannerData
import com.bank.jilin.model.HomeBannerResponse

data class MarketState(
    val appImageRequest: Async<HomeBannerResponse> = Uninitialized,
    val appImageData: List<BannerData> = listOf(),
    val urlImageRequest: Async<HomeBannerResponse> = Uninitialized,
    val urlImageData: List<BannerData> = listOf(),
    val saveDataStatisticsRequest: Async<Any> = Uninitialized,
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState

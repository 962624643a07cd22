/*
 * Fetches today's PAYED orders for the captured store number with "ALL" as the last filter,
 * passing 0 and 8 as the numeric arguments.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.bank.jilin.constant.OrderStatus
import com.bank.jilin.extension.today
import com.bank.jilin.model.HomeTradeRemindResponse
import com.bank.jilin.repository.service.TransService

internal class TradeRemindRequest(
    private val viewModel: HomeViewModel,
    private val state: HomeState,
) : suspend () -> HomeTradeRemindResponse {
    override suspend fun invoke(): HomeTradeRemindResponse =
        (viewModel.repo.remote as TransService)
            .getTradeRemind(
                today(), today(), 0, 8,
                OrderStatus.PAYED.name,
                state.storeNo,
                "ALL",
            )
}

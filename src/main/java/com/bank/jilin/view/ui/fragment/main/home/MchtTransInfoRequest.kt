/*
 * Suspending call for today's merchant trade info at "day" granularity, for the logged-in merchant
 * and the store in the HomeState snapshot captured at construction.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.bank.jilin.extension.today
import com.bank.jilin.model.MchtTradeInfoResponse

internal class MchtTransInfoRequest(
    private val viewModel: HomeViewModel,
    private val state: HomeState,
) : suspend () -> MchtTradeInfoResponse {
    override suspend fun invoke(): MchtTradeInfoResponse =
        viewModel.repo.remote.getMchtTradeInfo(
            "day",
            today(),
            today(),
            viewModel.user.merchantNo,
            state.storeNo,
        )
}

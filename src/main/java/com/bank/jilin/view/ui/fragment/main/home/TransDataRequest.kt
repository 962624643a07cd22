/*
 * Fetches today's transaction data, taking the merchant number from kv.userInfo rather than user
 * and passing no store filter.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.bank.jilin.extension.today
import com.bank.jilin.model.HomeTransDataResponse
import com.bank.jilin.repository.service.TransService

internal class TransDataRequest(
    private val viewModel: HomeViewModel,
) : suspend () -> HomeTransDataResponse {
    override suspend fun invoke(): HomeTransDataResponse =
        (viewModel.repo.remote as TransService)
            .getTransData(
                viewModel.kv.userInfo.merchantNo, today(), today()
            )
}

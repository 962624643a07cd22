/*
 * Requests banner data for the fixed key "JHS_HOME_CREDIT", independent of user or store.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.bank.jilin.model.HomeBannerResponse

internal class UrlImageRequest(
    private val viewModel: HomeViewModel,
) : suspend () -> HomeBannerResponse {
    override suspend fun invoke(): HomeBannerResponse = viewModel.repo.remote.getBannerData("JHS_HOME_CREDIT")
}

/*
 * Fetches banner data for the JHS_HOME_WEALTH key from HomeViewModel's remote repository as a
 * suspend call.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.bank.jilin.model.HomeBannerResponse

internal class AppImageRequest(private val model: HomeViewModel) :
        suspend () -> HomeBannerResponse {
    override suspend fun invoke(): HomeBannerResponse = model.repo.remote.getBannerData("JHS_HOME_WEALTH")
}

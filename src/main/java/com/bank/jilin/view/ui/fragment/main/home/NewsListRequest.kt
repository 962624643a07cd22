/*
 * Fetches the news list from the remote user repository for the stored merchant number.
 */
package com.bank.jilin.view.ui.fragment.main.home

internal class NewsListRequest(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() = viewModel.userRepo.remote.newsList("MCHT", viewModel.kv.userInfo.merchantNo)
}

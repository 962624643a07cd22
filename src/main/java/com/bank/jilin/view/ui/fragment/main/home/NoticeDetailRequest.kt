/*
 * Fetches notice detail from the remote repository, passing no arguments.
 */
package com.bank.jilin.view.ui.fragment.main.home

internal class NoticeDetailRequest(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() = viewModel.repo.remote.noticeDetail()
}

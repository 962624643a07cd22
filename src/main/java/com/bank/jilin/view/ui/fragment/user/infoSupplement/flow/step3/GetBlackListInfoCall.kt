/*
 * Suspending call that asks the remote repository for blacklist info on the idCard of the state
 * snapshot passed in at construction.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.bank.jilin.model.BlackListResponse

/************************
 *
 * 获取黑名单信息
 *
 */
class GetBlackListInfoCall constructor(
    private val viewModel: ISStep3ViewModel,
    private val state :ISStep3State
) {
    suspend operator fun invoke():BlackListResponse{
        return viewModel.repo.remote.getBlackListInfo(state.idCard)
    }
}

/*
 * Suspending call that fetches merchant picture info of the given picType for the current user's
 * merchant number from the remote repository.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.bank.jilin.model.MchtPicInfoResponse

/************************
 *
 * 获取商户图片信息
 *
 */
class MchtsPicAesCall constructor(
    private val viewModel: ISStep3ViewModel,
    private val picType:String
) {
    suspend operator fun invoke(): MchtPicInfoResponse {
        return viewModel.repo.remote.getMchtsPicAes(viewModel.user.merchantNo,picType)
    }
}

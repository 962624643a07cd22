/*
 * Sends one image string and the user's merchant number to the remote similarity comparison,
 * returning the untyped result.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

/************************
 *
 * 图片相似度比较
 *
 */
class ImageSimilarCompareCall constructor(
    private val viewModel: ISStep3ViewModel,
    private val image:String
) {
    suspend operator fun invoke():Any{
        return viewModel.repo.remote.imageSimilarCompare(viewModel.user.merchantNo,image)
    }
}

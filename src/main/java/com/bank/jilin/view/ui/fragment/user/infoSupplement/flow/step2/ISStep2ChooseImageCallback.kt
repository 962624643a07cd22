/*
 * Sends a picked image path to OCR upload only when the image type is 0, the business licence, and
 * ignores other types.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step2

/**
 * 选图片返回data
 */
internal class ISStep2ChooseImageCallback(
    private val imageType: Int,
    private val fragment: ISStep2Fragment,
) : (String) -> Unit {
    override fun invoke(imgPath: String) {
        if (0 == imageType) {//营业执照
            fragment.viewModel.ocrUpload(imgPath)
        }
    }
}

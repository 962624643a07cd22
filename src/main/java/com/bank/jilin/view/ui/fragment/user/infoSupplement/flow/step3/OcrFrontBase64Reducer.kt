/*
 * Stores the Base64 of the front ID-card image with its picture type; OcrUploadCall applies it
 * before uploading when type is 0.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

/**
 * 记录身份证正面图片的 BASE64 编码
 */
class OcrFrontBase64Reducer constructor(
    private val frontBase64:String,
    private val picType:Int
) : (ISStep3State) -> ISStep3State {
    override fun invoke(currentState: ISStep3State): ISStep3State {
        return currentState.copy(
            cardFrontImage = frontBase64,
            imageType = picType
        )
    }

}

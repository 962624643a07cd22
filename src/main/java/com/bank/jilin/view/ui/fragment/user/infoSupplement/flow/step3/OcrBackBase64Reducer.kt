/*
 * Stores the Base64 of the back ID-card image with its picture type; OcrUploadCall applies it
 * before uploading any non-zero type.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

/**
 * 记录身份证反面图片的 BASE64 编码
 */
class OcrBackBase64Reducer constructor(
    private val backBase64:String,
    private val picType:Int
) : (ISStep3State) -> ISStep3State {
    override fun invoke(currentState: ISStep3State): ISStep3State {
        return currentState.copy(
            cardReverseImage = backBase64,
            imageType = picType
        )
    }

}

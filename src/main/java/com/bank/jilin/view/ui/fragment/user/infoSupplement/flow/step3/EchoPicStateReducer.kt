/*
 * Copies the two saved Base64 ID-card pictures into the front and back image fields, replacing any
 * images already there.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.bank.jilin.model.MchtPicInfo

/***
 *
 * 回显的身份证图片 BASE64 编码
 *
 */
class EchoPicStateReducer constructor(
    private val picInfo: MchtPicInfo
): (ISStep3State) -> ISStep3State {
    override fun invoke(currentState: ISStep3State): ISStep3State {
       return  currentState.copy(
            cardFrontImage = picInfo.legalIdcardPositiveBase64,
            cardReverseImage = picInfo.legalIdcardNagativeBase64
        )
    }
}

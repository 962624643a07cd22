/*
 * Rebuilds front and back ID-card OCR results from saved merchant entry data and pushes them into
 * the step-three state, so earlier answers show again. It is run against a state snapshot, returns
 * early when a front result already exists, logs the two validity dates, and then applies both
 * results in one state update.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.bank.jilin.extension.formatDate
import com.bank.jilin.model.FileInfo
import com.bank.jilin.model.MchtEnterInfo
import com.bank.jilin.model.OCRIdCardResponse
import com.orhanobut.logger.Logger

/************************
 *
 * 实名认证回显信息
 *
 */
class EchoDataBlock constructor(
        private val enterInfo: MchtEnterInfo,
        private val viewModel: ISStep3ViewModel
) : (ISStep3State) -> Unit {
    override fun invoke(currentState: ISStep3State) {
        // A non-null cardFront means OCR or an earlier echo already filled the front side, so the
        // saved data must not overwrite it.
        if (currentState.cardFront != null) return
        val positiveResponse = OCRIdCardResponse(
                listOf(
                        FileInfo(
                                false, "", 0,
                                0, 0,
                                enterInfo.legalIdcardPositivePic
                        )
                ), "", "", enterInfo.legalCerNo, "", enterInfo.legalName
        )
        // 过长的日志不输出内容
        val startDateLog = "身份证回显时间legalCerEffectStartDate = ${enterInfo.legalCerEffectStartDate.formatDate()}"
        // Only a line shorter than 5000 characters is logged; a longer one logs an empty string
        // instead.
        if (startDateLog.length < 5000) Logger.d(startDateLog) else Logger.d("")
        val endDateLog = "身份证回显时间legalCerEffectDate = ${enterInfo.legalCerEffectDate.formatDate()}"
        if (endDateLog.length < 5000) Logger.d(endDateLog) else Logger.d("")
        // The back-side result carries only the saved picture and the two formatted validity
        // dates; its text fields stay empty.
        val negativeResponse = OCRIdCardResponse(
                listOf(
                        FileInfo(
                                false, "", 0,
                                0, 0,
                                enterInfo.legalIdcardNagativePic
                        )
                ), "", "", "", "", "",
                enterInfo.legalCerEffectStartDate.formatDate(),
                enterInfo.legalCerEffectDate.formatDate()
        )
        viewModel.updateState(
                EchoDataStateUpdate(
                        enterInfo,
                        positiveResponse,
                        negativeResponse
                )
        )
    }

}

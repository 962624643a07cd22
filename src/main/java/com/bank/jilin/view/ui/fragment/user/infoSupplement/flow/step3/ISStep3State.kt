/*
 * Holds one immutable snapshot of this step's form: the typed-in fields, the two card images and
 * their parsed OCR results, the validity dates, and the Async status of each request together with
 * the stored result of several of them.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.BlackListResponse
import com.bank.jilin.model.CheckManagerCarNumByMicorResponse
import com.bank.jilin.model.MchtPicInfoResponse
import com.bank.jilin.model.OCRIdCardResponse
import java.util.Date

/**
 * Every field has a default, so the state can be built with no arguments and changed through
 * copy(). Strings start empty, dates and parsed results start null, each request starts
 * Uninitialized and operate starts as "ADD". loadingAsync overrides the BaseState member.
 */
data class ISStep3State(
    val idCard: String = "",
    val name: String = "",
    val phone: String = "",
    val code: String = "",
    val smsCode: String? = null,
    val beginDate: Date? = null,
    val endDate: Date? = null,
    val cardFrontImage: String = "",
    val cardReverseImage: String = "",
    val operate: String = "ADD",
    val ocrUploadRequest: Async<OCRIdCardResponse> = Uninitialized,
    val cardFront: OCRIdCardResponse? = null,
    val cardReverse: OCRIdCardResponse? = null,
    val imageType: Int = 0,
    val checkCodeRequest: Async<Any> = Uninitialized,
    val faceCheckedRequest: Async<Any> = Uninitialized,
    val saveRequest: Async<Any> = Uninitialized,
    val blackListRequest: Async<BlackListResponse> = Uninitialized,
    val mchtPicInfoRequest: Async<MchtPicInfoResponse> = Uninitialized,
    val mchtPicInfo: MchtPicInfoResponse? = null,
    val checkManagerCarNumByMicorRequest: Async<CheckManagerCarNumByMicorResponse> = Uninitialized,
    val checkManagerCarNumByMicor: CheckManagerCarNumByMicorResponse? = null,
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState {
}

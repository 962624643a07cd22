/*
 * Holds the state of step 2: image strings, begin and end dates, OCR and picture info results, and
 * the progress of each network request as Async values.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step2

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.BlackListResponse
import com.bank.jilin.model.MchtPicInfoResponse
import com.bank.jilin.model.OCRBLISResponse
import com.bank.jilin.model.UploadImageResponse
import java.util.Date

/**
 * Every field has a default, so ISStep2State() is a valid starting state. Strings start empty,
 * dates and results start null, and every Async starts Uninitialized until its request begins.
 * loadingAsync overrides the BaseState member.
 */
data class ISStep2State(
    val busiLiceBase64: String = "",
    val ocrBase64: String = "",
    val busiLicePic: String = "",
    val beginDate: Date? = null,
    val endDate: Date? = null,
    val ocrUploadRequest: Async<OCRBLISResponse> = Uninitialized,
    val saveRequest: Async<Any> = Uninitialized,
    val businessLicense: OCRBLISResponse? = null,
    val uploadImageRequest: Async<UploadImageResponse> = Uninitialized,
    val blackListRequest: Async<BlackListResponse> = Uninitialized,
    val mchtPicInfoRequest: Async<MchtPicInfoResponse> = Uninitialized,
    val mchtPicInfo: MchtPicInfoResponse? = null,
    override val loadingAsync: Async<Any> = Uninitialized

) : BaseState

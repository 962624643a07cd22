/*
 * Holds the immutable screen state for step 6 of the info-supplement flow: the store's identity
 * and contact fields, three store picture fields each paired with a field of the same name
 * suffixed 64, a remarks field, and the progress of the image upload, save and picture-info
 * requests. Every field has a default, so the state can be built with no arguments.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step6

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.constant.MerchantType
import com.bank.jilin.model.MchtPicInfoResponse
import com.bank.jilin.model.SaveSettledStoreResponse
import com.bank.jilin.model.UploadImageResponse

/**
 * As a data class, updates make a new instance through copy(); mchtPicInfo keeps the picture-info
 * result outside the Async request field.
 */
data class ISStep6State(
    val storeNo: String = "", // 商户编号
    val storeName: String = "", // 商户名称
    val storeShortName: String = "", // 商户简称
    val address: String = "", // 商户地址
    val storeType: MerchantType = MerchantType.DEFAULT, // 商户类型
    val phone: String = "", // 手机号
    val storePic1: String = "",
    val storePic2: String = "",
    val storePic3: String = "",
    val remarks: String = "", // 备注
    val storePic164: String = "",
    val storePic264: String = "",
    val storePic364: String = "",
    val uploadImageRequest: Async<UploadImageResponse> = Uninitialized,
    val saveRequest: Async<SaveSettledStoreResponse> = Uninitialized, // 提交
    val mchtPicInfoRequest: Async<MchtPicInfoResponse> = Uninitialized, // 查询图片
    val mchtPicInfo: MchtPicInfoResponse? = null, // 商户图片信息
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState

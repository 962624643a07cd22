/*
 * Holds the immutable state for a merchant check-in details screen as a data class implementing
 * BaseState, so changes are made by producing copies. Each remote call is tracked as an MvRx Async
 * value starting at Uninitialized, next to a plain field for its unpacked result, and image fields
 * are Base64 strings that start empty.
 */
package com.bank.jilin.view.ui.fragment.user.checkInInfo.checkInDetails

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.AddressResponse
import com.bank.jilin.model.BusiInfo
import com.bank.jilin.model.BusiResponse
import com.bank.jilin.model.MchtInfoResponse
import com.bank.jilin.model.MchtPicInfoResponse
import com.bank.jilin.model.ProductInfo
import com.bank.jilin.model.ProductResponse
import com.bank.jilin.model.Province

/**
 * Every parameter has a default, so an instance can be built with no arguments: read-only mode on,
 * every request Uninitialized, all lists empty and all strings empty.
 */
data class CheckInDetailsState(
    val readOnly: Boolean = true,
    val mchtInfoRequest: Async<MchtInfoResponse> = Uninitialized,
    val mchtInfo: MchtInfoResponse? = null,
    val mchtPicInfoRequest: Async<MchtPicInfoResponse> = Uninitialized,
    val mchtPicInfo: MchtPicInfoResponse? = null,
    val areaAppletListRequest: Async<AddressResponse> = Uninitialized,
    val regions: List<Province> = listOf(),
    val mchtBusiListRequest: Async<BusiResponse> = Uninitialized,
    val busiList: List<BusiInfo> = listOf(),
    val productRequest: Async<ProductResponse> = Uninitialized,
    val mchtInfoByMchtNo: Async<MchtInfoResponse> = Uninitialized,
    val productList: List<ProductInfo> = listOf(),
    // 营业执照
    val businessLicenseBase64: String = "",
    // 特殊营业执照
    val spcBusiLiceBase64: String = "",
    // 身份证正面
    val cardFrontBase64: String = "",
    // 身份证反面
    val cardReverseBase64: String = "",

    val store1: String = "",
    val store2: String = "",
    val store3: String = "",
    val pic1Base64: String = "",
    val pic2Base64: String = "",
    val pic3Base64: String = "",
    val pic4Base64: String = "",
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState {
}

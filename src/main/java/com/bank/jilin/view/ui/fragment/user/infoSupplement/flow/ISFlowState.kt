/*
 * Holds the whole state of a seven-step information supplement flow in one immutable data class.
 * Each step keeps its own sub-state. Most lookups (merchant info, license pictures, regions,
 * business scopes) keep an Async request next to a separate field for its result. Every field has
 * a default, so the empty constructor gives a usable starting state.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.AddressResponse
import com.bank.jilin.model.BusiInfo
import com.bank.jilin.model.BusiResponse
import com.bank.jilin.model.MchtInfoResponse
import com.bank.jilin.model.MchtPicInfoResponse
import com.bank.jilin.model.Province
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step1.ISStep1State
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step2.ISStep2State
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3.ISStep3State
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step4.ISStep4State
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5.ISStep5State
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step6.ISStep6State
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step7.ISStep7State

/**
 * As a data class, this is changed with copy. Updating one step means copying that step's state
 * and then this one. Requests start Uninitialized and results start as null or an empty list.
 * loadingAsync meets BaseState with the same Uninitialized default.
 */
data class ISFlowState(
    val step1: ISStep1State = ISStep1State(),
    val step2: ISStep2State = ISStep2State(),
    val step3: ISStep3State = ISStep3State(),
    val step4: ISStep4State = ISStep4State(),
    val step5: ISStep5State = ISStep5State(),
    val step6: ISStep6State = ISStep6State(),
    val step7: ISStep7State = ISStep7State(),

    val oldPhone: String = "",

    // 资料补充流程基础信息
    val mchtInfoRequest: Async<MchtInfoResponse> = Uninitialized,
    val mchtInfo: MchtInfoResponse? = null,

    // 证照信息
    val mchtPicInfoRequest: Async<MchtPicInfoResponse> = Uninitialized,
    val mchtPicInfo: MchtPicInfoResponse? = null,

    val mchtsPicAesRequest: Async<MchtPicInfoResponse> = Uninitialized,

    // 查询省市区
    val areaAppletListRequest: Async<AddressResponse> = Uninitialized,
    val regions: List<Province> = emptyList(),

    // 查询经营范围
    val mchtBusiListRequest: Async<BusiResponse> = Uninitialized,
    val busiList: List<BusiInfo> = emptyList(),

    override val loadingAsync: Async<Any> = Uninitialized,
) : BaseState

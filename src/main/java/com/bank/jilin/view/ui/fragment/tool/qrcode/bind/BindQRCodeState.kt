package com.bank.jilin.view.ui.fragment.tool.qrcode.bind

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.SignInfo
import com.bank.jilin.model.StaffInfo
import com.bank.jilin.model.StoreInfo

/**
 * 绑定二维码状态
 */
data class BindQRCodeState(
        val store: StoreInfo? = null,
        val sign: SignInfo? = null,
        val staff: StaffInfo? = null,
        val codeNo: String = "",
        val voiceDevice: String = "",
        val stores: List<StoreInfo> = listOf(),
        val signListRequest: Async<Any> = Uninitialized,
        val signs: List<SignInfo> = listOf(),
        val usersByMchtNoRequest: Async<Any> = Uninitialized,
        val staffs: List<StaffInfo> = listOf(),
        val bindCodeRequest: Async<Any> = Uninitialized,
        override val loadingAsync: Async<Any> = Uninitialized
) : BaseState

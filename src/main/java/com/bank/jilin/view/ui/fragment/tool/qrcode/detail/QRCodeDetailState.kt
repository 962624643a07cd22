/*
 * Holds the state of the QR code detail screen: the code being shown, its staff list, and the
 * progress of the staff lookup, code modification and loading requests.
 */
package com.bank.jilin.view.ui.fragment.tool.qrcode.detail

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.QRCode
import com.bank.jilin.model.StaffInfo

/**
 * 二维码明细--状态
 */
data class QRCodeDetailState(
    val code: QRCode = QRCode(),
    val usersByMchtNoRequest: Async<Any> = Uninitialized,
    val staffs: List<StaffInfo> = emptyList(),
    val modifyQRCodeResult: Async<Any> = Uninitialized,
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState {
    /**
     * Builds the starting state from a QRCode argument alone, so every request starts
     * Uninitialized and the staff list starts empty.
     */
    constructor(args: QRCode) : this(code = args)
}

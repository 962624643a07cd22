/*
 * Screen state that pairs a given QR code with the request for its URL and the fetched URL text.
 */
package com.bank.jilin.view.ui.fragment.tool.qrcode.detail

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.QRCode
import com.bank.jilin.model.QRCodeUrlResponse

data class QRCodeCheckState(
    val code: QRCode = QRCode(),
    val qrCodeUrlRequest: Async<QRCodeUrlResponse> = Uninitialized,
    val codeUrl: String = "",
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState {
    /**
     * Builds the initial state from a QRCode argument; other fields keep their defaults.
     */
    constructor(args: QRCode) : this(code = args)
}

package com.bank.jilin.constant

import com.bank.jilin.view.models.Protocol

/**
 * Reordering AGREEMENTS swaps which page each about-page entry opens.
 */
object Constant {

    /**
     * 服务协议 and 隐私协议, in that order (the about page opens index 0 and 1); the pages ship in
     * assets/protocol.
     */
    val AGREEMENTS: List<Protocol> = listOf(
        Protocol(url = "file:///android_asset/protocol/service.html", title = "服务协议"),
        Protocol(url = "file:///android_asset/protocol/privacy.html", title = "隐私协议")
    )
}

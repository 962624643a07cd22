package com.bank.jilin.constant

/**
 * 交易类型 (shown as 支付渠道); offline is lower case as the server sends it
 */
enum class TradeType(val aliasName: String) {
    APP("APP支付"),
    WEB("网页支付"),
    QUICKPAY("快捷支付"),
    POS("POS支付"),
    /**
     * The lower-case name is matched against the server's value, so keep it as it is.
     */
    offline("线下支付")
}

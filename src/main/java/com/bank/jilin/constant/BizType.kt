package com.bank.jilin.constant

import androidx.annotation.DrawableRes
import com.bank.jilin.R

/**
 * 支付方式 of an order: type is the business type, text the channel line of a trade reminder,
 * textIn and typeName the collection texts, channelName the refund text, image the channel icon.
 */
enum class BizType(
    val type: String,
    val text: String,
    val textIn: String,
    val typeName: String,
    val channelName: String,
    @DrawableRes val image: Int
) {
    /**
     * Within each channel, the entries differ only in type. The WX, ALI, UN and POS groups each
     * repeat the same texts and icon.
     */
    WX_STATIC_QR("微信静态码", "微信支付", "微信收款", "微信收款", "微信退款", R.drawable.ic_wechat),
    WX_DYN_QR("微信动态码", "微信支付", "微信收款", "微信收款", "微信退款", R.drawable.ic_wechat),
    WX_SCAN("微信扫码", "微信支付", "微信收款", "微信收款", "微信退款", R.drawable.ic_wechat),
    ALI_STATIC_QR("支付宝静态码", "支付宝支付", "支付宝收款", "支付宝收款", "支付宝退款", R.drawable.ic_alipay),
    ALI_DYN_QR("支付宝动态码", "支付宝支付", "支付宝收款", "支付宝收款", "支付宝退款", R.drawable.ic_alipay),
    ALI_SCAN("支付宝扫码", "支付宝支付", "支付宝收款", "支付宝收款", "支付宝退款", R.drawable.ic_alipay),
    UN_STATIC_QR("云闪付静态码", "云闪付支付", "云闪付收款", "云闪付收款", "云闪付退款", R.drawable.ic_unionpay),
    /**
     * UNXW_STATIC_QR has its own type but uses the 云闪付 texts and icon.
     */
    UNXW_STATIC_QR("银联小微静态码", "云闪付支付", "云闪付收款", "云闪付收款", "云闪付退款", R.drawable.ic_unionpay),
    UN_DYN_QR("云闪付动态码", "云闪付支付", "云闪付收款", "云闪付收款", "云闪付退款", R.drawable.ic_unionpay),
    UN_SCAN("云闪付扫码", "云闪付支付", "云闪付收款", "云闪付收款", "云闪付退款", R.drawable.ic_unionpay),
    POS_CONSUME("POS消费", "POS刷卡", "POS收款", "POS收款", "POS退货", R.drawable.ic_pos),
    /**
     * POS_REFUND keeps the collection texts POS收款, the same as POS_CONSUME.
     */
    POS_REFUND("POS退货", "POS刷卡", "POS收款", "POS收款", "POS退货", R.drawable.ic_pos)
}

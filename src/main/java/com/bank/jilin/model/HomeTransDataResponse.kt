/*
 * Groups total transaction models for WeChat, Alipay, UnionPay and POS with a combined AllModel,
 * plus each channel's share as text.
 */
package com.bank.jilin.model

data class HomeTransDataResponse(
        val wxModel: WxModel = WxModel(),//微信交易总金额
        val aliModel: AliModel = AliModel(),//支付宝交易总金额
        val unModel: UnModel = UnModel(),//银联交易总金额
        val posModel: PosModel = PosModel(),//POS总金额
        val allModel: AllModel = AllModel(),
        val aliProportion: String = "", //支付宝
        val wxProportion: String = "", //微信
        val unProportion: String = "", //银联
        val posProportion: String = "", //POS
)

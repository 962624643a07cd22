package com.bank.jilin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 线下交易明细（收入/退款记录）
 */
@Parcelize
data class TxnOfflineDetailModel(
    val txnNo: String = "",              // 平台流水
    val txnDate: String = "",            // 交易日期
    val txnTime: String = "",            // 交易时间
    val txnType: String = "",            // 交易描述
    val checkDate: String = "",          // 对账日期
    val clearDate: String = "",          // 清算日期
    val amount: String = "",             // 交易金额
    val receivable: String = "",         // 商户应收
    val fee: String = "",                // 手续费
    val count: String = "",              // 笔数
    val status: String = "",             // 交易状态 (SUCCESS ...)
    val statusResp: String = "",         // 交易状态描述
    val channelNo: String = "",          // 渠道 AL/WX/UN/TN
    val channelNoResp: String = "",      // 渠道名称
    val terminalNo: String = "",         // 设备编号
    val cardNo: String = "",             // POS卡号
    val orderNo: String = "",            // 订单号
    val orderType: String = "",          // 订单类型
    val orderAmount: String = "",        // 原订单金额
    val discountAmount: String = "",     // 优惠金额
    val refundAmount: String = "",       // 实际退款金额
    val backTime: String = "",           // 退款时间
    val isvName: String = "",            // 服务商
    val mchtName: String = "",           // 商户名称
    val payRemark: String = ""           // 备注
) : Parcelable

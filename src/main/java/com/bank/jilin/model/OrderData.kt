package com.bank.jilin.model

import android.os.Parcelable
import com.bank.jilin.constant.BizType
import com.bank.jilin.constant.OrderStatus
import com.bank.jilin.constant.TradeType
import kotlinx.parcelize.Parcelize

/**
 * 订单信息
 * 和接口对应，参看接口json
 */
@Parcelize
data class OrderData(
    val orderNo: String = "",                // 订单号
    val tradeNo: String = "",                // 商户订单号
    val amount: String = "",                 // 金额
    val batchNo: String = "",              // 批次号

    val bizType: BizType = BizType.ALI_SCAN,                   // 支付方式

    val currency: String = "",                 // 币种
    val dealCode: String = "",             // 处理状态
    val dealMsg: String = "",              // 处理结果
    val deptId: String = "",   // 机构号

    val discountAmount: String = "",       // 优惠金额
    val finishDate: String = "",           // 订单完成日期
    val finishTime: String = "",           // 订单完成时间
    val goods: String = "",                // 商品

    val goodsDesc: String = "",            // 商品描述
    val isvId: String = "",                // 通道号
    val isvName: String = "",              // 通道名称
    val localTrxId: String = "",           // 地方平台流水号

    val logId: String = "",                // 日志标志
    val mchtName: String = "",             // 商户名称
    val mchtNo: String = "",               // 商户编号

    val orderDate: String = "",            // 订单日期
    val orderTime: String = "",            // 订单时间
    val orderType: String = "",            // 订单类型

    val payRemark: String = "",            // 支付备注
    val productNo: String = "",            // 产品号

    val realAmount: String = "",           // 实付金额
    val refundAmount: String = "",         // 退款金额

    val serverId: String = "",             // 服务号
    val signNo: String = "",               // 协议号
    val storeName: String = "",            // 门店名称

    val status: OrderStatus = OrderStatus.CLOSED,                   // 订单状态

    val subOrderFlag: String = "",         // 子订单标志

    val tradeType: TradeType = TradeType.APP,                  // 交易类型

    val completeDate: String = "",         // 通道处理日期
    val backDate: String = "",             // 返回银联日期
    val page: Int = 0,                     // 页码

    val remoteName: String = "",           // 通道处理编码描述
    val completeTime: String = "",         // 通道完成时间
    val storeNo: String = "",              // 门店号
    val userName: String = "",             // 商户用户名

    // 退款
    val refundFlag: String = "",                //交易退款标志
    val refundOrderNo: String = ""              // 原始交易流水号
) : Parcelable

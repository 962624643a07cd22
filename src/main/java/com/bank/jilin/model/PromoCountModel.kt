package com.bank.jilin.model

/**
 * All counts and amounts default to zero, so missing fields read as zero rather than failing.
 */
data class PromoCountModel(
    val activeCount: Int=0,//激活卡数量
    val discountAmt: Int=0,//优惠金额
    val drawTotal: Int=0,//领卡总数
    val endActiveCount: Int=0,//超期未激活卡数
    val inActiveCount: Int=0,//未激活卡数量
    val orderAmt: Int=0,//消费金额
    val realAmt: Int=0,//实付金额
    val usedTotal: Int=0//核销总数
)

/*
 * Holds an activity's settings, all as strings, even counts such as limitNum and totalNum.
 */
package com.bank.jilin.repository.request

/**
 * Every field defaults to an empty string except description, which is "-", and ifRefund, which is
 * "NO".
 */
data class ModelSave(

    val activeType:String="",//活动类型
    val batchName:String="",//活动名称
    val batchNo:String="",//活动编号
    val beginDate:String="",
    val couponType:String="",
    val dateRule:String="",//规则
    val description:String="-",//描述
    val endDate:String="",
    val ifRefund:String="NO",//是否返现
    val limitNum:String="",//规则限制数量
    val mchtNo:String="",//商户号
    val totalNum:String="",//发行数量
    val type:String="",
    val useRule:String=""
)

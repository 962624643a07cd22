package com.bank.jilin.model

import com.bank.jilin.constant.CheckProcess

/**
 * 登录响应中的商户信息
 */
data class MchtInfo(
    val isvId: String = "",                 // 推荐码
    val brief: String = "",                 // 商户简称
    val name: String = "",                  // 商户全称
    val customerManager: String = "",       // 客户经理号
    val checkProcess: CheckProcess = CheckProcess.DEFAULT,
    val address: String = "",
    val contactName: String = "",
    val contactPhone: String = "",
    val legalName: String = "",
    val legalCerNo: String = "",
    val deptId: String = "",
    val mchtType: String = ""
)

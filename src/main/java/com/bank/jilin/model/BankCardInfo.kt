package com.bank.jilin.model

import com.bank.jilin.constant.AcctType

/**
 * 绑定银行卡(账号)信息
 */
data class BankCardInfo(
    val acctCategory: String = "",
    val acctName: String = "",
    val acctNo: String = "",
    val acctType: AcctType,
    val authStep: String = "",
    val cerNo: String = "",
    val instBankCode: String = "",
    val mchtNo: String = "",
    val openBankName: String = "",
    val openBankNo: String = "",
    val phoneNo: String = "",
    val status: String = "",
    val syrInfo: String = ""
)

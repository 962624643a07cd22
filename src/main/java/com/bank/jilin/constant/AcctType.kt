package com.bank.jilin.constant

/**
 * 结算账户类型; aliasName is the text of the account-type radio options
 */
enum class AcctType(val aliasName: String) {
    /**
     * Entry names, not the aliases, are what name and valueOf use.
     */
    DEBIT("个人"),
    PUBLIC("对公")
}

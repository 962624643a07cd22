/*
 * Nine defaulted string fields; data-class equality and copy cover all nine, and construction
 * needs no arguments.
 */
package com.bank.jilin.model

data class CSMAccountInfo(
    val account: String = "",
    val deptId: String = "",
    val id: String = "",
    val identity: String = "",
    val name: String = "",
    val phone: String = "",
    val roleId: String = "",
    val status: String = "",
    val userStatus: String = ""
)

/*
 * Holds the same nine fields as CSMAccountInfo plus deptName; CSMInfoResponse nests it as its
 * payload.
 */
package com.bank.jilin.model

data class CSMInfo(
    val account: String = "",
    val deptId: String = "",
    val deptName: String = "",
    val id: String = "",
    val identity: String = "",
    val name: String = "",
    val phone: String = "",
    val roleId: String = "",
    val status: String = "",
    val userStatus: String = ""
)

/*
 * Carries a login result as an immutable value; every field has a default, so it can be built with
 * no arguments, with merchant and role details nested as MchtInfo and RoleInfo.
 */
package com.bank.jilin.model

import com.bank.jilin.constant.Role

data class LoginResponse(
    val isContainsChildOrder: String = "",
    val isOfflMcht: String = "",
    val mchtInfo: MchtInfo = MchtInfo(),
    val mchtName: String = "",
    val phone: String = "",
    val mchtNo: String = "",
    val retCode: String = "",
    val retMsg: String = "",
    val role: Role = Role.DEFAULT,
    val sessionId: String = "",
    val userNo: String = "",
    val roleInfo: RoleInfo = RoleInfo()
) {
    /**
     * Replaces the generated data-class form, wrapping each String value in single quotes.
     */
    override fun toString(): String {
        return "LoginResponse(isContainsChildOrder='$isContainsChildOrder', isOfflMcht='$isOfflMcht', " +
            "mchtInfo=$mchtInfo, mchtName='$mchtName', phone='$phone', mchtNo='$mchtNo', " +
            "retCode='$retCode', retMsg='$retMsg', role=$role, sessionId='$sessionId', " +
            "userNo='$userNo', roleInfo=$roleInfo)"
    }
}

/*
 * Immutable login-type settings: identifiers and credentials are strings defaulting to empty, and
 * the biometric flags default to false.
 */
package com.bank.jilin.model

data class LoginTypeResponse(
    val userNo: String = "",
    val mchtNo: String = "",
    val mchtPassword: String = "",
    val loginType: String = "",
    val phone: String = "",
    val fingerprintLogin: Boolean = false,
    val faceIdLogin: Boolean = false
) {
    /**
     * Lists all seven fields, with String values in single quotes and flags bare.
     */
    override fun toString(): String {
        return "LoginTypeResponse(userNo='$userNo', mchtNo='$mchtNo', mchtPassword='$mchtPassword', " +
            "loginType='$loginType', phone='$phone', fingerprintLogin=$fingerprintLogin, " +
            "faceIdLogin=$faceIdLogin)"
    }
}

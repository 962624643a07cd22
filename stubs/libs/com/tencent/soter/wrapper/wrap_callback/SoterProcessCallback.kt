// Stand-in for the Tencent Soter wrapper's process callback and results: an error code (0 is
// success) and a message. The codes are the stand-in's own, grouped as the project reads them.
package com.tencent.soter.wrapper.wrap_callback

fun interface SoterProcessCallback<T : SoterProcessResultBase> {
    fun onResult(result: T)
}

open class SoterProcessResultBase(val errCode: Int, val errMsg: String) {
    fun isSuccess() = errCode == ERR_OK

    override fun toString() = "${javaClass.simpleName}(errCode=$errCode, errMsg=$errMsg)"

    companion object {
        const val ERR_OK = 0
        const val ERR_SOTER_NOT_SUPPORTED = 1006
        const val ERR_NO_FINGERPRINT_ENROLLED = 1027
        const val ERR_USER_CANCELLED = 1020
        const val ERR_FINGERPRINT_LOCKED = 1021
    }
}

class SoterProcessKeyPreparationResult(errCode: Int, errMsg: String) : SoterProcessResultBase(errCode, errMsg)

class SoterProcessAuthenticationResult(errCode: Int, errMsg: String) : SoterProcessResultBase(errCode, errMsg)

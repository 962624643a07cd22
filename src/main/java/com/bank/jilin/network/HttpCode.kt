/*
 * Groups status codes as string constants, so each is compared as text rather than as a number.
 */
package com.bank.jilin.network

object HttpCode {
    //登录失效
    const val LOGIN_EXPIRED = "4057"

    //签名验证失败
    const val VALIDATE_SIGN_FAIL = "16001"

    //报文解密失败
    const val DECRYPT_FAIL = "16002"

    //请求超时
    const val TIME_OUT = "16003"

    //未知的主机
    const val UNKNOWN_HOST = "16004"

    //请求被取消
    const val JOB_WAS_CANCELLED = "16005"


}

/*
 * Holds the immutable Mavericks state for the login screen: what the user typed, the chosen login
 * mode, the progress of each network request as an Async value, and saved responses. Every field
 * has a default, so a bare LoginState() is a valid start: phone login selected and every request
 * Uninitialized. As a data class, it is changed by copying with new field values, so each
 * request's progress can be observed on its own.
 */
package com.bank.jilin.view.ui.fragment.user.login

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.LoginBeforeResponse
import com.bank.jilin.model.LoginResponse
import com.bank.jilin.model.UserInfoResponse

/**
 * loadingAsync fills the BaseState member and starts Uninitialized like the other requests.
 */
data class LoginState(
    val loginType: String = PHONE_LOGIN,
    val merchantNo: String = "",
    val phone: String = "",
    val password: String = "",//账户密码、手机验证码或商户秘钥信息
    val code: String = "",//验证码
    val loginInfo: LoginResponse? = null,//登录信息返回值
    val isCountdown: Boolean = false,
    val smsCode: String? = null,//短信验证码返回值
    val loginRequest: Async<LoginResponse> = Uninitialized,//登录
    val loginValidateCodeRequest: Async<Any> = Uninitialized,//请求验证码
    val userInfoByPhoneRequest: Async<UserInfoResponse> = Uninitialized,//根据手机号请求用户信息
    val fingerprintUserInfoRequest: Async<UserInfoResponse> = Uninitialized,//根据手机号请求用户信息
    val userInfoByMchtNo: Async<UserInfoResponse> = Uninitialized,
    val faceCheckedRequest: Async<Any> = Uninitialized,//人脸识别验证
    val loginBeforeRequest: Async<LoginBeforeResponse> = Uninitialized,//账号密码登录或短信登录前的准备工作，id和商户类型等
    val fingerprintLoginBeforeRequest: Async<LoginBeforeResponse> = Uninitialized,//账号密码登录或短信登录前的准备工作，id和商户类型等
    val loginBeforeInfo: LoginBeforeResponse? = null,
    val userInfo: UserInfoResponse? = null,//存储用户信息
    val agreeProtocol: Boolean = false,
    val loginStatus: String = "",
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState {
    /**
     * loginType holds one of these four strings, and PHONE_LOGIN is its default.
     */
    companion object {
        const val PHONE_LOGIN = "phone"//短信登录
        const val MERCHANT_LOGIN = "merchant"//商户登录
        const val FACE_LOGIN = "face"//人脸登录
        const val FINGERPRINT_LOGIN = "fingerprint"//指纹登录
    }
}

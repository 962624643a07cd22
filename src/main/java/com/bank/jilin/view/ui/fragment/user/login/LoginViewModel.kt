/*
 * Drives the login screen's state. Field edits arrive through setState by property, and each
 * action reads the current LoginState, checks its inputs, and runs one remote call on the IO
 * dispatcher whose Async result is copied back into the state. The expected order is
 * getLoginValidateCode, then getUserInfoByPhone, then a login overload, then saveUserInfo.
 * getUserInfoByPhone needs the code request to have succeeded and the protocol to be accepted, and
 * saveUserInfo persists the loginInfo that a successful login stored. Every remote call also
 * writes its Async into loadingAsync, so that field follows whichever request changed most
 * recently.
 */
package com.bank.jilin.view.ui.fragment.user.login

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.bank.core.extension.toast
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.extension.isPhone
import com.bank.jilin.model.LoginTypeResponse
import com.bank.jilin.repository.UserRepository
import com.hjq.toast.ToastUtils
import com.orhanobut.logger.Logger
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class LoginViewModel(
    initialState: LoginState,
    val repo: UserRepository
) : BaseViewModel<LoginState>(initialState) {

    /**
     * Maps a property reference to the matching copy. A value of the wrong type makes the cast
     * throw, except for smsCode, where as? turns anything but a String into null. An unlisted
     * property leaves the state unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setState(prop: KProperty<*>, value: Any?) {
        setState {
            when (prop) {
                LoginState::loginType -> copy(loginType = value as String)
                LoginState::merchantNo -> copy(merchantNo = value as String)
                LoginState::phone -> copy(phone = value as String)
                LoginState::password -> copy(password = value as String)
                LoginState::code -> copy(code = value as String)
                LoginState::smsCode -> copy(smsCode = value as? String)
                LoginState::agreeProtocol -> copy(agreeProtocol = value as Boolean)
                LoginState::loginStatus -> copy(loginStatus = value as String)
                else -> copy()
            }
        }
    }

    // 显示提示，同时包含取消与非法请求标记的消息不显示
    private fun String.toToast() {
        // Any exception from showing the toast is swallowed, so the validation paths that call
        // this still return normally.
        try {
            if (!contains("was cancelled") || !contains("非法请求")) {
                ToastUtils.show(this)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 执行登录
     */
    fun login(
        userNo: String,         // 商户号/员工号
        merchantNo: String,     // 商户号/员工号
        role: String,           // 特殊字段
        storeNo: String,        // 门店号
    ) {
        // Works on a state snapshot. The phone branch sends the phone held in state. The other
        // branch sends the merchant number, password and code held in state, with the merchantNo
        // argument as the second value.
        withState {
            if (it.loginType == "phone") {
                // A phone login that is already loading is ignored, so it is not started twice.
                if (it.loginRequest is Loading) return@withState
                suspend {
                    repo.remote.loginByPhone(userNo, merchantNo, it.phone, role, storeNo, "phone")
                }.execute(Dispatchers.IO) {
                    // loginInfo takes the result only when the request succeeds, while
                    // loginRequest and loadingAsync keep the whole Async for the view to observe.
                    copy(loginInfo = it(), loginRequest = it, loadingAsync = it)
                }
            } else {
                suspend {
                    repo.remote.loginByPassword(it.merchantNo, merchantNo, it.password, it.code, role, "merchant")
                }.execute(Dispatchers.IO) {
                    copy(loginInfo = it(), loginRequest = it, loadingAsync = it)
                }
            }
        }
    }


    /**
     * Same flow as the other overload, except that the branch and the phone, user, merchant number
     * and password come from the LoginTypeResponse instead of state. The loginType argument is
     * passed to the repository unchanged.
     */
    fun login(
        userNo: String,         // 商户号/员工号
        merchantNo: String,     // 商户号/员工号
        role: String,           // 特殊字段
        storeNo: String,        // 门店号
        loginType: String,
        response: LoginTypeResponse,
    ) {
        withState {
            // 日志过长时不输出内容
            val typeLog: Any = "登录的类型 = ${response.loginType}"
            // The message is logged only when it is shorter than 5000 characters; otherwise an
            // empty entry is logged.
            if (typeLog.toString().length < 5000) {
                Logger.d(typeLog)
            } else {
                Logger.d("")
            }
            if (response.loginType == "phone") {
                if (it.loginRequest is Loading) return@withState
                suspend {
                    repo.remote.loginByPhone(userNo, merchantNo, response.phone, role, storeNo, loginType)
                }.execute(Dispatchers.IO) {
                    copy(loginInfo = it(), loginRequest = it, loadingAsync = it)
                }
            } else {
                suspend {
                    // The code argument is sent as an empty string on this path.
                    repo.remote.loginByPassword(
                        response.userNo,
                        response.mchtNo,
                        response.mchtPassword,
                        "", role, loginType
                    )
                }.execute(Dispatchers.IO) {
                    copy(loginInfo = it(), loginRequest = it, loadingAsync = it)
                }
            }
        }
    }


    // 手机登录，获取用户信息
    fun getUserInfoByPhone(loginType: String) {
        // Checks run in order, and the first failure shows a message and stops: the protocol is
        // not accepted, then no successful verification-code request exists.
        withState {
            if (!it.agreeProtocol) {
                "请阅读并同意服务协议与隐私协议".toToast()
                return@withState
            }
            if (it.loginValidateCodeRequest !is Success) {
                "请获取短信验证码".toToast()
                return@withState
            }
            if (it.loginType == "phone") {
                // 手机号+验证码
                if (it.userInfoByPhoneRequest is Loading) return@withState
                val phone = it.phone
                val code = it.code
                // An invalid number stops here without a message from this method.
                if (phone.isPhone() == null) return@withState
                if (code.isEmpty()) {
                    "请输入短信验证码".toast()
                    return@withState
                }
                // Example: the code 12345 is not empty but has length 5, so the six-digit message
                // is shown and no request is sent.
                if (code.length != 6) {
                    "请输入6位短信验证码".toToast()
                    return@withState
                }
                suspend {
                    repo.remote.getUserInfoByPhone(phone, code, loginType)
                }.execute(Dispatchers.IO) {
                    copy(userInfoByPhoneRequest = it, userInfo = it(), loadingAsync = it)
                }
            } else {
                // 商户号+验证码
                if (it.loginBeforeRequest is Loading) return@withState
                // The merchant branch goes through loginBefore and fills loginBeforeInfo instead
                // of userInfo, guarded by loginBeforeRequest.
                val merchantNo = it.merchantNo
                val code = it.code
                if (merchantNo.isEmpty() || code.isEmpty()) {
                    "请输入完整信息".toast()
                    return@withState
                }
                if (code.length != 6) {
                    "请输入6位短信验证码".toToast()
                    return@withState
                }
                suspend {
                    repo.remote.loginBefore(merchantNo, merchantNo)
                }.execute(Dispatchers.IO) {
                    copy(loginBeforeRequest = it, loginBeforeInfo = it(), loadingAsync = it)
                }
            }
        }
    }


    // 指纹登录，获取用户信息
    fun fingerprintUserInfoByPhone(response: LoginTypeResponse) {
        withState {
            // Sends an empty code with the type fingerprint, so this method checks neither an SMS
            // code nor the protocol.
            if (it.fingerprintUserInfoRequest is Loading) return@withState
            suspend {
                repo.remote.getUserInfoByPhone(response.phone, "", "fingerprint")
            }.execute(Dispatchers.IO) {
                // fingerprintUserInfoRequest is a separate request field from the SMS path. A
                // fingerprint call therefore does not block, and is not blocked by, an SMS lookup
                // that is loading.
                copy(fingerprintUserInfoRequest = it, userInfo = it(), loadingAsync = it)
            }
        }
    }

    // 登录前查询
    fun fingerprintLoginBefore(response: LoginTypeResponse) {
        withState {
            // Uses its own request field, so it does not wait on the SMS-path loginBefore. Both
            // paths write loginBeforeInfo, and the result that arrives later wins.
            if (it.fingerprintLoginBeforeRequest is Loading) return@withState
            suspend {
                repo.remote.loginBefore(response.mchtNo, response.userNo)
            }.execute(Dispatchers.IO) {
                copy(fingerprintLoginBeforeRequest = it, loginBeforeInfo = it(), loadingAsync = it)
            }
        }
    }

    /**
     * 获取验证码
     */
    fun getLoginValidateCode() {
        // Validation depends on loginType. Phone needs a non-empty, valid number, and merchant
        // needs a non-empty merchant number. Any other type skips both checks.
        withState {
            // 验证手机号
            if (it.loginType == "phone" && it.phone.isEmpty()) {
                "请输入手机号".toast()
                return@withState
            } else if (it.loginType == "phone" && it.phone.isPhone() == null) {
                return@withState
            }

            // 验证用户信息
            if (it.loginType == "merchant" && it.merchantNo.isEmpty()) {
                "请输入商户号/员工号".toast()
                return@withState
            }
            if (it.loginValidateCodeRequest is Loading) return@withState
            suspend {
                // Sends both phone and merchant number whatever the type, with the purpose LOGIN.
                // Success here is what getUserInfoByPhone requires later.
                repo.remote.getLoginValidateCode(it.phone, it.merchantNo, it.loginType, "LOGIN")
            }.execute(Dispatchers.IO) {
                copy(loginValidateCodeRequest = it, loadingAsync = it)
            }
        }
    }

    /**
     * 保存用户信息
     */
    fun saveUserInfo() {
        withState {
            // Does nothing until a login has stored loginInfo.
            val loginInfo = it.loginInfo ?: return@withState
            setState {
                // Clears the entered codes before persisting, so they do not remain in state after
                // login.
                copy(code = "", smsCode = null)
            }
            repo.local.saveUserInfo(loginInfo)
        }
    }

    companion object : MavericksViewModelFactory<LoginViewModel, LoginState> {
        override fun create(viewModelContext: ViewModelContext, state: LoginState): LoginViewModel {
            // The repository is resolved from the activity's Koin scope when it is first read,
            // which happens in the constructor call below.
            val repo: UserRepository by viewModelContext.activity.inject()
            return LoginViewModel(state, repo)
        }
    }
}

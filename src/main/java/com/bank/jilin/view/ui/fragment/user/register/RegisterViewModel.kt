/*
 * Holds the state of a registration form and sends its two network requests. UI fields are written
 * into RegisterState through a setter keyed by property. getValidateCode asks for an SMS code for
 * the phone number, and register submits the form. Both requests run on Dispatchers.IO through
 * execute and copy their async status into loadingAsync as well as into their own request field.
 * register goes ahead only when validateCodeRequest is Success, so getValidateCode must succeed
 * first.
 */
package com.bank.jilin.view.ui.fragment.user.register

import android.content.ComponentCallbacks
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.extension.checkedPassword
import com.bank.jilin.extension.isPhone
import com.bank.jilin.extension.showToast
import com.bank.jilin.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject
import kotlin.reflect.KProperty

class RegisterViewModel(
    initialState: RegisterState,
    private val repo: UserRepository
) : BaseViewModel<RegisterState>(initialState) {
    /**
     * The value must have the property's type, or the cast throws ClassCastException. smsCode uses
     * a safe cast, so a non-String value stores null. Any property not listed leaves the state
     * unchanged.
     */
    override fun setState(prop: KProperty<*>, value: Any?) {
        setState {
            when (prop) {
                RegisterState::phone -> copy(phone = value as String)
                RegisterState::name -> copy(name = value as String)
                RegisterState::password -> copy(password = value as String)
                RegisterState::confirmPassword -> copy(confirmPassword = value as String)
                RegisterState::code -> copy(code = value as String)
                RegisterState::agreeProtocol -> copy(agreeProtocol = value as Boolean)
                RegisterState::smsCode -> copy(smsCode = value as? String)
                else -> copy()
            }
        }
    }

    fun register() = withState { state ->
        val (phone, name, pwd, cPwd, code, agree) = state
        // A null from isPhone or checkedPassword ends register without showing a toast here. The
        // checks run in order, and the first one that fails stops the submission.
        phone.isPhone() ?: return@withState
        pwd.checkedPassword() ?: return@withState
        if (state.validateCodeRequest !is Success) return@withState "请获取短信验证码".showToast()
        if (name.isEmpty() || cPwd.isEmpty() || code.isEmpty()) return@withState "请输入完整信息".showToast()
        if (!agree) return@withState "请阅读并同意服务协议与隐私协议".showToast()
        if (pwd != cPwd) return@withState "2次密码输入不一致".showToast()
        // For example, a five-digit code such as "12345" is rejected here.
        if (code.length != 6) return@withState "请输入6位短信验证码".showToast()
        // Skipping while a request is Loading stops a double tap from sending a second
        // registration.
        if (state.registerRequest is Loading) return@withState
        suspend {
            repo.remote.register(phone, name, pwd, code)
        }.execute(Dispatchers.IO) {
            // it() yields the value only once the call succeeds, so registerData stays null
            // while loading or after a failure.
            copy(
                registerRequest = it,
                registerData = it(),
                loadingAsync = it
            )
        }
    }

    fun getValidateCode() = withState { state ->
        if (state.phone.isEmpty()) return@withState "请输入手机号".showToast()
        state.phone.isPhone() ?: return@withState
        // Same guard as in register, so repeated taps send only one SMS request at a time.
        if (state.validateCodeRequest is Loading) return@withState
        suspend {
            repo.remote.getLoginValidateCode(state.phone, "", "phone", "REGISTER")
        }.execute(Dispatchers.IO) {
            copy(
                validateCodeRequest = it,
                loadingAsync = it
            )
        }
    }

    companion object : MavericksViewModelFactory<RegisterViewModel, RegisterState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: RegisterState
        ): RegisterViewModel {
            val component = viewModelContext.activity as ComponentCallbacks
            return RegisterViewModel(
                state,
                repo = component.inject<UserRepository>().value
            )
        }
    }
}

/*
 * Drives the forgot-password screen. Field edits flow through setState into ForgotPwdState.
 * getValidateCode requests an SMS code for the entered merchant number, and resetPwd checks the
 * form before calling resetPassword. Both network calls run on Dispatchers.IO and write their
 * Async result into their own request field and into loadingAsync. resetPwd requires
 * validateCodeRequest to be Success, so getValidateCode must have succeeded first.
 */
package com.bank.jilin.view.ui.fragment.user.forgotPwd

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.bank.core.extension.toast
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.extension.checkedPassword
import com.bank.jilin.repository.UserRepository
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.getKoinScope
import kotlin.reflect.KProperty

class ForgotPwdViewModel(
    initialState: ForgotPwdState,
    private val repo: UserRepository
) :
    BaseViewModel<ForgotPwdState>(initialState) {

    /**
     * 按属性更新对应的状态字段
     */
    override fun setState(prop: KProperty<*>, value: Any?) {
        this.setState {
            when (prop) {
                ForgotPwdState::merchantNo -> copy(merchantNo = value as String)
                ForgotPwdState::password -> copy(password = value as String)
                ForgotPwdState::confirmPassword -> copy(confirmPassword = value as String)
                ForgotPwdState::code -> copy(code = value as String)
                // smsCode uses a safe cast, so a non-String value stores null. The other fields
                // throw ClassCastException on a non-String. Unknown properties leave the state
                // unchanged.
                ForgotPwdState::smsCode -> copy(smsCode = value as? String)
                else -> copy()
            }
        }
    }

    /**
     * 获取验证码
     */
    fun getValidateCode() = withState { state ->
        if (state.merchantNo.isEmpty()) {
            toast("请输入商户号/员工号")
            return@withState
        }
        // A code request already in flight is not sent again, so repeated taps cause one call.
        if (state.validateCodeRequest is Loading) return@withState
        suspend {
            repo.remote.getLoginValidateCode(
                "",
                state.merchantNo,
                "merchant",
                "RESET_PWD"
            )
        }.execute(Dispatchers.IO) { copy(validateCodeRequest = it, loadingAsync = it) }
    }

    /**
     * 重设密码
     */
    fun resetPwd() = withState { state ->
        val (merchantNo, password, confirmPassword, code) = state
        // A Loading or Fail result from the code request also stops the reset here.
        if (state.validateCodeRequest !is Success) {
            try {
                ToastUtils.show("请获取验证码")
            } catch (e: Exception) {
            }
            return@withState
        }
        // A null result from checkedPassword ends the reset before the other checks run.
        if (password.checkedPassword() == null) return@withState
        if (merchantNo.isEmpty()
            || code.isEmpty()
        ) {
            toast("请输入完整信息")
            return@withState
        }
        if (password != confirmPassword) {
            toast("2次密码输入不一致")
            return@withState
        }
        // "12345" has length 5 and is rejected; only exactly six characters pass.
        if (code.length != 6) {
            try {
                ToastUtils.show("请输入6位短信验证码")
            } catch (e: Exception) {
            }
            return@withState
        }
        // Prevents a second reset call while the first is still loading.
        if (state.resetPwdRequest is Loading) return@withState
        suspend { repo.remote.resetPassword(merchantNo, code, password) }
            .execute(Dispatchers.IO) { copy(resetPwdRequest = it, loadingAsync = it) }
    }

    companion object : MavericksViewModelFactory<ForgotPwdViewModel, ForgotPwdState> {

        override fun create(
            viewModelContext: ViewModelContext,
            state: ForgotPwdState
        ): ForgotPwdViewModel {
            // Reading repo at the constructor call resolves UserRepository from the activity's
            // Koin scope right away.
            val repo by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                viewModelContext.activity.getKoinScope().get<UserRepository>()
            }
            return ForgotPwdViewModel(state, repo)
        }
    }
}

/*
 * Builds the password-reset screen as an Epoxy list whose inputs write the merchant number, both
 * passwords and the code into ForgotPwdState, and reacts to the two async requests held in that
 * state. Tapping send calls getValidateCode; its success stamps smsCode, which the code view gets
 * through startCountdown and clears when the countdown ends. Tapping the button calls resetPwd;
 * its success stores the new password in kvCache.mchtPassword and pops back. Failures of either
 * request toast their message unless it contains "was cancelled" or "非法请求".
 */
package com.bank.jilin.view.ui.fragment.user.forgotPwd

import android.text.InputType
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bank.core.extension.toast
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.kButtonModel
import com.bank.jilin.view.models.kEditTextModel
import com.bank.jilin.view.models.verificationCodeModel
import com.bank.jilin.view.ui.fragment.user.register.model.registerHeaderModel
import com.hjq.toast.ToastUtils
import java.util.Date

class ForgotPwdFragment : BaseFragment<ForgotPwdState, ForgotPwdViewModel>(R.layout.fragment_register, true) {

    override val viewModel: ForgotPwdViewModel by fragmentViewModel()

    override var backgroundColor: Int = R.color.transparent

    override fun observe() {
        // uniqueOnly() means each distinct request result is handled once, not again when the
        // state is re-emitted.
        viewModel.onAsync(ForgotPwdState::validateCodeRequest, uniqueOnly(), onFail = {
            try {
                // A null message makes this throw, and the empty catch swallows it, so no toast
                // appears.
                val message = it.message!!
                if (!(message.contains("was cancelled") || message.contains("非法请求"))) {
                    ToastUtils.show(message)
                }
            } catch (e: Exception) {
            }
        }) {
            // Stamp smsCode so the verification code view starts its countdown
            viewModel.setState(ForgotPwdState::smsCode, Date().toString())
        }

        // Mirrors the validate-code handler, with the same message filter and the same silent
        // handling of a null message.
        viewModel.onAsync(ForgotPwdState::resetPwdRequest, uniqueOnly(), onFail = {
            try {
                val message = it.message!!
                if (!(message.contains("was cancelled") || message.contains("非法请求"))) {
                    ToastUtils.show(message)
                }
            } catch (e: Exception) {
            }
        }) {
            toast("重置密码成功,请登录!")
            // withState reads the state as it is now, so the cached password is whatever is in the
            // field when the reset succeeds.
            withState(viewModel) {
                kvCache.mchtPassword = it.password
            }
            // Leaves the reset screen for the previous entry on the back stack.
            nav().popBackStack()
        }
    }

    /**
     * Rebuilt from each new state, so every field shows the state's value and writes edits
     * straight back to it.
     */
    override fun epoxyController(): ToDoEpoxyController = simpleController(this@ForgotPwdFragment, viewModel) { state ->
        registerHeaderModel {
            id("header")
            title("重置密码")
            onBackClick { _ ->
                nav().popBackStack()
            }
        }

        kEditTextModel {
            id("merchantNo")
            text(state.merchantNo)
            inputType(InputType.TYPE_TEXT_VARIATION_URI)
            maxLength(20)
            margins(Margin(32, 30, 32, 0))
            hint("请输入商户号/员工号")
            onTextChanged {
                viewModel.setState(ForgotPwdState::merchantNo, it)
            }
        }

        kEditTextModel {
            id("password")
            text(state.password)
            inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
            maxLength(16)
            margins(Margin(32, 20, 32, 0))
            // maxLength caps input at 16, but nothing in this field enforces the 8-character
            // minimum or the letter-and-digit rule.
            hint("请输入8-16位含字母和数字的登录密码")
            onTextChanged {
                viewModel.setState(ForgotPwdState::password, it)
            }
        }

        kEditTextModel {
            id("confirmPassword")
            text(state.confirmPassword)
            inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
            maxLength(16)
            margins(Margin(32, 20, 32, 0))
            hint("请确认登录密码")
            onTextChanged {
                viewModel.setState(ForgotPwdState::confirmPassword, it)
            }
        }
        verificationCodeModel {
            id("code")
            text(state.code)
            lifecycle(lifecycle)
            // Setting smsCode to null ends the countdown state, so later rebuilds pass null to
            // startCountdown until another send succeeds.
            onCountdownComplete {
                viewModel.setState(ForgotPwdState::smsCode, null)
            }
            // Receives the timestamp set after a successful send, or null when no countdown should
            // run.
            startCountdown(state.smsCode)
            margins(Margin(32, 20, 32, 0))
            sendCode { view ->
                viewModel.getValidateCode()
            }
            onCodeChanged {
                viewModel.setState(ForgotPwdState::code, it)
            }
        }

        kButtonModel {
            id("register")
            text("重置密码")
            margins(Margin(32, 40, 32, 20))
            click { view ->
                viewModel.resetPwd()
            }
        }

    }
}

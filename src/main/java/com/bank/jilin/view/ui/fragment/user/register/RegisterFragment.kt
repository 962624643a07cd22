/*
 * Builds the registration screen as an Epoxy list drawn from RegisterState, and reacts to two
 * async requests. Each field writes its edits back into the view model with setState. A successful
 * code request stores a value in smsCode, which the code field passes to startCountdown. When the
 * countdown ends, smsCode is cleared. A successful registration shows a toast and pops the back
 * stack, while a failed one shows the error message.
 */
package com.bank.jilin.view.ui.fragment.user.register

import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.airbnb.mvrx.fragmentViewModel
import com.bank.core.extension.toast
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.kButtonModel
import com.bank.jilin.view.models.kEditTextModel
import com.bank.jilin.view.models.protocolViewModel
import com.bank.jilin.view.models.verificationCodeModel
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.ui.fragment.user.register.model.registerHeaderModel
import com.hjq.toast.ToastUtils
import java.util.Date

class RegisterFragment : BaseFragment<RegisterState, RegisterViewModel>(R.layout.fragment_register,true) {

    // 注册页面的viewmodel
    override val viewModel: RegisterViewModel by fragmentViewModel()

    // 默认activity的根布局背景颜色为透明，也可以自定义颜色
    override var backgroundColor: Int = R.color.transparent

    override fun observe() {
        // 获取验证码的异常处理，成功后开始倒计时
        viewModel.onAsync(RegisterState::validateCodeRequest, uniqueOnly(), {

            try {
                // A null message makes the !! throw, and the catch then returns without showing
                // anything.
                val throwable = it.message!!
                // Messages containing the cancellation text or "非法请求" are suppressed, and any
                // other error text is shown as a toast.
                if (!throwable.contains("was cancelled") &&
                    !throwable.contains("非法请求"))
                    ToastUtils.show(throwable)

            } catch (e: Exception) {
                return@onAsync
            }
        },{
            // The current time in milliseconds, as a string, becomes the non-null smsCode that the
            // code field below hands to startCountdown.
            viewModel.setState(RegisterState::smsCode, Date().time.toString())
        })

        // 注册结果处理
        viewModel.onAsync(RegisterState::registerRequest,uniqueOnly(),{
            toast(it.message)
        },{
            toast("用户注册成功,请登录!")
            // Leaves the form after success so the user can log in from the previous screen.
            nav().popBackStack()
        })
    }

    /**
     * Runs again on each state change, and every field reads its text from state, so the view
     * model's state stays the single source of the form's values.
     */
    override fun epoxyController() = simpleController(viewModel) { state ->
        registerHeaderModel {
            id("header")
            title("注册新账号")
            onBackClick { _ ->
                popBackStack()
            }
        }

        // 登陆ID
        kEditTextModel {
            id("phone")
            text(state.phone)
            inputType(InputType.TYPE_CLASS_NUMBER)
            maxLength(11)
            margins(Margin(32, 30, 32, 0))
            hint("请输入手机号")
            onTextChanged { text -> viewModel.setState(RegisterState::phone, text) }
        }

        // 登陆密码
        kEditTextModel {
            id("password")
            text(state.password)
            inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
            maxLength(16)
            margins(Margin(32, 20, 32, 0))
            hint("请输入8-16位含字母和数字的登录密码")
            onTextChanged { text -> viewModel.setState(RegisterState::password, text) }
        }

        // 确认登陆密码
        kEditTextModel {
            id("confirm password")
            text(state.confirmPassword)
            inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
            maxLength(16)
            margins(Margin(32, 20, 32, 0))
            hint("请确认登录密码")
            onTextChanged { text -> viewModel.setState(RegisterState::confirmPassword, text) }
        }

        verificationCodeModel {
            id("code")
            text(state.code)
            lifecycle(this@RegisterFragment.lifecycle)
            imeOptions(EditorInfo.IME_ACTION_DONE)
            /**
             * 倒计时结束，设置为空，等待下一次获取验证码
             */
            onCountdownComplete {
                // Resetting smsCode to null means the next successful code request sets a new
                // value for startCountdown.
                viewModel.setState(RegisterState::smsCode, null)
            }
            // Gets the timestamp after a successful code request, or null once the countdown has
            // finished.
            startCountdown(state.smsCode)

            margins(Margin(32, 20, 32, 0))
            // Starts validateCodeRequest, whose result is handled in observe().
            sendCode { _ -> viewModel.getValidateCode() }
            onCodeChanged { text -> viewModel.setState(RegisterState::code, text) }
        }

        // 同意隐私协议
        protocolViewModel {
            id("protocol")
            margins(Margin(32, 20, 32, 0))
            checked(state.agreeProtocol)
            checkedListener { _, isChecked ->
                viewModel.setState(RegisterState::agreeProtocol, isChecked)
            }
        }


        // 注册按钮
        kButtonModel {
            id("register")
            text("注册")
            margins(Margin(32, 40, 32, 20))
            // The outcome comes back through the registerRequest observer in observe().
            click { _ ->
                viewModel.register()
            }
        }
    }

}

/*
 * Builds the login screen's Epoxy model list from one LoginState snapshot, as a (controller,
 * state) function tied to a LoginFragment. Each call adds a header, then the phone field or the
 * merchant-number and password fields depending on state.loginType, then the SMS-code field,
 * protocol checkbox, login button and menu. If loginType is neither "phone" nor "merchant", none
 * of those input fields is added. Input callbacks write back through viewModel.setState with
 * LoginState property references, so each edit yields a new state that drives the next rebuild.
 * Clicks navigate by action id, call viewModel requests, or open LoginMenuFragment.
 */
package com.bank.jilin.view.ui.fragment.user.login

import android.text.InputType
import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.withState
import com.bank.jilin.R
import com.bank.jilin.view.models.KButtonModel_
import com.bank.jilin.view.models.KEditTextModel_
import com.bank.jilin.view.models.KPassGuardEditModel_
import com.bank.jilin.view.models.ProtocolViewModel_
import com.bank.jilin.view.models.VerificationCodeModel_
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.ui.fragment.user.login.model.LoginHeaderViewModel_
import com.bank.jilin.view.ui.fragment.user.login.model.LoginMenuFragment
import com.bank.jilin.view.ui.fragment.user.login.model.LoginMenuViewModel_
import kotlin.jvm.internal.Ref

/**
 * Implementing Function2 lets an instance be passed wherever a (EpoxyController, LoginState) ->
 * Unit? builder is expected; invoke returns Unit, which satisfies the nullable return type.
 */
class EpoxyControllerBuilder(private val loginFragment:LoginFragment):
    Function2<EpoxyController, LoginState, Unit?> {

    /**
     * Called once per rebuild, so every model must carry a stable id; Epoxy diffs the new list
     * against the previous one by these ids.
     */
    override fun invoke(ctl: EpoxyController, state: LoginState) {
        // The with scope brings in the fragment's navigate, viewModel, lifecycle, kvCache and
        // childFragmentManager used by the listeners below.
        with(loginFragment) {
            ctl.apply {
                //header
                add(LoginHeaderViewModel_()
                    .id("header")
                    .margins(Margin(25, 0, 25, 0))
                    .onQuestionClick { _ ->
                        navigate(R.id.action_login_fragment_to_help_fragment)
                    }
                    .onRegisterClick { _ ->
                        navigate(R.id.action_login_fragment_to_register_fragment)
                    }
                )
                //手机号
                if (state.loginType == "phone") {
                    // Numeric input capped at 11 characters; the text is seeded from state.phone
                    // so a rebuild keeps what was typed.
                    add(
                        KEditTextModel_().id("phone")
                            .text(state.phone)
                            .inputType(InputType.TYPE_CLASS_NUMBER)
                            .maxLength(11)
                            .margins(Margin(35, 50, 35, 0))
                            .hint("请输入手机号")
                            .onTextChanged { text: String ->
                                viewModel.setState(LoginState::phone, text)
                            }
                    )
                }
                //商户号
                if (state.loginType == "merchant") {
                    // Only one of "phone" and "merchant no" is added per build, since the two
                    // loginType checks are exclusive.
                    add(
                        KEditTextModel_().id("merchant no")
                            .text(state.merchantNo)
                            .inputType(InputType.TYPE_TEXT_VARIATION_URI)
                            .maxLength(20)
                            .margins(Margin(35, 50, 35, 0))
                            .hint("请输入商户号/员工号")
                            .onTextChanged { text: String ->
                                viewModel.setState(LoginState::merchantNo, text)
                            }
                    )
                }
                //密码
                if (state.loginType == "merchant") {
                    // The password field appears only for merchant login; the SMS code field below
                    // is added for both login types.
                    add(
                        KPassGuardEditModel_().id("password")
                            .text(state.password)
                            .margins(Margin(35, 30, 35, 0))
                            .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            .hint("请输入登录密码")
                            .onTextChanged { text: String ->
                                viewModel.setState(LoginState::password, text)
                            }
                    )
                }

                //短信验证码
                add(
                    VerificationCodeModel_().id("code")
                        .text(state.code)
                        .lifecycle(lifecycle)
                        .onCountdownComplete {
                            // Clearing smsCode when the countdown ends means the next rebuild
                            // passes null to startCountdown instead of the old value.
                            viewModel.setState(LoginState::smsCode, null)
                        }
                        .startCountdown(state.smsCode)
                        .margins(Margin(35, 30, 35, 0))
                        .sendCode { _ ->
                            viewModel.getLoginValidateCode()
                        }
                        .onCodeChanged { code: String ->
                            viewModel.setState(LoginState::code, code)
                        }
                )
                //协议
                add(
                    ProtocolViewModel_().id("protocol")
                        .margins(Margin(32, 20, 32, 0))
                        .checked(state.agreeProtocol)
                        .checkedListener { _, isChecked ->
                            viewModel.setState(LoginState::agreeProtocol, isChecked)
                        }
                )
                //登录按钮
                add(KButtonModel_().id("login")
                    .text("登    录")
                    .margins(Margin(32, 20, 32, 20))
                    .click { _ ->
                        viewModel.getUserInfoByPhone(loginType)
                    }
                )
                //登录其他功能设置
                add(
                    LoginMenuViewModel_()
                        .id("menu")
                        .loginTypeText("切换登录方式")
                        .margins(Margin(0, 5, 0, 0))
                        .switchLoginClick(KeyedListener.create(loginType, View.OnClickListener { _ ->
                            //指纹登录
                            val show2FingerprintDialog = Ref.BooleanRef()
                            // withState reads the viewModel's state at click time, not the state
                            // captured when this model was built; the BooleanRef is a mutable box
                            // the lambda writes the result into.
                            withState(viewModel) {
                                // && binds tighter than ||, so fingerprint is offered when
                                // fingerprint is enabled in kvCache and the typed merchant number
                                // or phone is empty or equals the cached one. Example: loginType
                                // "phone", phone "" and openFingerprint true gives true;
                                // merchantNo "123" against cached mchtNo "456" gives false.
                                if (it.loginType == "merchant" && (it.merchantNo == kvCache.mchtNo || it.merchantNo.isEmpty())
                                    && kvCache.openFingerprint
                                    || (it.loginType == "phone" && (it.phone == kvCache.phone || it.phone.isEmpty()) && kvCache.openFingerprint)
                                ) show2FingerprintDialog.element = true
                            }
                            // The menu gets the fragment, the loginType from the build-time state,
                            // the unqualified loginType, and the fingerprint flag computed just
                            // above.
                            LoginMenuFragment(this@with, state.loginType, loginType, show2FingerprintDialog.element)
                                .show(childFragmentManager, "loginType")
                        }))
                        .forgetPwdClick { _ ->
                            navigate(R.id.action_login_fragment_to_forgot_fragment)
                        })

            }
        }
    }

}

/*
 * Provides a screen for changing the login password: three password fields, an SMS code field and
 * a confirm button are rebuilt from ModifyPwdState on each state change, and every edit is written
 * back through the view model setters. Requesting a code calls getValidateCode, and each success
 * of that request puts a new value into smsCode for the code field's countdown. Pressing the
 * button calls modifyPassword, and its outcome is observed to show an error or to close the
 * screen.
 */
package com.bank.jilin.view.ui.fragment.user.account.modifyPwd

import com.airbnb.mvrx.fragmentViewModel
import com.bank.core.extension.toast
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.KButton
import com.bank.jilin.view.models.kButton
import com.bank.jilin.view.models.labelInput
import com.bank.jilin.view.models.labelInputCode
import com.bank.jilin.view.models.line
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.widget.KToolbar
import com.hjq.toast.ToastUtils

class ModifyPwdFragment : BaseFragment<ModifyPwdState, ModifyPwdViewModel>(R.layout.fragment_base) {
    override val viewModel: ModifyPwdViewModel by fragmentViewModel()

    override fun observe() {
        // uniqueOnly makes each async result handled once, so a re-subscription does not repeat
        // the countdown reset, the toast or the navigation.
        viewModel.onAsync(ModifyPwdState::validateCodeRequest, uniqueOnly()) {
            // A fresh timestamp gives smsCode a new value on each success, so startCountdown below
            // receives a changed value even when codes are requested repeatedly.
            viewModel.setSmsCode(System.currentTimeMillis().toString())
        }
        viewModel.onAsync(ModifyPwdState::modifyPwdRequest, uniqueOnly(), {
            try {
                // A null message throws here and is swallowed by the empty catch, so such errors
                // show nothing.
                val message = it.message!!
                // Cancelled and illegal requests are not reported to the user
                if (!message.contains("was cancelled") && !message.contains("非法请求")) {
                    ToastUtils.show(it.message)
                }
            } catch (e: Exception) {
            }

        }) {
            // Only a successful modify request reaches this block, which shows a toast and leaves
            // the screen.
            toast("修改成功")
            popBackStack()
        }
    }

    override fun epoxyController(): ToDoEpoxyController {
        // Models are rebuilt from the current state on every change, and each id must stay unique
        // within one build.
        return simpleController(viewModel) { state ->
            line {
                id("line")
            }
            labelInput {
                id("old pwd")
                label("原密码")
                text(state.oldPwd)
                margins(Margin(16, 16, 16, 0))
                inputType(128)
                hint("请输入原登录密码")
                onTextChanged { viewModel.setOldPwd(it) }
            }
            labelInput {
                id("new pwd")
                label("新密码")
                text(state.newPwd)
                maxLength(16)
                margins(Margin(16, 16, 16, 0))
                inputType(128)
                hint("请输入新登录密码")
                onTextChanged { viewModel.setNewPwd(it) }
            }
            labelInput {
                id("confirm new pwd")
                label("确认新密码")
                maxLength(16)
                text(state.confirmNewPwd)
                margins(Margin(16, 16, 16, 0))
                inputType(128)
                hint("再次输入新登录密码")
                onTextChanged { viewModel.setConfirmNewPwd(it) }
            }
            labelInputCode {
                id("code")
                label("短信验证码")
                hint("请输入短信验证码")
                text(state.code)
                margins(Margin(16, 16, 16, 0))
                onCountdownComplete {
                    // Clearing smsCode when the countdown ends lets the next successful request
                    // set a new value.
                    viewModel.setSmsCode(null)
                }
                startCountdown(state.smsCode)
                onTextChanged { viewModel.setCode(it);}

                // Its result is handled by the validateCodeRequest observer in observe.
                click { _ -> viewModel.getValidateCode() }
            }
            kButton {
                id( "button")
                text( "确认修改")
                style(KButton.SMALL_ROUND)
                margins(Margin(20, 84, 20, 34))
                click { _ ->
                    viewModel.modifyPassword()
                }
            }
        }
    }

    override var toolbarConfig: ToolbarConfig = ToolbarConfig("修改密码", KToolbar.Theme.RED)
}

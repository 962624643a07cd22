/*
 * Lets a staff member change their phone number by confirming it with an SMS code. The fragment
 * builds a form from ModifyPhoneState with the masked old number, the new number and a code field,
 * and each edit goes back to the view model through its setters. It watches two requests. When a
 * code is sent, it stores a timestamp as smsCode to start the countdown on the code field. When
 * the number changes, it shows a toast, emits the new number and returns to the staff info screen.
 */
package com.bank.jilin.view.ui.fragment.staff.info.modifyPhone

import android.text.InputType
import com.airbnb.epoxy.group
import com.airbnb.mvrx.withState
import com.airbnb.mvrx.navigation.navGraphViewModel
import com.bank.core.extension.toast
import com.bank.core.utils.viewbinding.FragmentViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.databinding.FragmentModifyPhoneBinding
import com.bank.jilin.extension.phoneHie
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.labelInput
import com.bank.jilin.view.models.labelInputCode
import com.bank.jilin.view.models.lineView
import com.bank.jilin.widget.KToolbar
import com.hjq.toast.ToastUtils

class ModifyPhoneFragment :
    BaseFragment<ModifyPhoneState, ModifyPhoneViewModel>(R.layout.fragment_modify_phone) {
    /**
     * The view model is tied to the navigation destination modify_phone_fragment, so it is not
     * limited to this fragment instance.
     */
    override val viewModel: ModifyPhoneViewModel by navGraphViewModel(
        R.id.modify_phone_fragment
    )
    private val binding by FragmentViewBindingDelegate(FragmentModifyPhoneBinding::class.java, this)

    override fun initView() {
        binding.button.setOnClickListener {
            viewModel.modifyPhone()
        }
    }

    override fun observe() {
        viewModel.onAsync(ModifyPhoneState::newSendCodeRequest, deliveryMode = uniqueOnly(), onFail = {
            try {
                // A failure with a null message throws at the !!, and the catch below hides it, so
                // nothing is shown.
                it.message!!.run {
                    // Cancelled and rejected requests are not shown to the user
                    if (contains("was cancelled") || contains("非法请求")) {
                    } else ToastUtils.show(this)
                }
            } catch (e: Exception) {
            }
        }, onSuccess = { viewModel.setSmsCode(System.currentTimeMillis().toString()) })
        viewModel.onAsync(
            ModifyPhoneState::modifyPhoneRequest,
            deliveryMode = uniqueOnly(),
            onFail = {
                try {
                    it.message!!.run {
                        if (contains("was cancelled") || contains("非法请求")) {
                        } else ToastUtils.show(this)
                    }
                } catch (e: Exception) {
                }
            },
            onSuccess = {
                withState(viewModel) {
                    toast("修改成功")
                    // it is the state snapshot from withState, so the number emitted is the one
                    // entered at the moment of success.
                    event.emitStaffPhone(it.newPhone)
                    // Passing false pops every screen above staff_info_fragment but keeps that
                    // screen as the new top.
                    nav().popBackStack(R.id.staff_info_fragment, false)
                }
            }
        )
    }

    override fun epoxyController(): ToDoEpoxyController = simpleController(viewModel) { state ->
        lineView {
            id("line")
            height(2)
        }

        group {
            id("group")
            layout(R.layout.epoxy_view)
            labelInput {
                id("phone")
                label("旧手机号")
                labelTextColor(R.color.text_black_staff)
                backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                showLine(false)
                margins(Margin(16, 16, 16, 0))
                // staff can be null, so the value passed to phoneHie can be null too.
                text(state.staff?.contactPhone.phoneHie())
                readOnly(true)
            }
            labelInput {
                id("new phone")
                label("新手机号")
                hint("请输入新手机号")
                // Together with the phone input type, this limits the entry to 11 characters.
                maxLength(11)
                labelTextColor(R.color.text_black_staff)
                backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                showLine(false)
                margins(Margin(16, 16, 16, 0))
                text(state.newPhone)
                onTextChanged { viewModel.setNewPhone(it) }
                inputType(InputType.TYPE_CLASS_PHONE)
            }
            labelInputCode {
                id("code")
                lifecycle(this@ModifyPhoneFragment.lifecycle)
                label("验证码")
                hint("请输入短信验证码")
                labelTextColor(R.color.text_black_staff)
                backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                showLine(false)
                margins(Margin(16, 16, 16, 0))
                text(state.code)
                // Setting smsCode back to null ends the countdown state, so the same field can ask
                // for a new code again.
                onCountdownComplete { viewModel.setSmsCode(null) }
                startCountdown(state.smsCode)
                onTextChanged { viewModel.setNewCode(it) }
                click { _ ->
                    viewModel.sendNewCheckCode()
                }
            }
        }
    }

    override var toolbarConfig: ToolbarConfig = ToolbarConfig(
        "修改手机号",
        KToolbar.Theme.WHITE
    )
}

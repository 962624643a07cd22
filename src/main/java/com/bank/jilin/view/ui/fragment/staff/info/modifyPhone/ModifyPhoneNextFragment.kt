/*
 * Second step of changing a staff phone: it collects a new number and SMS code and submits them
 * through a view model scoped to the modify_phone_fragment graph entry, so state is shared across
 * that flow. Each text edit writes into the view model, and its state re-renders the epoxy form. A
 * successful code request stores a timestamp in newSmsCode, which drives the code field's
 * countdown until completion clears it. A successful modification publishes the new number and
 * returns to the staff info screen.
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
import com.bank.jilin.databinding.FragmentModifyPhoneBinding
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.labelInput
import com.bank.jilin.view.models.labelInputCode
import com.hjq.toast.ToastUtils

class ModifyPhoneNextFragment :
    BaseFragment<ModifyPhoneState, ModifyPhoneViewModel>(R.layout.fragment_modify_phone) {

    /**
     * Tied to the graph entry, not this fragment, so the instance outlives this screen.
     */
    override val viewModel: ModifyPhoneViewModel by navGraphViewModel(R.id.modify_phone_fragment)

    private val binding by FragmentViewBindingDelegate(FragmentModifyPhoneBinding::class.java, this)

    override fun initView() {
        binding.button.text = "确认修改"
        binding.button.setOnClickListener {
            viewModel.modifyPhone()
        }
    }

    override fun observe() {
        viewModel.onAsync(ModifyPhoneState::newSendCodeRequest,
                deliveryMode = uniqueOnly(),
                onFail = {
                    try {
                        // A null message throws here and the empty catch swallows it, so no toast
                        // appears; messages containing either marker text are also kept silent.
                        val message = it.message!!
                        if (!message.contains("was cancelled") && !message.contains("非法请求")) {
                            ToastUtils.show(it.message)
                        }
                    } catch (e: Exception) {
                    }
                }) {
            // Each success stores a fresh timestamp string, which the form passes to
            // startCountdown.
            viewModel.setNewSmsCode(System.currentTimeMillis().toString())
        }
        viewModel.onAsync(ModifyPhoneState::modifyPhoneRequest,
            deliveryMode = uniqueOnly(),
            onFail = {
                try {
                    val message = it.message!!
                    if (!message.contains("was cancelled") && !message.contains("非法请求")) {
                        ToastUtils.show(it.message)
                    }
                } catch (e: Exception) {
                }
            }) {
            withState(viewModel) { state ->
                toast("修改成功")
                event.emitStaffPhone(state.newPhone)
                // Passing false keeps the staff info screen and removes only the screens above it.
                nav().popBackStack(R.id.staff_info_fragment, false)
            }
        }
    }

    override fun epoxyController(): ToDoEpoxyController = simpleController(viewModel) { state ->
        group {
            id("new group")
            layout(R.layout.epoxy_card_view)
            labelInput {
                id("new phone")
                label("新手机号")
                hint("请输入新手机号")
                maxLength(11)
                text(state.newPhone)
                inputType(InputType.TYPE_CLASS_PHONE)
                onTextChanged {
                    viewModel.setNewPhone(it)
                }
            }

            labelInputCode {
                id("code")
                label("验证码")
                lifecycle(this@ModifyPhoneNextFragment.lifecycle)
                hint("请输入短信验证码")
                text(state.newCode)
                onCountdownComplete {
                    // Resets newSmsCode once the countdown finishes.
                    viewModel.setNewSmsCode(null)
                }
                startCountdown(state.newSmsCode)
                onTextChanged {
                    viewModel.setNewCode(it)
                }
                click { _ ->
                    viewModel.sendNewCheckCode()
                }
            }
        }
    }

}

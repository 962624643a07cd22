/*
 * Renders one staff member's details as an Epoxy list built from StaffInfoState, and sends every
 * edit to a StaffInfoViewModel setter. The current user's role decides which fields can be edited
 * and whether the save button appears. Saving calls modifyStaff, and observe handles that
 * request's result. A new phone number comes back through event.staffPhone and is written into the
 * state.
 */
package com.bank.jilin.view.ui.fragment.staff.info

import android.view.View
import com.airbnb.epoxy.group
import com.airbnb.mvrx.fragmentViewModel
import com.bank.core.extension.toast
import com.bank.core.utils.viewbinding.FragmentViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.constant.Role
import com.bank.jilin.databinding.FragmentModifyStaffInfoBinding
import com.bank.jilin.extension.formatDate
import com.bank.jilin.extension.openPicker
import com.bank.jilin.extension.openTimePicker
import com.bank.jilin.extension.toDate
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.labelInputModel
import com.bank.jilin.view.models.lineViewModel
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.widget.KToolbar
import com.blankj.utilcode.util.TimeUtils
import com.hjq.toast.ToastUtils
import com.orhanobut.logger.Logger
import java.util.Date

class StaffInfoFragment :
    BaseFragment<StaffInfoState, StaffInfoViewModel>(
        R.layout.fragment_modify_staff_info
    ) {
    override val viewModel: StaffInfoViewModel by fragmentViewModel()

    override var toolbarConfig =
        ToolbarConfig("员工信息修改", KToolbar.Theme.WHITE)

    private val binding: FragmentModifyStaffInfoBinding by FragmentViewBindingDelegate(
        FragmentModifyStaffInfoBinding::class.java, this
    )

    override fun initView() {
        // MSUPER, MADMIN and SADMIN see a save button; every other role gets it hidden and with no
        // listener, so it can't trigger modifyStaff.
        when (user.role) {
            Role.MSUPER, Role.MADMIN, Role.SADMIN -> {
                binding.button.visibility = View.VISIBLE
                binding.button.setOnClickListener {
                    viewModel.modifyStaff()
                }
            }
            else -> {
                binding.button.visibility = View.GONE
            }
        }
    }

    override fun observe() {
        viewModel.onAsync(
            StaffInfoState::modifyStaffRequest,
            uniqueOnly(),
            onFail = {
                try {
                    // A null message throws here and is swallowed by the empty catch, so no toast
                    // is shown; messages about cancellation or an illegal request are also hidden.
                    val msg = it.message!!
                    if (!(msg.contains("was cancelled") || msg.contains("非法请求"))) ToastUtils.show(
                        msg
                    )
                } catch (ignored: Exception) {
                }

            },
            onSuccess = {
                toast("修改成功")
                event.emitStaffInfo(it)
                popBackStack()
            }
        )
        event.staffPhone.observe(this) {
            // Only strings under 5000 characters are logged; longer ones log an empty string
            // instead.
            if (("手机号：$it").length < 5000) {
                Logger.d("手机号：$it")

            } else {
                Logger.d("")
            }
            // The number goes into this screen's state and is also re-emitted as a refresh result
            // for other listeners of the event.
            viewModel.setPhone(it)
            event.emitRefreshResult(it)
        }
    }

    override fun epoxyController(): ToDoEpoxyController {
        return simpleController(this, viewModel) { state ->

            //上分割线
            lineViewModel {
                id("line")
                height(2)
            }
            group {
                id("group")
                layout(R.layout.epoxy_view)
                labelInputModel {
                    // 姓名
                    id("name")
                    label("员工姓名")
                    labelTextColor(R.color.text_black_staff)
                    hint("请输入员工姓名")
                    text(state.staff?.userName)
                    backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                    showLine(false)
                    margins(Margin(16, 16, 16, 0))
                    // NORMAL users see the name but can't edit it; all other roles pass typed text
                    // to setUserName on each change.
                    readOnly(user.role == Role.NORMAL)
                    onTextChanged {
                        viewModel.setUserName(it)
                    }
                }
                labelInputModel {
                    id("time")
                    label("入职时间")
                    // The field is never typed into; its text changes only through the date picker
                    // below.
                    readOnly(true)
                    labelTextColor(R.color.text_black_staff)
                    hint("请选择入职时间")
                    backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                    showLine(false)
                    margins(Margin(16, 16, 16, 0))
                    text(state.staff?.entryTime.formatDate())
                    // The click listener is attached only for non-NORMAL roles, so for NORMAL
                    // users tapping does nothing.
                    if (user.role != Role.NORMAL) {
                        click(KeyedListener.create(state) {
                            requireContext().openTimePicker(
                                "选择入职时间",
                                state.staff?.entryTime.toDate() ?: Date()
                            ) { date, _ ->
                                viewModel.setEntryTime(TimeUtils.date2String(date, "yyyyMMdd"))
                            }
                        })
                    }
                }

                labelInputModel {
                    // 员工角色
                    id("role")
                    label("角色")
                    readOnly(true)
                    labelTextColor(R.color.text_black_staff)
                    hint("请选择员工角色")
                    backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                    showLine(false)
                    margins(Margin(16, 16, 16, 0))
                    text(state.staff?.role?.aliasName)
                    // Only MADMIN and MSUPER can change a role; SADMIN can edit name and date but
                    // not this field.
                    if (user.role == Role.MADMIN || user.role == Role.MSUPER) {
                        click(KeyedListener.create(state) {
                            val roles = state.roles
                            requireActivity().openPicker(
                                "请选择",
                                listOf(
                                    roles.indexOf(state.staff?.role),
                                    0,
                                    0
                                ),
                                roles
                            ) { options1: Int, _: Int, _: Int, _: View? ->
                                viewModel.setRole(roles[options1])
                            }
                        })
                    }
                }
                labelInputModel {
                    id("phoneChange")
                    label("修改手机号")
                    labelTextColor(R.color.text_black_staff)
                    backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                    showLine(false)
                    margins(Margin(16, 16, 16, 0))
                    readOnly(true)
                    text("前往修改手机号")
                    textColor(R.color.right_text_color)
                    click(KeyedListener.create(state) {
                        // The staff, which may be null, is passed to the phone screen; its result
                        // comes back through event.staffPhone in observe.
                        navigate(R.id.action_staff_detail_fragment_to_modify_phone_fragment, state.staff)
                    })
                }
            }
        }
    }
}

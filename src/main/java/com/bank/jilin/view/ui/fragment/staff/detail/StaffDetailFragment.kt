/*
 * Shows one staff member's details, taken from the view model's state. A header in the fragment
 * layout is filled through view binding, and the remaining fields are listed as read-only Epoxy
 * rows. The toolbar action opens the edit screen with the current staff record. Staff-info and
 * phone updates that arrive through shared events are written into the view model and then
 * re-emitted as refresh results. A status change goes through triggerLoginStyle, and its outcome
 * is reported by the modifyStaffRequest observer in observe().
 */
package com.bank.jilin.view.ui.fragment.staff.detail

import androidx.core.content.ContextCompat
import com.airbnb.epoxy.group
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.Utils
import com.bank.core.extension.toast
import com.bank.core.utils.viewbinding.FragmentViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.constant.Role
import com.bank.jilin.constant.Status
import com.bank.jilin.databinding.FragmentStaffDetailBinding
import com.bank.jilin.extension.formatDate
import com.bank.jilin.model.StaffInfo
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.labelInputNoBackground
import com.bank.jilin.view.models.lineView
import com.bank.jilin.view.ui.fragment.staff.model.DialogStaffStatus
import com.bank.jilin.widget.KToolbar
import com.hjq.toast.ToastUtils
import com.orhanobut.logger.Logger

class StaffDetailFragment :
    BaseFragment<StaffDetailState, StaffDetailViewModel>(R.layout.fragment_staff_detail) {
    override val viewModel: StaffDetailViewModel by fragmentViewModel()

    private val binding: FragmentStaffDetailBinding by FragmentViewBindingDelegate(FragmentStaffDetailBinding::class.java, this)

    override var toolbarConfig: ToolbarConfig = ToolbarConfig("员工详情", KToolbar.Theme.WHITE)

    override fun initView() {
        toolbarOptionsMenu("修改", ContextCompat.getColor(requireContext(), R.color.right_text_color)){
            withState(viewModel) {
                // Reads the state once, at click time, so the edit screen gets the staff record as
                // it is now, which may be null.
                navigate(R.id.action_staff_detail_fragment_to_modify_staff_info_fragment,it.staff)
            }
        }
    }

    override fun observe() {
        // uniqueOnly() makes each modifyStaffRequest result run its callback only once, not on
        // every state re-emission.
        viewModel.onAsync(
            StaffDetailState::modifyStaffRequest,
            uniqueOnly(),
            onFail = {
                try {
                    // A null message throws here and the empty catch swallows it, so no toast is
                    // shown.
                    val message = it.message!!
                    // Failures whose message contains either of these substrings are silenced. Any
                    // other message is shown as a toast.
                    if (!message.contains("was cancelled") && !message.contains("非法请求")) {
                        ToastUtils.show(message)
                    }
                } catch (e: Exception) {
                }
            },
            onSuccess = {
                toast("修改成功")
                event.emitRefreshResult(it)
            }
        )
        // Stores the new phone in the view model first, then passes it on as a refresh result.
        event.staffPhone.observe(this) { phone ->
            viewModel.setPhone(phone)
            event.emitRefreshResult(phone)
        }

        event.updateStaffInfo.observe(this) {

            // Expects the event value to be a StaffInfo. It replaces the whole staff record in
            // state before being re-emitted.
            viewModel.setStaffInfo(it as StaffInfo)
            event.emitRefreshResult(it)
        }
    }

    override fun epoxyController(): ToDoEpoxyController = simpleController(viewModel) { state ->
        group{
            id("group")
            layout(R.layout.epoxy_view)
            launchOnUI {
                binding.name.text = state.staff?.userName
                // Screen width in scaled pixels decides the name's max width
                val with = Utils.getApp().resources.displayMetrics.widthPixels/Utils.getApp().resources.displayMetrics.scaledDensity
                if (with.toString().length < 5000){
                    Logger.d(with)
                }else{
                    Logger.d("")
                }

                // For example, 1080 pixels at a scaledDensity of 3 gives 360. That falls between
                // 350 and 380, so the name gets 200dp.
                if (with > 380){
                    binding.name.maxWidth = ConvertUtils.dp2px(250f)
                }else if (with < 350){
                    binding.name.maxWidth = ConvertUtils.dp2px(150f)
                }else{
                    binding.name.maxWidth = ConvertUtils.dp2px(200f)
                }
                binding.no.text = "员工编号：${state.staff?.userNo}"
                binding.status.text = state.staff?.status?.aliasName
                // Only users whose role is not NORMAL get a clickable status that opens the status
                // dialog.
                if (user.role != Role.NORMAL){
                    binding.status.setOnClickListener {
                        DialogStaffStatus(this@StaffDetailFragment).show(childFragmentManager, "staffStatus")
                    }
                }

                // The background is red when the status alias matches INACTIVE. Otherwise it is
                // blue, including when staff or status is null.
                binding.status.background = ContextCompat.getDrawable(
                    requireContext(), if (state.staff?.status?.aliasName == Status.INACTIVE.aliasName)
                        R.drawable.shape_btn_bg_red
                    else
                        R.drawable.shape_btn_bg_blue
                )
            }

            labelInputNoBackground {
                id("time")
                label("入职时间")
                readOnly(true)
                text(state.staff?.entryTime.formatDate())
                textColor(R.color.edit_text_color)
                readOnly(true)
                showLine(false)
            }
            labelInputNoBackground {
                id("role")
                showLine(false)
                label("角色")
                text(state.staff?.role?.aliasName)
                readOnly(true)
            }
            labelInputNoBackground {
                id("store")
                label("门店")
                text(state.staff?.storeName)
                showLine(false)
                readOnly(true)
            }
            labelInputNoBackground {
                id("phone")
                label("联系电话")
                readOnly(true)
                showLine(false)

                text(state.staff?.contactPhone)
            }

        }
        // Sits outside the group, so the divider follows the whole detail block.
        lineView {
            id("line")
            height(2)
        }
    }

    /**
     * Stores the chosen status before calling modifyStaff. The result comes back through the
     * modifyStaffRequest observer, which toasts and emits a refresh result on success.
     */
    fun triggerLoginStyle(status: Status) {
        viewModel.setStatus(status)
        viewModel.modifyStaff()
    }
}

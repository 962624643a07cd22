/*
 * Lets a user change which store and which staff member a device belongs to. An Epoxy controller
 * draws two tappable rows from the view model state. Tapping a row opens a picker over that
 * state's store or staff list, and the chosen entry goes back to the view model, which redraws the
 * rows. A separate button calls modifyDevice. observe then shows the error, or on success emits
 * the edited device info and leaves the screen.
 */
package com.bank.jilin.view.ui.fragment.tool.device.modify

import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bank.core.extension.toast
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.constant.Role
import com.bank.jilin.extension.openPicker
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.KButtonModel_
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.helper.kEpoxyView
import com.bank.jilin.view.models.labelInputView
import com.bank.jilin.widget.KToolbar
import com.hjq.toast.ToastUtils

/**
 * 设备信息修改
 */
class DeviceModifyDetailFragment :
    BaseFragment<DeviceModifyDetailState, DeviceModifyDetailViewModel>(
        R.layout.fragment_modify_device_detail
    ) {

    override val viewModel: DeviceModifyDetailViewModel by fragmentViewModel()

    override var toolbarConfig: ToolbarConfig =
        ToolbarConfig(title = "设备信息修改", theme = KToolbar.Theme.RED)

    private val buttonViewBinder by kEpoxyView(id = R.id.button) {
        // Users with Role.NORMAL get no button, so they can view the fields but cannot submit a
        // change.
        if (user.role != Role.NORMAL) {
            add(
                KButtonModel_()
                    .id("button")
                    .text("确认修改")
                    .background(R.drawable.shape_btn_bg_2)
                    .margins(Margin(30, 0, 30, 60))
                    .click { _ ->
                        viewModel.modifyDevice()
                    }
            )
        }
    }

    override fun observe() {
        // uniqueOnly() keeps an already handled request result from being delivered again, so the
        // success path does not pop the screen twice.
        viewModel.onAsync(DeviceModifyDetailState::modifyDeviceRequest, uniqueOnly(), onFail = {
            try {
                // If the message is null, the !! throws, the empty catch swallows it, and no toast
                // appears; cancellations and "非法请求" are also kept silent.
                val message = it.message!!
                if (!message.contains("was cancelled") && !message.contains("非法请求")) {
                    ToastUtils.show(message)
                }
            } catch (_: Exception) {
            }
        }, onSuccess = {
            withState(viewModel) { s ->
                toast("设备信息修改成功")
                // deviceInfo is read at success time, so it carries the last setStore/setStaff
                // choices before popBackStack leaves the screen.
                event.emitDeviceDetail(s.deviceInfo)
            }
            popBackStack()
        })
    }

    override fun initView() {
        // The button is bound outside the Epoxy list, so it is built here rather than by
        // epoxyController.
        buttonViewBinder.invalidate()
    }

    override fun epoxyController(): ToDoEpoxyController {

        return simpleController(viewModel = viewModel) { state ->
            labelInputView {
                id("store name")
                label("门店名称")
                text(state.deviceInfo.storeName)
                backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                showLine(false)
                margins(Margin(16, 16, 16, 0))
                click(KeyedListener.create(state) {
                    // Picker rows are the store names in list order, so a picked index maps
                    // straight back to state.stores; e.g. names [A, B, C] with current B give
                    // selects [1, 0, 0], and picking 2 calls setStore(stores[2]).
                    val stores = state.stores.map {
                        it.storeName
                    }
                    // indexOf returns -1 when the current name is not in the list; only the first
                    // selects entry is meaningful for this one-column picker.
                    requireActivity().openPicker(
                        title = "请选择",
                        selects = listOf(
                            stores.indexOf(
                                state.deviceInfo.storeName
                            ), 0, 0
                        ),
                        data = stores,
                        listener = { index1, _, _, _ ->
                            viewModel.setStore(state.stores[index1])
                        })
                })
            }

            labelInputView {
                id("staff name")
                label("所属员工")
                text(state.deviceInfo.userName)
                backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                showLine(false)
                margins(Margin(16, 16, 16, 0))
                click(KeyedListener.create(state) {
                    // Same mapping as the store row: staff names keep list order, so index1
                    // indexes state.staffs directly.
                    val staffs = state.staffs.map {
                        it.userName
                    }
                    requireActivity().openPicker(
                        title = "请选择",
                        selects = listOf(
                            staffs.indexOf(
                                state.deviceInfo.userName
                            ), 0, 0
                        ),
                        data = staffs,
                        listener = { index1, _, _, _ ->
                            viewModel.setStaff(state.staffs[index1])
                        })
                })
            }
        }
    }
}

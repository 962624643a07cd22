/*
 * Shows one device's details and lets users whose role is not NORMAL either open an edit screen or
 * switch the device on and off. initView fills the header views from the view model's current
 * device and wires the status tap to setStatus followed by modifyDevice. observe handles the
 * result of that request: on success it toasts, posts true to DEVICE_REFRESH on the LiveDataBus
 * and pops back; on failure it shows the message. Device updates arriving through
 * event.updateDeviceDetail are logged, stored in the view model and passed on through
 * emitRefreshResult.
 */
package com.bank.jilin.view.ui.fragment.tool.device.detail

import android.widget.TextView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bank.core.extension.toast
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.constant.Role
import com.bank.jilin.constant.Status
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.LabelItemModel_
import com.bank.jilin.widget.KToolbar
import com.lee.livedatabus.LiveDataBus
import com.orhanobut.logger.Logger
import com.hjq.toast.ToastUtils

class DeviceDetailFragment :
    BaseFragment<DeviceDetailState, DeviceDetailViewModel>(R.layout.fragment_device_detail) {
    override val viewModel: DeviceDetailViewModel by fragmentViewModel()
    override var toolbarConfig = ToolbarConfig("设备信息详情", KToolbar.Theme.RED)

    override fun observe() {
        // uniqueOnly() delivers each async result once, so re-subscribing does not repeat the
        // toast or popBackStack.
        viewModel.onAsync(
            DeviceDetailState::modifyDeviceRequest, uniqueOnly(), onSuccess = {
                toast("设备信息修改成功")
                LiveDataBus.get("DEVICE_REFRESH").post(true)
                popBackStack()
            }, onFail = {
                try {
                    // A null message makes !! throw, and the empty catch then drops the error
                    // without showing anything.
                    it.message!!.let {
                        // Messages containing "was cancelled" or the illegal-request text are not
                        // shown to the user.
                        if (!(it.contains("was cancelled") || it.contains("非法请求"))) ToastUtils.show(it)
                    }
                } catch (e: Exception) {
                }
            }
        )

        event.updateDeviceDetail.observe(this) {
            // Skip logging oversized payloads
            if (("返回的设备信息内容 = " + it).length < 5000) {
                Logger.d("返回的设备信息内容 = " + it)
            } else {
                Logger.d("")
            }
            // The new device is stored before emitRefreshResult, so listeners see the view model
            // already updated.
            viewModel.setDeviceInfo(it)
            event.emitRefreshResult(it)
        }
    }

    override fun initView() {
        if (user.role != Role.NORMAL) {
            toolbarOptionsMenu("修改") {
                // withState reads the state at tap time, so the edit screen gets the latest
                // device.
                withState(viewModel) { state ->
                    navigate(R.id.action_device_detail_fragment_to_device_modify_detail_fragment, state.device)
                }
            }
        }
        withState(viewModel) { state ->
            view!!.apply {
                findViewById<TextView>(R.id.name).text = state.device.storeName
                // Any status other than ACTIVE is shown as disabled.
                findViewById<TextView>(R.id.status).text = if (state.device.status == Status.ACTIVE) "已启用" else "已停用"
                findViewById<TextView>(R.id.qrcode_no).text = "设备编号: " + state.device.deviceNo
                // Roles other than NORMAL enable or disable the device by tapping its status.
                if (user.role != Role.NORMAL) findViewById<TextView>(R.id.status).setOnClickListener {
                    // The toggle uses the status read when initView ran: ACTIVE sends INACTIVE,
                    // and anything else sends ACTIVE.
                    viewModel.setStatus(if (state.device.status == Status.ACTIVE) Status.INACTIVE else Status.ACTIVE)
                    viewModel.modifyDevice()
                }
            }
        }
    }

    /**
     * The rows are rebuilt from state on each update. Every row has its own id, and only the staff
     * row keeps the model's default text colour.
     */
    override fun epoxyController(): ToDoEpoxyController = simpleController(viewModel) { state ->
        add(
            LabelItemModel_()
                .id("store name")
                .label("门店名称")
                .textColor(R.color.grey_c1)
                .text(state.device.storeName)
        )

        add(
            LabelItemModel_()
                .id("bind staff")
                .label("所属员工")
                .text(state.device.userName)
        )

        add(
            LabelItemModel_()
                .id("device model")
                .label("设备型号")
                .textColor(R.color.grey_c1)
                .text(state.device.deviceModel)
        )

        add(
            LabelItemModel_()
                .id("device brand")
                .label("设备厂商")
                .textColor(R.color.grey_c1)
                .text(state.device.factoryName)
        )

        add(
            LabelItemModel_()
                .id("bind date")
                .label("绑定时间")
                .textColor(R.color.grey_c1)
                .text(state.device.createDate)
        )
    }
}

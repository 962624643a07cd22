/*
 * Shows one QR code's details from the view model state: header text views are filled once, and an
 * Epoxy list shows labeled rows plus a button that opens the code. Users whose role is not NORMAL
 * also get a toolbar action that opens the modify screen with the current code. Tapping the status
 * toggles it through setStatus and then modifyQRCode. A successful modifyQRCodeResult shows a
 * toast, posts true on the "QRCODE_REFRESH" bus and pops back. An updateQRCodeDetail event instead
 * replaces the code in the view model and posts the same refresh.
 */
package com.bank.jilin.view.ui.fragment.tool.qrcode.detail

import android.widget.TextView
import com.bank.core.extension.toast
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.constant.Role
import com.bank.jilin.constant.Status
import com.bank.jilin.extension.formatDate
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.KButton
import com.bank.jilin.view.models.KButtonModel_
import com.bank.jilin.view.models.LabelItemModel_
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.widget.KToolbar
import com.lee.livedatabus.LiveDataBus
import com.orhanobut.logger.Logger

class QRCodeDetailFragment : BaseFragment<QRCodeDetailState, QRCodeDetailViewModel>(R.layout.fragment_qrcode_detail) {
    override val viewModel: QRCodeDetailViewModel by fragmentViewModel()
    override var toolbarConfig: ToolbarConfig = ToolbarConfig("二维码信息详情", KToolbar.Theme.RED)

    override fun observe() {
        event.updateQRCodeDetail.observe(this, {
            // A message of 5000 characters or more is logged as an empty string, so very large
            // payloads never reach the log.
            Logger.d("返回的二维码内容=$it".let { if (it.length < 5000) it else "" })
            viewModel.setQRCode(it)
            LiveDataBus.get("QRCODE_REFRESH").post(true)
        })
        // On failure, a toast appears only when the error has a non-null message; uniqueOnly()
        // keeps an already delivered success from repeating the toast and pop.
        viewModel.onAsync(QRCodeDetailState::modifyQRCodeResult, uniqueOnly(), onFail = {
            it.message?.let { message -> toast(message) }
        }) {
            toast("二维码信息修改成功")
            LiveDataBus.get("QRCODE_REFRESH").post(true)
            popBackStack()
        }
    }

    override fun initView() {


        if (user.role != Role.NORMAL) {
                toolbarOptionsMenu("修改") {
                    withState(viewModel) { state ->
                        navigate(R.id.action_qrcode_detail_fragment_to_qrcode_modify_detail_fragment, state.code)
                    }
                }
        }

        // State is read once here, so these header views are not refreshed by later state changes,
        // and the click handler below uses this same snapshot.
        withState(viewModel) { state ->
            view!!.findViewById<TextView>(R.id.name).text = state.code.storeName


            view!!.findViewById<TextView>(R.id.status).text =
                if (state.code.status == Status.ACTIVE) "已启用" else "已停用"

            view!!.findViewById<TextView>(R.id.qrcode_no).text = "二维码编号: ${state.code.qrcodeNo}"
            // Roles other than NORMAL enable or disable the code by tapping its status.
            if (user.role != Role.NORMAL) view!!.findViewById<TextView>(R.id.status).setOnClickListener {
                // The status is flipped from the snapshot (ACTIVE becomes INACTIVE, anything else
                // becomes ACTIVE) before modifyQRCode is called.
                viewModel.setStatus(if (state.code.status == Status.ACTIVE) Status.INACTIVE else Status.ACTIVE)
                viewModel.modifyQRCode()
            }
        }
    }

    /**
     * Each row uses a fixed string id, which Epoxy needs to match rows across rebuilds.
     */
    override fun epoxyController(): ToDoEpoxyController = simpleController(viewModel) { state ->

        add(LabelItemModel_().apply {
            id("store name")
            label("门店名称")
            textColor(R.color.black_333)
            text(state.code.storeName)
        })

        add(LabelItemModel_().apply {
            id("bind date")
            label("绑定时间")
            textColor(R.color.black_333)
            text(state.code.bindDate.formatDate())
        })

        // This row sets no textColor, so it keeps the model's default colour.
        add(LabelItemModel_().apply {
            id("bind staff")
            label("绑定员工")
            text(state.code.userName)
        })

        add(LabelItemModel_().apply {
            id("store no")
            label("门店编号")
            textColor(R.color.black_333)
            text(state.code.storeNo)
        })

        add(LabelItemModel_().apply {
            id("contract no")
            label("签约号")
            textColor(R.color.black_333)
            text(state.code.signNo)
        })

        add(LabelItemModel_().apply {
            id("contract prod")
            label("产品名称")
            textColor(R.color.black_333)
            text(state.code.productName)
        })

        add(LabelItemModel_().apply {
            id("voice device no")
            label("语音播报")
            textColor(R.color.black_333)
            text(state.code.equipmentNo)
        })

        add(KButtonModel_().apply {
            id("button")
            text("查看二维码")
            style(KButton.SMALL_ROUND)
            margins(Margin(20, 74, 20, 34))
            // The click passes the code from the state this controller pass was built from.
            click { _ ->
                navigate(R.id.action_qrcode_detail_fragment_to_qrcode_check_fragment, state.code)
            }
        })
    }

}

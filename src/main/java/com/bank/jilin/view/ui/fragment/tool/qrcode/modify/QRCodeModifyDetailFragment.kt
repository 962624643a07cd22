/*
 * Shows an edit form for a QR code record: a staff picker and a device-number field built by an
 * Epoxy controller from view model state, plus a confirm button bound outside that list. Picking a
 * staff member, typing or scanning a barcode each passes a value to the view model, and the button
 * calls modifyQRCode. observe handles that async result. On success it shows a toast, emits the
 * state's current code and pops back. On failure it may show the error message.
 */
package com.bank.jilin.view.ui.fragment.tool.qrcode.modify

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bank.core.extension.log
import com.bank.core.extension.toast
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.constant.Role
import com.bank.jilin.extension.openPicker
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.iconLabelInput
import com.bank.jilin.view.models.kButton
import com.bank.jilin.view.models.labelInput
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.helper.kEpoxyView
import com.bank.jilin.widget.KToolbar
import com.blankj.utilcode.util.CollectionUtils
import com.hjq.toast.ToastUtils
import com.maning.mlkitscanner.scan.MNScanManager
import com.maning.mlkitscanner.scan.model.MNScanConfig

class QRCodeModifyDetailFragment : BaseFragment<QRCodeModifyDetailState, QRCodeModifyDetailViewModel>(R.layout.fragment_modify_qrcode_detail) {

    override val viewModel: QRCodeModifyDetailViewModel by fragmentViewModel()

    override var toolbarConfig = ToolbarConfig("二维码信息修改",theme = KToolbar.Theme.RED)

    /**
     * The button is built only when the current user's role is not Role.NORMAL, so those users see
     * the form with no way to submit it.
     */
    private val buttonViewBinder by kEpoxyView(R.id.button) {
        if(getUser().role != Role.NORMAL) {
            kButton {
                id("button")
                text("确认修改")
                background(R.drawable.shape_btn_bg_2)
                margins(Margin(30,0,30,60))
                click { _ -> viewModel.modifyQRCode() }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun observe() {
        // uniqueOnly delivers each result only once, so a restored or repeated state does not show
        // the toast and pop the screen a second time.
        viewModel.onAsync(QRCodeModifyDetailState::modifyQRCodeResult, deliveryMode = uniqueOnly(), onSuccess = {
            withState(viewModel) {
                toast("二维码修改成功")
                event.emitQRCodeDetail(it.code)
            }
            popBackStack()
        }, onFail = { t ->
            try {
                t.message?.let {
                    if(!"${t.message}".contains("was cancelled")|| !"${t.message}".contains("非法请求")) {
                        ToastUtils.show("$it")
                    }
                }
            }catch (e:Exception){}
        })
    }

    override fun initView() {
        // The button view is bound separately from the controller, so it is invalidated here to
        // build it once the view exists.
        buttonViewBinder.invalidate()
    }

    @SuppressLint("CheckResult")
    override fun epoxyController() = simpleController(viewModel) { state ->

        labelInput {
            id("bind staff")
            label("绑定员工")
            text(state.code.userName)
            backgroundRes(R.drawable.shape_rectangle_radius10_grey)
            showLine(false)
            margins(Margin(16,16,16,0))
            // The listener is created with this render's state, and its body reads that state's
            // staffs and code.
            click(KeyedListener.create(state, View.OnClickListener {
                if(CollectionUtils.isEmpty(state.staffs)) {
                    try {
                        ToastUtils.show("该门店暂无员工，请添加后重试")
                    }catch (e:Exception){}
                    return@OnClickListener
                }

                val items = state.staffs.map { it.userName }
                // The picker opens at the current staff's position. For staffs [A, B] with code
                // user B, it starts at 1. index1 is then used on state.staffs, which works because
                // items keeps the same order.
                requireActivity().openPicker("请选择", listOf(items.indexOf(state.code.userName), 0, 0), items, null, null) { index1, index2, index3, options1Items ->
                    viewModel.setStaff(state.staffs[index1])
                }
            }))
        }

        iconLabelInput {
            id("voice device no")
            label("语音播报设备")
            text(state.code.equipmentNo)
            hint("请输入语音播报设备编号(非必填)")
            backgroundRes(R.drawable.shape_rectangle_radius10_grey)
            showLine(false)
            icon(R.drawable.ic_scan)
            margins(Margin(16,16,16,0))
            typeface(Typeface.DEFAULT_BOLD)
            // Typed text and a scanned result both reach the view model through setEquipmentNo, so
            // they overwrite each other.
            onTextChanged { viewModel.setEquipmentNo(it) }
            click(KeyedListener.create(state, View.OnClickListener {
                //二维码扫码结果
                MNScanManager.startScan(requireActivity(), MNScanConfig.Builder()
                    .setScanHintText("扫描条形码")
                    .setBarcodeFormats(1)
                    .builder()
                ){ resultCode, data ->
                    when (resultCode) {
                        // On code 0, only the first entry of the success list is used. A missing
                        // or empty list returns without changing state.
                        0 -> {
                            val result = data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS") ?:return@startScan
                            if(CollectionUtils.isEmpty(result))return@startScan
                            viewModel.setEquipmentNo(result!![0])
                            result[0].log<String>()
                        }
                        // Codes 1 and 2 only log and leave the device number unchanged.
                        1 -> {
                            val stringExtra = data.getStringExtra("INTENT_KEY_RESULT_ERROR")
                            stringExtra.toString().log<String>()
                        }
                        2 -> {
                            "取消扫码".log<String>()
                        }
                        else -> {}
                    }
                }
            }))
        }
    }
}

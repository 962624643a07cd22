/*
 * Builds a form that binds a QR code to a store, a signed product, a staff member and an optional
 * voice broadcast device, then submits it. Two view models are scoped to this fragment: the store
 * view model loads the store list, which observe() copies into the bind view model, and the bind
 * view model holds every form field and the bind request. The Epoxy controller redraws the form
 * from the bind state, and each picker choice, text edit or camera scan writes back through a
 * setter. The button calls bindCode(), and a successful bind shows a toast, emits a refresh event
 * and leaves the screen.
 */
package com.bank.jilin.view.ui.fragment.tool.qrcode.bind

import com.airbnb.mvrx.fragmentViewModel
import com.bank.core.extension.toast
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.extension.openPicker
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.KButton
import com.bank.jilin.view.models.kButton
import com.bank.jilin.view.models.labelInputIconNew
import com.bank.jilin.view.models.labelText
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.ui.fragment.store.StoreState
import com.bank.jilin.view.ui.fragment.store.StoreViewModel
import com.bank.jilin.widget.KToolbar
import com.blankj.utilcode.util.CollectionUtils
import com.hjq.toast.ToastUtils
import com.maning.mlkitscanner.scan.MNScanManager
import com.maning.mlkitscanner.scan.model.MNScanConfig
import com.orhanobut.logger.Logger

class BindQRCodeFragment : BaseFragment<BindQRCodeState, BindQRCodeViewModel>(R.layout.fragment_base) {

    override val viewModel: BindQRCodeViewModel by fragmentViewModel()

    private val storeViewModel: StoreViewModel by fragmentViewModel()

    override var toolbarConfig: ToolbarConfig = ToolbarConfig("二维码绑定", KToolbar.Theme.RED)

    override fun observe() {
        // uniqueOnly() delivers each success or failure once, so recreating the view does not
        // repeat the toast or the copy. If the failure has a null message, the !! throws and the
        // catch swallows it, so no toast appears. A message containing both markers is also
        // silent.
        storeViewModel.onAsync(StoreState::storeListRequest, uniqueOnly(), onFail = {
            try {
                val message = it.message!!
                if (message.contains("was cancelled") && message.contains("非法请求")) {
                    // no toast when both markers are present
                } else {
                    ToastUtils.show(message)
                }
            } catch (e: Exception) {
                // ignore
            }
        }) {
            // The store list goes into the bind state, where the store picker reads it.
            viewModel.setStores(it.list)
        }

        // Failures of the bind request are handled the same way as failures of the store request.
        viewModel.onAsync(BindQRCodeState::bindCodeRequest, uniqueOnly(), onFail = {
            try {
                val message = it.message!!
                if (message.contains("was cancelled") && message.contains("非法请求")) {
                    // no toast when both markers are present
                } else {
                    ToastUtils.show(message)
                }
            } catch (e: Exception) {
                // ignore
            }
        }) {
            toast("二维码绑定成功")
            // The bind response is emitted as a refresh event before the fragment pops itself.
            event.emitRefreshResult(it)
            popBackStack()
        }
    }

    override fun epoxyController(): ToDoEpoxyController = simpleController(viewModel) { state ->
        labelText {
            id("store name")
            label("门店名称")
            text(state.store?.storeName)
            hint("请选择门店名称")
            margins(Margin(0, 8, 0, 8))
            // Option names are mapped from state.stores in the same order, so the picker's first
            // index maps straight back into that list. For example, with stores A, B and C and B
            // selected, the picker opens at 1, and choosing 2 calls setStore with C. The start
            // index is -1 when no store is chosen or its name is not found. The unused second and
            // third columns start at 0.
            click(KeyedListener.create(state) { v ->
                val optionsList = state.stores.map { it.storeName }
                requireActivity().openPicker(
                    "请选择",
                    listOf(
                        optionsList.indexOf(state.store?.storeName),
                        0,
                        0
                    ),
                    optionsList
                ) { options1, _, _, _ ->
                    viewModel.setStore(state.stores[options1])
                }
            })
        }
        labelText {
            id("store no")
            label("签约产品")
            text(state.sign?.name)
            hint("请选择签约产品")
            margins(Margin(0, 8, 0, 8))
            // Both checks run before the picker opens. With no store chosen, or with an empty
            // product list, a toast is shown and no picker appears.
            click(KeyedListener.create(state) { v ->
                if (state.store == null) {
                    toast("请先选择门店")
                    return@create
                }
                if (state.signs.isEmpty()) {
                    toast("暂无可签约产品")
                    return@create
                }
                val optionsList = state.signs.map { it.name }
                requireActivity().openPicker(
                    "请选择",
                    listOf(
                        optionsList.indexOf(state.sign?.name),
                        0,
                        0
                    ),
                    optionsList
                ) { options1, option2, options3, _ ->
                    viewModel.setSign(state.signs[options1])
                }
            })
        }
        labelInputIconNew {
            id("code no")
            label("二维码编号")
            text(state.codeNo)
            hint("请输入二维码编号")
            margins(Margin(0, 8, 0, 8))
            // Typed text goes through setCodeNoInput, while a scanned value goes through
            // setCodeNo.
            onTextChanged { text ->
                viewModel.setCodeNoInput(text)
            }
            tipClick { v ->
                MNScanManager.startScan(
                    requireActivity(),
                    MNScanConfig.Builder()
                        .setScanHintText("扫描二维码")
                        // QR code
                        .setBarcodeFormats(256)
                        .builder()
                ) { resultCode, intent ->
                    val result = intent.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS")
                    when (resultCode) {
                        // success
                        0 -> {
                            // Only the first scanned value is used. An empty or null list leaves
                            // the code unchanged. A value of 5000 characters or more is stored but
                            // logged as an empty string.
                            if (!CollectionUtils.isEmpty(result)) {
                                viewModel.setCodeNo(result!![0])
                                if (result[0].toString().length < 5000) {
                                    Logger.d(result[0])
                                } else {
                                    Logger.d("")
                                }
                            }
                        }
                        // failure
                        1 -> {
                            // A missing error extra becomes the text "null" through toString(),
                            // and that text is what gets logged.
                            val errorCode = intent.getStringExtra("INTENT_KEY_RESULT_ERROR")
                            if (errorCode.toString().length < 5000) {
                                Logger.d(errorCode.toString())
                            } else {
                                Logger.d("")
                            }
                        }
                        // cancelled
                        2 -> {
                            // Cancelling this scan is only logged, and nothing changes in the
                            // form.
                            Logger.d("取消扫码")
                        }
                    }
                }
            }
        }
        labelText {
            id("bind staff")
            label("绑定员工")
            text(state.staff?.userName)
            hint("请选择绑定员工")
            margins(Margin(0, 8, 0, 8))
            click(KeyedListener.create(state) { v ->
                if (state.store == null) {
                    toast("请先选择门店")
                    return@create
                }
                // The staff list is read from the state snapshot taken when the form was built. An
                // empty list shows a toast instead of opening the picker.
                val optionsList = state.staffs.map { it.userName }
                if (optionsList.isEmpty()) {
                    toast("对应门店没有员工")
                    return@create
                }
                requireActivity().openPicker(
                    "请选择",
                    listOf(
                        optionsList.indexOf(state.staff?.userName),
                        0,
                        0
                    ),
                    optionsList
                ) { options1, _, _, _ ->
                    viewModel.setStaff(state.staffs[options1])
                }
            })
        }
        // The hint marks this field as optional. Both typing and scanning call setVoiceDevice, so
        // a scan replaces whatever was typed.
        labelInputIconNew {
            id("voice device")
            label("语音播报设备")
            text(state.voiceDevice)
            hint("请输入语音播报设备编号(非必填)")
            margins(Margin(0, 8, 0, 8))
            onTextChanged { text ->
                viewModel.setVoiceDevice(text)
            }
            tipClick { v ->
                MNScanManager.startScan(
                    requireActivity(),
                    MNScanConfig.Builder()
                        .setScanHintText("扫描条形码")
                        // Code 128
                        .setBarcodeFormats(1)
                        .builder()
                ) { resultCode, intent ->
                    val result = intent.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS")
                    when (resultCode) {
                        // success
                        0 -> {
                            // As with the code scan, only the first result is stored. Values of
                            // 5000 characters or more are logged as an empty string.
                            if (!CollectionUtils.isEmpty(result)) {
                                viewModel.setVoiceDevice(result!![0])
                                if (result[0].toString().length < 5000) {
                                    Logger.d(result[0])
                                } else {
                                    Logger.d("")
                                }
                            }
                        }
                        // failure
                        1 -> {
                            // A null error extra is logged as the text "null".
                            val errorCode = intent.getStringExtra("INTENT_KEY_RESULT_ERROR")
                            if (errorCode.toString().length < 5000) {
                                Logger.d(errorCode.toString())
                            } else {
                                Logger.d("")
                            }
                        }
                        // cancelled
                        2 -> {
                            // On cancel, this scanner closes its scan page, whereas the code
                            // scanner only logs.
                            MNScanManager.closeScanPage()
                        }
                    }
                }
            }
        }
        kButton {
            id("button")
            text("二维码绑定")
            style(KButton.SMALL_ROUND)
            margins(Margin(20, 84, 20, 34))
            // Any checks of the form are left to bindCode(). Its outcome arrives through the
            // bindCodeRequest observer in observe().
            click { view -> viewModel.bindCode() }
        }
    }
}

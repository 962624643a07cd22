/*
 * Collects the business-licence details in the second step of the info-supplement flow and moves
 * the user on to step three. The step's view model and the flow view model are both scoped to the
 * nav_is graph, so they outlive this screen and are shared with the other steps. The flow's
 * merchant info and this step's saved pictures are copied into the form when their requests
 * complete. "Next" runs a blacklist check first; depending on its result the licence is saved
 * before moving on, the move happens without saving, or a blocking dialog is shown.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step2

import android.view.View
import com.airbnb.epoxy.group
import com.airbnb.mvrx.navigation.navGraphViewModel
import com.airbnb.mvrx.withState
import com.bank.core.BaseApplication
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.extension.formatDate
import com.bank.jilin.extension.openTimePicker
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.dialog.PhotoDialog
import com.bank.jilin.view.models.KButton
import com.bank.jilin.view.models.SupplyTopIndicator
import com.bank.jilin.view.models.cardHeader
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.imagePicker
import com.bank.jilin.view.models.kButton
import com.bank.jilin.view.models.labelInput
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowViewModel
import com.bank.jilin.widget.KToolbar
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.lee.livedatabus.LiveDataBus
import com.lxj.xpopup.XPopup
import java.util.Calendar
import java.util.Date

class ISStep2Fragment :
    BaseFragment<ISStep2State, ISStep2ViewModel>(R.layout.fragment_supply_step2, true) {

    /**
     * Asks ImmersionBar to adjust the window for the soft keyboard, so the lower text inputs stay
     * visible while typing.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            keyboardEnable(true)
            init()
        }
    }

    override var toolbarConfig = ToolbarConfig("营业执照上传", KToolbar.Theme.WHITE)

    /**
     * Both view models are scoped to the nav_is graph rather than this fragment, so their state
     * survives moving between steps and going back.
     */
    override val viewModel: ISStep2ViewModel by navGraphViewModel(R.id.nav_is)
    private val flowViewModel: ISFlowViewModel by navGraphViewModel(R.id.nav_is)

    override fun observe() {
        // uniqueOnly makes this run once per distinct request value, so the form is filled once
        // when the flow's merchant info arrives, not on every state emission.
        flowViewModel.onEach(ISFlowState::mchtInfoRequest, uniqueOnly()) {
            if (it.complete) {
                viewModel.echoData(it())
            }
        }

        // Loads pictures saved earlier into this step's state once that request completes.
        viewModel.onEach(ISStep2State::mchtPicInfoRequest, uniqueOnly()) {
            if (it.complete) {
                viewModel.echoPicData(it())
            }
        }

        // 营业执照信息提交
        viewModel.onAsync(
            ISStep2State::saveRequest,
            uniqueOnly(),
            onFail = {
                if (user.sessionId.isNotEmpty()) {
                    // A null message makes the !! throw inside the try, and the empty catch
                    // swallows it, so no toast is shown in that case.
                    try {
                        // Cancelled requests and messages containing "非法请求" are not toasted; all
                        // other failures show the server message, but only while the user still
                        // has a session.
                        if (!it.message!!.contains("was cancelled") && !it.message!!.contains("非法请求")) {
                            ToastUtils.show(it.message!!)
                        }
                    } catch (e: Exception) {
                    }
                }
            }) {
            // The save is also reached from other paths, so it only navigates when the user
            // pressed "next" on this screen; isNext is set by that button and cleared in initView.
            if (isNext) {
                next()
            }
        }

        // 上传营业执照图片
        viewModel.onAsync(
            ISStep2State::uploadImageRequest,
            uniqueOnly(),
            onFail = {
                if (user.sessionId.isNotEmpty()) {
                    // Same failure filtering as the save request: no toast for cancellations,
                    // "非法请求" messages or a missing session.
                    try {
                        if (!it.message!!.contains("was cancelled") && !it.message!!.contains("非法请求")) {
                            ToastUtils.show(it.message!!)
                        }
                    } catch (e: Exception) {
                    }
                }
            }) {
            // Only the first returned file token is used, and only when the picture was picked
            // from the licence slot (imageType 0).
            if (it.files.isNotEmpty()) {
                if (imageType == 0) {
                    viewModel.setBusiLicePic(it.files[0].token)
                }
            }
        }

        // 黑名单校验
        viewModel.onAsync(
            ISStep2State::blackListRequest,
            uniqueOnly(),
            onFail = {
                if (user.sessionId.isNotEmpty()) {
                    // Same failure filtering as the other requests; when the check fails, nothing
                    // is saved and the screen stays put.
                    try {
                        if (!it.message!!.contains("was cancelled") && !it.message!!.contains("非法请求")) {
                            ToastUtils.show(it.message!!)
                        }
                    } catch (e: Exception) {
                    }
                }
            }) {
            // A null resp means no blacklist entry, so the licence is saved and the save handler
            // then navigates.
            if (it.resp == null) {
                viewModel.saveBusinessLicense()
            } else {
                // today and validDate are both read as eight-digit yyyyMMdd integers, so numeric
                // order matches calendar order. toInt throws if validDate is not purely numeric.
                val today = TimeUtils.date2String(Date(), "yyyyMMdd")
                // Source "1" blocks progress while its entry is still valid. Once today is past
                // validDate the entry counts as expired and the save goes ahead.
                if (it.resp.source == "1") {
                    if (today.toInt() > it.resp.validDate.toInt()) {
                       // 数据已过期
                        viewModel.saveBusinessLicense()
                    } else {
                        // The confirm dialog's two buttons both do nothing, so the user stays on
                        // this step.
                        XPopup.Builder(context)
                            .isDestroyOnDismiss(true)
                            .asConfirm("商户入驻提示",
                                "营业执照存在黑名单信息，无法进行商户入网操作（来源：支付协会）",
                                "取消", "确定", {}, {}, true)
                            .show()
                    }
                } else if (it.resp.source == "2"|| it.resp.source =="3" ||it.resp.source =="4"){
                   // For sources "2", "3" and "4", an expired entry saves as normal. A still-valid
                   // entry skips saveBusinessLicense and hands the current state straight to the
                   // flow before going to step three.
                   if ( today.toInt() > it.resp.validDate.toInt()) {
                       // 数据已过期
                       viewModel.saveBusinessLicense()
                    }else{
                       withState(viewModel) {
                           flowViewModel.setStep2Data(it)
                           navigate(R.id.action_is_flow_step2_fragment_to_is_flow_step3_fragment)
                       }
                    }
                } else {
                    // Any other source value is treated like no entry and saves.
                    viewModel.saveBusinessLicense()
                }
            }
        }

        viewModel.onAsync(ISStep2State::ocrUploadRequest, uniqueOnly(),
            onSuccess = {
                if(!(it.resultData == null)) {
                    // Runs only when the OCR result carries data. BusinessLicenseNameCheck is the
                    // block given both the step state and the flow state.
                    withState(viewModel, flowViewModel, BusinessLicenseNameCheck(it, this))
                }
            }
        )

    }

    /**
     * Records which picker slot started the current upload, so the upload result is written to the
     * right field. Only 0 is used here.
     */
    private var imageType = 0
    override fun initView() {
        // Highlights the second position of the top step indicator (index 1).
        view!!.findViewById<SupplyTopIndicator>(R.id.indicator).setIndex(1)
        // Cleared whenever the view is created again, for example on returning from step three, so
        // a later save does not navigate until "next" is pressed again.
        isNext = false
        // The observer is tied to this fragment's view lifecycle. Any "INFOSUPPLEMENT" event pops
        // back to the login fragment, keeping it on the stack.
        LiveDataBus.get("INFOSUPPLEMENT", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                nav().popBackStack(R.id.login_fragment, false)
            }

    }

    private var isNext = false


    /**
     * Copies this step's state into the shared flow view model before navigating, so step three
     * and the final submission see the licence data.
     */
    private fun next() {
        withState(viewModel) {
            flowViewModel.setStep2Data(it)
            navigate(R.id.action_is_flow_step2_fragment_to_is_flow_step3_fragment)
        }
    }

    /**
     * imageType must be set before the dialog opens, because the upload callback reads it after
     * the picture comes back.
     */
    private fun chooseImage(type: Int) {
        imageType = type
        PhotoDialog.Builder().apply {
            this.type = PhotoDialog.CAMERA
            this.picPx = 640
            this.picQuality = 60
            this.photoResult = ISStep2ChooseImageCallback(type, this@ISStep2Fragment)
            // A timestamp tag keeps the tag of each dialog transaction distinct.
            build().show(
                requireActivity().supportFragmentManager,
                System.currentTimeMillis().toString()
            )
        }
    }

    override fun epoxyController() = simpleController(viewModel) { state ->
        group {
            id("group")
            layout(R.layout.epoxy_view)
            // 标题
            cardHeader {
                id("header")
                title("营业执照上传")
                showArrow(false)
            }
            // 图片组
            group {
                id("bl group")
                layout(R.layout.epoxy_legal_person_1)
                imagePicker {
                    id("step2 image1")
                    // Shows the picked or echoed licence picture from its Base64 string held in
                    // state.
                    imageBase64(state.busiLiceBase64)
                    margins(Margin(20, 14, 20, 14))
                    text("点击上传营业执照")
                    click { _ ->
                        chooseImage(0)
                    }
                }
            }
            // 表单
            labelInput {
                id("credit code")
                label("营业执照号")
                backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                showLine(false)
                margins(Margin(16, 16, 16, 0))
                // Fields are pre-filled from the OCR or echoed result. Edits are written back
                // through the view model setters, which keep the state as the source for the next
                // render.
                text(state.businessLicense?.resultData?.creditCode)
                onTextChanged { newText ->
                    viewModel.setCreditCode(newText)
                }
            }
            labelInput {
                id("business name")
                label("识别名称")
                backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                showLine(false)
                maxLength(30)
                margins(Margin(16, 16, 16, 0))
                text(state.businessLicense?.resultData?.businessName)
                onTextChanged { newText ->
                    viewModel.setBusinessName(newText)
                }
            }
            labelInput {
                id("corporation")
                label("法定代表人")
                backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                showLine(false)
                limitChineseInput(true)
                margins(Margin(16, 16, 16, 0))
                text(state.businessLicense?.resultData?.corporation)
                onTextChanged { newText ->
                    viewModel.setCorporation(newText)
                }
            }
            labelInput {
                id("address")
                label("注册地址")
                backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                showLine(false)
                margins(Margin(16, 16, 16, 0))
                text(state.businessLicense?.resultData?.address)
                onTextChanged { newText ->
                    viewModel.setAddress(newText)
                }
            }
            labelInput {
                id("begin date")
                label("营业期限开始")
                text(state.beginDate.formatDate())
                hint("请选择开始时间")
                backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                showLine(false)
                margins(Margin(16, 16, 16, 0))
                // The listener captures this render's state, so the picker opens on the current
                // begin date, or today when none is set.
                click(KeyedListener.create(state, View.OnClickListener {
                    // When an end date is chosen it is passed as the upper bound, so a start after
                    // the end cannot be picked.
                    val max = if (state.endDate == null) {
                        null
                    } else {
                        Calendar.getInstance().apply {
                            time = state.endDate
                        }
                    }
                    requireActivity().openTimePicker(
                        "请选择开始时间",
                        state.beginDate ?: Date(),
                        null,
                        max
                    ) { date, _ ->
                        viewModel.setBeginDate(date)
                    }
                }))
            }
            labelInput {
                id("end date")
                text(state.endDate.formatDate())
                label("营业期限截止")
                hint("请选择截止时间")
                backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                showLine(false)
                margins(Margin(16, 16, 16, 0))
                click(KeyedListener.create(state, View.OnClickListener {
                    // Mirrors the begin picker: a chosen begin date becomes the lower bound of the
                    // end-date picker.
                    val min = if (state.beginDate == null) {
                        null
                    } else {
                        Calendar.getInstance().apply {
                            time = state.beginDate
                        }
                    }
                    requireActivity().openTimePicker(
                        "请选择截止时间",
                        state.endDate ?: Date(),
                        min,
                        null
                    ) { date, _ ->
                        viewModel.setEndDate(date)
                    }
                }))
            }
            // 按钮
            group {
                id("button group")
                layout(R.layout.epoxy_tow_button)
                kButton {
                    id("back")
                    text("上一步")
                    // Converts 110dp to pixels with rounding; for example, at density 2.75 this
                    // gives (302.5 + 0.5).toInt() = 303.
                    width(BaseApplication.INSTANCE.resources.displayMetrics.run {
                        (110f * density + .5f).toInt()
                    })
                    textColor(R.color.text_red)
                    style(KButton.SMALL_ROUND)
                    margins(Margin(0, 40, 15, 34))
                    background(R.drawable.shape_btn_bg_empty)
                    // Goes back one destination only, unlike the popBackStack override below.
                    click { _ ->
                        nav().popBackStack()
                    }
                }
                kButton {
                    id("next")
                    text("下一步")
                    width(BaseApplication.INSTANCE.resources.displayMetrics.run {
                        (110f * density + .5f).toInt()
                    })
                    style(KButton.SMALL_ROUND)
                    margins(Margin(15, 40, 0, 34))
                    background(R.drawable.shape_btn_bg)
                    // Marks the intent to move on before starting the blacklist check, which leads
                    // to save-and-navigate or to navigating directly.
                    click { _ ->
                        isNext = true
                        // 黑名单校验
                        viewModel.getBlackListByDocCodeInfo()
                    }
                }
            }
        }
    }

    /**
     * Leaves the whole flow, popping back to info_supplement_fragment while keeping that fragment
     * on the stack.
     */
    override fun popBackStack() {
        nav().popBackStack(R.id.info_supplement_fragment, false)
    }

}

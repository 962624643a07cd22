/*
 * Drives the third step of an information-supplement flow, where the legal representative's ID
 * card photos, name, phone, SMS code and ID validity dates are entered and checked. Pressing the
 * button copies the fields into the view model and starts a chain of requests. The manager ID
 * check runs first, and a pass leads to the blacklist query. A clear blacklist result saves the
 * data, a successful save starts face verification, and a successful face comparison calls next,
 * which hands the state to flowViewModel and moves to step 4. The isNext flag gates each link so
 * that results arriving without a button press do not advance. Data loaded in earlier steps
 * reaches this step's view model through the echo calls on flowViewModel.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.airbnb.mvrx.Mavericks
import com.bank.jilin.view.ui.fragment.web.WebData
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Base64
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.airbnb.mvrx.navGraphViewModel
import com.airbnb.mvrx.withState
import com.bank.jilin.BuildConfig
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.extension.formatDate
import com.bank.jilin.utils.KFace
import com.bank.jilin.utils.clickWithTrigger
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.dialog.PhotoDialog
import com.bank.jilin.view.models.SupplyTopIndicator
import com.bank.jilin.view.models.helper.SimpleTextWatcher
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowViewModel
import com.bank.jilin.widget.KToolbar
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.lee.livedatabus.LiveDataBus
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import org.jetbrains.anko.textColor
import java.util.Date

class ISStep3Fragment : BaseFragment<ISStep3State, ISStep3ViewModel>(R.layout.fragment_supply_step3, true) {
    /**
     * Both view models are scoped to the nav_is graph, so they are shared with the other fragments
     * of that graph and keep their state while the user moves between steps.
     */
    override val viewModel: ISStep3ViewModel by navGraphViewModel(R.id.nav_is)
    override var toolbarConfig: ToolbarConfig = ToolbarConfig(title = "法人信息上传", theme = KToolbar.Theme.WHITE)

    /**
     * Only the main button sets this to true, and initView resets it to false. While it is false,
     * the success handlers of the manager check, the save and the face check do nothing.
     */
    private var isNext: Boolean = false
    /**
     * Set when the send-code link is tapped. sendMsg returns at once while it is false, so the
     * countdown runs only after a tap in the current view.
     */
    private var isRepeat: Boolean = false
    /**
     * When true, the main button refuses to submit unless et_code holds exactly 6 characters.
     * Nothing in this class sets it.
     */
    internal var isShowMsgCode = false

    private val flowViewModel: ISFlowViewModel by navGraphViewModel(R.id.nav_is)

    override fun initImmersionBar() {
        super.initImmersionBar()
        // keyboardEnable lets the layout adjust when the soft keyboard opens, so the input fields
        // stay reachable.
        with(ImmersionBar.with(this, false)) {
            keyboardEnable(true)
            init()
        }
    }

    override fun observe(){

        // uniqueOnly makes each distinct Async value arrive once. After the step-1 request
        // finishes, its value is copied into this step's state. The picture request below is
        // echoed the same way.
        flowViewModel.onEach(ISFlowState::mchtInfoRequest, uniqueOnly()) { step1Data ->
            if (step1Data.complete){
                viewModel.echoData(step1Data())
            }
        }
        flowViewModel.onEach(ISFlowState::mchtPicInfoRequest, uniqueOnly()) { ktPicInfo ->
            if (ktPicInfo.complete){
                viewModel.echoPicData(ktPicInfo())
            }
        }

        // Only failures of the step-1 request are handled here, and the success block is empty.
        // Every onFail below follows the same pattern: it shows a toast only while a session id
        // exists, skips messages that contain both the cancellation text and "非法请求", and swallows
        // any exception thrown while reading the message or showing the toast.
        flowViewModel.onAsync(
                ISFlowState::mchtInfoRequest,
                uniqueOnly(),
                onFail = {
                    if (user.sessionId.isNotEmpty()) {
                        try {
                            if (it.message!!.contains("was cancelled") && it.message!!.contains("非法请求")) return@onAsync
                            ToastUtils.show(it.message)
                        } catch (_: Exception) {

                        }
                    }
                }
        ) {
        }
        viewModel.onAsync(
                ISStep3State::checkCodeRequest,
                uniqueOnly(),
                onFail = {
                    if (user.sessionId.isNotEmpty()) {
                        try {
                            if (it.message!!.contains("was cancelled") && it.message!!.contains("非法请求")) return@onAsync
                            ToastUtils.show(it.message)
                        } catch (_: Exception) {

                        }
                    }
                }
        ) {
            // After a code is sent successfully, the current time in milliseconds is stored as a
            // string through setSmsCode, and then the resend countdown starts.
            viewModel.setSmsCode(System.currentTimeMillis().toString())
            // sendMsg suspends for about 60 seconds inside this success callback, so the countdown
            // runs in the coroutine that delivers this request's updates.
            view!!.findViewById<TextView>(R.id.tv_send_msg).apply { sendMsg(this) }
        }
        viewModel.onAsync(
                ISStep3State::checkManagerCarNumByMicorRequest,
                uniqueOnly(),
                onFail = {
                    if (user.sessionId.isNotEmpty()) {
                        try {
                            if (it.message!!.contains("was cancelled") && it.message!!.contains("非法请求")) return@onAsync
                            ToastUtils.show(it.message)
                        } catch (_: Exception) {

                        }
                    }
                }
        ) {
            // A result that arrives while isNext is false is ignored, so the blacklist query is
            // never reached without a button press.
            if (isNext) {
                when {
                    it.pass -> {
                        viewModel.getBlackListInfo()
                    }
                    else -> {
                        // Both dialog callbacks are empty, so either button only closes the prompt
                        // and the chain stops at this point.
                        XPopup.Builder(context)
                                .isDestroyOnDismiss(true)
                                .asConfirm(
                                        "商户入驻提示",
                                        "客户经理身份证号不能作为小微法人证件号注册",
                                        "取消",
                                        "确定",
                                        {

                                        },
                                        {

                                        },
                                        true
                                ).show()
                    }
                }
            }
        }

        //查询黑名单
        viewModel.onAsync(
                ISStep3State::blackListRequest,
                uniqueOnly(),
                onFail = {
                    if (user.sessionId.isNotEmpty()) {
                        try {
                            if (it.message!!.contains("was cancelled") && it.message!!.contains("非法请求")) return@onAsync
                            ToastUtils.show(it.message)
                        } catch (_: Exception) {

                        }
                    }
                }
        ) {
            //无黑名单信息
            if (null == it.resp) {
                // No blacklist record means the legal info is saved directly.
                viewModel.saveLegalInfo()
            } else {
                // In the yyyyMMdd format a later day always gives a larger eight-digit number, so
                // the integer comparison below checks whether the record's validDate is already
                // past.
                val nowDate = TimeUtils.date2String(Date(), "yyyyMMdd")
                // The source value decides what happens. With "1", a record that is still valid
                // shows a blocking dialog. With "2", "3" or "4", a still-valid record opens a
                // warning-letter page. Any other source saves at once.
                when (it.resp!!.source) {
                    "1" -> {
                        // An expired record does not block: if today's number is greater than
                        // validDate the save goes ahead, while an equal or later validDate shows
                        // the dialog.
                        if (nowDate.toInt() > it.resp!!.validDate.toInt()) {
                            viewModel.saveLegalInfo()
                        } else {
                            XPopup.Builder(context)
                                    .isDestroyOnDismiss(true)
                                    .asConfirm(
                                            "商户入驻提示",
                                            "法人证件号存在黑名单信息，无法进行商户入网操作（来源：支付协会）",
                                            "取消",
                                            "确定",
                                            {

                                            },
                                            {

                                            },
                                            true
                                    ).show()
                        }

                    }
                    "2", "3", "4" -> {
                        if (nowDate.toInt() > it.resp!!.validDate.toInt()) {
                            viewModel.saveLegalInfo()
                        } else {
                            withState(viewModel) { state ->
                                val openUrl = "${BuildConfig.blank_url}/noctx/wx/common/wb/view/html/warningLetter.html?isAgreement=true&business_comcn=${it.resp!!.nameComcn}&business_licence=${it.resp!!.licence}&PayAssoc_OpinionAddr=${it.resp!!.opinionAddr}&PayAssoc_OpinionDate=${it.resp!!.opinionDate}&userId=${""}&TranDate=${it.resp!!.TranDate}&appName=${user.merchantName}"
                                // The WebData goes under Mavericks.KEY_ARG so that the web
                                // fragment can read it as its arguments.
                                nav().navigate(R.id.web_fragment, bundleOf(Mavericks.KEY_ARG to WebData(openUrl, "风险提示函")))
                            }
                        }
                    }
                    else -> {
                        viewModel.saveLegalInfo()
                    }
                }
            }


        }

        viewModel.onAsync(
                ISStep3State::saveRequest,
                uniqueOnly(),
                onFail = {
                    if (user.sessionId.isNotEmpty()) {
                        try {
                            if (it.message!!.contains("was cancelled") && it.message!!.contains("非法请求")) return@onAsync
                            ToastUtils.show(it.message)
                        } catch (_: Exception) {

                        }
                    }
                }
        ) {
            // Face verification runs only after the save succeeds; a passed check sends the image
            // for comparison, whose success moves on to step 4.
            if (isNext) {
                KFace(requireContext()).start(ISStep3AntModelHandler(this), ISStep3FaceCheckErrorHandler)
            }
        }
        viewModel.onAsync(
                ISStep3State::faceCheckedRequest,
                uniqueOnly(),
                onFail = {
                    if (user.sessionId.isNotEmpty()) {
                        try {
                            if (it.message!!.contains("was cancelled") && it.message!!.contains("非法请求")) return@onAsync
                            ToastUtils.show(it.message)
                        } catch (_: Exception) {

                        }
                    }
                }
        )
        {
            // The face comparison succeeded, so the flow moves on only if the user started it with
            // the button.
            if (isNext) {
                next()
            }
        }
        // A blank string shows the placeholder image. Otherwise the Base64 text is decoded into
        // bytes, then into a bitmap, and Glide loads it into the front-side slot. The reverse side
        // below works the same way.
        viewModel.onEach(ISStep3State::cardFrontImage) { imgBase64 ->
            Logger.d("设置身份证正面")
            if (imgBase64.isBlank()) {
                Glide.with(this@ISStep3Fragment).load(R.mipmap.ic_identify_man).into(requireView().findViewById(R.id.iv_identify_man))
            } else {
                val imageByte = Base64.decode(imgBase64, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.size)
                Glide.with(this@ISStep3Fragment).load(bitmap).into(requireView().findViewById(R.id.iv_identify_man))
            }
        }
        viewModel.onEach(ISStep3State::cardReverseImage) { imgBase64 ->
            Logger.d("设置身份证反面")
            if (imgBase64.isBlank()) {
                Glide.with(this@ISStep3Fragment).load(R.mipmap.ic_identify_flag).into(requireView().findViewById(R.id.iv_identify_flag))
            } else {
                val imageByte = Base64.decode(imgBase64, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.size)
                Glide.with(this@ISStep3Fragment).load(bitmap).into(requireView().findViewById(R.id.iv_identify_flag))
            }
        }
        // uniqueOnly limits each field rewrite to one per distinct value, so the same value is not
        // pushed into the EditText again.
        viewModel.onEach(ISStep3State::name, uniqueOnly()) { legalName ->
            requireView().findViewById<EditText>(R.id.et_law_man).setText(legalName)
        }
        // setText here also fires the phone TextWatcher added in initView, so a phone change in
        // the state runs ISStep3PhoneChangeHandler as well.
        viewModel.onEach(ISStep3State::phone, uniqueOnly()) { legalPhone ->
            requireView().findViewById<EditText>(R.id.et_phone).setText(legalPhone)
        }

        viewModel.onEach(ISStep3State::code, uniqueOnly()) { legalCode ->
            requireView().findViewById<EditText>(R.id.et_code).setText(legalCode)
        }

        viewModel.onEach(ISStep3State::idCard, uniqueOnly()) { legalIdCards ->
            requireView().findViewById<EditText>(R.id.et_identify).setText(legalIdCards)
        }

        // The state holds the raw date, and formatDate turns it into display text only. The end
        // date below is handled the same way.
        viewModel.onEach(ISStep3State::beginDate) { legalIdCardStart ->
            requireView().findViewById<EditText>(R.id.et_limit_start).setText(legalIdCardStart.formatDate())
        }

        viewModel.onEach(ISStep3State::endDate) { legalIdCardEnd ->
            requireView().findViewById<EditText>(R.id.et_limit_end).setText(legalIdCardEnd.formatDate())
        }

        // Each time the step4toStep3Result event fires, setCardInfo is called on this step's view
        // model.
        event.step4toStep3Result.observe(this) {
            viewModel.setCardInfo()
        }
    }

    override fun initView() {
        requireView().findViewById<SupplyTopIndicator>(R.id.indicator).setIndex(2)
        // Both flags are reset whenever the view is created, so coming back to this screen does
        // not let earlier successes advance the flow.
        isRepeat = false
        isNext = false
        requireView().findViewById<ImageView>(R.id.iv_identify_man).clickWithTrigger {
            // Card type 0 is the slot that shows cardFrontImage, and type 1 below is the slot that
            // shows cardReverseImage.
            chooseImage(0)
        }

        requireView().findViewById<ImageView>(R.id.iv_identify_flag).clickWithTrigger {
            chooseImage(1)
        }
        requireView().findViewById<EditText>(R.id.et_phone).addTextChangedListener(SimpleTextWatcher {
            // Every edit of the phone field reads the current state of both view models and passes
            // it to the phone change handler.
            withState(viewModel, flowViewModel, ISStep3PhoneChangeHandler(this))
        })
        requireView().findViewById<TextView>(R.id.tv_send_msg).clickWithTrigger {
            // isRepeat must be set before the request starts, because the success handler runs
            // sendMsg. The phone is stored first so the code goes to the number currently typed.
            isRepeat = true
            viewModel.setPhone(requireView().findViewById<EditText>(R.id.et_phone).text.toString())
            viewModel.sendCheckCode()
        }
        requireView().findViewById<EditText>(R.id.et_limit_start).clickWithTrigger {
            withState(viewModel, ISStep3BeginDateHandler(this))
        }
        requireView().findViewById<EditText>(R.id.et_limit_end).clickWithTrigger {
            withState(viewModel, ISStep3EndDateHandler(this))
        }
        requireView().findViewById<Button>(R.id.button).clickWithTrigger {
            // 显示验证码输入时要求 6 位短信验证码
            if (isShowMsgCode && requireView().findViewById<EditText>(R.id.et_code).text.toString().length != 6) {
                try {
                    ToastUtils.show("请输入6位短信验证码")
                } catch (_: Exception) {

                }
                return@clickWithTrigger
            }
            // The four field texts are copied into the view model before the check starts the
            // request chain.
            viewModel.setName(requireView().findViewById<EditText>(R.id.et_law_man).text.toString())
            viewModel.setPhone(requireView().findViewById<EditText>(R.id.et_phone).text.toString())
            viewModel.setCode(requireView().findViewById<EditText>(R.id.et_code).text.toString())
            viewModel.setIdCard(requireView().findViewById<EditText>(R.id.et_identify).text.toString())
            // isNext is set before the first request so that its success handler continues the
            // chain.
            isNext = true
            viewModel.checkManagerCarNumByMicor()
        }
        requireView().findViewById<Button>(R.id.button_pre).clickWithTrigger {
            nav().popBackStack()
        }
        // The observer is tied to the view lifecycle; any post on INFOSUPPLEMENT pops back to the
        // login screen.
        LiveDataBus.get("INFOSUPPLEMENT", Boolean::class.java).observe(viewLifecycleOwner) {
            nav().popBackStack(R.id.login_fragment, false)
        }
    }

    private fun next() {
        withState(viewModel) {
            // withState passes a snapshot taken before setCode("") takes effect, so the step-3
            // data handed to flowViewModel still contains the entered code.
            viewModel.setCode("")
            flowViewModel.setStep3Data(it)
            navigate(R.id.action_is_flow_step3_fragment_to_is_flow_step4_fragment)
            viewModel.setFaceCheckedRequest()
        }
    }

    private fun chooseImage(cardType: Int) {
        PhotoDialog.Builder().apply {
            this.type = PhotoDialog.CAMERA
            // The photo is sized to 640 px at quality 60. The result goes to ocrUpload with the
            // card type, and an OCR result that reaches the state shows up through the card image
            // and field observers.
            this.picPx = 640
            this.picQuality = 60
            this.photoResult = {
                viewModel.ocrUpload(it, cardType)
            }
        }.build().show(requireActivity().supportFragmentManager, System.currentTimeMillis().toString())
    }

    /**
     * The epoxy controller builds no models, because every widget on this screen is filled
     * directly by the observers.
     */
    override fun epoxyController() = simpleController(viewModel, flowViewModel) { _, _ ->
    }

    suspend fun sendMsg(view: TextView) {
        if (!isRepeat) return
        view.isEnabled = false
        view.textColor = Color.parseColor("#BBBBBB")

        // The indices 0 to 59 show "60s" down to "1s", one second apart, so the link stays
        // disabled and grey for about 60 seconds. It is then turned blue and enabled again with
        // its original label.
        for (index in 0..59) {
            view.text = "${60 - index}s后重发"
            kotlinx.coroutines.delay(1000L)
        }
        view.textColor = Color.parseColor("#007AFF")
        view.isEnabled = true
        view.text = "获取验证码"

    }

    override fun popBackStack() {
        // Passing false keeps info_supplement_fragment on the stack, so back navigation leaves the
        // whole flow and returns to that screen.
        nav().popBackStack(R.id.info_supplement_fragment, false)

    }
}

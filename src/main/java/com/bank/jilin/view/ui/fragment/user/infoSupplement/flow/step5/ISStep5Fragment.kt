/*
 * Drives the fifth page of the information supplement flow, where the merchant uploads four site
 * photos and binds a settlement account, either a personal debit card or a corporate account. The
 * page ViewModel and the flow ViewModel are both scoped to the nav_is graph, so echoed data from
 * earlier requests and data saved here are shared with the other steps. observe wires each async
 * request to a reaction, and most of those reactions hand the result to small helper objects built
 * with this fragment. The Epoxy controller redraws the form from both states, and edits flow back
 * through ViewModel setters and lookups. The flow only advances to step 6 after saveCardRequest
 * succeeds.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import android.graphics.Typeface
import android.text.InputType
import android.view.View
import androidx.lifecycle.Observer
import com.airbnb.epoxy.group
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.navigation.navGraphViewModel
import com.airbnb.mvrx.withState
import com.bank.core.BaseApplication
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.constant.AcctType
import com.bank.jilin.constant.MerchantType
import com.bank.jilin.extension.openPicker
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.dialog.PhotoDialog
import com.bank.jilin.view.models.KButton
import com.bank.jilin.view.models.LabelRadio.RadioData
import com.bank.jilin.view.models.SupplyTopIndicator
import com.bank.jilin.view.models.cardHeader
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.iconLabelInput
import com.bank.jilin.view.models.imagePicker2
import com.bank.jilin.view.models.kButton
import com.bank.jilin.view.models.labelInput
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowViewModel
import com.bank.jilin.widget.KToolbar
import com.blankj.utilcode.util.CollectionUtils
import com.lee.livedatabus.LiveDataBus
import com.orhanobut.logger.Logger

/**
 * Uses the fragment_supply_step5 layout; viewModel and flowViewModel come from the nav_is graph
 * scope, so they outlive this fragment while the graph stays on the back stack.
 */
class ISStep5Fragment : BaseFragment<ISStep5State, ISStep5ViewModel>(R.layout.fragment_supply_step5, true) {

    override val viewModel: ISStep5ViewModel by navGraphViewModel(R.id.nav_is)
    private val flowViewModel: ISFlowViewModel by navGraphViewModel(R.id.nav_is)

    /**
     * Set by chooseImage(type) to 0..3; each photo tile's Epoxy id is this value plus one, so the
     * "营业场景照" tile is id 2L and passes type 1.
     */
    var imageType: Int = 0 //0;门头照1;营业场景照2;法人手持身份证照3;前台照
    /**
     * Raised only by the public chooseImage() just before an OCR upload; the ocrUploadRequest
     * handlers act only while it is set and then clear it, so a stale OCR result is ignored.
     */
    private var isOcrToast:Boolean = false   //是否提示Ocr失败
    /**
     * Read together with isNoHasFocusToast in the getInfoByAcNoRequest failure handler: a toast is
     * shown if either flag is set, and then both are cleared.
     */
    var isByAcNoToast:Boolean = false   //是否提示By账户名
    var isNoHasFocusToast:Boolean = false   //未获取焦点时收到的异常

    /**
     * Toolbar title "结算信息绑定" (settlement information binding) on the white theme.
     */
    override var toolbarConfig = ToolbarConfig("结算信息绑定", KToolbar.Theme.WHITE)

    var bankCardNumber = 10

    /**
     * Registers every async reaction for this page; with uniqueOnly() a handler runs once per
     * distinct value of its request rather than again on each state emission.
     */
    override fun observe() {
        // When the flow's merchant photo request has completed, its result is echoed into this
        // page's photo slots.
        flowViewModel.onEach(ISFlowState::mchtPicInfoRequest, uniqueOnly()) {
            if (it.complete) {
                viewModel.echoPicData(it())
            }
        }
        // Only the failure matters here: the error toast is shown only while the user still has a
        // non-empty session ID, so failures after logout stay silent.
        flowViewModel.onAsync(
            ISFlowState::mchtInfoRequest,
            uniqueOnly(),
            onSuccess = { },
            onFail = {
                if (user.sessionId.isNotEmpty()) {
                    showErrorToast(it.message)
                }
            }
        )

        viewModel.onAsync(
            ISStep5State::ocrUploadRequest,
            uniqueOnly(),
            onSuccess = {
                if (isOcrToast) {
                    // OcrCardNoUpdater receives the OCR result and this fragment, and runs against
                    // the current page state.
                    withState(viewModel, OcrCardNoUpdater(it, this)::invoke)
                    isOcrToast = false
                }
            },
            onFail = {
                if (isOcrToast) {
                    // An OCR failure is shown only for a pick this page started; the flag is then
                    // reset, so a later unrelated failure stays silent.
                    showErrorToast("识别失败，请重新上传")
                    isOcrToast = false
                }
            }
        )

        // There is no uniqueOnly() here, so echoData runs on each emission in which
        // mchtInfoRequest is complete, not only on the first one.
        flowViewModel.onEach(ISFlowState::mchtInfoRequest) {
            if (it.complete) {
                viewModel.echoData(it())
            }
        }

        // A successful save is the only path to next(); the "下一步" button starts the save, but it
        // does not navigate.
        viewModel.onAsync(
            ISStep5State::saveCardRequest,
            uniqueOnly(),
            onSuccess = { next() },
            onFail = {
                if (user.sessionId.isNotEmpty()) {
                    showErrorToast(it.message)
                }
            }
        )

        // Either list is stored only when it is non-empty, so an empty response keeps whatever
        // list is already in state.
        viewModel.onAsync(
            ISStep5State::mchtAcctInfoRequest,
            uniqueOnly(),
            onSuccess = {
                if(!CollectionUtils.isEmpty(it.acctList))  {
                    // Log text is passed through cappedForLog() before it is written.
                    Logger.d("设置对个人银行卡信息 = ${it.acctList}".cappedForLog())
                    viewModel.setMchtAcctInfo(it.acctList)
                }

                if(!CollectionUtils.isEmpty(it.corprtAcctList))  {
                    Logger.d("设置对公银行卡信息 = ${it.corprtAcctList}".cappedForLog())
                    viewModel.setMchtCorprtAcctInfo(it.corprtAcctList)
                }
            }
        )

        // GetInfoByAcNoHandler gets both page and flow state on success; on failure
        // ClearAcctFields always clears the account fields, and the toast below depends on the two
        // flags.
        viewModel.onAsync(
            ISStep5State::getInfoByAcNoRequest,
            uniqueOnly(),
            onSuccess = {
                withState(viewModel,flowViewModel,GetInfoByAcNoHandler(it,this))
            },
            onFail = {
                withState(viewModel,ClearAcctFields(this))
                if(isByAcNoToast || isNoHasFocusToast) {
                    showErrorToast(it.message)
                    isByAcNoToast = false
                    isNoHasFocusToast = false
                }
            }
        )

        // A successful upload with an empty files list is ignored; otherwise
        // ImageUploadStateHandler stores the result for the slot recorded in imageType.
        viewModel.onAsync(
            ISStep5State::uploadImageRequest,
            uniqueOnly(),
            onSuccess = {
                if (it.files.isEmpty()) return@onAsync
                withState(viewModel, ImageUploadStateHandler(this, it)::invoke)
            },
            onFail = {
                if (user.sessionId.isNotEmpty()) {
                    showErrorToast(it.message)
                }
            }
        )

    }

    /**
     * Sets up static parts of the view once, then fills the account type choices from step 1 data.
     */
    override fun initView() {
        // Marks this page in the top step indicator; the indicator takes index 4 here.
        view!!.findViewById<SupplyTopIndicator>(R.id.indicator).setIndex(4)

        // Any value posted on "INFOSUPPLEMENT" pops back to login_fragment and keeps that
        // fragment; the observer is tied to the view lifecycle, so it stops when the view is
        // destroyed.
        LiveDataBus.get("INFOSUPPLEMENT", Boolean::class.java).observe(viewLifecycleOwner, Observer {
            nav().popBackStack(R.id.login_fragment,false)
        })

        initRadioType()
    }

    /**
     * Copies a snapshot of this page's state into the flow ViewModel before navigating, so step 6
     * and later steps can read the step 5 data.
     */
    private fun next() {
        withState(viewModel) { state ->
            flowViewModel.setStep5Data(state)
            navigate(R.id.action_is_flow_step5_fragment_to_is_flow_step6_fragment)
        }
    }

    /**
     * 根据商户类型初始化可供选择的结算信息
     */
    private fun initRadioType(){
        // Merchant name and type come from step 1 and are stored in this page's state before the
        // choices are built.
        withState(flowViewModel) { flowViewModelState ->
            viewModel.setMerchantName(flowViewModelState.step1.merchantName)  //简要商户名称
            viewModel.setMerchantType(flowViewModelState.step1.merchantType)

            var list = mutableListOf<RadioData>()
            // Each branch sets the picker options and calls getMchtAcctInfo. PERSON gets both
            // options unless its name ends in "公司". ENTERPRISE and OTHER get only "对公"
            // (corporate). MICRRO and DEFAULT get only "个人" (personal).
            when(flowViewModelState.step1.merchantType) {
                MerchantType.PERSON -> {
                    // For example, a PERSON merchant whose name ends in "公司" (company) is limited
                    // to a corporate account, the same as an enterprise.
                    if (flowViewModelState.step1.merchantName.endsWith("公司")) {
                        list.add(RadioData("对公"))
                        viewModel.setAcctType(AcctType.PUBLIC)
                        //获取对公账户
                        viewModel.getMchtAcctInfo()
                    } else {
                        list.add(RadioData("个人"))
                        list.add(RadioData("对公"))
                        // A type already chosen on an earlier visit is kept; DEBIT is only the
                        // default when step 5 has no type yet.
                        if(flowViewModelState.step5.acctType == null) {
                            viewModel.setAcctType(AcctType.DEBIT)
                        }
                        viewModel.getMchtAcctInfo()
                    }
                }
                MerchantType.ENTERPRISE -> {
                    list.add(RadioData("对公"))
                    viewModel.setAcctType(AcctType.PUBLIC)
                    //获取对公账户
                    viewModel.getMchtAcctInfo()
                }
                MerchantType.MICRRO -> {
                    list.add(RadioData("个人"))
                    viewModel.setAcctType(AcctType.DEBIT)
                    //获取个人账户信息
                    viewModel.getMchtAcctInfo()
                }
                MerchantType.OTHER -> {
                    list.add(RadioData("对公"))
                    viewModel.setAcctType(AcctType.PUBLIC)
                    //获取对公账户
                    viewModel.getMchtAcctInfo()
                }
                MerchantType.DEFAULT -> {
                    list.add(RadioData("个人"))
                    viewModel.setAcctType(AcctType.DEBIT)
                    //获取个人账户信息
                    viewModel.getMchtAcctInfo()
                }
            }

            // An empty list leaves the account type picker inert, because its click handler checks
            // radioData first.
            viewModel.setRadioData(list)
        }
    }

    //选照片
    fun chooseImage() {
        // Camera picker for the bank card photo, with a 640 px size and quality 60; the current
        // time in milliseconds gives each dialog show a new fragment tag.
        PhotoDialog.Builder().apply {
            this.type = PhotoDialog.CAMERA
            this.picPx = 640
            this.picQuality = 60
            // The flag is raised before the upload starts, so the OCR result handlers in observe
            // know this pick asked for feedback.
            this.photoResult = {
                isOcrToast = true
                withState(viewModel, ChooseImageStateReset(this@ISStep5Fragment))
                viewModel.ocrUpload(it)
            }
        }.build().show(requireActivity().supportFragmentManager, "" + System.currentTimeMillis())

    }

    /**
     * Photo picker for the four site photos; unlike the OCR picker it sets no size or quality and
     * uses the builder's values.
     */
    private fun chooseImage(type: Int) {
        PhotoDialog.Builder().apply {
            this.type = PhotoDialog.CAMERA
            this.photoResult = {
                // imageType records which slot the running upload is for, so its result is matched
                // by ImageUploadStateHandler; uploadImage drops a pick while an upload runs.
                if (withState(viewModel) { s -> s.uploadImageRequest !is Loading }) imageType = type
                viewModel.uploadImage(type,it)
            }
        }.build().show(requireActivity().supportFragmentManager, "" + System.currentTimeMillis())

    }

    /**
     * Rebuilds the whole form from page and flow state on each render; which account block appears
     * depends only on state.acctType.
     */
    override fun epoxyController(): ToDoEpoxyController {
        return simpleController(viewModel,flowViewModel) { state,flowState ->
            group {
                id("group")
                layout(R.layout.epoxy_view)
                cardHeader {
                    id("header")
                    title("结算信息绑定")
                    showArrow(false)
                }

                group {
                    id("image picker")
                    layout(R.layout.epoxy_store_picker_3)
                    imagePicker2 {
                        // Tile ids run 1L to 4L, each one above the chooseImage type it passes,
                        // while the tiles are listed in the order 3, 2, 1, 4.
                        id(3L)
                        text("法人手持身份证照")
                        imageBase64(state.pic3Base64)
                        click { _ ->
                            chooseImage(2)
                        }
                    }
                    imagePicker2 {
                        id(2L)
                        text("营业场景照")
                        imageBase64(state.pic2Base64)
                        click { _ ->
                            chooseImage(1)
                        }
                    }
                    imagePicker2 {
                        id(1L)
                        text("门头照")
                        imageBase64(state.pic1Base64)
                        click { _ ->
                            chooseImage(0)
                        }
                    }
                    imagePicker2 {
                        id(4L)
                        text("前台照")
                        imageBase64(state.pic4Base64)
                        click { _ ->
                            chooseImage(3)
                        }
                    }
                }

                // The field shows the alias name of the chosen AcctType; tapping it opens a picker
                // over the radioData labels.
                labelInput {
                    id("acct type")
                    label("结算账户类型")
                    maxLength(30)
                    text(state.acctType?.aliasName)
                    backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                    showLine(false)
                    margins(Margin(16,16,16,0))
                    click(KeyedListener.create(state,View.OnClickListener {
                        // The listener captures this render's state, so radioData and the picked
                        // index refer to the same list.
                        if(state.radioData.isNotEmpty()) {
                            // A picked label equal to DEBIT's alias selects DEBIT, and any other
                            // label selects PUBLIC. Account info is then fetched again and the
                            // entered account data is cleared.
                            requireActivity().openPicker(
                                "请选择",
                                listOf(0, 0, 0),
                                state.radioData.map { it.text }
                            ) { index,index2,index3,v ->
                                if ( state.radioData[index].text == AcctType.DEBIT.aliasName) {
                                    viewModel.setAcctType(AcctType.DEBIT)
                                } else {
                                    viewModel.setAcctType(AcctType.PUBLIC)
                                }
                                viewModel.getMchtAcctInfo()
                                //清空数据
                                viewModel.setNullData()
                            }
                        }
                    }))
                }

                //个人
                if(state.acctType == AcctType.DEBIT) {
                    iconLabelInput {
                        id("bank card no")
                        label("银行卡号")
                        hint("请输入吉林银行卡")
                        icon(R.drawable.ic_right_select)
                        maxLength(19)
                        typeface(Typeface.DEFAULT_BOLD)
                        inputType(InputType.TYPE_CLASS_NUMBER)
                        // The display text wins when it is not empty; otherwise the stored card
                        // number is shown.
                        text(
                            if(state.debitPersonCardNoShowEditText.isEmpty()) {
                                state.debitPersonCardNo
                            } else {
                                state.debitPersonCardNoShowEditText
                            }
                        )
                        backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                        showLine(false)
                        margins(Margin(16,16,16,0))

                        // Empty input clears the looked-up card info, the stored number and the
                        // display text together, so no stale owner or bank stays on screen.
                        onTextChanged { text -> //输入更新值
                            when {
                                null == text || text.isEmpty() -> {
                                    //清空银行卡号
                                    viewModel.clearCardInfo()
                                    viewModel.setDebitPersonCardNoByEdittext("")
                                    //清空值
                                    viewModel.setDebitPersonCardNoShowEditText("")
                                }
                                // The number, without spaces, goes to DebitCardNoChangeListener,
                                // which stores it and looks up its owner and bank once it is long
                                // enough; a masked number ("*") keeps the stored one.
                                else -> DebitCardNoChangeListener(this@ISStep5Fragment)(text.replace(" ",""))
                            }
                        }

                        // Tapping the icon refetches the bound accounts if none are loaded yet,
                        // but still opens the camera popup right away.
                        click(KeyedListener.create(state,View.OnClickListener {
                            if(CollectionUtils.isEmpty(state.acctList)) {
                                //获取绑定账户信息
                                viewModel.getMchtAcctInfo()
                            }

                            withState(viewModel,DebitCameraPopupAction(this@ISStep5Fragment))
                        }))
                            //失去焦点时判断
                        onFocusChanged { hasFocus ->
                            DebitFocusChangeListener(this@ISStep5Fragment)(hasFocus)
                        }
                    }

                    // Name, bank name and bank number are read-only and are filled only from state
                    // that the lookup and echo paths set.
                    labelInput {
                        id("name")
                        label("姓名")
                        readOnly(true)
                        maxLength(10)
                        text(state.debitPersonName)
                        backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                        showLine(false)
                        margins(Margin(16,16,16,0))
                        onTextChanged { }
                    }

                    labelInput{
                        id("open account")
                        label("开户行名")
                        readOnly(true)
                        textColor(R.color.black)
                        text(state.debitPersonOpenBankName)
                        backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                        showLine(false)
                        margins(Margin(16,16,16,0))
                    }

                    labelInput{
                        id("open account no")
                        label("开户行号")
                        readOnly(true)
                        textColor(R.color.black)
                        text(state.debitPersonOpenBankNo)
                        backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                        showLine(false)
                        margins(Margin(16,16,16,0))
                    }
                }

                //对公
                else if(state.acctType == AcctType.PUBLIC) {
                    iconLabelInput {
                        id("account no")
                        label("对公账户")
                        hint("请输入对公账户")
                        // Same precedence as the debit field: the display text is shown when set,
                        // and otherwise the stored account number.
                        text(
                            if(state.publicOpenAccountNoShowEditText.isEmpty()) {
                                state.publicOpenAccountNo
                            } else {
                                state.publicOpenAccountNoShowEditText
                            }
                        )
                        inputType(InputType.TYPE_CLASS_NUMBER)
                        backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                        showLine(false)
                        margins(Margin(16,16,16,0))
                        maxLength(20)
                        icon(R.drawable.ic_right_select)
                        typeface(Typeface.DEFAULT_BOLD)

                        // Same rule as the debit field: the number without spaces goes to
                        // PublicAcctNoChangeListener, and empty input clears the looked-up account
                        // info.
                        onTextChanged { text -> //输入更新值
                            when {
                                null == text || text.isEmpty() -> {
                                    //清空银行卡号
                                    viewModel.clearCorprtAcctInfo()
                                    viewModel.setPublicOpenAccountNo("")
                                    //清空值
                                    viewModel.setPublicOpenAccountNoShowEditText("")
                                }
                                else -> PublicAcctNoChangeListener(this@ISStep5Fragment)(text.replace(" ",""))
                            }
                        }

                        // Unlike the debit icon, an empty corporate list triggers a refetch and a
                        // "no data, try again later" toast, and no popup opens until the list is
                        // loaded.
                        click(KeyedListener.create(state,View.OnClickListener {
                            if(CollectionUtils.isEmpty(state.corprtAcctList)) {
                                //获取绑定账户信息
                                viewModel.getMchtAcctInfo()
                                showErrorToast("查询无数据，请稍后重试")
                            } else {
                                withState(viewModel,AcctListPopup(this@ISStep5Fragment))
                            }
                        }))

                        //失去焦点时判断
                        onFocusChanged { hasFocus ->  //true 获取焦点,false失去焦点
                            PublicFocusChange(this@ISStep5Fragment)(hasFocus)
                        }
                    }


                    // Account name, bank name and bank number come only from the corporate account
                    // lookup or the echoed data.
                    labelInput {
                        id("account name")
                        label("账户名")
                        maxLength(30)
                        readOnly(true)
                        text(state.publicOpenName)
                        backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                        showLine(false)
                        margins(Margin(16,16,16,0))
                        onTextChanged { }
                    }

                    labelInput{
                        id("open account")
                        label("开户行名")
                        readOnly(true)
                        textColor(R.color.black)
                        text(state.publicOpenBankName)
                        backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                        showLine(false)
                        margins(Margin(16,16,16,0))
                    }

                    labelInput{
                        id("open account no")
                        label("开户行号")
                        readOnly(true)
                        textColor(R.color.black)
                        text(state.publicOpenBankNo)
                        backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                        showLine(false)
                        margins(Margin(16,16,16,0))
                    }
                }

                group {
                    id("button group")
                    layout(R.layout.epoxy_tow_button)
                    kButton {
                        id("back")
                        text("上一步")
                        // 110 dp converted to pixels and rounded to the nearest pixel; at density
                        // 3.0 this gives (int)(330 + 0.5) = 330.
                        width((110 * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt())
                        textColor(R.color.text_red)
                        style(KButton.SMALL_ROUND)
                        margins(Margin(0, 40, 15, 34))
                        background(R.drawable.shape_btn_bg_empty)
                        click { _ ->
                            nav().popBackStack()
                        }
                    }
                    // "下一步" (next) sends the step 1 merchant name and the step 3 name along with
                    // this page's data; navigation waits for the saveCardRequest success in
                    // observe.
                    kButton {
                        id("next")
                        text("下一步")
                        width((110 * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt())
                        style(KButton.SMALL_ROUND)
                        margins(Margin(15, 40, 0, 34))
                        background(R.drawable.shape_btn_bg)
                        click { _ ->
                            viewModel.saveCardBinding(flowState.step1.merchantName, flowState.step3.name)
                        }
                    }
                }
            }
        }

    }

    /**
     * Back from this page returns to info_supplement_fragment and keeps it, skipping the earlier
     * flow steps instead of popping one step at a time.
     */
    override fun popBackStack() {
        nav().popBackStack(R.id.info_supplement_fragment, false)
    }

}

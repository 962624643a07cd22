/*
 * Shows a merchant's submitted check-in application as a read-only Epoxy list, rebuilt from
 * CheckInDetailsState on every state change. The text rows read the merchant-info response
 * (state.mchtInfo). The images prefer the picture response (state.mchtPicInfo) and fall back to
 * base64 strings held directly in state. observe() wires two flows. A completed picture request is
 * handed to viewModel.echoPicData. The merchant-info request started by the bottom button either
 * toasts an error or, on success, may save the INIT check process and then leaves the screen. A
 * LiveDataBus event on "INFOSUPPLEMENT" also returns the user to login_fragment.
 */
package com.bank.jilin.view.ui.fragment.user.checkInInfo.checkInDetails

import android.view.View

import cn.hutool.core.util.DesensitizedUtil

import com.airbnb.epoxy.group
import com.airbnb.mvrx.fragmentViewModel
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.constant.AcctType
import com.bank.jilin.constant.CheckProcess
import com.bank.jilin.constant.MerchantType
import com.bank.jilin.model.BusiInfo
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.KButton
import com.bank.jilin.view.models.imageLabel
import com.bank.jilin.view.models.imagePicker
import com.bank.jilin.view.models.imagePicker2
import com.bank.jilin.view.models.kButton
import com.bank.jilin.view.models.labelItem
import com.bank.jilin.view.models.labelTitleItem
import com.bank.jilin.view.models.lineView
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.widget.KToolbar
import com.hjq.toast.ToastUtils
import com.lee.livedatabus.LiveDataBus
import com.orhanobut.logger.Logger

/**
 * Holds no state of its own: everything shown comes from the view model's state, and the only
 * navigation happens in the observers and the LiveDataBus listener.
 */
class CheckInDetailsFragment : BaseFragment<CheckInDetailsState, CheckInDetailsViewModel>(R.layout.fragment_base, true) {

    override val viewModel: CheckInDetailsViewModel by fragmentViewModel()
    override var toolbarConfig: ToolbarConfig = ToolbarConfig("入驻信息详情", KToolbar.Theme.WHITE)

    override fun initView() {

        // Any value posted on this channel, true or false, pops back to login_fragment and keeps
        // login_fragment itself because inclusive is false. Tying the observer to
        // viewLifecycleOwner removes it when the view is destroyed, so re-created views do not
        // stack extra listeners.
        LiveDataBus.get("INFOSUPPLEMENT", Boolean::class.java).observe(viewLifecycleOwner) {
            nav().popBackStack(R.id.login_fragment, false)
        }

    }

    override fun observe() {

        // uniqueOnly() keeps an already handled result from being delivered again, for example
        // after the view is re-created. On failure the message is toasted unless it is a
        // cancellation or contains "非法请求". A null message throws at the !! and the catch swallows
        // it, so nothing is shown in that case.
        viewModel.onAsync(CheckInDetailsState::mchtInfoByMchtNo, uniqueOnly(), onFail = {
            try {
                val message = it.message!!
                if (message.contains("was cancelled") || message.contains("非法请求")) {
                } else {
                    ToastUtils.show(message)
                }
            } catch (e: Exception) {
            }

        }) {

            val mchtInfo = it.mchtInfo
            val checkProcess = mchtInfo.checkProcess

            // 日志过长时只输出空串
            if (checkProcess.toString().length < 5000) {
                Logger.d(checkProcess)
            } else {
                Logger.d("")
            }

            // Only the INIT stage is written to the user record; any other checkProcess value
            // leaves the saved info untouched.
            if (checkProcess == CheckProcess.INIT.name) {
                user.saveCheckProcessInfo(CheckProcess.INIT)
            }

            // Runs for every successful response, whatever the stage, so the screen always closes
            // after the request succeeds.
            popBackStack()

        }


        viewModel.onEach(CheckInDetailsState::mchtPicInfoRequest, uniqueOnly()) {

            // In Mavericks, complete is true for both Success and Fail. echoPicData is therefore
            // also called after a failed request, receiving whatever it() yields then, which is
            // null unless the Fail carries a value.
            if (it.complete) {
                viewModel.echoPicData(it())
            }

        }

    }

    /**
     * Falls back to a label built from the second argument when the first is null or empty. For
     * example (null, "abc") gives "商户_abc", and ("", null) gives "商户_null" because the template
     * prints null as text.
     */
    fun setMerchantName(merchantName: String?, name: String?): String? {
        return if (merchantName.isNullOrEmpty()) {
            "商户_${name}"
        } else {
            merchantName
        }
    }


    /**
     * Epoxy diffs models by id, so every id in this builder must stay unique and stable across
     * rebuilds. The divider lines use the numeric ids 1 to 7 and the other rows use string ids.
     */
    override fun epoxyController(): ToDoEpoxyController = simpleController(this, viewModel) { state ->


        lineView { id(1) }


        //商户信息
        val mchtInfo = state.mchtInfo?.mchtInfo
        //商户图片信息
        val mchtPicInfo = state.mchtPicInfo?.mchtInfo



        labelTitleItem {
            id("header_1")
            label("商户基础信息")
            showArrow(false)
        }

        labelItem {
            id("merchant type")
            label("商户类型")
            text(mchtInfo?.mchtType?.aliasName)
        }


        labelItem {
            id("merchant name")
            label("商户全称")
            // The full name and the short name both fall back to the legal person's name through
            // setMerchantName.
            text(setMerchantName(mchtInfo?.name, mchtInfo?.legalName))
        }

        labelItem {
            id("merchant abbr")
            label("商户简称")
            text(setMerchantName(mchtInfo?.brief,mchtInfo?.legalName))
        }


        labelItem {
            id("business")
            label("行业类目")
            // 查找包含该行业编码的一级类目
            val busiInfo = state.busiList.firstOrNull { busiInfo ->
                busiInfo.children.any { it.code == mchtInfo?.busiClass }
            } ?: BusiInfo()

            // 在该类目下查找对应的二级类目
            val busiChildren = state.busiList.firstOrNull {
                it.id == busiInfo.id
            }?.children?.firstOrNull {
                it.code == mchtInfo?.busiClass
            }

            // Only the second-level category name is shown. It stays null when busiList is not
            // loaded or when no child code equals busiClass.
            text(busiChildren?.name)
        }

        labelItem {
            id("user name")
            label("营业地址")
            // The address is only filled in once the region tree is loaded and merchant info
            // exists; otherwise text is never set. The province is the one whose children contain
            // the merchant's cityCode, and the area is searched only inside that city. A missing
            // level prints as "null", for example "P C null" when no area code matches.
            if (state.regions.isNotEmpty() && mchtInfo != null) {

                val province = state.regions.firstOrNull { province ->
                    province.children.any { it.cityCode == mchtInfo.city }
                }

                val city = province?.children?.firstOrNull {
                    it.cityCode == mchtInfo.city
                }

                val area = city?.children?.firstOrNull {
                    it.areaCode == mchtInfo.area
                }
                text("${province?.name} ${city?.name} ${area?.name}")
            }
        }

        labelItem {
            id("detailed address")
            label("详细地址")
            text(mchtInfo?.address)
        }

        labelItem {
            id("recommender")
            label("推荐人编号")
            margins(Margin(0, 0, 0, 5))
            text(mchtInfo?.recommend)
        }

        labelItem {
            id("serviceHotline")
            label("客服电话")
            margins(Margin(0, 0, 0, 5))
            text(mchtInfo?.serviceHotline)
        }

        // Only MICRRO merchants skip the licence section. While mchtInfo is null, the type is null
        // and therefore not MICRRO, so the section is shown.
        if (mchtInfo?.mchtType != MerchantType.MICRRO) {

            //营业执照
            lineView { id(2) }
            labelTitleItem {
                id("header_2")
                label("营业执照信息")
                showArrow(false)
            }


            group {
                id("bl group")
                layout(R.layout.epoxy_legal_person_1)

                imagePicker {
                    id("bl image")
                    margins(Margin(20, 14, 20, 14))
                    text("营业执照")
                    defaultPic(R.mipmap.ic_bg_upload_license)
                    // The picture-response image wins over state.businessLicenseBase64, and the
                    // click handler opens the same choice.
                    imageBase64(mchtPicInfo?.busiLiceBase64 ?: state.businessLicenseBase64)
                    click(KeyedListener.create(state, View.OnClickListener { v ->
                        openPicture(mchtPicInfo?.busiLiceBase64 ?: state.businessLicenseBase64, v)
                    }))
                }

            }

            labelItem {
                id("bl credit code")
                label("营业执照号")
                text(mchtInfo?.busiLiceNo)
            }

            labelItem {
                id("bl business name")
                label("商户名称")
                text(mchtInfo?.busiLiceName)
            }

            labelItem {
                id("bl corporation")
                label("法人姓名")
                text(mchtInfo?.busiLiceLegalName)
            }

            labelItem {
                id("bl address")
                label("注册地址")
                text(mchtInfo?.busiLiceAddr)
            }

            labelItem {
                id("bl begin date")
                label("营业期限开始")
                text(mchtInfo?.busiLiceEffectStartDate)
            }

            labelItem {
                id("bl end date")
                label("营业期限截止")
                text(mchtInfo?.busiLiceEffectDate)
            }

        }


        //法人信息
        lineView { id(3) }
        labelTitleItem {
            id("header_3")
            label("法人信息")
            showArrow(false)
        }

        group {

            id(18L)
            layout(R.layout.epoxy_legal_person)

            imageLabel {
                id("card front")
                label("身份证人像面")
                defaultPic(R.mipmap.ic_identify_man)

                // The front image is chosen in three steps: the server picture, then
                // state.cardFrontBase64, then the bundled drawable. The click uses the same order
                // without the drawable. ifEmpty { null } turns an empty state string into null, so
                // let is skipped and a tap does nothing when no photo exists.
                if (mchtPicInfo?.legalIdcardPositiveBase64.isNullOrEmpty()) {
                    if (state.cardFrontBase64.isEmpty()) {
                        image(R.drawable.ic_id_card_front)
                    } else {
                        imageBase64(state.cardFrontBase64)
                    }
                } else {
                    imageBase64(mchtPicInfo?.legalIdcardPositiveBase64)
                }
                click(KeyedListener.create(state, View.OnClickListener { v ->
                    (if (mchtPicInfo?.legalIdcardPositiveBase64.isNullOrEmpty()) state.cardFrontBase64.ifEmpty { null } else mchtPicInfo?.legalIdcardPositiveBase64)?.let { it1 ->
                        openPicture(it1, v)
                    }
                }))

            }

            imageLabel {
                id("card reverse")
                label("身份证国徽面")
                defaultPic(R.mipmap.ic_identify_flag)
                // Mirrors the front-side logic for the reverse side, reading
                // legalIdcardNagativeBase64 and state.cardReverseBase64.
                if (mchtPicInfo?.legalIdcardNagativeBase64.isNullOrEmpty()) {
                    if (state.cardReverseBase64.isEmpty()) {
                        image(R.drawable.ic_id_card_reverse)
                    } else{
                        imageBase64(state.cardReverseBase64)
                    }
                } else {
                    imageBase64(mchtPicInfo?.legalIdcardNagativeBase64)
                }
                click(KeyedListener.create(state, View.OnClickListener { v ->
                    (if (mchtPicInfo?.legalIdcardNagativeBase64.isNullOrEmpty()) state.cardReverseBase64.ifEmpty { null } else mchtPicInfo?.legalIdcardNagativeBase64)?.let { it1 ->
                        openPicture(it1, v)
                    }
                }))
            }

        }


        labelItem {
            id("name")
            label("法人姓名")
            text(mchtInfo?.legalName)
        }

        labelItem {
            id("phone")
            label("手机号")
            text(mchtInfo?.legalPhone)
        }

        labelItem {
            id("id card")
            label("身份证号码")
            text(mchtInfo?.legalCerNo)
        }


        labelItem {
            id("begin date")
            label("有效期限起")
            text(mchtInfo?.legalCerEffectStartDate)
        }

        labelItem {
            id("end date")
            label("有效期限止")
            text(mchtInfo?.legalCerEffectDate)
        }


        //联系人信息
        lineView { id(4) }
        labelTitleItem {
            id("header_4")
            label("联系人信息")
            showArrow(false)
        }

        labelItem {
            id("contact name")
            label("联系人姓名")
            text(mchtInfo?.contactName)
        }

        labelItem {
            id("contact phone")
            label("联系人手机号")
            text(mchtInfo?.contactPhone)
        }

        labelItem {
            id("card type")
            label("证件类型")
            text("身份证")
        }

        labelItem {
            id("card no")
            label("证件号")
            text(mchtInfo?.contactCerNo)
        }

        //结算信息
        lineView { id(5) }
        labelTitleItem {
            id("header_5")
            label("结算信息绑定")
            showArrow(false)
        }

        group {
            id("image picker")
            layout(R.layout.epoxy_store_picker_3)

            imagePicker2 {
                id("pic3")
                text("法人手持身份证照")

                // When neither the server nor state has this photo, imageBase64 is never called
                // and the model keeps its default look. The next three pickers follow the same
                // rule with their own fields.
                if (mchtPicInfo?.legalWithIdcard.isNullOrEmpty()) {

                    if (state.pic3Base64.isNotEmpty()) {
                        imageBase64(state.pic3Base64)
                    }

                } else {
                    imageBase64(mchtPicInfo?.legalWithIdcard)
                }
            }

            imagePicker2 {
                id("pic2")
                text("营业场景照")
                if (mchtPicInfo?.busiScenarios.isNullOrEmpty()) {
                    if (state.pic2Base64.isNotEmpty()) {
                        imageBase64(state.pic2Base64)
                    }
                } else {
                    imageBase64(mchtPicInfo?.busiScenarios)
                }
            }

            imagePicker2 {
                id("pic1")
                text("门头照")
                if (mchtPicInfo?.facade.isNullOrEmpty()){
                    if (state.pic1Base64.isNotEmpty()) {
                        imageBase64(state.pic1Base64)
                    }
                } else {
                    imageBase64(mchtPicInfo?.facade)
                }

            }

            imagePicker2 {
                id("pic4")
                text("前台照")
                if (mchtPicInfo?.reception.isNullOrEmpty()) {
                    if (state.pic4Base64.isNotEmpty()) {
                        imageBase64(state.pic4Base64)
                    }
                } else {
                    imageBase64(mchtPicInfo?.reception)
                }

            }
        }

        labelItem {
            id("acct type")
            label("结算账户类型")
            // Only the first settlement account is shown in every row of this section. An empty or
            // null list shows "" rather than throwing on get(0).
            text(if (mchtInfo?.accts.isNullOrEmpty()) "" else mchtInfo?.accts?.get(0)?.acctType?.aliasName)
        }

        labelItem {
            id("bank name")
            label("账户名")
            text(mchtInfo?.accts?.firstOrNull()?.acctName ?: "")
        }

        labelItem {
            id("open account")
            label(

                    if (mchtInfo?.accts.isNullOrEmpty()) {
                        ""
                    } else {
                        // The row label follows the first account's type: PUBLIC shows the
                        // corporate-account label, and any other type shows the bank-card label.
                        if (mchtInfo?.accts?.get(0)?.acctType == AcctType.PUBLIC) {
                            "对公账号"
                        } else {
                            "银行卡号"
                        }
                    }
            )
            text(
                    if (mchtInfo?.accts.isNullOrEmpty()) {
                        ""
                    } else {
                        // Hutool masks all but the first 4 and last 4 characters. For example,
                        // "6222021234567890" becomes "6222********7890". A null result is shown as
                        // "".
                        DesensitizedUtil.idCardNum(mchtInfo?.accts?.get(0)?.acctNo, 4, 4)
                                ?: ""
                    }
            )
        }

        labelItem {
            id("open bank name")
            label("开户行名")
            text(mchtInfo?.accts?.firstOrNull()?.openBankName)
        }

        labelItem {
            id("open bank no")
            label("开户行号")
            text(mchtInfo?.accts?.firstOrNull()?.openBankNo)
        }


        //门店信息
        lineView { id(6) }
        labelTitleItem {
            id("header_6")
            label("门店信息")
            showArrow(false)
        }

        group {
            id("store image picker")
            layout(R.layout.epoxy_store_picker_2)

            imagePicker2 {
                id("store pic1")
                text("门头照")
                progress(true)
                // All three store pictures come from the first storeModels entry of the picture
                // response. Only when that list is null or empty do they fall back to
                // state.store1, store2 and store3.
                if (mchtPicInfo?.storeModels.isNullOrEmpty()) {
                    if (state.store1.isNotEmpty()) {
                        imageBase64(state.store1)
                    }
                } else {
                    imageBase64(mchtPicInfo?.storeModels?.get(0)?.storePic164)
                }
            }


            imagePicker2 {
                id("store pic2")
                text("法人手持身份照")
                progress(true)

                if (mchtPicInfo?.storeModels.isNullOrEmpty()) {
                    if (state.store2.isNotEmpty()) {
                        imageBase64(state.store2)
                    }
                } else {
                    imageBase64(mchtPicInfo?.storeModels?.get(0)?.storePic264)
                }

            }

            imagePicker2 {
                id("store pic3")
                text("营业场景照")
                progress(true)

                if (mchtPicInfo?.storeModels.isNullOrEmpty()) {
                    if (state.store3.isNotEmpty()) {
                        imageBase64(state.store3)
                    }
                } else {
                    imageBase64(mchtPicInfo?.storeModels?.get(0)?.storePic364)
                }
            }
        }


        labelItem {
            id("store name")
            label("门店名称")
            // These store rows read storeModels from the merchant-info response, not the picture
            // response, and show only the first store.
            text(if (mchtInfo?.storeModels.isNullOrEmpty()) "" else mchtInfo?.storeModels?.get(0)?.storeName)
        }

        labelItem {
            id("store short name")
            label("门店简称")
            text(if (mchtInfo?.storeModels.isNullOrEmpty()) "" else mchtInfo?.storeModels?.get(0)?.storeBrief)
        }

        labelItem {
            id("store type")
            label("门店类型")
            // The store type is fixed text shown whenever at least one store exists; it is not
            // read from the data.
            text(if (mchtInfo?.storeModels.isNullOrEmpty()) "" else "总店")
        }

        labelItem {
            id("store address")
            label("详细地址")
            text(if (mchtInfo?.storeModels.isNullOrEmpty()) "" else mchtInfo?.storeModels?.get(0)?.address)
        }

        labelItem {
            id("store remarks")
            label("备注描写")
            text(if (mchtInfo?.storeModels.isNullOrEmpty()) "" else mchtInfo?.storeModels?.get(0)?.description)
        }

        //费率信息
        lineView { id(7) }
        labelTitleItem {
            id("header_7")
            label("费率信息")
            showArrow(false)
        }

        labelItem {
            id("product")
            label("产品信息")
            // The product name is looked up by productNo in state.productList. It is null until
            // the list loads or when no product number matches.
            text(state.productList.firstOrNull { it.productNo == mchtInfo?.productNo }?.name)
        }

        kButton {
            id("button")
            text("撤回申请")
            style(KButton.SMALL_ROUND)
            margins(Margin(20, 60, 20, 34))
            // The click only starts the request. The result is handled by the onAsync observer in
            // observe(): a failure shows a toast, and a success saves INIT if needed and closes
            // the screen.
            click { _ ->
                viewModel.getMchtInfoByMchtNo()
            }
        }
    }
}

/*
 * Shows a read-only summary of the data entered across the seven steps of the info-supplement
 * flow, then submits it. The step data comes from the flow view model, which is shared across the
 * nav_is graph, while the submit request and its result live in this fragment's own view model.
 * epoxyController rebuilds the list from both states, and each section title pops back to the step
 * that owns that section so the user can edit it. observe() handles the submit result: on failure
 * it may show a toast, and on success it marks the user as self-completed and returns to the
 * supplement screen.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.confirm

import cn.hutool.core.util.DesensitizedUtil
import com.airbnb.epoxy.GroupModel_
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.navigation.navGraphViewModel
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.constant.AcctType
import com.bank.jilin.constant.CheckProcess
import com.bank.jilin.constant.MerchantType
import com.bank.jilin.extension.formatDate
import com.bank.jilin.model.BusiInfo
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.ImageLabelModel_
import com.bank.jilin.view.models.ImagePicker2Model_
import com.bank.jilin.view.models.ImagePickerModel_
import com.bank.jilin.view.models.KButton
import com.bank.jilin.view.models.KButtonModel_
import com.bank.jilin.view.models.LabelItemModel_
import com.bank.jilin.view.models.LabelTitleItemModel_
import com.bank.jilin.view.models.LineViewModel_
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowViewModel
import com.bank.jilin.widget.KToolbar
import com.hjq.toast.ToastUtils

class ISConfirmFragment : BaseFragment<ISConfirmState, ISConfirmViewModel>(
    R.layout.fragment_base, true
) {

    override val viewModel: ISConfirmViewModel by fragmentViewModel()
    /**
     * Scoped to the nav_is graph rather than to this fragment, so it holds what the step fragments
     * in the same graph stored and stays alive while the graph is on the back stack.
     */
    private val flowViewModel: ISFlowViewModel by navGraphViewModel(R.id.nav_is)

    override var toolbarConfig: ToolbarConfig = ToolbarConfig(
        "商户信息确认", KToolbar.Theme.WHITE
    )

    override fun observe() {
        // uniqueOnly() stops an already delivered result from being handled again when the
        // subscription restarts, so the toast and the navigation run once per result.
        viewModel.onAsync(ISConfirmState::commitInfoRequest, uniqueOnly(), { e ->
            if (user.sessionId.isNotEmpty()) {
                try {
                    // If the message is null, `!!` throws and the empty catch swallows it, so
                    // nothing is shown; the catch also swallows any failure of the toast itself.
                    e.message!!.apply {
                        // Messages that contain either of these two substrings are not shown to
                        // the user.
                        if(!contains("was cancelled") && !contains("非法请求")){
                            ToastUtils.show(this)
                        }
                    }
                } catch (ignored: Exception) {
                }
            }
        }, {
            try {
                ToastUtils.show("信息已提交，将在3个工作日内审核，如有疑问，请拨打电话400-00-00000")
            } catch (ignored: Exception) {
            }
            // The user's check process is set before navigating, so it has already changed by the
            // time the supplement screen is back on top.
            user.checkProcess = CheckProcess.SELFCOMPLETE
                // With inclusive set to false, every destination above info_supplement_fragment is
                // popped, including this screen and the step screens, and that fragment itself
                // stays.
                nav().popBackStack(R.id.info_supplement_fragment, false)
        })
    }

    /**
     * 商户名称为空时用"商户_"加法人姓名代替
     */
    fun setMerchantName(merchantName: String, name: String): String {
        // For example, ("", "X") gives "商户_X" and ("A", "X") gives "A"; a string of only spaces is
        // not empty and is returned as it is.
        return if (merchantName.isEmpty()) "商户_$name" else merchantName
    }

        /**
         * Called again whenever either view model's state changes; every model below has a
         * distinct id, which Epoxy needs to tell the rows apart when it compares the old list with
         * the new one.
         */
        override fun epoxyController() = simpleController(
            viewModel, flowViewModel
        ) { state, flow ->

            add(LineViewModel_().id(1))

            // Popping to step 1 with inclusive false keeps that step on top; the entered values
            // survive because they live in flowViewModel, not in the popped fragments.
            add(LabelTitleItemModel_().apply { id("title 1");label("商户基础信息");click { _ -> nav().popBackStack(R.id.is_flow_step1_fragment, false) } })
            add(LabelItemModel_().apply { id("merchant type");label("商户类型");text(flow.step1.merchantType.aliasName) })
            // Both the full name and the short name fall back to "商户_" plus the legal person's
            // name from step 3.
            add(LabelItemModel_().apply { id("merchant name");label("商户全称");text(setMerchantName(flow.step1.merchantName,flow.step3.name)) })
            add(LabelItemModel_().apply { id("merchant abbr");label("商户简称");text(setMerchantName(flow.step1.merchantAbbr, flow.step3.name)) })

            // Finds the parent category that has a child whose code equals the selected
            // businessChildren code.
            val businessInfo = flow.busiList.find { it.children.any { merCat -> merCat.code == flow.step1.businessChildren } }
            val info = businessInfo ?: BusiInfo()
            // Looks the parent up again by id and then takes the matching child; if nothing
            // matches at any point, children1 is null and the row gets null text.
            val info1 = flow.busiList.find { it.id == info.id }
            val children1 = info1?.children?.find { it.code == flow.step1.businessChildren }
            add(LabelItemModel_().apply { id("business");label("行业类目");text(children1?.name) })

            // Resolves the address in three levels: the province that has a child with the chosen
            // city code, then that city, then the district inside it with the chosen area code.
            val province = flow.regions.find { it -> it.children.any { it.cityCode == flow.step1.city } }
            val city = province?.children?.find { it.cityCode == flow.step1.city }
            val district = city?.children?.find { it.areaCode == flow.step1.district }
            add(LabelItemModel_().apply { id("user name");label("营业地址");text("${province?.name} ${city?.name} ${district?.name}") })
            add(LabelItemModel_().apply { id("detailed address");label("详细地址");text(flow.step1.detailedAddress) })

            add(LabelItemModel_().apply { id("recommender");label("推荐人编号");margins(Margin(0,0,0,5));text(flow.step1.recommender) })
            add(LabelItemModel_().apply { id("recommenderName");label("推荐人姓名");margins(Margin(0,0,0,5));text(flow.step1.recommenderName) })
            add(LabelItemModel_().apply { id("serviceHotline");label("客服电话");margins(Margin(0,0,0,5));text(flow.step1.serviceHotline) })

            // 微商户无营业执照
            if (flow.step1.merchantType != MerchantType.MICRRO) {
                // This whole block, separator id 2 included, is only added for merchant types
                // other than MICRRO.
                add(LineViewModel_().id(2))

                add(LabelTitleItemModel_().apply { id("title 2");label("营业执照信息");click { _ -> nav().popBackStack(R.id.is_flow_step2_fragment, false) } })
                // The group places its child model inside the given layout; the picker shows the
                // stored base64 image, or the default picture when there is none.
                add(GroupModel_().apply {
                    id("bl group")
                    layout(R.layout.epoxy_legal_person_1)
                    add(ImagePickerModel_().id("bl image").margins(Margin(20, 14, 20, 14)).text("营业执照").defaultPic(R.mipmap.ic_bg_upload_license).imageBase64(flow.step2.busiLiceBase64))
                })
                // Each license field is read through safe calls, so a missing license or result
                // gives null text.
                add(LabelItemModel_().apply { id("bl credit code");label("营业执照号");text(flow.step2.businessLicense?.resultData?.creditCode) })
                add(LabelItemModel_().apply { id("bl business name");label("商户名称");text(flow.step2.businessLicense?.resultData?.businessName) })
                add(LabelItemModel_().apply { id("bl corporation");label("法人姓名");text(flow.step2.businessLicense?.resultData?.corporation) })
                add(LabelItemModel_().apply { id("bl address");label("注册地址");text(flow.step2.businessLicense?.resultData?.address) })
                add(LabelItemModel_().apply { id("bl begin date");label("营业期限开始");text(flow.step2.beginDate.formatDate()) })
                add(LabelItemModel_().apply { id("bl end date");label("营业期限截止");text(flow.step2.endDate.formatDate()) })
            }

            add(LineViewModel_().id(3))
            add(LabelTitleItemModel_().apply { id("title 3");label("法人信息");click { _ -> nav().popBackStack(R.id.is_flow_step3_fragment, false) } })
            // Shows both sides of the ID card from step 3, each with its own default picture.
            add(GroupModel_().apply {
                id(18)
                layout(R.layout.epoxy_legal_person)
                add(ImageLabelModel_().apply { id("card front");label("身份证人像面");defaultPic(R.mipmap.ic_identify_man);imageBase64(flow.step3.cardFrontImage) })
                add(ImageLabelModel_().apply { id("card reverse");label("身份证国徽面");defaultPic(R.mipmap.ic_identify_flag);imageBase64(flow.step3.cardReverseImage) })
            })
            add(LabelItemModel_().apply { id("name");label("法人姓名");text(flow.step3.name) })
            add(LabelItemModel_().apply { id("phone");label("手机号");text(flow.step3.phone) })
            add(LabelItemModel_().apply { id("id card");label("身份证号码");text(flow.step3.idCard) })
            add(LabelItemModel_().apply { id("begin date");label("有效期限起");text(flow.step3.beginDate.formatDate()) })
            add(LabelItemModel_().apply { id("end date");label("有效期限止");text(flow.step3.endDate.formatDate()) })

            add(LineViewModel_().id(4))
            add(LabelTitleItemModel_().apply { id("title 4");label("联系人信息");click { _ -> nav().popBackStack(R.id.is_flow_step4_fragment, false) } })
            add(LabelItemModel_().apply { id("contact name");label("联系人姓名");text(flow.step4.name) })
            add(LabelItemModel_().apply { id("contact phone");label("联系人手机号");text(flow.step4.phone) })
            // The certificate type is always shown as 身份证, whatever step 4 holds.
            add(LabelItemModel_().apply { id("card type");label("证件类型");text("身份证") })
            add(LabelItemModel_().apply { id("card no");label("证件号");text(flow.step4.cardNo) })

            add(LineViewModel_().id(5))
            add(LabelTitleItemModel_().apply { id("title 5");label("结算信息绑定");click { _ -> nav().popBackStack(R.id.is_flow_step5_fragment, false) } })
            // Pictures are added in the order pic3, pic2, pic1, pic4, which is the order they
            // appear in epoxy_store_picker_3.
            add(GroupModel_().apply {
                id("image picker")
                layout(R.layout.epoxy_store_picker_3)
                add(ImagePicker2Model_().id("pic3").text("法人手持身份证照").imageBase64(flow.step5.pic3Base64))
                add(ImagePicker2Model_().id("pic2").text("营业场景照").imageBase64(flow.step5.pic2Base64))
                add(ImagePicker2Model_().id("pic1").text("门头照").imageBase64(flow.step5.pic1Base64))
                add(ImagePicker2Model_().id("pic4").text("前台照").imageBase64(flow.step5.pic4Base64))
            })

            // acctType may be null, and then this row gets null text.
            add(LabelItemModel_().apply { id("acct type");label("结算账户类型");text(flow.step5.acctType?.aliasName) })
            add(LabelItemModel_().apply {
                // The personal debit fields are used only for DEBIT; any other value, null
                // included, uses the public account fields.
                id("bank name");label("账户名");text(
                    if (flow.step5.acctType == AcctType.DEBIT) flow.step5.debitPersonName else flow.step5.publicOpenName
                )
            })
            add(LabelItemModel_().apply {
                // The label checks for PUBLIC, while the value below checks for DEBIT.
                id("open account");label( if (flow.step5.acctType == AcctType.PUBLIC) "对公账号" else "银行卡号");text(
                    DesensitizedUtil.idCardNum(
                        if (flow.step5.acctType == AcctType.DEBIT) flow.step5.debitPersonCardNo else flow.step5.publicOpenAccountNo,
                        4,4
                    )
                )
            })
            add(LabelItemModel_().apply {
                id("open bank name");label("开户行名");text(
                    if (flow.step5.acctType == AcctType.DEBIT) flow.step5.debitPersonOpenBankName else flow.step5.publicOpenBankName
                )
            })
            add(LabelItemModel_().apply {
                id("open bank no");label("开户行号");text(
                    if (flow.step5.acctType == AcctType.DEBIT) flow.step5.debitPersonOpenBankNo else flow.step5.publicOpenBankNo
                )
            })

            add(LineViewModel_().id(6))
            // Pops back to step 6; the store pictures and fields below come from step6.
            add(LabelTitleItemModel_().apply { id("title 6");label("门店信息");click { _ -> nav().popBackStack(R.id.is_flow_step6_fragment, false) } })
            add(GroupModel_().apply {
                id("store image picker")
                layout(R.layout.epoxy_store_picker_2)
                add(ImagePicker2Model_().id("store pic1").text("门头照").imageBase64(flow.step6.storePic164))
                add(ImagePicker2Model_().id("store pic2").text("法人手持身份照").imageBase64(flow.step6.storePic264))
                add(ImagePicker2Model_().id("store pic3").text("营业场景照").imageBase64(flow.step6.storePic364))
            })
            add(LabelItemModel_().apply { id("store name");label("门店名称");text(flow.step6.storeName) })
            add(LabelItemModel_().apply { id("store short name");label("门店简称");text(flow.step6.storeShortName)  })
            // The store type is always shown as 总店.
            add(LabelItemModel_().apply { id("store type");label("门店类型");text("总店")  })
            add(LabelItemModel_().apply { id("store address");label("详细地址");text(flow.step6.address)  })
            add(LabelItemModel_().apply { id("store phone");label("联系电话");text(flow.step6.phone) })
            add(LabelItemModel_().apply { id("store remarks");label("备注描写");text(flow.step6.remarks)  })

            add(LineViewModel_().id(7))
            add(LabelTitleItemModel_().apply { id("title 7");label("费率信息");click { _ -> nav().popBackStack(R.id.is_flow_step7_fragment, false) } })
            // Finds the selected product by its number; if it is not in the list, the product row
            // gets null text.
            val info2 = flow.step7.productList.find { it.productNo == flow.step7.productNo }
            add(LabelItemModel_().apply { id("product");label("产品信息");text(info2?.name) })

            // Starts the submit; its result arrives through commitInfoRequest, which observe()
            // handles.
            add(KButtonModel_().id("button").text("确认提交").style(KButton.SMALL_ROUND).margins(Margin(20, 60, 20, 34)).click { _ -> viewModel.mchtCommitInfo() })

        }

}

/*
 * Fills the step-one form from the current state and from the flow's loaded code tables. It runs
 * on the fragment's view, so it throws if the view is gone. The merchant type sets row visibility,
 * and the business category and region codes are turned into names by searching the flow's nested
 * lists. Setting the recommender field also triggers a lookup of that account.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step1

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.bank.jilin.R
import com.bank.jilin.constant.MerchantType
import com.bank.jilin.model.MchtInfoResponse
import com.bank.jilin.utils.toGone
import com.bank.jilin.utils.toVisible
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState
import com.blankj.utilcode.util.CollectionUtils
import com.orhanobut.logger.Logger

/**
 * @功能描述 回显商户基本信息
 */
internal class ISStep1PageDataApplier(
    private val fragment: ISStep1Fragment,
    private val data: MchtInfoResponse?
) : (ISStep1State, ISFlowState) -> Unit {

    /**
     * The expression body returns whatever the last statement returns, so the function still
     * yields Unit to match its declared type.
     */
    override fun invoke(state: ISStep1State, flow: ISFlowState) = fragment.view!!.run {

        val tvMchtType = findViewById<TextView>(R.id.tv_mcht_type)
        tvMchtType.text = state.merchantType.aliasName
        if (state.merchantType == MerchantType.MICRRO) {
            findViewById<LinearLayout>(R.id.ll_mcht_complete_name).toGone()
            findViewById<LinearLayout>(R.id.ll_mcht_simple_name).toGone()

        } else {
            findViewById<LinearLayout>(R.id.ll_mcht_complete_name).toVisible()
            findViewById<LinearLayout>(R.id.ll_mcht_simple_name).toVisible()
        }

        //商户名字
        val etMchtName = findViewById<EditText>(R.id.et_mcht_name)
        etMchtName.setText(state.merchantName)
        val bulder = StringBuilder()
        bulder.append("回显信息 = ${data?.mchtInfo}")
        // Messages of 5000 characters or more are logged as an empty line.
        if (bulder.toString().length < 5000) Logger.d(bulder.toString()) else Logger.d("")
        //商户简称
        val etBrandName = findViewById<EditText>(R.id.et_mcht_simple_name)
        etBrandName.setText(state.merchantAbbr)
        //经营类别：已有回显类别时按其匹配，否则按当前选择匹配
        val tvCarnerType = findViewById<TextView>(R.id.tv_carner_type)
        // An echoed busiClass from the response takes priority over the category picked in state.
        // Every child is scanned with no early exit, so if two children share a code, the later
        // one's name wins. If nothing matches, the text is left as it was.
        if (flow.busiList.isNotEmpty()) {
            if (data?.mchtInfo?.busiClass?.isNotEmpty() == true) {
                for (busi in flow.busiList) {
                    if (!CollectionUtils.isEmpty(busi.children)) {
                        for (childBusi in busi.children) {
                            if (childBusi.code ==  data?.mchtInfo?.busiClass) {
                                tvCarnerType.text = childBusi.name
                            }
                        }
                    }
                }
            } else {
                for (busi in flow.busiList) {
                    if (!CollectionUtils.isEmpty(busi.children)) {
                        for (childBusi in busi.children) {
                            if (childBusi.code == state.businessChildren) {
                                tvCarnerType.text = childBusi.name
                            }
                        }
                    }
                }
            }
        }

        //所在地区
        if (flow.regions.isNotEmpty()) {
            if (state.city.isNotEmpty()) {
                // Resolves codes top-down: the province that contains the city code, then that
                // city, then the district by areaCode. Example: city "2201" found under province P
                // gives P's name, the city's name and the matching district's name.
                val provinceNullable = flow.regions.firstOrNull { pro -> pro.children.firstOrNull { city -> city.cityCode == state.city }?.let { true } ?: false }
                val cityNullable = provinceNullable?.children?.firstOrNull { it.cityCode == state.city }
                val districtNullable = cityNullable?.children?.firstOrNull { it.areaCode == state.district }
                val tvAddress = findViewById<TextView>(R.id.tv_address)
                // Any level that was not found is interpolated as the literal text null.
                tvAddress.text = "${provinceNullable?.name} ${cityNullable?.name} ${districtNullable?.name}"
            }
        }

        //详细地址
        val etAddressDetail = findViewById<EditText>(R.id.et_address_detail)
        etAddressDetail.setText(state.detailedAddress)

        //邀请人
        val etInvate = findViewById<EditText>(R.id.et_invate)
        etInvate.setText(state.recommender)
        // Runs on every apply with whatever recommender is in state, including an empty one.
        fragment.viewModel.getMarketUserByAccount(state.recommender)

        //客服电话
        val etCustomerPhone = findViewById<EditText>(R.id.et_customer_phone)
        etCustomerPhone.setText(state.serviceHotline)
    }
}

/*
 * Decides whether the step-one merchant form goes straight to base-info creation or first geocodes
 * the entered address. The step-one state and the flow state are passed in together, so it can
 * read the chosen city code and the region tree at the same moment.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step1

import android.widget.EditText
import com.baidu.mapapi.search.geocode.GeoCodeOption
import com.bank.jilin.R
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState
import com.orhanobut.logger.Logger

/**
 * @功能描述 地址检索
 */
internal class ISStep1AddressGeocoder(
    private val fragment: ISStep1Fragment
) : (ISStep1State, ISFlowState) -> Unit {

    /**
     * An empty city code or an empty detail-address field submits at once through
     * createMchtBaseInfo. Otherwise, if the region tree is loaded, the city code is resolved to a
     * name and handed to the fragment's geocoder with the typed address. With an empty region
     * tree, neither branch runs and nothing is sent.
     */
    override fun invoke(state: ISStep1State, flow: ISFlowState) {
        // 城市或详细地址未填写时直接提交基本信息
        if (state.city.isEmpty() || fragment.view!!.findViewById<EditText>(R.id.et_address_detail).text.toString().isEmpty()) {
            fragment.viewModel.createMchtBaseInfo()
            return
        }
        if (flow.regions.isNotEmpty()) {
            if (state.city.isNotEmpty()) {
                // Picks the first province that has a child with this city code, so the city
                // search on the next line only scans that province.
                val provinceNullable = flow.regions.firstOrNull { pro -> pro.children.firstOrNull { city -> city.cityCode == state.city }?.let { true } ?: false }
                val cityNullable = provinceNullable?.children?.firstOrNull { it.cityCode == state.city }
                val detail = fragment.view!!.findViewById<EditText>(R.id.et_address_detail).text.toString()
                val bulderCity = StringBuilder()
                bulderCity.append("city = ${cityNullable?.name}")
                // Messages of 5000 characters or more are replaced by an empty log line rather
                // than written out.
                if (bulderCity.toString().length < 5000) Logger.d(bulderCity.toString()) else Logger.d("")

                val bulderAddressDetail = StringBuilder()
                bulderAddressDetail.append("address = $detail")
                if (bulderAddressDetail.toString().length < 5000) Logger.d(bulderAddressDetail.toString()) else Logger.d("")
                // If no province held the city code, cityNullable is null and the geocode option
                // gets a null city.
                fragment.geoCoder.geocode(GeoCodeOption().address(detail).city(cityNullable?.name))
            }
        }
    }
}

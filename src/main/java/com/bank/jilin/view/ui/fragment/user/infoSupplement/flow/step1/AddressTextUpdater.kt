/*
 * Shows the chosen address on the step-one screen: once the shared flow state holds the region
 * tree and the step state holds a city code, it walks the tree from province to city to district
 * by code and writes their three names, separated by spaces, into the address text view.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step1

import android.widget.TextView

import com.bank.jilin.R
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState

import kotlin.jvm.internal.Lambda

private class AddressTextUpdater(private val fragment: ISStep1Fragment) : Lambda<Unit>(2), Function2<ISStep1State, ISFlowState, Unit> {
    override fun invoke(state: ISStep1State, flow: ISFlowState) {
        if (flow.regions.isNotEmpty() && state.city.isNotEmpty()) {
            // 地址
            val province = flow.regions.firstOrNull { p ->
                p.children.any { c -> c.cityCode == state.city }
            }
            // The city is matched by cityCode and the district by areaCode, and each lookup
            // searches only under the node found one level up, so a level that finds no match
            // leaves every level below it null too.
            val city = province?.children?.firstOrNull { c -> c.cityCode == state.city }
            val district = city?.children?.firstOrNull { d -> d.areaCode == state.district }
            fragment.view!!.findViewById<TextView>(R.id.tv_address).text = "${province?.name} ${city?.name} ${district?.name}"
        }
    }

}

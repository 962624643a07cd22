/*
 * Shows the chosen industry on step one: once the flow's business list has loaded, it first fills
 * in a missing parent business type from the selected child code, then looks up the child entry
 * under the parent and writes its name into the industry text view.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step1

import android.widget.TextView

import com.bank.jilin.R
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState

import kotlin.jvm.internal.Lambda

private class BusinessTypeUpdater(private val fragment: ISStep1Fragment) : Lambda<Unit>(2), Function2<ISStep1State, ISFlowState, Unit> {
    override fun invoke(state: ISStep1State, flow: ISFlowState) {
        if (flow.busiList.isNotEmpty()) {
            // 行业数据和选择的行业编码回显
            if (state.businessType.isEmpty()) {
                val info = flow.busiList.firstOrNull { b ->
                    b.children.any { text -> text.code == state.businessChildren }
                }
                fragment.viewModel.setBusinessType(info?.code ?: "", state.businessChildren)
            }
            val info = flow.busiList.firstOrNull { busi ->
                busi.code == state.businessType
            }
            val children =
                info?.children?.firstOrNull { it.code == state.businessChildren }
            fragment.view!!
                .findViewById<TextView>(R.id.tv_carner_type).text = children?.name
        }
    }

}

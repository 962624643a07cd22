/*
 * Opens a single-column picker of merchant types and writes the choice back to the view model and
 * the form.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step1

import android.widget.LinearLayout
import android.widget.TextView
import com.bank.jilin.R
import com.bank.jilin.constant.MerchantType
import com.bank.jilin.extension.openPicker
import com.bank.jilin.utils.toGone
import com.bank.jilin.utils.toVisible

/**
 * @功能描述 选择商户类型
 */
internal class ISStep1MerchantTypePicker(
    private val fragment: ISStep1Fragment
) : (ISStep1State) -> Unit {

    override fun invoke(state: ISStep1State) {
        // Only types with a non-empty aliasName are offered, so picker positions index into this
        // filtered list, not into values().
        val types = MerchantType.values().filter { it.aliasName.isNotEmpty() }
        // The current type's index preselects the picker; a type filtered out above gives indexOf
        // -1.
        fragment.requireActivity().openPicker(
            "请选择",
            listOf(types.indexOf(state.merchantType), 0, 0),
            types.toList()
        ) { pos, _, _, _ ->
            fragment.viewModel.setMerchantType(types[pos])
            val tvType = fragment.view!!.findViewById<TextView>(R.id.tv_mcht_type)
            tvType.text = types[pos].aliasName
            // MICRRO hides the full-name and short-name rows and every other type shows them,
            // matching the rule in ISStep1PageDataApplier.
            if (types[pos] == MerchantType.MICRRO) {
                fragment.view!!.findViewById<LinearLayout>(R.id.ll_mcht_complete_name).toGone()
                fragment.view!!.findViewById<LinearLayout>(R.id.ll_mcht_simple_name).toGone()

            } else {
                fragment.view!!.findViewById<LinearLayout>(R.id.ll_mcht_complete_name).toVisible()
                fragment.view!!.findViewById<LinearLayout>(R.id.ll_mcht_simple_name).toVisible()
            }
        }
    }
}

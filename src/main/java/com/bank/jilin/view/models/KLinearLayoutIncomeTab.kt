/*
 * Horizontal white tab bar whose four clickable areas map to indices 0 to 3. Each click runs
 * changeTab, which leaves only the chosen indicator view visible and passes the index to
 * onTabChanged. No public method selects a tab, so only clicks change it.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewMyCouponListTabBinding
import com.bank.jilin.utils.clickWithTrigger
import com.bank.jilin.utils.toInvisible
import com.bank.jilin.utils.toVisible

class KLinearLayoutIncomeTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: ViewMyCouponListTabBinding by ViewBindingDelegate(
        ViewMyCouponListTabBinding::class.java,
        this
    )

    /**
     * Gets the chosen index after the indicators update; while null, clicks only move the
     * indicator.
     */
    var onTabChanged: ((Int) -> Unit)? = null

    init {
        setBackgroundColor(Color.WHITE)
        orientation = HORIZONTAL
        binding.llAll.clickWithTrigger { changeTab(0) }
        binding.llUseful.clickWithTrigger { changeTab(1) }
        binding.llStop.clickWithTrigger { changeTab(2) }
        binding.llStoreName.clickWithTrigger { changeTab(3) }
    }

    /**
     * Hiding all four before showing one leaves exactly one indicator visible for indices 0 to 3.
     * Any other index leaves all hidden but is still passed on.
     */
    private fun changeTab(tab: Int) {
        binding.apply {
            viewAll.toInvisible()
            viewUseful.toInvisible()
            viewStop.toInvisible()
            viewStoreName.toInvisible()
            when (tab) {
                0 -> viewAll.toVisible()
                1 -> viewUseful.toVisible()
                2 -> viewStop.toVisible()
                3 -> viewStoreName.toVisible()
            }
            onTabChanged?.invoke(tab)
        }
    }
}

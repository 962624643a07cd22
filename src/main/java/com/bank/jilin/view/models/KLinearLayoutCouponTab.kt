/*
 * Horizontal white tab bar with four clickable areas mapped to indices 0 to 3, each paired with an
 * indicator view. A click or a setTab call runs changeTab, which shows only the chosen indicator
 * and then reports the index through onTabChanged.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewIncomeRecordTabBinding
import com.bank.jilin.utils.clickWithTrigger
import com.bank.jilin.utils.toInvisible
import com.bank.jilin.utils.toVisible

class KLinearLayoutCouponTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: ViewIncomeRecordTabBinding by ViewBindingDelegate(
        ViewIncomeRecordTabBinding::class.java,
        this
    )

    /**
     * Receives the selected index after the indicators update; while null, nothing is notified.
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
     * An index outside 0 to 3 matches no branch, so every indicator stays hidden, yet the callback
     * still gets the index.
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

    /**
     * With no argument it selects index 0, and it fires onTabChanged just as a click does.
     */
    @JvmOverloads
    fun setTab(tab:Int = 0) {
        this.changeTab(tab)
    }
}

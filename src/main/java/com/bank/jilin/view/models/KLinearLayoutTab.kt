/*
 * A white horizontal tab bar with four tabs. Tapping a tab leaves only that tab's indicator view
 * visible, then reports the tab's index through onTabChanged. setStoreName sets the label text on
 * the fourth tab. The constructor sets no indicator, so the first visible selection comes from the
 * layout or from the first tap.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewQrcodeManagerTabBinding
import com.bank.jilin.utils.clickWithTrigger
import com.bank.jilin.utils.toInvisible
import com.bank.jilin.utils.toVisible

class KLinearLayoutTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defAttr: Int = 0
) : LinearLayout(context, attrs, defAttr) {

    private val binding: ViewQrcodeManagerTabBinding by ViewBindingDelegate(ViewQrcodeManagerTabBinding::class.java, this)

    /**
     * Runs after the indicators are updated, with 0 to 3 in the order all, useful, stop and store
     * name. Assign it at any time: it is read on each tap.
     */
    var onTabChanged: ((index : Int) -> Unit)? = null

    init {
        setBackgroundColor(Color.WHITE)
        orientation = HORIZONTAL

        // Each tab area maps to a fixed index. These four are the only callers of changeTab.
        binding.llAll.clickWithTrigger {
            changeTab(0)
        }
        binding.llUseful.clickWithTrigger {
            changeTab(1)
        }
        binding.llStop.clickWithTrigger {
            changeTab(2)
        }
        binding.llStoreName.clickWithTrigger {
            changeTab(3)
        }
    }

    /**
     * Hides all four indicators and then shows one. An index outside 0 to 3 would leave none
     * visible but would still be reported to onTabChanged.
     */
    private fun changeTab(tab: Int) {

        // Only the selected tab's indicator stays visible
        binding.viewAll.toInvisible()
        binding.viewUseful.toInvisible()
        binding.viewStop.toInvisible()
        binding.viewStoreName.toInvisible()

        when (tab) {
            0 -> {
                binding.viewAll.toVisible()
            }
            1 -> {
                binding.viewUseful.toVisible()
            }
            2 -> {
                binding.viewStop.toVisible()
            }
            3 -> {
                binding.viewStoreName.toVisible()
            }
        }

        onTabChanged?.invoke(tab)
    }

    /**
     * A non-null empty value gets a fixed default label. A null value is passed straight to the
     * TextView, which shows empty text.
     */
    fun setStoreName(value: CharSequence?) {
        if (value != null && value.isEmpty()) {
            binding.tvStoreName.text = "所有门店"
        } else {
            binding.tvStoreName.text = value
        }
    }


}

/*
 * A white horizontal strip of three tabs keyed "day", "week" and "month", each tied to its own
 * indicator view. A user click goes through changeTab, which shows only the chosen indicator and
 * reports the key through onTabChanged. setTab sets the same indicators but fires no callback. The
 * constructor selects "day" before any listener can be set, so that first selection reaches no
 * callback.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewOperateAnalysisTabBinding
import com.bank.jilin.utils.clickWithTrigger
import com.bank.jilin.utils.toInvisible
import com.bank.jilin.utils.toVisible

class KLinearLayoutAnalysisTab : LinearLayout {

    private val binding by ViewBindingDelegate(ViewOperateAnalysisTabBinding::class.java, this)

    var onTabChanged: ((String) -> Unit)? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int) :
            super(context, attrs, defStyle) {
        setBackgroundColor(Color.WHITE)
        orientation = HORIZONTAL
        binding.llAll.clickWithTrigger {
            // The cells map to keys in order: llAll to "day", llUseful to "week", llStop to
            // "month".
            changeTab("day")
        }
        binding.llUseful.clickWithTrigger {
            changeTab("week")
        }
        binding.llStop.clickWithTrigger {
            changeTab("month")
        }
        //默认显示部分
        changeTab("day")
    }

    /**
     * Hides all three indicators first, so at most one is ever visible.
     */
    private fun changeTab(key: String) {
        binding.viewAll.toInvisible()
        binding.viewUseful.toInvisible()
        binding.viewStop.toInvisible()
        // An unknown key leaves every indicator hidden.
        when (key) {
            "day" -> binding.viewAll.toVisible()
            "week" -> binding.viewUseful.toVisible()
            "month" -> binding.viewStop.toVisible()
        }
        // The callback gets the raw key, even when it matched no tab.
        onTabChanged?.invoke(key)
    }

    /**
     * Same indicator logic as changeTab but with no callback, so a caller can sync the strip from
     * its own state without being called back.
     */
    fun setTab(tab: String) {
        binding.viewAll.toInvisible()
        binding.viewUseful.toInvisible()
        binding.viewStop.toInvisible()
        when (tab) {
            "day" -> binding.viewAll.toVisible()
            "week" -> binding.viewUseful.toVisible()
            "month" -> binding.viewStop.toVisible()
        }
    }

}

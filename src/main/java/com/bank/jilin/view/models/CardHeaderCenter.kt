/*
 * Shows a header with a title and optional side text, bound to its own layout and with no arrow.
 * Setters act on single child views and can run in any order. setMargins needs margin layout
 * params from a parent.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewCardHeaderCenterBinding
import com.bank.jilin.view.models.helper.Margin

class CardHeaderCenter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding by ViewBindingDelegate(ViewCardHeaderCenterBinding::class.java, this)

    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        val params = layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            // Converts dp margins to pixels with the +0.5 rounding. If layoutParams is null or has
            // no margins, the call does nothing.
            val left = (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
            val top = (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
            val right = (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
            val bottom = (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
            params.setMargins(left, top, right, bottom)
        }
    }

    fun setTitle(value: CharSequence?) {
        binding.title.text = value
    }
    @JvmOverloads
    fun setFlowText(value: String = "") {
        // Empty text collapses the flow view with GONE so it takes no space. Any other text makes
        // it visible.
        binding.flow.visibility = if (value.isNotEmpty()) { View.VISIBLE } else { View.GONE }
        binding.flow.text = value
    }

    /**
     * Clicks register on the title view only.
     */
    fun setClick(clickListener: OnClickListener?) {
        binding.title.setOnClickListener(clickListener)
    }
}

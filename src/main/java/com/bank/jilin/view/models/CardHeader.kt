/*
 * Shows a card title row with an optional arrow and an optional side text, built through view
 * binding. Each setter changes one child view directly, so they can be called in any order after
 * construction. setMargins needs margin layout params from a parent first.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewCardHeaderBinding
import com.bank.jilin.view.models.helper.Margin

class CardHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding by ViewBindingDelegate(ViewCardHeaderBinding::class.java, this)

    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        val params = layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            // Uses the same dp-to-pixel step as the other views: margin times screen density, plus
            // 0.5, then truncated.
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
    fun showArrow(value: Boolean = false) {
        // GONE rather than INVISIBLE, so a hidden arrow takes no space. The default call hides it.
        binding.arrow.visibility = if (value) { View.VISIBLE } else { View.GONE }
    }

    @JvmOverloads
    fun setFlowText(value: String = "") {
        // An empty string hides the flow view. The text is still assigned, so earlier text is
        // cleared.
        binding.flow.visibility = if (value.isNotEmpty()) { View.VISIBLE } else { View.GONE }
        binding.flow.text = value
    }

    /**
     * Only the title reacts to clicks, not the whole header. Passing null removes the listener.
     */
    fun setClick(clickListener: OnClickListener?) {
        binding.title.setOnClickListener(clickListener)
    }
}

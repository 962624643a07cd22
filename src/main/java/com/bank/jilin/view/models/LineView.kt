/*
 * Draws a thin divider whose colour, margins and height are set after construction. Colour comes
 * from a string parsed by Color.parseColor. Margins and height are given in dp and rounded to
 * pixels with the application's display density. The margins apply only once the view has
 * margin-capable layout params.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.LineBinding
import com.bank.jilin.view.models.helper.Margin

class LineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    private val binding by ViewBindingDelegate(LineBinding::class.java, this)
    @JvmOverloads
    fun setColor(color: String = "#f5f5f5") {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        binding.view.setBackgroundColor(Color.parseColor(color))
    }
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            val dp = BaseApplication.INSTANCE.resources.displayMetrics.density
            setMargins(
                (margin.left * dp + 0.5f).toInt(),
                (margin.top * dp + 0.5f).toInt(), (margin.right * dp + 0.5f).toInt(),
                (margin.bottom * dp + 0.5f).toInt() )
        }
    }

    @JvmOverloads
    fun height(value: Int = 1) {
        val dp = BaseApplication.INSTANCE.resources.displayMetrics.density
        // Mutates the child's existing layout params in place; at density 2.75, 1dp becomes 1 *
        // 2.75 + 0.5 = 3.25, truncated to 3 px.
        binding.view.layoutParams.height = (value * dp + 0.5f).toInt()
    }
}

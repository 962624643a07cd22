/*
 * A centered, transparent LinearLayout wrapping the single button from KButtonBinding. Its setters
 * change the button's text, text color, background, visibility and click handler. Two more setters
 * change the outer view's own layout params instead. setMargins and setWidth only act once the
 * view has layout params, that is, after it is added to a parent or given params, and do nothing
 * before that.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.KButtonBinding
import com.bank.jilin.view.models.helper.Margin

class KButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Style codes for setStyle: any value other than BIG_ROUND, not only SMALL_ROUND, selects
         * the second drawable.
         */
        const val BIG_ROUND = 0x01
        const val SMALL_ROUND = 0x02
    }

    private val binding: KButtonBinding by ViewBindingDelegate(KButtonBinding::class.java, this)

    init {
        gravity = Gravity.CENTER
        setBackgroundColor(Color.TRANSPARENT)
    }

    fun text(text: CharSequence?) {
        binding.button.text = text
    }

    @JvmOverloads

    fun setTextColor(colorRes: Int = R.color.white) {
        // A zero resource id means no color, so the current text color is kept.
        if (colorRes == 0) return
        binding.button.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    @JvmOverloads

    fun setMargins(margin: Margin = Margin()) {
        // Margin values are treated as dp and converted to pixels with rounding: at density 2.75,
        // a left margin of 16 gives 16*2.75+0.5 = 44.5, truncated to 44. Params that are not
        // MarginLayoutParams are skipped.
        val lp = (layoutParams as? MarginLayoutParams)
        lp?.setMargins(
            (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
        )
    }

    fun setClick(clickListener: OnClickListener?) {
        binding.button.setOnClickListener(clickListener)
    }

    @JvmOverloads

    fun setStyle(value: Int = BIG_ROUND) {
        binding.button.background =
            ContextCompat.getDrawable(
                context, if (value == BIG_ROUND) R.drawable.shape_btn_bg else R.drawable.shape_btn_bg_2
            )
    }

    @JvmOverloads

    fun setWidth(value: Int = ViewGroup.LayoutParams.MATCH_PARENT) {
        val lp = layoutParams ?: return
        lp.width = value
        // Assigning the same params object back makes the view request a new layout, so the width
        // change takes effect.
        layoutParams = lp
    }

    @JvmOverloads

    fun showView(isShow: Boolean = true) {
        // GONE hides only the inner button; this outer layout keeps its own visibility and size.
        binding.button.visibility = if (isShow) VISIBLE else GONE
    }

    @JvmOverloads
    fun setBackground(id: Int = R.drawable.shape_btn_bg) {
        binding.button.setBackgroundResource(id)
    }

}

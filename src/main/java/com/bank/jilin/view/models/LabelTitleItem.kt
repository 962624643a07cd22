/*
 * Shows a white row with a label and an input text view, configured only through setter calls
 * after construction. The text property is a staging field: it reaches the screen only when
 * initView copies it into the input, so set text first and call initView afterwards. setMargins
 * converts dp to pixels with the application's display density and only works once the view
 * already has margin-capable layout params, that is, after it is added to its parent.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewLabelTitleBinding
import com.bank.jilin.view.models.helper.Margin

class LabelTitleItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding by ViewBindingDelegate(ViewLabelTitleBinding::class.java, this)
    /**
     * Starts as the empty string from init; later assignments stay invisible until initView runs
     * again.
     */
    var text: CharSequence? = null

    init {
        val dp = BaseApplication.INSTANCE.resources.displayMetrics.density
        setBackgroundColor(Color.WHITE)
        // Adds 14dp of vertical padding, rounded to the nearest pixel; at density 3.0 this is 14 *
        // 3 + 0.5 = 42.5, truncated to 42 px.
        binding.label.setPadding(
            0, (14f * dp + 0.5f).toInt(),0,(14f * dp + 0.5f).toInt())
        text = ""
    }
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        val dp = BaseApplication.INSTANCE.resources.displayMetrics.density
        (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            (margin.left * dp + 0.5f).toInt(),
            (margin.top * dp + 0.5f).toInt(),
            (margin.right * dp + 0.5f).toInt(),
            (margin.bottom * dp + 0.5f).toInt()
        )
    }

    fun setLabel(value: CharSequence?){
        binding.label.text = value
    }
    fun hint(value: CharSequence?) {
        binding.input.hint = value
    }

    fun initView() {
        // A null text is shown as an empty input rather than left unchanged.
        binding.input.text = text ?: ""
    }

    @JvmOverloads
    fun setTextColor(@ColorRes colorRes: Int = R.color.black_333) {
        // A zero resource id is treated as no colour and keeps the current input colour.
        if (colorRes == 0) return
        binding.input.setTextColor(ContextCompat.getColor(context, colorRes))
    }
    @JvmOverloads
    fun setShowArrow(show: Boolean = true) {
        // INVISIBLE hides binding.input but keeps its space, so the row's layout does not shift.
        binding.input.visibility = if(show) View.VISIBLE else View.INVISIBLE
    }

    @JvmOverloads
    fun setLabelTextColor(@ColorRes colorRes: Int = R.color.black) {
        binding.label.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun setClick(clickListener: View.OnClickListener?) {
        // The listener is set on the whole row, not on the label or input alone.
        setOnClickListener(clickListener)
    }
}

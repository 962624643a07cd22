/*
 * A section header in a ConstraintLayout with a title and an optional right-side text. The right
 * text can be set, shown or hidden and given a click listener. setMargins converts dp margins to
 * pixels on the view's existing layout params.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewSubheadingBinding
import com.bank.jilin.extension.toSetBigClickArea
import com.bank.jilin.view.models.helper.Margin

class Subheading @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context,
    attrs, defStyleAttr) {
    private val binding by ViewBindingDelegate(ViewSubheadingBinding::class.java, this)

    init {
        // The enlarged touch area is applied once, at construction, to the right-side text.
        binding.more.toSetBigClickArea()
    }

    /**
     * 设置标题
     */
    fun setTitle(value: CharSequence?) {
        // A null value clears the title.
        binding.title.text = value
    }

    /**
     * 设置右侧文字
     */
    fun setRightText(value: CharSequence?){
        binding.more.text = value
    }

    /**
     * 设置右侧文字是否显示
     */
    @JvmOverloads
    fun setShowRight(value: Boolean = true) {
        // With no argument the right text is shown, and passing false sets it to GONE, so it takes
        // no space in the layout.
        binding.more.isVisible = value
    }

    /**
     * 设置右侧点击事件
     */
    fun setRightClick(clickListener: OnClickListener?){
        // A null listener removes the right text's click handling.
        binding.more.setOnClickListener(clickListener)
    }

    /**
     * 设置外边距 单位dp
     */
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()){
        // Converts each side from dp to px rounded to the nearest pixel. This only takes effect
        // once the view has MarginLayoutParams.
        val layoutParams = layoutParams as? MarginLayoutParams
        val density = BaseApplication.INSTANCE.resources.displayMetrics.density
        layoutParams?.setMargins(
            (margin.left * density + 0.5f).toInt(),
            (margin.top * density + 0.5f).toInt(),
            (margin.right * density + 0.5f).toInt(),
            (margin.bottom * density + 0.5f).toInt()
        )
    }
}

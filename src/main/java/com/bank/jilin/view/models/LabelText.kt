/*
 * Builds a white row with a label, a content text and an optional arrow, and makes the whole row
 * clickable. Set text before calling initView, which copies it into the content view. setShowArrow
 * and setClick change the arrow and the click handler at any time.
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
import com.bank.jilin.databinding.ViewLabelTextNewBinding
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin

class LabelText@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read only by initView. Null is shown as an empty string.
     */
    var text: CharSequence? = ""

    private val binding by ViewBindingDelegate(ViewLabelTextNewBinding::class.java, this)

    init {
        setBackgroundColor(Color.WHITE)
        // 14dp of vertical padding, rounded to the nearest pixel as in the other label rows.
        val size = (14 * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
        binding.tvLabel.setPadding(0,size,0,size)
    }

    //设置 外部边距(margin)
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        val density = BaseApplication.INSTANCE.resources.displayMetrics.density
        (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins((margin.left * density + 0.5f).toInt(),(margin.top * density + 0.5f).toInt(),(margin.right * density + 0.5f).toInt(),(margin.bottom * density + 0.5f).toInt())
    }

    fun setLabel(value: CharSequence) {
        binding.tvLabel.text = value
    }

    fun hint(value: CharSequence?) {
        binding.tvContent.hint = value
    }

    fun initView() {
        binding.tvContent.text = text?:""
    }

    //设置值内容（ value ）字体颜色
    @JvmOverloads
    fun setTextColor(@ColorRes colorRes: Int = R.color.black_333) {
        // A colour id of 0 leaves the current content colour unchanged.
        if (colorRes == 0) return
        binding.tvContent.setTextColor(ContextCompat.getColor(context,colorRes))
    }

    //设置文本内容（ label ）字体颜色
    @JvmOverloads
    fun setLabelTextColor(@ColorRes colorRes: Int = R.color.black) {
        binding.tvLabel.setTextColor(ContextCompat.getColor(context,colorRes))
    }

    @JvmOverloads

    fun setShowArrow(show: Boolean = true) {
        // GONE rather than INVISIBLE, so a hidden arrow takes up no space.
        binding.ivArrow.visibility = if (!show) GONE else VISIBLE
    }

    fun setClick(listener: KeyedListener<*, View.OnClickListener>?) {
        // Only the listener's callback is attached to the root layout. Passing null removes any
        // earlier click handler.
        binding.llRoot.setOnClickListener(listener?.callback)
    }

}

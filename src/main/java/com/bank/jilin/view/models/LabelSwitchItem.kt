/*
 * Builds a white row with a label, a content text and a switch. A caller sets text and then calls
 * initView, which shows text in the content view and connects the switch to
 * selectPosClickListener. setChecked changes the switch itself. Once initView has run, a change
 * from setChecked that flips the state also reaches the listener.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewLabelSwitchItemBinding
import com.bank.jilin.view.models.helper.Margin

class LabelSwitchItem@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Read only by initView, so a later change needs another initView call to show.
     */
    var text: CharSequence? = ""

    private val binding by ViewBindingDelegate(ViewLabelSwitchItemBinding::class.java, this)

    /**
     * Gets the new checked state every time the switch changes after initView.
     */
    var selectPosClickListener: SelectPosClickListener? = null

    init {
        setBackgroundColor(Color.WHITE)
        val size = (16 * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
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
        binding.switchRemark.setOnCheckedChangeListener { _, isChecked ->
            selectPosClickListener?.switch(isChecked)
        }
    }

    @JvmOverloads

    fun setChecked(value: Boolean? = null) {
        // Null leaves the switch as it is, so the listener is not triggered.
        value?.let { binding.switchRemark.isChecked = it }
    }

    //设置值内容（ value ）字体颜色
    @JvmOverloads
    fun setTextColor(@ColorRes colorRes: Int = R.color.black_333) {
        // Treats 0 as no colour, so getColor is never called with an empty resource id.
        if (colorRes == 0) return
        binding.tvContent.setTextColor(ContextCompat.getColor(context,colorRes))
    }

    //设置文本内容（ label ）字体颜色
    @JvmOverloads
    fun setLabelTextColor(@ColorRes colorRes: Int = R.color.black) {
        binding.tvLabel.setTextColor(ContextCompat.getColor(context,colorRes))
    }

    /**
     * Declared as a fun interface so Kotlin callers can pass a lambda.
     */
    fun interface SelectPosClickListener {
        fun switch(open: Boolean)
    }
}

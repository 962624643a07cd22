/*
 * Horizontal bar of two buttons that report index 0 or 1 to a SelectPosClickListener. Click
 * handlers are attached only when initView is called.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewPreNextStepBinding
import com.bank.jilin.utils.clickWithTrigger

class KLinearLayoutStep @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: ViewPreNextStepBinding by ViewBindingDelegate(
        ViewPreNextStepBinding::class.java,
        this
    )
    var selectPosClickListener: SelectPosClickListener? = null

    /**
     * Padding uses the application-wide display density. At density 2.0, the top is 2.0 * 60 + 0.5
     * = 120.5, truncated to 120 px.
     */
    init {
        orientation = HORIZONTAL
        // 60dp top, 16dp bottom, converted to px
        setPadding(0,
            (BaseApplication.INSTANCE.resources.displayMetrics.density * 60 + 0.5f).toInt(),
            0,
            (BaseApplication.INSTANCE.resources.displayMetrics.density * 16 + 0.5f).toInt())
    }

    /**
     * The listener is read at click time, so it may be set before or after this call.
     */
    fun initView() {
        binding.apply {
            buttonPre.clickWithTrigger {
                selectPosClickListener?.switch(0)
            }
            button.clickWithTrigger {
                selectPosClickListener?.switch(1)
            }
        }
    }

    interface SelectPosClickListener {
        fun switch(index : Int)
    }
}

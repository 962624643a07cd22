/*
 * Shows one staff entry in a FrameLayout: setData fills the name, staff number and a status badge.
 * The whole card and the delete control take separate click listeners. setMargins applies dp
 * margins in pixels to the layout params already on the view.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.constant.Status
import com.bank.jilin.databinding.ViewStaffBinding
import com.bank.jilin.model.StaffInfo
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin

class StaffView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context,attrs){

    private val binding by ViewBindingDelegate(ViewStaffBinding::class.java, this)

    /**
     * 设置员工数据
     */
    fun setData(data: StaffInfo?){
        // Null data returns at once and leaves whatever the view showed before.
        data ?: return
        binding.name.text = data.userName
        binding.no.text = "员工编号：${data.userNo}"
        binding.status.apply {
            text = data.status.aliasName
            setTextColor(data.status.color)
            // A new rounded drawable is built on each call. Its fill comes from the when below,
            // while the text color comes from status.color.
            val gradientDrawable = GradientDrawable()
            gradientDrawable.cornerRadius = 5f
            gradientDrawable.setColor(
                when(data.status){
                    Status.ACTIVE -> Color.parseColor("#3076F2")
                    Status.INACTIVE -> Color.parseColor("#FF0000")
                })
            background = gradientDrawable
            gravity = Gravity.START
        }
    }

    /**
     * 设置点击监听
     */
    fun setClick(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    /**
     * 设置自定义点击监听
     */
    fun setClick(listener: KeyedListener<*, OnClickListener>?) {
        // Only the KeyedListener's callback is registered and its key is not used. A null listener
        // clears the card's click listener.
        setOnClickListener(listener?.callback)
    }

    /**
     * 设置右边删除监听
     */
    fun setOnDelete(clickListener: OnClickListener?) {
        // Goes on the delete child only, so a tap on it does not reach the card's own listener.
        binding.delete.setOnClickListener(clickListener)
    }

    /**
     * 设置外边距 单位dp
     */
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        // Same dp-to-px rounding as the other views; this does nothing when the layout params are
        // missing or are not MarginLayoutParams.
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

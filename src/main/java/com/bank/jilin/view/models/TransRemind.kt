/*
 * A ConstraintLayout row for one transaction order. setData fills the channel text and icon from
 * bizType, the amount, and a reformatted timestamp. setClick sets a listener on the whole row.
 * setMargins converts dp margins into rounded pixels.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewTransRemindBinding
import com.bank.jilin.extension.formatDate
import com.bank.jilin.model.OrderData
import com.bank.jilin.view.models.helper.Margin

class TransRemind @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding by ViewBindingDelegate(ViewTransRemindBinding::class.java, this)


    /***
     *  设置边距
     *  @param margin 边距(dp)
     */
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        (layoutParams as? MarginLayoutParams)?.apply {
            // Pixels are dp × density + 0.5, truncated. Nothing changes if the layout params
            // cannot hold margins.
            setMargins(
                (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
            )
        }
    }

    fun setData(data: OrderData) {
        binding.apply {
            // The status text is written, but the status view is hidden below, so the amount shows
            // in its place.
            transStatus.text = data.status.aliasName
            data.bizType.text.let {
                channel.text = it
            }
            transIcon.setImageResource(data.bizType.image)
            // 隐藏状态
            transAmount.text = data.realAmount
            transStatus.visibility = View.GONE
            transAmount.visibility = View.VISIBLE
            // orderDate and orderTime are joined into one string, for example 8 date digits plus 6
            // time digits. That string is parsed as yyyyMMddHHmmss and shown as yyyy-MM-dd
            // HH:mm:ss.
            dateTime.text = (data.orderDate + data.orderTime).formatDate(
                "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss"
            )
        }
    }

    fun setClick(clickListener: OnClickListener?) {
        // The listener goes on the row itself, so a tap anywhere on it triggers the listener.
        setOnClickListener(clickListener)
    }
}

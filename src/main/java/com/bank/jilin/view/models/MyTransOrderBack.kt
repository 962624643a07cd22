/*
 * Shows one refund entry: the order number, the refund amount in red, a reformatted timestamp, and
 * the business type's channel name and icon. setMargins converts dp margins to pixels once layout
 * params exist, and setClick makes the whole entry clickable.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewMyTransOrderBackBinding
import com.bank.jilin.extension.formatDate
import com.bank.jilin.model.OrderData
import com.bank.jilin.view.models.helper.Margin
import org.jetbrains.anko.textColor

class MyTransOrderBack @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding by ViewBindingDelegate(ViewMyTransOrderBackBinding::class.java, this)
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        val layoutParams = layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.setMargins(
            (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt())
    }
    fun setData(data: OrderData) {
        binding.transNo.text=data.orderNo
        // refundAmount is shown as received plus "元", with no parsing and no sign prefix, so
        // non-numeric text cannot throw here.
        binding.transStatus.text=data.refundAmount+"元"
        // Red is fixed for every refund, whatever the value of the amount.
        binding.transStatus.textColor=Color.parseColor("#FF0000")
        // The joined date and time must follow yyyyMMddHHmmss before they are rewritten with
        // dashes and colons.
        binding.transDate.text=(data.orderDate+data.orderTime).formatDate("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")
        binding.channel.text=data.bizType.channelName
        binding.transIcon.setImageResource(data.bizType.image)
    }
    fun setClick(clickListener: OnClickListener?) = this.setOnClickListener(clickListener)
}

/*
 * Shows one order entry: the order number, a signed and coloured amount, a reformatted timestamp,
 * and a label and icon from the business type. Unlike MyTrans, the channel label depends on the
 * amount's sign. setMargins converts dp to pixels, and setClick listens on the whole entry.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewMyTransOrderBinding
import com.bank.jilin.extension.formatDate
import com.bank.jilin.model.OrderData
import com.bank.jilin.view.models.helper.Margin
import org.jetbrains.anko.textColor

class MyTransOrder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding by ViewBindingDelegate(ViewMyTransOrderBinding::class.java, this)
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
        binding.transStatus.text=if(data.amount.toDouble()>=0.0) "+"+data.amount +"元" else data.amount +"元"
        // Grey for zero or positive amounts, red for negative, matching the prefix rule above.
        binding.transStatus.textColor=if(data.amount.toDouble()>=0.0) Color.parseColor("#777777") else Color.parseColor("#FF0000")
        binding.transDate.text=(data.orderDate+data.orderTime).formatDate("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")
        // Zero or positive amounts show bizType.textIn, and negative ones show
        // bizType.channelName, so a "-8" order shows the channel name.
        binding.channel.text=if(data.amount.toDouble()>=0.0) data.bizType.textIn else data.bizType.channelName
        binding.transIcon.setImageResource(data.bizType.image)
    }
    fun setClick(clickListener: OnClickListener?) = this.setOnClickListener(clickListener)
}

/*
 * Renders one transaction entry from an OrderData: a signed, coloured amount, a reformatted
 * timestamp, and the business type's label and icon. setMargins converts dp to pixels the same way
 * as the other entry views, and setClick makes the whole entry clickable.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewMyTransBinding
import com.bank.jilin.extension.formatDate
import com.bank.jilin.model.OrderData
import com.bank.jilin.view.models.helper.Margin
import org.jetbrains.anko.textColor

class MyTrans @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding by ViewBindingDelegate(ViewMyTransBinding::class.java, this)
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
        binding.transStatus.text=if(data.amount.toDouble()>=0.0) "+"+data.amount +"元" else data.amount +"元"
        // Repeats the sign test so colour matches the prefix: grey for zero or positive, red for
        // negative.
        binding.transStatus.textColor=if(data.amount.toDouble()>=0.0) Color.parseColor("#777777") else Color.parseColor("#FF0000")
        // orderDate and orderTime are joined and must read as an 8-digit date followed by a
        // 6-digit time; the result is reformatted with dashes and colons.
        binding.transDate.text=(data.orderDate+data.orderTime).formatDate("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")
        binding.channel.text=data.bizType.text
        binding.transIcon.setImageResource(data.bizType.image)
    }
    fun setClick(clickListener: OnClickListener?) = this.setOnClickListener(clickListener)
}

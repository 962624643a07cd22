/*
 * Fills a vertical block of eight labelled values and two click targets from a settlement layout
 * binding. setText1 through setText8 each write one TextView. setText5 through setText8 also
 * shrink the font for long values so that wide amounts fit.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewSettlementMiddleLayoutBinding

class RzyyeLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(ViewSettlementMiddleLayoutBinding::class.java, this)

    init {
        orientation = VERTICAL
    }

    fun setText1(value: CharSequence?) {
        binding.tvTotalAmount.text = value
    }

    fun setText2(value: CharSequence?) {
        binding.tvIncomeReportAmount.text = value
    }

    fun setText3(value: CharSequence?) {
        binding.tvIncomeNum.text = value
    }

    fun setText4(value: CharSequence?) {
        binding.tvRefundNum.text = value
    }

    fun setText5(value: CharSequence?) {
        binding.tvMonthRemindAmount.text = value
        if (TextUtils.isEmpty(value)) {
            return
        }
        // A value longer than 8 chars, such as "12,345.678" with 10, switches to 15sp; the size is
        // never set back, so a shorter value set later stays at 15sp.
        if (value!!.length > 8) {
            binding.tvMonthRemindAmount.textSize = 15f
        }
    }

    fun setText6(value: CharSequence?) {
        binding.tvIncomeAmount.text = value
        if (TextUtils.isEmpty(value)) {
            return
        }
        if (value!!.length > 8) {
            binding.tvIncomeAmount.textSize = 15f
        }
    }

    fun setText7(value: CharSequence?) {
        binding.tvRefundAmount.text = value
        if (TextUtils.isEmpty(value)) {
            return
        }
        if (value!!.length > 8) {
            binding.tvRefundAmount.textSize = 15f
        }
    }

    fun setText8(value: CharSequence?) {
        binding.tvFeeAmount.text = value
        if (TextUtils.isEmpty(value)) {
            return
        }
        if (value!!.length > 8) {
            binding.tvFeeAmount.textSize = 15f
        }
    }

    /**
     * The listener goes on the llMonthRemindAmount container, so a tap anywhere in it counts, not
     * only on the amount text.
     */
    fun setTextClick(clickListener: OnClickListener?) {
        binding.llMonthRemindAmount.setOnClickListener(clickListener)
    }

    fun setTurnoverClick(clickListener: OnClickListener?) {
        binding.tvTurnover.setOnClickListener(clickListener)
    }

}

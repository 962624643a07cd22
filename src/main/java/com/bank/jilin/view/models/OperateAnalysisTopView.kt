/*
 * Shows the summary header of an operating analysis report by passing totals and period
 * comparisons on to reportTopView. setType stores the period key that setData turns into a
 * comparison label, so it should be called before setData. setTime and setClick act on
 * reportTopView directly.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.bank.core.extension.dp
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewOperateAnalysisTopBinding
import com.bank.jilin.model.MchtTradeInfoResponse
import com.bank.jilin.view.models.helper.Margin
import java.text.SimpleDateFormat

class OperateAnalysisTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: ViewOperateAnalysisTopBinding by ViewBindingDelegate(ViewOperateAnalysisTopBinding::class.java, this)
    private val mDateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Period key; anything other than "day", "week" or "month" gives an empty comparison label.
     */
    private var dateType = ""

    fun setType(type:String){
        dateType=type

    }

    fun setTime(time:String){
        binding.reportTopView.setTime(time)
    }

    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        (layoutParams as? MarginLayoutParams)?.apply {
            // Does nothing when the layout params are absent or are not margin params, for example
            // before the view has been added to a parent.
            this.setMargins(margin.left.dp, margin.top.dp, margin.right.dp, margin.bottom.dp)
        }
    }

    fun setData(
        data: MchtTradeInfoResponse
    ) {
        val lessThenTime = when (dateType) {
            "day" -> {
                "较前一日"
            }
            "week" -> {
                "较前一周"
            }
            "month" -> {
                "较前一月"
            }
            else -> {
                ""
            }
        }
        binding.reportTopView.setData(data.totalAmount,data.totalCount,
            lessThenTime,"","",data.amountMoreThenBefore,data.countMoreThenBefore)
    }

    fun setClick(clickListener: OnClickListener?) {
        // Only the date text inside reportTopView receives clicks, not the whole header.
        binding.reportTopView.getDateTv().setOnClickListener(clickListener)
    }

}

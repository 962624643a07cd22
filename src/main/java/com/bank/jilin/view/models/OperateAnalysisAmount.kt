/*
 * Draws a vertical block that charts trade amounts over time in chartBusiness. Call setType before
 * setData, because setData uses dateType to pick the x-axis labels. It then pairs those labels
 * with the amounts in an AreaChartItem titled 总金额 (total amount) with the y-axis unit 单位(元).
 * setMargins converts dp to pixels in the same way as the placeholder views.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewOperateAnalysisAmountBinding
import com.bank.jilin.model.MchtTradeInfoResponse
import com.bank.jilin.utils.initChart
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.ui.activity.report.item.AreaChartItem

class OperateAnalysisAmount : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(
        context,
        set,
        defStyleAttr
    ) {
        orientation = VERTICAL
    }

    private val binding by ViewBindingDelegate(ViewOperateAnalysisAmountBinding::class.java, this)

    /**
     * The value stays empty until setType is called. With an empty value, setData falls into its
     * else branch and produces no labels.
     */
    private var dateType: String = ""

    fun setType(type: String) {
        dateType = type
    }

    /**
     * 设置Margin
     */
    fun setMargins(margin: Margin = Margin()) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
        )
    }

    fun setMargins() {
        setMargins(Margin())
    }

    fun setData(data: MchtTradeInfoResponse) {
        // A "day" type uses partitionTime as the label. "week" and "month" use tradeDate, and any
        // other type produces an empty list.
        val list1 = when (dateType) {
            "day" -> data.mchtTradeInfoList.map {
                it.partitionTime
            }
            "week" -> data.mchtTradeInfoList.map {
                var tradeDate = it.tradeDate
                if (tradeDate.length == 8) {
                    // Only 8-character dates are shortened, to their last four characters, so
                    // "12345678" becomes "5678". Dates of any other length are kept as they are.
                    tradeDate = tradeDate.substring(4)
                }
                tradeDate
            }
            "month" -> data.mchtTradeInfoList.map {
                var tradeDate = it.tradeDate
                if (tradeDate.length == 8) {
                    tradeDate = tradeDate.substring(4)
                }
                tradeDate
            }
            else -> {
                // In this case the value list below still has one entry per trade, so the chart
                // gets amounts but no labels.
                listOf()
            }
        }
        // Amounts are passed as their toString text, in the same order as the labels.
        val list2 = data.mchtTradeInfoList.map {
            it.tradeAmount.toString()
        }

        // The two color strings are hex values that go unchanged into the chart item.
        val noteItem = AreaChartItem(
            name = "总金额",
            yAxisTitle = "单位(元)",
            dateList = list1,
            valueList = list2,
            startColor = "#FC7D7E",
            endColor = "#FEFDFD"
        )

        binding.chartBusiness.initChart(noteItem)
    }
}

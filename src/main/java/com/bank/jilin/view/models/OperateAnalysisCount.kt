/*
 * Draws one area chart of trade counts from a merchant trade response, with x-axis labels chosen
 * by day, week or month. setType stores the period key in dateType, and setData reads it to build
 * the labels, so setType has to come first. An unset or unknown key leaves the x axis empty.
 * setMargins only adjusts the view's margin layout params.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.bank.core.extension.dp
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewOperateAnalysisCountBinding
import com.bank.jilin.model.MchtTradeInfoResponse
import com.bank.jilin.utils.initChart
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.ui.activity.report.item.AreaChartItem

class OperateAnalysisCount @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: ViewOperateAnalysisCountBinding by ViewBindingDelegate(
        ViewOperateAnalysisCountBinding::class.java,
        this,
    )

    /**
     * Period key read by setData; only "day", "week" and "month" produce x-axis labels.
     */
    private var dateType = ""

    init {
        orientation = VERTICAL
    }

    fun setType(type: String) {
        dateType = type

    }

    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        (layoutParams as? MarginLayoutParams)?.apply {
            this.setMargins(
                margin.left.dp,
                margin.top.dp,
                margin.right.dp,
                margin.bottom.dp
            )
        }
    }

    fun setData(
        data: MchtTradeInfoResponse
    ) {
        val xAxis = when (dateType) {
            "day" -> {
                // The day view labels each point with partitionTime rather than tradeDate.
                data.mchtTradeInfoList.map { it.partitionTime }
            }
            "week" -> {
                data.mchtTradeInfoList.map {
                    var date = it.tradeDate
                    // A tradeDate of exactly 8 characters keeps only its last four, so "abcd1234"
                    // becomes "1234"; any other length is used unchanged.
                    if (it.tradeDate.length == 8) {
                        date = date.substring(4, date.length)
                    }
                    date
                }
            }
            "month" -> {
                data.mchtTradeInfoList.map {
                    var date = it.tradeDate
                    if (it.tradeDate.length == 8) {
                        date = date.substring(4, date.length)
                    }
                    date
                }
            }
            else -> {
                emptyList<String>()
            }
        }
        val chartInfo1 = AreaChartItem(
            "总单数",
            "单位(笔)",
            dateList = xAxis,
            valueList = data.mchtTradeInfoList.map { it.tradeCount.toString() },
            startColor = "#FC7D7E",
            endColor = "#FEFDFD"
        )
        binding.chartOrder.initChart(chartInfo1)
    }

}

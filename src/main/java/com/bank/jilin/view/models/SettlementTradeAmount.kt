/*
 * Draws an area chart of trade totals from a MchtTradeCountResponse inside a vertical
 * LinearLayout. setType stores the date type that setData reads to pick x-axis labels, so it must
 * be called before setData. setData builds one AreaChartItem from the response's tradeList, hands
 * it to the chart and hides the text view. setMargins turns dp margins into pixels on the view's
 * existing layout params.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewOperateAnalysisAmountBinding
import com.bank.jilin.model.MchtTradeCountResponse
import com.bank.jilin.utils.initChart
import com.bank.jilin.utils.toGone
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.ui.activity.report.item.AreaChartItem

/**
 * 交易总金额趋势图
 */
class SettlementTradeAmount @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr){
    private val binding by ViewBindingDelegate(ViewOperateAnalysisAmountBinding::class.java, this)
    /**
     * Empty by default, so setData takes the tradeDate branch for any value other than "day",
     * including when setType was never called.
     */
    private var dateType = ""



    init {
        orientation = VERTICAL
    }

    fun setType(type:String){
        dateType = type
    }

    /**
     * 设置外边距 单位dp
     */
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()){
        // The cast gives null when the view has no layout params yet or they carry no margins, and
        // then the call does nothing.
        val layoutParams = layoutParams as? MarginLayoutParams
        val density = BaseApplication.INSTANCE.resources.displayMetrics.density
        // Each side is converted from dp to px and rounded by adding 0.5 before truncating, e.g.
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28px.
        layoutParams?.setMargins(
            (margin.left * density + 0.5f).toInt(),
            (margin.top * density + 0.5f).toInt(),
            (margin.right * density + 0.5f).toInt(),
            (margin.bottom * density + 0.5f).toInt()
        )
    }

    fun setData(data : MchtTradeCountResponse){

        val xData = if(dateType == "day"){
            data.tradeList.map {
                it.partitionTime
            }
        }else{
            data.tradeList.map {
                // An 8-character tradeDate keeps only its last four characters, e.g. "12345678"
                // becomes "5678"; any other length is shown unchanged.
                if(it.tradeDate.length == 8){
                    it.tradeDate.substring(4)
                }else{
                    it.tradeDate
                }

            }
        }
        // Labels and amounts both come from tradeList in the same order, so each x label stays
        // paired with its amount at the same index.
        val chartItemItem = AreaChartItem(
            "总金额", "单位(元)", xData, data.tradeList.map {
                it.tradeAmount.toString()
            },
            "#FC7D7E", "#FEFDFD"
        )
        binding.chartBusiness.initChart(chartItemItem)
        binding.text.toGone()
    }
}

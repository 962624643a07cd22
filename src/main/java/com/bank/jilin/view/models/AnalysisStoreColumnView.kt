/*
 * Renders per-store trade counts and amounts as a double-column chart in a vertical layout.
 * setData turns each StoreTradeInfo into a short label, an amount string and a count string, and
 * passes all three lists in one ColumnChartItem to the bound chart.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewAnalysisStoreColumnBinding
import com.bank.jilin.model.StoreTradeInfo
import com.bank.jilin.utils.initChartDoubleColumn
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.ui.activity.report.item.ColumnChartItem

class AnalysisStoreColumnView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding by ViewBindingDelegate(ViewAnalysisStoreColumnBinding::class.java, this)
    init{
        orientation = VERTICAL
    }
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        val params = layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            // Converts dp to pixels, rounded by adding 0.5 before truncating: at density 2.75, 10
            // dp gives 27.5 + 0.5 = 28 px. This only applies when layout params already exist and
            // support margins.
            val left = (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
            val top = (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
            val right = (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
            val bottom = (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
            params.setMargins(left, top, right, bottom)
        }
    }
    @JvmOverloads
    fun setData(data:List<StoreTradeInfo> = emptyList()){
        // All three lists map data in the same order, so index i in each refers to the same store.
        // An empty list produces empty series.
        val numbers = data.map {
            it.tradeCount.toString()
        }
        // 门店名称超过4个字符时截断
        val city = data.map {
            // For example, a 6-character name shows as its first 4 characters plus "..".
            if(it.storeName.length > 4){
                it.storeName.substring(0,4)+".."
            }else{
                it.storeName
            }
        }

        // 交易金额列表
        val goods = data.map {
            it.tradeAmount.toString()
        }
        val columnChartItem = ColumnChartItem("金额","金额(元)",city,goods,"#F2F4F7","#F2F4F7","笔数",numbers)
        binding.chartBusiness.initChartDoubleColumn(columnChartItem)
    }
}

/*
 * A vertical LinearLayout that wraps a two-series column chart of per-store trade data. setData
 * maps each StoreTradeInfo to a shortened store name on the x axis, plus string series of trade
 * amount and trade count. It packs these into a ColumnChartItem and hands that to
 * initChartDoubleColumn on the bound chart. setMargins applies dp margins as rounded pixels.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewTradeStoreColumnBinding
import com.bank.jilin.model.StoreTradeInfo
import com.bank.jilin.utils.initChartDoubleColumn
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.ui.activity.report.item.ColumnChartItem
import com.blankj.utilcode.util.LogUtils

class TradeStoreColumnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding by ViewBindingDelegate(ViewTradeStoreColumnBinding::class.java, this)

    init {
        // Orientation is set in code, so children stack vertically whatever the XML says.
        orientation = VERTICAL
    }

    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        (layoutParams as? MarginLayoutParams)?.apply {
            // Same rounding as dp × density + 0.5. The call is a no-op when the layout params are
            // absent or lack margins.
            setMargins(
                (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
            )
        }
    }

    @JvmOverloads
    fun setData(data: List<StoreTradeInfo> = emptyList()) {
        LogUtils.d("TradeStoreColumnView", data)
        // 笔数
        val yAxis1 = data.map { it.tradeCount.toString() }
        // 门店名
        val xAxis = data.map {
            // Names longer than four characters become their first four characters plus "..". For
            // example, a six-character name is shown as four characters followed by "..".
            if (it.storeName.length > 4) {
                it.storeName.substring(0, 4) + ".."
            } else {
                it.storeName
            }
        }
        // 金额
        val yAxis2 = data.map { it.tradeAmount.toString() }

        // All three lists keep the order of data, so bar i belongs to store i. The amount series
        // is passed before the count series. An empty list yields empty series.
        val item = ColumnChartItem(
            "金额",
            "金额(元)",
            xAxis,
            yAxis2,
            "#F2F4F7",
            "#F2F4F7",
            "笔数",
            yAxis1
        )

        binding.chartBusiness.initChartDoubleColumn(item)
    }
}

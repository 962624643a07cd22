/*
 * A vertical card that pairs a date label with an area chart of coupon batches. setData turns each
 * entry of a MyCouponResponse list into one chart label and two series values, then passes them to
 * initChart. setDate and setClick only touch the date text view, so callers can react to taps on
 * the date. setMargins converts dp margins to pixels on the view's current layout params.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewCouponAnalysisBinding
import com.bank.jilin.model.MyCouponResponse
import com.bank.jilin.utils.initChart
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.ui.activity.report.item.AreaChartItem

class CouponAnalysisView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCouponAnalysisBinding by ViewBindingDelegate(
        viewBindingCls = ViewCouponAnalysisBinding::class.java,
        holder = this
    )

    init {
        // 设置布局方向为垂直
        orientation = VERTICAL
    }

    /**
     * 设置margin（dp）
     */
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        (layoutParams as? MarginLayoutParams)?.setMargins(
            (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
        )
    }

    fun setDate(date: String) {
        binding.tvDate.text = date
    }

    fun setData(data: MyCouponResponse) {
        // The three lists are mapped from the same list in the same order, so the i-th name, count
        // and rate all describe one batch; an empty list gives empty series.
        val issued = data.list.map { it.drawTotal.toString() }
        val name = data.list.map { it.batchName }
        // The percent sign is stripped and spaces trimmed, e.g. "12.5% " becomes "12.5"; the unit
        // is shown in the "使用率(%)" label instead.
        val success = data.list.map { it.usedRate.replace("%", "").trim() }
        val areaChartItem = AreaChartItem(
            "领取数量",
            "",
            name,
            issued,
            "#FC7D7E",
            "#FEFDFD",
            "使用率(%)",
            success
        )
        binding.chartBusiness.initChart(areaChartItem)
    }

    /**
     * 设置日期点击
     */
    fun setClick(clickListener: OnClickListener?) {
        binding.tvDate.setOnClickListener(clickListener)
    }
}

/*
 * Renders a coupon-usage analysis list from SaleAnalysisState and lets the user change its date
 * range. Tapping the card runs a two-step picker: confirming a start date reopens the picker for
 * the end date through the same method. Once both are chosen and the span passes the check, the
 * dates go to the view model and the list is requested again.
 */
package com.bank.jilin.view.ui.fragment.sale.analysis

import com.airbnb.mvrx.fragmentViewModel
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.extension.getTimeSpan
import com.bank.jilin.extension.logger
import com.bank.jilin.extension.openTimePicker
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.couponAnalysis
import com.bank.jilin.view.models.line
import com.bank.jilin.widget.KToolbar
import com.blankj.utilcode.util.TimeUtils
import com.hjq.toast.ToastUtils
import java.util.Calendar
import java.util.Date

class SaleAnalysisFragment : BaseFragment<SaleAnalysisState, SaleAnalysisViewModel>(R.layout.fragment_base) {

    override val viewModel: SaleAnalysisViewModel by fragmentViewModel()

    override var toolbarConfig = ToolbarConfig("优惠券使用分析", theme = KToolbar.Theme.RED)

    /**
     * The card's date label and data come straight from state, so it redraws whenever the view
     * model updates the dates or coupon data.
     */
    override fun epoxyController(): ToDoEpoxyController = simpleController(this, viewModel) { state ->
        line {
            id("line")
        }

        couponAnalysis {
            id("coupon")
            date("${state.beginDate} 至 ${state.endDate}")
            data(state.coupon)
            click { _ ->
                showTimePicker()
            }
        }
    }

    /**
     * A plain call opens the start-date step. Only the recursive call from the callback passes
     * isEndDate true.
     */
    private fun showTimePicker(isEndDate: Boolean = false, startDateTime: String = "") {
        // When picking the end date, the selectable range begins at the chosen start date
        val endCal: Calendar
        if (isEndDate) {
            if (startDateTime.isNotEmpty()) {
                endCal = Calendar.getInstance()
                // Dashes are stripped so a "yyyy-MM-dd" string parses with the "yyyyMMdd" pattern.
                val date = TimeUtils.string2Date(startDateTime.replace("-", ""), "yyyyMMdd")
                endCal.time = date
            } else {
                endCal = Calendar.getInstance()
                endCal.set(2000, 0, 1)
            }
        } else {
            endCal = Calendar.getInstance()
            endCal.set(2000, 0, 1)
        }
        val str: String = if (!isEndDate) {
            "开始时间"
        } else {
            "结束时间"
        }
        requireContext().openTimePicker(str, Date(), endCal, cancel = {}) { date, _ ->
            "开始时间是否为空  = ${startDateTime.isEmpty()}".logger()
            "选择的时间  = ${TimeUtils.date2String(date, "yyyy-MM-dd")}".logger()
            "isEndDate时间  = $isEndDate".logger()
            // The start step only formats the date and recurses. Nothing reaches the view model
            // until the end step.
            if (!isEndDate) {
                val format = TimeUtils.date2String(date, "yyyy-MM-dd")
                showTimePicker(isEndDate = true, startDateTime = format)
            } else {
                val endDate = TimeUtils.date2String(date, "yyyy-MM-dd")
                val timeSpan = getTimeSpan(
                    startDateTime.replace("-", ""),
                    endDate.replace("-", "")
                )
                // A rejected span returns without touching the view model, so the previous range
                // stays shown and the user must tap the card again.
                if (timeSpan > 30) {
                    ToastUtils.show("时间跨度不可以超过30天")
                    return@openTimePicker
                }
                viewModel.setBeginDate(startDateTime)
                viewModel.setEndDate(endDate)
                viewModel.getAnalysisList()
            }
        }
    }

    override fun observe() {
    }
}

/*
 * A report header that inflates report_top_view into itself and fills its labels: the date, the
 * income and order totals, the date-type captions beside them and the two percentages. The views
 * are looked up lazily, so they can only be reached after the init block has inflated the layout.
 */
package com.bank.jilin.view.ui.activity.report.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bank.jilin.R
import com.bank.jilin.utils.getNoMoreThanTwoDigits

class ReportTopView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {
    private val mTvDate by lazy { findViewById<TextView>(R.id.tv_date) }
    private val mTvMoney by lazy { findViewById<TextView>(R.id.tv_money) }
    private val mTvOrder by lazy { findViewById<TextView>(R.id.tv_order) }
    private val mTvDateMoney by lazy { findViewById<TextView>(R.id.tv_date_money) }
    private val mTvDiffMoney by lazy { findViewById<TextView>(R.id.tv_diff_money) }
    private val mTvMoneyPercent by lazy { findViewById<TextView>(R.id.tv_money_percent) }
    private val mTvDateOrder by lazy { findViewById<TextView>(R.id.tv_date_order) }
    private val mTvDiffOrder by lazy { findViewById<TextView>(R.id.tv_diff_order) }
    private val mTvOrderPercent by lazy { findViewById<TextView>(R.id.tv_order_percent) }

    init {
        LayoutInflater.from(context).inflate(R.layout.report_top_view, this)
    }

    /**
     * Gives callers direct access to the date label view.
     */
    fun getDateTv(): TextView {
        return mTvDate
    }

    fun setTime(date: String) {
        mTvDate.text = date
    }

    /**
     * Same as the one-argument form, plus the date-type caption written into both the income row
     * and the order row.
     */
    fun setTime(date: String, dateType: String) {
        mTvDate.text = date
        mTvDateMoney.text = dateType
        mTvDateOrder.text = dateType
    }

    fun setData(income: Double, orderCount: Int, dateType: String, incomeDiff: String, orderDiff: String, incomePercent: String, orderPercent: String) {
        // Income is formatted by getNoMoreThanTwoDigits, while the order count is shown as a plain
        // integer.
        mTvMoney.text = getNoMoreThanTwoDigits(income)
        mTvOrder.text = orderCount.toString()
        mTvDateMoney.text = dateType
        mTvDateOrder.text = dateType
        mTvMoneyPercent.text = incomePercent
        mTvOrderPercent.text = orderPercent

    }
}

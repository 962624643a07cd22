/*
 * Shows months as rows, each with a three-column grid of week checkboxes, and reports the chosen
 * week through a WeekCallback. Each row builds its own inner adapter from its filtered weeks. A
 * tap clears checks in every month, redraws all rows, then toggles the tapped week.
 */
package com.bank.jilin.view.ui.fragment.analysis

import android.widget.CheckBox
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bank.jilin.R
import com.bank.jilin.utils.time.MonthWeekData
import com.bank.jilin.utils.time.TimeUtils
import com.bank.jilin.utils.time.Week
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WeekChooseAdapter(items: MutableList<MonthWeekData>, private val callback: WeekCallback) : BaseQuickAdapter<MonthWeekData, BaseViewHolder>(R.layout.item_week_choose, items) {
    override fun convert(holder: BaseViewHolder, item: MonthWeekData) {
        val year = item.month.substring(0, 4)
        // Keep only the weeks that end before the end of the current week
        val data = item.weekList.filter {
            val dateBegin = (year + it.endTime).replace(".", "")
            // Appending a character makes this bound longer, so a week ending exactly on that day
            // still compares as smaller when the digits match.
            val dateEnd = TimeUtils.lastDayOfWeek().replace("-", "") + "1"
            dateBegin < dateEnd
        }
        holder.setText(R.id.tv_month, item.month)
        val weekAdapter: WeekItemAdapter
        holder.getView<RecyclerView>(R.id.recycler_week).also {
            weekAdapter = WeekItemAdapter(data.toMutableList())
            weekAdapter.setOnItemClickListener { _, _, position ->
                onItemClick(weekAdapter, position, year)
            }
            it.layoutManager = GridLayoutManager(context, 3)
            it.adapter = weekAdapter
        }
    }

    private fun onItemClick(weekAdapter: WeekItemAdapter, position: Int, year: String) {
        // Walks the outer adapter's month list, not the inner one, so at most one week across all
        // months stays checked.
        data.forEach { monthWeek ->
            monthWeek.weekList.forEach { week ->
                if (week != weekAdapter.data[position]) {
                    week.isChecked = false
                }
            }
        }
        // Rebinding every row recreates the inner adapters, which is how cleared checkboxes in
        // other months get redrawn.
        notifyDataSetChanged()
        weekAdapter.data[position].apply {
            isChecked = !isChecked
            if (isChecked) {
                // Sends the range with the row's year prefixed to both ends; unchecking sends an
                // empty string.
                callback.onReceiveWeek(year + startTime + "/" + year + endTime)
            } else {
                callback.onReceiveWeek("")
            }
        }
    }

    inner class WeekItemAdapter(items: MutableList<Week>) : BaseQuickAdapter<Week, BaseViewHolder>(R.layout.item_filter, items) {
        override fun convert(holder: BaseViewHolder, item: Week) {
            (holder.itemView as CheckBox).also {
                it.text = item.toString()
                it.isChecked = item.isChecked
            }
        }
    }
}

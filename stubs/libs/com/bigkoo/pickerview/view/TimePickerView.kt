// Stand-in for Android-PickerView (com.bigkoo.pickerview): a date/time picker with year, month, day,
// hour, minute and second wheels; the chosen time is kept within the range the builder gave.
package com.bigkoo.pickerview.view

import android.view.View
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

/**
 * Unlike the library, the listener is a constructor argument rather than part of PickerOptions,
 * and the month and day wheels ignore startDate and endDate; a time outside that range is only
 * clamped in returnData.
 */
class TimePickerView(
    options: PickerOptions,
    private val listener: OnTimeSelectListener?
) : BasePickerView(options, 6) {
    private val startYear = options.startDate?.get(Calendar.YEAR) ?: 1900
    private val endYear = maxOf(options.endDate?.get(Calendar.YEAR) ?: 2100, startYear)

    init {
        wheels.forEachIndexed { index, wheel ->
            wheel.visibility = if (options.type.getOrElse(index) { false }) View.VISIBLE else View.GONE
        }
        wheels[0].setItems((startYear..endYear).map { "$it${options.labels[0]}" })
        wheels[1].setItems((1..12).map { "%02d%s".format(it, options.labels[1]) })
        wheels[3].setItems((0..23).map { "%02d%s".format(it, options.labels[3]) })
        wheels[4].setItems((0..59).map { "%02d%s".format(it, options.labels[4]) })
        wheels[5].setItems((0..59).map { "%02d%s".format(it, options.labels[5]) })
        wheels[0].setOnValueChangedListener { _, _, _ -> fillDays() }
        wheels[1].setOnValueChangedListener { _, _, _ -> fillDays() }
        setDate(Calendar.getInstance())
    }

    fun setDate(date: Calendar) {
        wheels[0].currentItem = date.get(Calendar.YEAR) - startYear
        wheels[1].currentItem = date.get(Calendar.MONTH)
        fillDays()
        wheels[2].currentItem = date.get(Calendar.DAY_OF_MONTH) - 1
        wheels[3].currentItem = date.get(Calendar.HOUR_OF_DAY)
        wheels[4].currentItem = date.get(Calendar.MINUTE)
        wheels[5].currentItem = date.get(Calendar.SECOND)
    }

    private fun fillDays() {
        val month = Calendar.getInstance()
        month.clear()
        month.set(startYear + wheels[0].currentItem, wheels[1].currentItem, 1)
        wheels[2].setItems((1..month.getActualMaximum(Calendar.DAY_OF_MONTH)).map { "%02d%s".format(it, options.labels[2]) })
    }

    override fun returnData() {
        val chosen = Calendar.getInstance()
        chosen.clear()
        chosen.set(
            startYear + wheels[0].currentItem, wheels[1].currentItem, wheels[2].currentItem + 1,
            wheels[3].currentItem, wheels[4].currentItem, wheels[5].currentItem
        )
        val start = options.startDate
        val end = options.endDate
        val date = when {
            start != null && chosen.before(start) -> start.time
            end != null && chosen.after(end) -> end.time
            else -> chosen.time
        }
        // The library passes the clicked view here; this stub passes null.
        listener?.onTimeSelect(date, null)
    }
}

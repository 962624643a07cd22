// Stand-in for Android-PickerView (com.bigkoo.pickerview): collects the settings of a date/time
// picker and builds it.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

class TimePickerBuilder(context: Context, private val listener: OnTimeSelectListener?) {
    private val options = PickerOptions(context)

    /** Uses this layout instead of the default one; its WheelViews, in layout order, are year to second. */
    fun setLayoutRes(res: Int, customListener: CustomListener?) = apply {
        options.layoutRes = res
        options.customListener = customListener
    }

    /** The wheels are NumberPickers, whose divider is drawn by the platform; kept for the callers. */
    fun setDividerColor(color: Int) = this

    /** The wheels are NumberPickers, whose row spacing is fixed; kept for the callers. */
    fun setLineSpacingMultiplier(multiplier: Float) = this

    /** A null bound leaves that side open. */
    fun setRangDate(startDate: Calendar?, endDate: Calendar?) = apply {
        options.startDate = startDate
        options.endDate = endDate
    }

    fun setOutSideCancelable(cancelable: Boolean) = apply { options.outSideCancelable = cancelable }

    /** Which of year, month, day, hour, minute and second are shown. */
    fun setType(type: BooleanArray) = apply { options.type = type }

    fun setLabel(year: String, month: String, day: String, hours: String, mins: String, seconds: String) = apply {
        options.labels = arrayOf(year, month, day, hours, mins, seconds)
    }

    fun build(): TimePickerView = TimePickerView(options, listener)
}

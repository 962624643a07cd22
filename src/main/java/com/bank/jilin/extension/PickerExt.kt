/*
 * Opens bottom-sheet pickers from any Context: an option picker with one to three columns, and two
 * date-time pickers. Each function builds the picker on a custom layout, fills in that layout's
 * title, cancel and confirm views, then loads the data or the start date and shows the picker.
 * Each picker variable starts as null so the click lambdas can refer to the built picker; those
 * lambdas only run after it has been assigned. Taps outside are ignored, so only the two buttons
 * close a picker, and only confirm reports a selection.
 */
package com.bank.jilin.extension

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.bank.jilin.R
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar
import java.util.Date

fun <T> Context.openPicker(
    title: String? = "",
    selects: List<Int>,
    data: List<T>,
    data1: List<List<T>>? = null,
    data2: List<List<List<T>>>? = null,
    listener: OnOptionsSelectListener
) {
    // With no data there is nothing to pick from, so no picker is built and the listener is never
    // called.
    if (data.isEmpty()) {
        return
    }
    var pickerView: OptionsPickerView<T>? = null
    // selects must hold at least one index. A missing second or third entry becomes 0 and negative
    // entries are raised to 0, so [-1, 3] opens at (0, 3, 0).
    pickerView = OptionsPickerBuilder(this, listener)
        .setLayoutRes(R.layout.pickerview_custom_options) {
            it.findViewById<TextView>(R.id.title).text = title
            it.findViewById<TextView>(R.id.cancel).setOnClickListener {
                pickerView?.dismiss()
            }
            it.findViewById<TextView>(R.id.confirm).setOnClickListener {
                // returnData passes the current wheel positions to the listener given to the
                // builder; dismiss comes after so the sheet closes once the callback has run.
                pickerView?.returnData()
                pickerView?.dismiss()
            }
        }
        .setContentTextSize(14)
        .setLineSpacingMultiplier(2.8f)
        .setOutSideCancelable(false)
        .setSelectOptions(
            if (selects[0] < 0) 0 else selects[0],
            (selects.getOrNull(1) ?: 0).coerceAtLeast(0),
            (selects.getOrNull(2) ?: 0).coerceAtLeast(0)
        )
        .setTitleBgColor(Color.parseColor("#FFFFFF"))
        .setSubmitColor(Color.parseColor("#333333"))
        .setCancelColor(Color.parseColor("#999999"))
        .build()
    // data1 and data2 are linked levels: data1[i] lists the second column for first-column item i,
    // and a null level leaves that column out.
    pickerView?.setPicker(data, data1, data2)
    pickerView?.show()
}

fun Context.openTimePicker(
    title: String = "选择时间",
    selectedDate: Date = Date(),
    startDate: Calendar? = null,
    endDate: Calendar? = Calendar.getInstance(),
    cancel: (() -> Unit)? = null,
    selectListener: OnTimeSelectListener?
) {
    // The picker takes a Calendar, so the Date is copied into one. The default endDate is the
    // moment of the call, which caps the range at now.
    val selectedCalendar = Calendar.getInstance()
    selectedCalendar.time = selectedDate
    var pickerView: TimePickerView? = null
    pickerView = TimePickerBuilder(this, selectListener)
        .setLayoutRes(R.layout.pickerview_custom_time) {
            it.findViewById<TextView>(R.id.title).text = title
            it.findViewById<TextView>(R.id.cancel).setOnClickListener {
                pickerView?.dismiss()
                // cancel runs only from this button, after the dismiss; confirm never calls it.
                cancel?.invoke()
            }
            it.findViewById<TextView>(R.id.confirm).setOnClickListener {
                pickerView?.returnData()
                pickerView?.dismiss()
            }
        }
        .setDividerColor(Color.parseColor("#DCDCDC"))
        .setLineSpacingMultiplier(2.8f)
        .setRangDate(startDate, endDate)
        .setOutSideCancelable(false)
        .build()
    pickerView?.setDate(selectedCalendar)
    pickerView?.show()
}

/**
 * Same as openTimePicker except for the wheels: setType keeps year, month, day, hour and minute
 * and hides seconds, and each column gets a label.
 */
fun Context.openTimePicker2(
    title: String = "选择时间",
    selectedDate: Date = Date(),
    startDate: Calendar? = null,
    endDate: Calendar? = Calendar.getInstance(),
    cancel: (() -> Unit)? = null,
    selectListener: OnTimeSelectListener?
) {
    val selectedCalendar = Calendar.getInstance()
    selectedCalendar.time = selectedDate
    var pickerView: TimePickerView? = null
    pickerView = TimePickerBuilder(this, selectListener)
        .setLayoutRes(R.layout.pickerview_custom_time) {
            it.findViewById<TextView>(R.id.title).text = title
            it.findViewById<TextView>(R.id.cancel).setOnClickListener {
                pickerView?.dismiss()
                cancel?.invoke()
            }
            it.findViewById<TextView>(R.id.confirm).setOnClickListener {
                pickerView?.returnData()
                pickerView?.dismiss()
            }
        }
        .setDividerColor(Color.parseColor("#DCDCDC"))
        .setLineSpacingMultiplier(2.8f)
        .setRangDate(startDate, endDate)
        .setOutSideCancelable(false)
        .setType(booleanArrayOf(true, true, true, true, true, false))
        .setLabel("年", "月", "日", "时", "分", "秒")
        .build()
    pickerView?.setDate(selectedCalendar)
    pickerView?.show()
}

/*
 * Converts between date strings, Date objects and formatted text through TimeUtils. It also builds
 * relative day strings and counts days between two dates. Null or empty input gives an empty
 * string or null, not an exception.
 */
package com.bank.jilin.extension

import com.blankj.utilcode.util.TimeUtils
import com.orhanobut.logger.Logger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 转换日期或月份
 * */
fun String?.formatDate(datePattern: String = "yyyyMMdd", pattern: String = "yyyy-MM-dd"): String {
    if (this.isNullOrEmpty()) {
        return ""
    }
    return TimeUtils.date2String(TimeUtils.string2Date(this, datePattern), pattern)
}

/**
 * 转换日期
 * */
fun String?.toDate(pattern: String = "yyyyMMdd"): Date? {
    if (this.isNullOrEmpty()) {
        return null
    }
    return TimeUtils.string2Date(this, pattern)
}

/**
 * 转换日期
 * */
fun String?.toDate2(pattern: String = "yyyy-MM-dd"): Date? {
    if (this.isNullOrEmpty()) {
        return null
    }
    return TimeUtils.string2Date(this, pattern)
}

fun Date?.formatDate(pattern: String = "yyyy-MM-dd"): String {
    if (this == null) {
        return ""
    }
    return TimeUtils.date2String(this, pattern)
}

fun today(pattern: String = "yyyyMMdd"): String {
    return TimeUtils.date2String(Date(), pattern)
}

/**
 * Midnight today is moved back by a number of hours that depends on day. 1 gives -24 (yesterday),
 * 2 gives -168 (seven days), 3 gives -720 (thirty days) and 4 gives -696 (twenty-nine days). Any
 * other value keeps today.
 */
fun searchDay(pattern: String = "yyyyMMdd", day: Int = 1): String {
    val myCalendar = Calendar.getInstance()
    val year = myCalendar.get(Calendar.YEAR)
    val month = myCalendar.get(Calendar.MONTH)
    val dayOfMonth = myCalendar.get(Calendar.DAY_OF_MONTH)
    myCalendar.set(year, month, dayOfMonth, 0, 0, 0) //小时、分钟、秒都清零

    Logger.d("选择的日期type = $day")
    // A negative HOUR_OF_DAY rolls back into earlier days because Calendar is lenient by default,
    // so -24 from midnight lands on midnight of the previous day.
    when (day) {
        1 -> {
            myCalendar.set(Calendar.HOUR_OF_DAY, -24)
        }
        2 -> {
            myCalendar.set(Calendar.HOUR_OF_DAY, -168)
        }
        3 -> {
            myCalendar.set(Calendar.HOUR_OF_DAY, -720)
        }
        4 -> {
            myCalendar.set(Calendar.HOUR_OF_DAY, -696)
        }
    }

    return TimeUtils.date2String(myCalendar.time, pattern)
}

/**
 * Counts days inclusively, so equal dates give 1 and dates two days apart give 3. Both strings
 * must be in yyyyMMdd form.
 */
fun getTimeSpan(startDate: String, endDate: String): Int {
    val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
    val d1: Date? = sdf.parse(startDate)
    val d2: Date? = sdf.parse(endDate)
    return if (d1 != null && d2 != null) {
        (TimeUnit.DAYS.convert(
            d2.time - d1.time,
            TimeUnit.MILLISECONDS
        ) + 1).toInt()
    } else {
        0
    }
}

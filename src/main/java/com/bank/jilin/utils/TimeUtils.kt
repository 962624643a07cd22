/*
 * Builds date and time strings relative to the current moment and reformats compact digit strings
 * such as yyyyMMdd or HHmmss into readable forms. Every "now"-based getter makes a fresh Calendar
 * from the current time, shifts it, and formats it through one of the shared SimpleDateFormat
 * fields. The parse helpers insert separators at fixed positions in a StringBuffer. If the input
 * is too short, an insert past its end throws, the exception is printed, and the partly built text
 * is returned. getDateDiff is the only member that parses strings back into dates.
 */
package com.bank.jilin.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**

描述: TimeUtils 时间操作工具类

 */

object TimeUtils {

    /**
     * Shared yyyy-MM-dd formatter used by most getters, for example "2024-03-15".
     */
    private val mDateFormat = SimpleDateFormat("yyyy-MM-dd")
    private val mDateFormatMonth = SimpleDateFormat("yyyy-MM")
    /**
     * Has no fixed pattern; getDateByPattern replaces its pattern on each call.
     */
    private val mFormat = SimpleDateFormat()
    private val mTimeFormat by lazy { SimpleDateFormat("HH:mm:ss") }

    /**
     * 获取当前月-日
     */
    val chineseMonthDay: String
        get() {
            val calendar = Calendar.getInstance()
            // Calendar.MONTH is zero-based, so 1 is added; on March 15 this gives "3月15日".
            return (calendar.get(Calendar.MONTH) + 1).toString() + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日"
        }

    val toady: String
        get() {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar.get(Calendar.DAY_OF_MONTH)
            return mDateFormat.format(calendar.time)
        }

    /**
     * Drops the colons from HH:mm:ss, so 09:30:15 becomes "093015".
     */
    val time: String
        get() = mTimeFormat.format(Date()).replace(":", "")

    /**
     * 获取昨天的时间
     */
    val yesterday: String
        get() = getXDaysAgo(1)

    /**
     * 获取前天的时间
     */
    val theDayBeforeYesterday: String
        get() = getXDaysAgo(2)

    fun get7DaysAgo(): String {
        // Going back 6 days makes the range from that date through today span seven calendar days.
        return getXDaysAgo(6)
    }

    val lastWeekStartDate: String
        get() {
            val calendar = Calendar.getInstance()
            calendar.firstDayOfWeek = Calendar.MONDAY
            calendar.time = Date()
            // Moves into the previous week before the weekday is set, so the result lands in last
            // week and not the current one.
            calendar.add(Calendar.DAY_OF_MONTH, -7)
            calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
            return mDateFormat.format(calendar.time)
        }

    val lastWeekEndDate: String
        get() {
            val calendar = Calendar.getInstance()
            calendar.firstDayOfWeek = Calendar.MONDAY
            calendar.time = Date()
            calendar.add(Calendar.DAY_OF_MONTH, -7)
            calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek + 6)
            return mDateFormat.format(calendar.time)
        }

    val lastFridayDate: String
        get() {
            val calendar = Calendar.getInstance()
            calendar.firstDayOfWeek = Calendar.MONDAY
            calendar.time = Date()
            calendar.add(Calendar.DAY_OF_MONTH, -7)
            // MONDAY (2) plus 4 equals Calendar.FRIDAY (6), so this picks Friday of last week.
            calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek + 4)
            return mDateFormat.format(calendar.time)
        }

    val lastMonthStartDate: String
        get() {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            // Calendar.add clamps the day to the shorter month, so March 31 becomes February 29 in
            // 2024 before the day is set to 1.
            calendar.add(Calendar.MONTH, -1)
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1)
            return mDateFormat.format(calendar.time)
        }

    val lastMonthEndDate: String
        get() {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar.add(Calendar.MONTH, -1)
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1)
            // roll changes only the day field and wraps within the month, so February 1 becomes
            // the month's last day, February 29 in 2024, without moving back to January.
            calendar.roll(Calendar.DAY_OF_MONTH, -1)
            return mDateFormat.format(calendar.time)
        }

    val yYYMMdd: String
        get() = toady.replace("-", "")

    val year: Int
        get() {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            return calendar.get(Calendar.YEAR)
        }

    val lastMonth: String
        get() {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar.add(Calendar.MONTH, -1)
            // Formats only year and month; in January 2024 this gives "2023-12".
            return mDateFormatMonth.format(calendar.time)
        }

    /**
     * 根据格式获取时间
     */
    fun getDateByPattern(pattern: String): String {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.get(Calendar.DAY_OF_MONTH)
        mFormat.applyPattern(pattern)
        return mFormat.format(calendar.time)
    }

    /**
     * 30天之前的时间
     */
    val oneMonthAgeDate: String
        get() = getXDaysAgo(30)

    fun getXDaysAgo(ago: Int): String {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DAY_OF_MONTH, -ago)
        return mDateFormat.format(calendar.time)
    }

    /**
     * Keeps the current time of day; only the date moves back by ago days.
     */
    fun getXDaysAgoCalendar(ago: Int): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DAY_OF_MONTH, -ago)
        return calendar
    }

    /**
     * A negative month count moves the date forward.
     */
    fun getXMonthsAgoCalendar(month: Int): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.MONTH, -month)
        return calendar
    }

    fun parseYYMMDD(date: String): String {
        val buffer = StringBuffer(date)
        try {
            buffer.insert(4, "-")
            // The second index counts the dash inserted first, so "20240315" becomes "2024-03-15".
            buffer.insert(7, "-")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return buffer.toString()
    }

    fun parseYYMMDD1(date: String): String {
        val buffer = StringBuffer(date)
        try {
            buffer.insert(4, "年")
            buffer.insert(7, "月")
            // "20240315" becomes "2024年03月15日".
            buffer.append("日")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return buffer.toString()
    }

    fun parseMMDD(date: String): String {
        val buffer = StringBuffer(date)
        try {

            buffer.insert(2, "-")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return buffer.toString()
    }

    fun parseClock(date: String): String {
        val buffer = StringBuffer(date)
        try {

            buffer.insert(2, ":")
            // "093015" becomes "09:30:15".
            buffer.insert(5, ":")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return buffer.toString()
    }

    fun parseYYMMDDHHMMSS(date: String): String {
        var date = date
        // A date without a time part, 8 digits long, gets only the date separators.
        if (8 == date.length) {
            return parseYYMMDD(date)
        }

        if (14 < date.length) {
            // Any characters after the 14th are dropped before formatting.
            date = date.substring(0, 14)
        }

        val buffer = StringBuffer(date)
        try {

            buffer.insert(4, "-")
            buffer.insert(7, "-")
            buffer.insert(10, " ")
            buffer.insert(13, ":")
            // "20240315093015" becomes "2024-03-15 09:30:15".
            buffer.insert(16, ":")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return buffer.toString()
    }

    fun parseMMDDHHMMSS(date: String): String {
        var date = date
        if (10 < date.length) {
            // Expects MMddHHmmss; any characters after the 10th are dropped.
            date = date.substring(0, 10)
        }
        val buffer = StringBuffer(date)
        try {
            buffer.insert(2, "月")
            buffer.insert(5, "日")
            buffer.insert(6, " ")
            buffer.insert(9, ":")
            // "0315093015" becomes "03月15日 09:30:15".
            buffer.insert(12, ":")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return buffer.toString()
    }

    /**
     * 返回为正数代表 oldDate在newDate之前，返回为负数则相反
     */
    @Throws(ParseException::class)
    fun getDateDiff(oldDate: String, newDate: String): Int {
        // Both arguments must be yyyyMMdd; ParseException propagates otherwise. For "20240301" and
        // "20240315" the result is 14.
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
        val calendar = Calendar.getInstance()
        calendar.time = simpleDateFormat.parse(oldDate)
        val oldMillis = calendar.timeInMillis
        calendar.time = simpleDateFormat.parse(newDate)
        // Rounding absorbs daylight-saving shifts between the two local midnights.
        return Math.round((calendar.timeInMillis - oldMillis) / 86400000.0).toInt()
    }
}

/*
 * Builds date strings relative to the current time and reformats compact digit strings. Most
 * functions take a fresh Calendar.getInstance() in the default time zone and locale, move it with
 * add or set, and format it with a SimpleDateFormat. The output is yyyy-MM-dd from the shared
 * dateFormat, yyyyMMdd from per-call formatters, or yyyy-MM for months. The parse* functions
 * insert separators by index and return a partial string when the input is too short. getDateDiff
 * counts calendar days between two yyyyMMdd strings.
 */
package com.bank.jilin.utils.time

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object TimeUtils {

    /**
     * This formatter is shared by getToady, getXDaysAgo and the last-week and last-month methods.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    private val dateFormatMonth = SimpleDateFormat("yyyy-MM")
    /**
     * getDateByPattern overwrites this formatter's pattern on every call, so it holds whatever
     * pattern was applied last.
     */
    private val defaultFormat = SimpleDateFormat()

    /**
     * 本周开始日期
     * @return
     */
    fun firstDayOfWeek(): String {
        val cal = Calendar.getInstance()
        // On a Sunday the calendar first steps back to Saturday. Setting DAY_OF_WEEK then stays in
        // the week that Sunday ends, even in a locale whose week starts on Sunday, so the result
        // is the Monday before.
        if (Calendar.SUNDAY == cal.get(Calendar.DAY_OF_WEEK)) {
            cal.add(Calendar.DAY_OF_MONTH, -1)
        }
        // 将当期日期调整到周一
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        // The output is yyyyMMdd, with no dashes, unlike the shared dateFormat.
        return SimpleDateFormat("yyyyMMdd").format(cal.time)
    }

    /**
     * 本周结束日期
     * @return
     */
    fun lastDayOfWeek(): String {
        val cal = Calendar.getInstance()
        if (Calendar.SUNDAY == cal.get(Calendar.DAY_OF_WEEK)) {
            cal.add(Calendar.DAY_OF_MONTH, -1)
        }
        // 将当期日期调整到周六
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
        // Setting the day to Saturday and adding one day gives the Sunday that closes the
        // Monday-based week.
        cal.add(Calendar.DAY_OF_WEEK, 1)
        return SimpleDateFormat("yyyyMMdd").format(cal.time)
    }

    /**
     * 本月开始日期
     * @return
     */
    fun firstDayOfMonth(): String {
        val cal = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        cal[Calendar.DAY_OF_MONTH] = 1
        // cal.time returns a Date snapshot, so setting the day again below does not change
        // firstDay.
        val firstDay = cal.time
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        return dateFormat.format(firstDay)
    }

    /**
     * 本月结束日期
     * @return
     */
    fun lastDayOfMonth(): String {
        val cal = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        cal[Calendar.DAY_OF_MONTH] = 1
        // getActualMaximum uses the calendar's current month and year; for example, February of a
        // leap year gives 29.
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        return dateFormat.format(cal.time)
    }

    /**
     * 获取当前日期的中文月日
     * @return
     */
    fun getChineseMonthDay(): String {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence the + 1.
        return "${calendar[Calendar.MONTH] + 1}月${calendar[Calendar.DAY_OF_MONTH]}日"
    }

    /**
     * 获取今日日期
     * @return
     */
    fun getToady(): String {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar[Calendar.DAY_OF_MONTH]
        return dateFormat.format(calendar.time)
    }

    /**
     * 获取昨天日期
     * @return
     */
    fun getYesterday(): String = getXDaysAgo(1)

    /**
     * 获取前天日期
     * @return
     */
    fun getTheDayBeforeYesterday(): String = getXDaysAgo(2)

    /**
     * 获取七天前的日期
     * @return
     */
    fun get7DaysAgo(): String = getXDaysAgo(6)

    /**
     * 获取上周开始的日期
     * @return
     */
    fun getLastWeekStartDate(): String {
        val cal = Calendar.getInstance()
        // With Monday as the first day of the week, setting DAY_OF_WEEK moves within a Monday to
        // Sunday week. Stepping back 7 days first lands that week on the previous one.
        cal.firstDayOfWeek = Calendar.MONDAY
        cal.time = Date()
        cal.add(Calendar.DAY_OF_MONTH, -7)
        cal[Calendar.DAY_OF_WEEK] = cal.firstDayOfWeek
        return dateFormat.format(cal.time)
    }

    /**
     * 获取上周结束日期
     * @return
     */
    fun getLastWeekEndDate(): String {
        val cal = Calendar.getInstance()
        cal.firstDayOfWeek = Calendar.MONDAY
        cal.time = Date()
        cal.add(Calendar.DAY_OF_MONTH, -7)
        // Calendar.MONDAY + 6 is 8, outside the 1 to 7 range. The default lenient calendar
        // resolves it to six days after that week's Monday, which is its Sunday.
        cal[Calendar.DAY_OF_WEEK] = cal.firstDayOfWeek + 6
        return dateFormat.format(cal.time)
    }

    /**
     * 获取上周周五的日期
     * @return
     */
    fun getLastFridayDate(): String {
        val cal = Calendar.getInstance()
        cal.firstDayOfWeek = Calendar.MONDAY
        cal.time = Date()
        cal.add(Calendar.DAY_OF_MONTH, -7)
        // MONDAY + 4 is Calendar.FRIDAY, the Friday of the previous Monday-based week.
        cal[Calendar.DAY_OF_WEEK] = cal.firstDayOfWeek + 4
        return dateFormat.format(cal.time)
    }

    /**
     * 获取上个月开始日期
     * @return
     */
    fun getLastMonthStartDate(): String {
        val cal = Calendar.getInstance()
        cal.time = Date()
        cal.add(Calendar.MONTH, -1)
        // This is Kotlin's set(year, month, date) and moves to the 1st of the month before the
        // current one. add() has already rolled January back to December of the previous year.
        cal[cal[Calendar.YEAR], cal[Calendar.MONTH]] = 1
        return dateFormat.format(cal.time)
    }

    /**
     * 获取上个月结束日期
     * @return
     */
    fun getLastMonthEndDate(): String {
        val cal = Calendar.getInstance()
        cal.time = Date()
        cal.add(Calendar.MONTH, -1)
        cal[cal[Calendar.YEAR], cal[Calendar.MONTH]] = 1
        // roll changes only the day field, so the 1st wraps to the last day of the same month; for
        // example, day 1 of a 30-day month becomes day 30.
        cal.roll(Calendar.DAY_OF_MONTH, -1)
        return dateFormat.format(cal.time)
    }

    /**
     * 获取当天的年月日
     * @return
     */
    fun getYYYMMdd(): String = getToady().replace("-", "")

    /**
     * 获取当前年份
     * @return
     */
    fun getYear(): Int {
        val c = Calendar.getInstance()
        c.time = Date()
        return c[Calendar.YEAR]
    }

    /**
     * 获取上一个月的年月
     * @return
     */
    fun getLastMonth(): String {
        val cal = Calendar.getInstance()
        cal.time = Date()
        cal.add(Calendar.MONTH, -1)
        // The result is yyyy-MM of the previous month.
        return dateFormatMonth.format(cal.time)
    }

    /**
     * 根据格式获取当前日期
     * @param pattern
     * @return
     */
    fun getDateByPattern(pattern: String): String {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar[Calendar.DAY_OF_MONTH]
        val dateFormat = defaultFormat
        // applyPattern changes the shared defaultFormat and throws IllegalArgumentException for an
        // invalid pattern.
        dateFormat.applyPattern(pattern)
        return dateFormat.format(calendar.time)
    }

    /**
     * @description  获取前30天值
     */
    fun getOneMonthAgeDate(): String = getXDaysAgo(29)

    /**
     * 获取几天前是个日期
     */
    fun getXDaysAgo(ago: Int): String {
        val cal = Calendar.getInstance()
        cal.time = Date()
        // A negative ago moves the date forward.
        cal.add(Calendar.DAY_OF_MONTH, -ago)
        return dateFormat.format(cal.time)
    }

    /**
     * Returns the Calendar itself instead of a string, so callers can adjust or format it further.
     * Each call creates a new instance.
     */
    fun getXDaysAgoCalendar(ago: Int): Calendar {
        val cal = Calendar.getInstance()
        cal.time = Date()
        cal.add(Calendar.DAY_OF_MONTH, -ago)
        return cal
    }

    fun getXMonthsAgoCalendar(month: Int): Calendar {
        val cal = Calendar.getInstance()
        cal.time = Date()
        cal.add(Calendar.MONTH, -month)
        return cal
    }

    /**
     * 格式化日期,从"20160607"转为"2016-06-07"
     *
     * @param date
     * @return
     */
    fun parseYYMMDD(date: String): String {
        val strTime = StringBuffer(date)
        try {
            // The second index is 7, not 6, because the first insert shifted the rest right:
            // "20160607" becomes "2016-06-07". For a four-character input such as "2016", the
            // first insert succeeds and the second throws, so "2016-" is returned.
            strTime.insert(4, "-")
            strTime.insert(7, "-")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return strTime.toString()
    }

    /**
     * 格式化日期,从"20160607"转为"2016年06月07日"
     *
     * @param date
     * @return
     */
    fun parseYYMMDD1(date: String): String {
        val strTime = StringBuffer(date)
        try {
            // "年" is one character, so "月" goes at index 7, and "20160607" becomes "2016年06月07日".
            // A failed insert skips the "日" append.
            strTime.insert(4, "年")
            strTime.insert(7, "月")
            strTime.append("日")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return strTime.toString()
    }

    fun parseMMDD(date: String): String {
        val strTime = StringBuffer(date)
        try {
            strTime.insert(2, "-")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return strTime.toString()
    }

    /**
     * 格式化时间,从"121211"转为"12:12:11"
     *
     * @param date
     * @return
     */
    fun parseClock(date: String): String {
        val strTime = StringBuffer(date)
        try {
            // "121211" becomes "12:12:11". Inputs shorter than two characters are returned
            // unchanged.
            strTime.insert(2, ":")
            strTime.insert(5, ":")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return strTime.toString()
    }

    /**
     * @Description 将yyyyMMddHHmmss转为yyyy-MM-dd HH:mm:ss 格式
     */
    fun parseYYMMDDHHMMSS(date: String): String {
        // An eight-digit input is treated as a date only and gets just the dashes.
        if (8 == date.length) {
            return parseYYMMDD(date)
        }

        var date = date
        // Anything past fourteen digits is dropped before formatting.
        if (14 < date.length) {
            date = date.substring(0, 14)
        }
        val strTime = StringBuffer(date)
        try {
            // Each index allows for the characters already inserted: "20160607121211" becomes
            // "2016-06-07 12:12:11".
            strTime.insert(4, "-")
            strTime.insert(7, "-")
            strTime.insert(10, " ")
            strTime.insert(13, ":")
            strTime.insert(16, ":")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return strTime.toString()
    }

    /**
     * @Description 将MMddHHmmss转为MM月dd日 HH:mm:ss 格式
     */
    fun parseMMDDHHMMSS(date: String): String {
        var date = date
        if (10 < date.length) {
            date = date.substring(0, 10)
        }
        val strTime = StringBuffer(date)
        try {
            // "日" goes at index 5 and the space at 6, so "0607121211" becomes "06月07日 12:12:11".
            strTime.insert(2, "月")
            strTime.insert(5, "日")
            strTime.insert(6, " ")
            strTime.insert(9, ":")
            strTime.insert(12, ":")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return strTime.toString()
    }

    /**
     * 比较两天相差天数
     * @param oldDate
     * @param newDate
     * @return
     */
    @Throws(ParseException::class)
    fun getDateDiff(oldDate: String, newDate: String): Int {
        val format = SimpleDateFormat("yyyyMMdd")
        val calendar = Calendar.getInstance()

        // parse throws ParseException for text it cannot read as yyyyMMdd, and that exception
        // propagates to the caller.
        calendar.time = format.parse(oldDate)
        val oldday = calendar.get(Calendar.DAY_OF_YEAR)
        val oldyear = calendar.get(Calendar.YEAR)

        calendar.time = format.parse(newDate)
        val newday = calendar.get(Calendar.DAY_OF_YEAR)
        val newyear = calendar.get(Calendar.YEAR)

        // Within one year, the result is the difference in day-of-year, negative when newDate is
        // earlier.
        return if (oldyear == newyear) {
            newday - oldday
        } else {
            // Adds the actual length of every whole year between the two dates, so leap years
            // and multi-year gaps are counted correctly.
            var days = newday - oldday
            val yearCal = Calendar.getInstance()
            // The loop adds the length of each year from the earlier year up to, but not
            // including, the later one, and subtracts it when newDate is the earlier date.
            // Example: old is day 365 of a 365-day year and new is day 1 of the next year, so 1 −
            // 365 + 365 = 1.
            for (year in minOf(oldyear, newyear) until maxOf(oldyear, newyear)) {
                // clear() leaves only YEAR set, so getActualMaximum(DAY_OF_YEAR) gives that year's
                // length, 365 or 366.
                yearCal.clear()
                yearCal.set(Calendar.YEAR, year)
                val len = yearCal.getActualMaximum(Calendar.DAY_OF_YEAR)
                days += if (oldyear < newyear) len else -len
            }
            days
        }

    }
}

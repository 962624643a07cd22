/*
 * Splits a year into Monday-to-Sunday weeks.
 */
package com.bank.jilin.utils.time

import java.text.SimpleDateFormat
import java.util.Calendar

object CalendarUtil {

    /**
     * The Monday-to-Sunday weeks that start in [year], in order: start date ("MM.dd") to end date ("MM.dd").
     */
    fun getWeekChListTest(year: Int): LinkedHashMap<String, String> {
        val weeks = LinkedHashMap<String, String>()
        val format = SimpleDateFormat("MM.dd")
        val cal = Calendar.getInstance()
        // Clearing first zeroes the time fields, so only the date moves.
        cal.clear()
        cal.set(year, Calendar.JANUARY, 1)
        // If January 1 is a Wednesday, the first week starts on 01.06.
        while (cal.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            cal.add(Calendar.DAY_OF_MONTH, 1)
        }
        // The last week may run into the next year; a week starting 12.30 ends 01.05.
        while (cal.get(Calendar.YEAR) == year) {
            val startTime = format.format(cal.time)
            cal.add(Calendar.DAY_OF_MONTH, 6)
            weeks[startTime] = format.format(cal.time)
            cal.add(Calendar.DAY_OF_MONTH, 1)
        }
        return weeks
    }
}

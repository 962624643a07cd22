/*
 * Sorts a year's weeks into twelve month buckets and labels each week by its place in the month.
 * getWeeksByCurDate builds these buckets for this year and last year and joins them into one
 * rolling list.
 */
package com.bank.jilin.utils.time

import java.util.Calendar

object YearWeeksUtil {
    private fun getCurrentYear(): Int {
        return Calendar.getInstance().get(Calendar.YEAR)
    }

    private fun getCurrentMonth(): Int {
        return Calendar.getInstance().get(Calendar.MONTH)
    }

    //按当前时间查询从去年同月到本月的月份，倒序返回
    fun getWeeksByCurDate(): MutableList<MonthWeekData> {
        val yearWeekMap = getYearWeekMap(getCurrentYear())
        val yearWeekMap_l = getYearWeekMap(getCurrentYear() - 1)
        // For month index 3 (April), part1 is this year's January to April and part2 is last
        // year's April to December; joined and reversed, the 13 buckets run from this April back
        // to last April.
        val part1 = yearWeekMap.subList(0, getCurrentMonth() + 1)
        val part2 = yearWeekMap_l.subList(getCurrentMonth(), 12)
        part2.addAll(part1)
        return part2.asReversed()
    }

    /**
     * 根据年查询月份和周
     */
    fun getYearWeekMap(year: Int): MutableList<MonthWeekData> {
        val yearMap = mutableListOf<MonthWeekData>()
        for (i in 1..12) {
            yearMap.add(MonthWeekData("${year}年${i}月"))
        }
        val weekChList = CalendarUtil.getWeekChListTest(year)
        for (item in weekChList) {
            val month = getIndex(item.key)
            val weekList = yearMap[month].weekList
            weekList.add(Week(item.key, item.value))
        }
        yearMap.asSequence().forEach {
            val lastIndex = it.weekList.lastIndex
            for (i in 0..lastIndex) {
                // Only the first five weeks of a month get a label; any later week keeps an empty
                // one.
                val count = when (i) {
                    0 -> "第一周"
                    1 -> "第二周"
                    2 -> "第三周"
                    3 -> "第四周"
                    4 -> "第五周"
                    else -> ""
                }
                it.weekList[i].count = count
            }
        }
        return yearMap
    }

    private fun getIndex(startTime: String): Int {
        // The first two characters are read as the month number, so a start beginning with "03"
        // maps to index 2; any other prefix falls into January.
        return when (startTime.substring(0, 2)) {
            "01" -> 0
            "02" -> 1
            "03" -> 2
            "04" -> 3
            "05" -> 4
            "06" -> 5
            "07" -> 6
            "08" -> 7
            "09" -> 8
            "10" -> 9
            "11" -> 10
            "12" -> 11
            else -> 0
        }
    }

    @JvmStatic
    fun main(args: Array<String>) {
    }
}

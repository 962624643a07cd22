package com.bank.jilin.utils.time

/**
 * 月与周的数据封装
 * @property month String
 * @property weekList MutableList<Week>
 * @constructor
 */
data class MonthWeekData(
    var month: String = "",
    val weekList: MutableList<Week> = arrayListOf()
) {

    /**
     * Prints the week list through each Week's own toString.
     */
    override fun toString(): String {
        return "month=$month,weekList=$weekList"
    }
}

/*
 * Holds one week's date range, its ordinal label and a selection flag.
 */
package com.bank.jilin.utils.time

data class Week(
    val startTime: String,
    val endTime: String,
    var count: String = "",
    var isChecked: Boolean = false
) {
    override fun toString(): String {
        return "${count}\n$startTime-$endTime"
    }
}

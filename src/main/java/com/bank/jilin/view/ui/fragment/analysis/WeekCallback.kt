/*
 * Receives the week a user picked, as one string.
 */
package com.bank.jilin.view.ui.fragment.analysis

interface WeekCallback {
    fun onReceiveWeek(week: String)
}

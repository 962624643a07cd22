// Stand-in for Android-PickerView (com.bigkoo.pickerview): called with the chosen date when a time
// picker is confirmed.
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View?)
}

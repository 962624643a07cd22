// Stand-in for Android-PickerView (com.bigkoo.pickerview): called with the chosen index of each
// column when an options picker is confirmed.
package com.bigkoo.pickerview.listener

import android.view.View

fun interface OnOptionsSelectListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
}

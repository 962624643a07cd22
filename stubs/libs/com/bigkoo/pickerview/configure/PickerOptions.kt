// Stand-in for Android-PickerView (com.bigkoo.pickerview): the settings a picker builder collects.
package com.bigkoo.pickerview.configure

import android.content.Context
import com.bigkoo.pickerview.listener.CustomListener
import java.util.Calendar

class PickerOptions(val context: Context) {
    var layoutRes = 0
    var customListener: CustomListener? = null
    var outSideCancelable = true
    var titleText: String? = null
    var titleBgColor: Int? = null
    var submitColor: Int? = null
    var cancelColor: Int? = null
    var textColorCenter: Int? = null
    var contentTextSize: Int? = null
    var selectOptions = intArrayOf(0, 0, 0)
    var startDate: Calendar? = null
    var endDate: Calendar? = null
    var type = booleanArrayOf(true, true, true, false, false, false)
    var labels = arrayOf("", "", "", "", "", "")
}

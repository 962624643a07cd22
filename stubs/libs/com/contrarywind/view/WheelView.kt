// Stand-in for Android-PickerView (com.contrarywind): one wheel of a picker, a scrolling NumberPicker
// over a list of texts, with the index of the chosen text as currentItem.
package com.contrarywind.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.NumberPicker

class WheelView : NumberPicker {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    var currentItem: Int
        get() = value
        set(index) {
            value = index.coerceIn(minValue, maxValue)
        }

    /** Replaces the texts; the current index is kept where it still exists. */
    fun setItems(items: List<String>) {
        val keep = value
        displayedValues = null
        minValue = 0
        maxValue = maxOf(items.size - 1, 0)
        displayedValues = if (items.isEmpty()) arrayOf("") else items.toTypedArray()
        wrapSelectorWheel = false
        currentItem = keep
    }

    fun setTextStyle(textSizeSp: Int?, centerColor: Int?) {
        // Unlike the library, styles nothing below API 29, lacking NumberPicker's setters.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        if (textSizeSp != null) textSize = textSizeSp * resources.displayMetrics.scaledDensity
        if (centerColor != null) setTextColor(centerColor)
    }
}

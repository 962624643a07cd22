/*
 * Inflates the loading_row layout into a non-focusable frame, so the row never takes keyboard or
 * touch-mode focus.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.bank.jilin.R

class LoadingRow @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.loading_row, this)
        isFocusable = false
        isFocusableInTouchMode = false
    }
}

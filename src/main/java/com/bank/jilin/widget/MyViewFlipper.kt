package com.bank.jilin.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/**
 * Custom widget of ViewFlipper and added callback on page change
 */
class MyViewFlipper : ViewFlipper {
    var pageChange: ((childIndex: Int) -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Only showNext reports a page change; showPrevious and automatic flipping through other paths
     * are not reported.
     */
    override fun showNext() {
        super.showNext()
        if (childCount > 0) pageChange?.invoke(displayedChild)
    }
}

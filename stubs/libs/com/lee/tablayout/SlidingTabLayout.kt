// Stand-in for SlidingTabLayout (com.lee.tablayout): the project only declares it in layouts
// (FragmentTabBinding, FragmentOrderTabBinding) and calls none of its members, so this is the
// horizontally scrolling tab strip container and nothing more.
package com.lee.tablayout

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class SlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {
    init {
        isHorizontalScrollBarEnabled = false
    }
}

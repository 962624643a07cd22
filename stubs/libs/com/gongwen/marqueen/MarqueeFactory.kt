// Stand-in for marqueen (com.gongwen.marqueen): turns each data item into the view that a
// MarqueeView shows for it; setting data rebuilds the views and refreshes the attached MarqueeView.
package com.gongwen.marqueen

import android.content.Context
import android.view.View

abstract class MarqueeFactory<T : View, E>(@JvmField protected val mContext: Context) {
    internal var marqueeView: MarqueeView? = null
    internal var views: List<T> = emptyList()
        private set

    var data: List<E> = emptyList()
        set(value) {
            field = value
            views = value.map { generateMarqueeItemView(it) }
            marqueeView?.refresh()
        }

    protected abstract fun generateMarqueeItemView(data: E): T
}

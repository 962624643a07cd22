// Stand-in for marqueen (com.gongwen.marqueen): a ViewFlipper that shows the views of its
// MarqueeFactory one after another, with the given in/out animations, and reports item clicks.
package com.gongwen.marqueen

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ViewFlipper

class MarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {
    /**
     * Unlike the library's listener, which is generic over the item view and data types, this one
     * passes a plain View and Any?.
     */
    fun interface OnItemClickListener {
        fun onItemClickListener(view: View, data: Any?, position: Int)
    }

    private var factory: MarqueeFactory<*, *>? = null
    private var itemClickListener: OnItemClickListener? = null

    init {
        flipInterval = 3000
    }

    fun setInAndOutAnim(inAnimResId: Int, outAnimResId: Int) {
        setInAnimation(context, inAnimResId)
        setOutAnimation(context, outAnimResId)
    }

    fun setMarqueeFactory(factory: MarqueeFactory<*, *>) {
        this.factory?.marqueeView = null
        this.factory = factory
        factory.marqueeView = this
        refresh()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    internal fun refresh() {
        val current = factory ?: return
        removeAllViews()
        current.views.forEachIndexed { position, view ->
            (view.parent as? ViewGroup)?.removeView(view)
            view.setOnClickListener { itemClickListener?.onItemClickListener(it, current.data.getOrNull(position), position) }
            addView(view)
        }
    }
}

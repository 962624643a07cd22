/*
 * Helpers for RecyclerView scrolling, type-checked blocks and view visibility.
 */
@file:JvmName("ExtensionsKt")

package com.bank.jilin.widget.address

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Runs action with the receiver as T only when the type check passes.
 */
inline fun <reified T> Any?.safeCast(action: T.() -> Unit) {
    if (this is T) action()
}

/**
 * 实现滚动时，position指向的条目一直处于顶部
 */
fun RecyclerView.scrollToPositionAtTop(position: Int) {
    val itemCount = adapter?.itemCount ?: 0
    // Out-of-range positions do nothing, and any position does nothing when the adapter is missing
    // or empty; non-linear layout managers are ignored too.
    if (position < 0 || position >= itemCount) return

    if (layoutManager is LinearLayoutManager) {
        val lm = layoutManager as LinearLayoutManager
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()
        when {
            position <= first -> {
                scrollToPosition(position)
            }
            position <= last -> {
                val top = lm.findViewByPosition(position)?.top ?: 0
                // Scrolls by the item's top offset, so top 240 scrolls 240 pixels down.
                scrollBy(0, top)
            }
            position > last -> {
                // The jump only brings the item in at the bottom, so the first scroll callback
                // scrolls by its top. The flag limits this to once, though the listener stays
                // attached.
                scrollToPosition(position)
                var doScroll = true
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        if (doScroll) {
                            doScroll = false
                            val top = lm.findViewByPosition(position)?.top ?: 0
                            scrollBy(0, top)
                        }
                    }
                })
            }
        }
    }
}

/**
 * Shows the view when [visible], otherwise removes it from the layout (GONE).
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/*
 * Drops repeat clicks that come within one second, and passes the rest on to onSingleClick.
 */
package com.bank.jilin.view.models

import android.view.View

/**
 * 避免同一个点击事件被调起多次
 */
abstract class OnSingleClickListener: View.OnClickListener {
    private var lastClickTime: Long = 0
    override fun onClick(view: View) {
        val currentTimeMillis  = System.currentTimeMillis()

        //在1秒内算做快速点击，直接返回
        if ((currentTimeMillis  - lastClickTime) <= THRESHOLD_MILLIS) {
            // An ignored click does not update lastClickTime, so the window counts from the last
            // accepted click. Clicks at 5000, 5800 and 6001 ms fire, are skipped, and fire.
            return
        }
        lastClickTime = currentTimeMillis
        onSingleClick(view)
    }

    /**
     * 执行点击事件方法
     */
    abstract fun onSingleClick(view: View)

    companion object {
        /** 两次点击的间隔在1秒内 */
        private const val THRESHOLD_MILLIS = 1000L
    }
}

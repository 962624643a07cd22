package com.bank.jilin.view.models

import android.content.Context
import android.util.AttributeSet
import com.bank.core.view.DWebView

class KWebView : DWebView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context, null)

    init {
        // Keep the parent from intercepting touches meant for the web content
        setOnTouchListener { view, event ->
            (view as KWebView).requestDisallowInterceptTouchEvent(true)
            // Returning false leaves the event to the web view's own handling.
            false
        }
    }

    fun setLoadUrl(url: String) {
        loadUrl(url)
    }
}

/*
 * Lets web script turn FLAG_SECURE on or off for the host activity's window, which blocks
 * screenshots of its content while set.
 */
package com.bank.core.plugin

import android.view.WindowManager
import android.webkit.JavascriptInterface

import com.bank.core.jsbridge.KayakPlugin

class ScreenShotPlugin: KayakPlugin() {
    @JavascriptInterface
    fun on(any: Any) {
        // Window flags must change on the UI thread, as JavascriptInterface calls arrive on
        // another thread; a null window makes this a no-op.
        activity.runOnUiThread {
            activity.window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    @JavascriptInterface
    fun off(any: Any) {
        activity.runOnUiThread {
            activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}

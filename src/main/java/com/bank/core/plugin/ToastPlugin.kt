/*
 * Shows a toast from a JSON request sent by web script, placing it at top, center or bottom
 * through ToastUtils.
 */
package com.bank.core.plugin

import android.view.Gravity
import android.webkit.JavascriptInterface

import com.bank.core.jsbridge.KayakPlugin
import com.hjq.toast.ToastUtils

import org.json.JSONObject

class ToastPlugin : KayakPlugin() {
    companion object {
        val GRAVITY = hashMapOf(
            "top" to Gravity.TOP,
            "center" to Gravity.CENTER,
            "bottom" to Gravity.BOTTOM
        )
    }
    @JavascriptInterface
    fun show(params: JSONObject) {
        val text = params.optString("text")
        val gravity = params.optString("gravity", "bottom")
        // Unknown names such as "left" fall back to bottom; gravity is set before every show, so
        // each call picks its own position.
        ToastUtils.setGravity(GRAVITY[gravity] ?: Gravity.BOTTOM)
        ToastUtils.show(text)
    }
}

package com.bank.core.jsbridge

import android.app.Activity
import android.webkit.JavascriptInterface
import org.json.JSONObject

/**
 * The bridge's own plugin, namespace "_dsb": a page calls it to start the held calls, to return a
 * handler's value, to close itself and to turn off dialog blocking.
 */
internal class JsBridgeObject(private val webViewEvent: WebViewEventImpl) : KayakPlugin() {

    /** The page is ready: the calls held until now are sent to it. */
    @JavascriptInterface
    fun dsinit(any: Any) {
        webViewEvent.dispatchStartupQueue()
    }

    /** The page answers a call of callHandler: {"id": callbackId, "data": value, "complete": true}. */
    @JavascriptInterface
    fun returnValue(args: Any) {
        val json = JSONObject(args.toString())
        val id = json.getInt("id")
        val data = json.opt("data").takeIf { it != JSONObject.NULL }
        @Suppress("UNCHECKED_CAST")
        val handler = webViewEvent.handlerMap.get(id) as OnReturnValue<Any?>?
        if (json.optBoolean("complete", true)) webViewEvent.handlerMap.remove(id)
        handler?.onValue(data)
    }

    @JavascriptInterface
    fun closePage(any: Any) {
        webViewEvent.runOnMainThread(Runnable {
            val listener = webViewEvent.javascriptCloseWindowListener
            if (listener == null || listener.onClose()) {
                (webViewEvent.context as? Activity)?.finish()
            }
        })
    }

    @JavascriptInterface
    fun disableJavascriptDialogBlock(args: Any) {
        webViewEvent.disableJavascriptDialogBlock(JSONObject(args.toString()).optBoolean("disable"))
    }
}

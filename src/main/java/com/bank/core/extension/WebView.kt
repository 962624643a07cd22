/*
 * Extensions on DWebView that call page JavaScript handlers through its webViewEvent, with or
 * without a typed result callback, and that check whether a page method exists.
 */
package com.bank.core.extension

import com.bank.core.constant.WebConfig
import com.bank.core.jsbridge.OnReturnValue
import com.bank.core.view.DWebView

/**
 * Web页面中h5方法获取
 *
 */

fun DWebView.callJs(method: String, args: Array<Any?>? = null) {
    this.webViewEvent.callHandler(method, args)
}

fun <T> DWebView.callJs(method: String, args: Array<Any?>? = null, callback: ((T) -> Unit)?) {
    this.webViewEvent.callHandler(method, args, object : OnReturnValue<T> {
        override fun onValue(retValue: T) {
            // A null return value skips the callback entirely.
            retValue?.let { callback?.invoke(it) }
        }
    });
}

fun DWebView.hasJavascriptMethod(method: String, callback: ((Boolean) -> Unit)?) {
    // First injects the isExitsFunction helper and tests for '_handleMessageFromNative'. If that
    // test returns the string "false", the bridge is not consulted and false is reported.
    this.evaluateJavascript(
        "javascript:${WebConfig.IS_EXITS_FUNCTION_JS};isExitsFunction('_handleMessageFromNative')"
    )
    {
                jsResult ->
        if ("false" == jsResult) {
            callback?.invoke(false);
        } else {
            this.webViewEvent.hasJavascriptMethod(method, object : OnReturnValue<Boolean?> {
                override fun onValue(retValue: Boolean?) {
                    // A null reply counts as false.
                    callback?.invoke(retValue == true);
                }
            })
        }
    }
}

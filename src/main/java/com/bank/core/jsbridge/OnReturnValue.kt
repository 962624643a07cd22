package com.bank.core.jsbridge

/**
 * Receives what a page's handler returned for a call made with WebViewEvent.callHandler.
 */
interface OnReturnValue<T> {
    fun onValue(retValue: T)
}

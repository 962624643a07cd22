package com.bank.core.jsbridge

import android.net.Uri
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * The bridge's chrome client. A prompt whose message starts with "_dsbridge=" is a bridge call
 * (message: "_dsbridge=Namespace.method", default value: the arguments) and is answered at once;
 * everything else goes to [webChromeClient], the client the app set. Without one, JavaScript
 * dialogs are confirmed at once when [alertBoxBlock] is false instead of waiting for the user.
 */
internal class KayakChromeWebViewClient(
    var webChromeClient: WebChromeClient?,
    private val innerJavascriptInterface: InnerJavascriptInterface,
    private val alertBoxBlock: Boolean
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        val client = webChromeClient
        if (client != null) client.onProgressChanged(view, newProgress) else super.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        val client = webChromeClient
        if (client != null) client.onReceivedTitle(view, title) else super.onReceivedTitle(view, title)
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        val client = webChromeClient
        if (client != null) client.onPermissionRequest(request) else super.onPermissionRequest(request)
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean = webChromeClient?.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        ?: super.onShowFileChooser(webView, filePathCallback, fileChooserParams)

    override fun onJsAlert(view: WebView, url: String?, message: String?, result: JsResult): Boolean {
        webChromeClient?.let { return it.onJsAlert(view, url, message, result) }
        return dontBlock(result) || super.onJsAlert(view, url, message, result)
    }

    override fun onJsConfirm(view: WebView, url: String?, message: String?, result: JsResult): Boolean {
        webChromeClient?.let { return it.onJsConfirm(view, url, message, result) }
        return dontBlock(result) || super.onJsConfirm(view, url, message, result)
    }

    override fun onJsPrompt(
        view: WebView,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult
    ): Boolean {
        if (message != null && message.startsWith(PROMPT_PREFIX)) {
            result.confirm(innerJavascriptInterface.call(message.substring(PROMPT_PREFIX.length), defaultValue))
            return true
        }
        webChromeClient?.let { return it.onJsPrompt(view, url, message, defaultValue, result) }
        return dontBlock(result) || super.onJsPrompt(view, url, message, defaultValue, result)
    }

    private fun dontBlock(result: JsResult): Boolean {
        if (alertBoxBlock) return false
        result.confirm()
        return true
    }

    companion object {
        private const val PROMPT_PREFIX = "_dsbridge="
    }
}

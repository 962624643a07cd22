package com.bank.core.jsbridge

import android.webkit.JavascriptInterface
import org.json.JSONObject
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * The object a page reaches as window._dsbridge. call("Namespace.method", argStr) runs the
 * @JavascriptInterface method of the plugin registered under Namespace. argStr is
 * {"data": argument, "_dscbstub": "name of a window function"}; the answer is
 * {"code": 0, "data": return value}, or code -1 and a message when the call fails. A method taking
 * a CompletionHandler answers later by calling window[_dscbstub](data, code).
 */
internal class InnerJavascriptInterface(private val webViewEvent: WebViewEventImpl) {

    @JavascriptInterface
    fun call(methodName: String, argStr: String?): String {
        val (namespace, name) = webViewEvent.parseNamespace(methodName)
        val ret = JSONObject().put("code", -1)
        val plugin = webViewEvent.javaScriptNamespaceInterfaces[namespace]
            ?: return ret.put("data", "no object for namespace \"$namespace\"").toString()
        val methods = plugin.javaClass.methods.filter {
            it.name == name && it.isAnnotationPresent(JavascriptInterface::class.java)
        }
        val asyncMethod = methods.firstOrNull {
            it.parameterTypes.size == 2 && it.parameterTypes[1] == CompletionHandler::class.java
        }
        val method: Method = asyncMethod ?: methods.firstOrNull { it.parameterTypes.size == 1 }
            ?: return ret.put("data", "no method \"$methodName\"").toString()
        return try {
            val args = JSONObject(argStr ?: "{}")
            val callback = if (args.has("_dscbstub")) args.getString("_dscbstub") else null
            val arg = args.opt("data") ?: JSONObject.NULL
            if (asyncMethod != null) {
                method.invoke(plugin, arg, Completion(callback))
                ret.put("code", 0)
            } else {
                ret.put("code", 0).put("data", method.invoke(plugin, arg))
            }
            ret.toString()
        } catch (e: Exception) {
            val cause = if (e is InvocationTargetException) e.targetException else e
            JSONObject().put("code", -1).put("data", cause.toString()).toString()
        }
    }

    private inner class Completion(private val callback: String?) : CompletionHandler<Any?> {
        override fun complete(retValue: Any?) = answer(0, retValue)

        override fun complete() = answer(0, null)

        override fun error(retValue: Any?) = answer(-1, retValue)

        private fun answer(code: Int, value: Any?) {
            callback ?: return
            val ret = JSONObject().put("code", code).put("data", value)
            webViewEvent.evaluateJavascript(
                "$callback($ret.data,$ret.code);delete window.$callback;"
            )
        }
    }
}

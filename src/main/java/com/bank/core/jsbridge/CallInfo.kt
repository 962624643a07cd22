package com.bank.core.jsbridge

import org.json.JSONArray
import org.json.JSONObject

/**
 * One call of a page's handler, as window._handleMessageFromNative receives it:
 * {"method": name, "callbackId": id, "data": "[arguments as a JSON array]"}.
 */
internal class CallInfo(val method: String, val callbackId: Int, args: Array<out Any?>?) {
    private val data: String = JSONArray(args?.asList() ?: emptyList<Any?>()).toString()

    override fun toString(): String = JSONObject()
        .put("method", method)
        .put("callbackId", callbackId)
        .put("data", data)
        .toString()
}

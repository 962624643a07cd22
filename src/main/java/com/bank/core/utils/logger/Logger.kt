/*
 * Wraps the orhanobut Logger with lazy-message helpers that pass a message to the matching Logger
 * level only when its text is under 5000 characters, and log an empty message otherwise. Each
 * helper taking a supplier builds the text once to measure it, then calls the supplier again for
 * the value it logs.
 */
package com.bank.core.utils.logger

import com.orhanobut.logger.Logger

const val TAG = "混合开发"
/**
 * Character limit checked by initLogger; the helpers below compare against a literal 5000 instead.
 */
const val length: Int = 5000

fun initLogger(isDebug: Boolean = true) {
    if (("initLogger successfully, isDebug = $isDebug").length < length) Logger.d("initLogger successfully, isDebug = $isDebug")
    else Logger.d("")
}

// Inside run, `length` is the message length; the limit is written out.
fun logd(tag: String = TAG, supplier: () -> Any?) {
    supplier().toString().run {
        if (length < 5000) Logger.d(supplier())
        else Logger.d("")
    }
}

fun logi(tag: String = TAG, supplier: () -> String) {
    supplier().run {
        if (length < 5000) Logger.i(supplier())
        else Logger.i("")
    }
}

fun logw(tag: String = TAG, supplier: () -> String) {
    supplier().run {
        if (length < 5000) Logger.w(supplier())
        else Logger.w("")
    }
}

fun loge(tag: String = TAG, supplier: () -> String) {
    supplier().run {
        if (length < 5000) Logger.e(supplier())
        else Logger.e("")
    }
}

fun logJson(tag: String = TAG, supplier: () -> String) {
    supplier().run {
        Logger.json(if (length < 5000) supplier() else "")
    }
}

fun logXml(tag: String = TAG, supplier: () -> String) {
    supplier().run {
        Logger.xml(if (length < 5000) supplier() else "")
    }
}

fun log(tag: String = TAG, supplier: () -> Any?) {
    // As in logd, toString lets a null result be measured as the text "null".
    supplier().toString().run {
        if (length < 5000) Logger.d(supplier())
        else Logger.d("")
    }
}

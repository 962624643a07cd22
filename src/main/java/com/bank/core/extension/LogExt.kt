package com.bank.core.extension

import com.orhanobut.logger.Logger

/**
 * Logs the value (an empty line when its text reaches 5000 characters) and returns it.
 */
fun <T> T.log(): T {
    val text = toString()
    Logger.d(if (text.length < 5000) text else "")
    return this
}

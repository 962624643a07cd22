package com.bank.core.utils.logger.httplogger

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Writes OkHttp log messages to logcat under tag at level: at most maxLines lines of each message,
 * each line prefixed with contain; the line of the header headerName is written at WARN so it
 * stands out.
 */
class HttpLogger private constructor(
    private val tag: String,
    private val level: Int,
    private val maxLines: Int,
    private val headerName: String,
    private val contain: String
) : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        val priority = if (headerName.isNotEmpty() && message.startsWith("$headerName:", true)) Log.WARN else level
        val lines = message.lines()
        lines.take(maxLines).forEach { Log.println(priority, tag, contain + it) }
        if (lines.size > maxLines) {
            Log.println(priority, tag, "$contain… ${lines.size - maxLines} more lines")
        }
    }

    class Builder {
        private var tag = "HttpLogger"
        private var level = Log.DEBUG
        private var maxLines = Int.MAX_VALUE
        private var headerName = ""
        private var contain = ""

        fun setTag(tag: String) = apply { this.tag = tag }

        fun setLevel(level: Int) = apply { this.level = level }

        fun setMaxLines(maxLines: Int) = apply { this.maxLines = maxLines }

        fun setHeaderName(headerName: String) = apply { this.headerName = headerName }

        fun setContain(contain: String) = apply { this.contain = contain }

        fun build() = HttpLogger(tag, level, maxLines, headerName, contain)
    }
}

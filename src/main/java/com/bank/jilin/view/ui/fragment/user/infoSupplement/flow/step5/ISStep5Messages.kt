/*
 * Helpers for this step: an error toast that drops some cancellation messages, and logging helpers
 * that blank text out entirely rather than shorten it. For example, 4999 characters log whole,
 * while 5000 log as an empty line.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import com.hjq.toast.ToastUtils

/**
 * Shows the message as a toast unless it reports a cancelled call that is also an illegal request;
 * a null message or a failing toast shows nothing.
 */
internal fun showErrorToast(message: String?) {
    try {
        if (!message!!.contains("was cancelled") || !message.contains("非法请求")) {
            ToastUtils.show(message)
        }
    } catch (e: Exception) {
    }
}

/** The text to log: lines of 5000 characters or more are logged as an empty line. */
internal fun String.cappedForLog(): String = if (length < 5000) this else ""

/** Hands the text to [log], or an empty line when it is 5000 characters or longer. */
internal inline fun String.logCapped(log: (String) -> Unit) = log(cappedForLog())

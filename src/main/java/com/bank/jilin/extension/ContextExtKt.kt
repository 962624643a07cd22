package com.bank.jilin.extension

import android.content.Context
import android.net.ConnectivityManager
import com.blankj.utilcode.util.ClipboardUtils

/**
 * Puts text on the clipboard.
 */
fun copy(text: CharSequence) {
    ClipboardUtils.copyText(text)
}

/**
 * True when there is a connected network.
 */
@Suppress("DEPRECATION")
fun Context.isConnectedNetwork(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network at all gives null, which reads as not connected.
    return manager.activeNetworkInfo?.isConnected == true
}

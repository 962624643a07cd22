/*
 * Defines file-chooser entry points; the two-argument default only logs the accept type, and
 * implementers supply the three-argument form.
 */
package com.bank.core.jsbridge.utils

import android.net.Uri
import android.webkit.ValueCallback
import com.orhanobut.logger.Logger

/**
 *  File Chooser Listener
 *
 */
interface FileChooser {

    fun openFileChooser(valueCallback: ValueCallback<*>, acceptType: String) {
        // An accept type of 5000 or more characters logs an empty string instead.
        if (acceptType.length < 5000) {
            Logger.d(acceptType)
        } else {
            Logger.d("")
        }
    }

    fun openFileChooser(valueCallback: ValueCallback<Uri>, acceptType: String, capture: String)
}

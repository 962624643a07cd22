// Stand-in for MNMLKitScanner's scan manager: there is no camera here, so no scan page opens.
// startScan hands the caller's callback the code a caller (a test) set with setScannedCode:
// result 0 with that code in INTENT_KEY_RESULT_SUCCESS; with no code set, result 1 with an error
// in INTENT_KEY_RESULT_ERROR. The code is used once.
package com.maning.mlkitscanner.scan

import android.app.Activity
import android.content.Intent
import com.maning.mlkitscanner.scan.model.MNScanConfig

object MNScanManager {
    const val RESULT_SUCCESS = 0
    const val RESULT_FAIL = 1
    const val INTENT_KEY_RESULT_SUCCESS = "INTENT_KEY_RESULT_SUCCESS"
    const val INTENT_KEY_RESULT_ERROR = "INTENT_KEY_RESULT_ERROR"

    private var scannedCode: String? = null

    /** Sets the code the next scan reads; null leaves nothing to read. */
    @JvmStatic
    fun setScannedCode(code: String?) {
        scannedCode = code
    }

    @JvmStatic
    fun startScan(activity: Activity, config: MNScanConfig, callback: MNScanCallback) {
        val code = scannedCode
        scannedCode = null
        // The callback runs before startScan returns; the real scanner calls it when its scan page
        // closes.
        if (code == null) {
            callback.onActivityResult(
                RESULT_FAIL,
                Intent().putExtra(INTENT_KEY_RESULT_ERROR, "no camera: nothing was scanned")
            )
            return
        }
        callback.onActivityResult(
            RESULT_SUCCESS,
            Intent().putStringArrayListExtra(INTENT_KEY_RESULT_SUCCESS, arrayListOf(code))
        )
    }

    /** No scan page is ever open here, so there is nothing to close. */
    @JvmStatic
    fun closeScanPage() {
    }
}

fun interface MNScanCallback {
    fun onActivityResult(resultCode: Int, data: Intent)
}

// Stand-in for the fingerprintidentify library: there is no fingerprint sensor here. The reader
// is driven by settings that a caller (a test) sets: `hardwarePresent` and
// `fingerprintRegistered` (both false by default) and `fingerMatches` (false: every try misses
// until the tries run out; true: the finger matches; null: no finger is put on, so the
// identification waits until it is cancelled).
package com.wei.android.lib.fingerprintidentify

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint

class FingerprintIdentify(private val context: Context) {
    private var supportAndroidL = true
    private var initialized = false
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    val isHardwareEnable: Boolean get() = initialized && hardwarePresent

    val isRegisteredFingerprint: Boolean get() = isHardwareEnable && fingerprintRegistered

    val isFingerprintEnable: Boolean get() = isRegisteredFingerprint

    fun setSupportAndroidL(support: Boolean) {
        supportAndroidL = support
    }

    fun init() {
        initialized = true
    }

    /**
     * The finger's tries are reported on the main thread after this returns, as a sensor would;
     * with no finger on the sensor the listener hears nothing.
     */
    fun startIdentify(maxAvailableTimes: Int, listener: BaseFingerprint.IdentifyListener) {
        if (!isFingerprintEnable) return
        val matches = fingerMatches ?: return
        val tries = Runnable {
            if (matches) {
                listener.onSucceed()
            } else {
                for (availableTimes in maxAvailableTimes - 1 downTo 1) listener.onNotMatch(availableTimes)
                listener.onFailed(false)
            }
        }
        pending = tries
        handler.post(tries)
    }

    /** Drops the tries not yet reported. */
    fun cancelIdentify() {
        pending?.let(handler::removeCallbacks)
        pending = null
    }

    companion object {
        @JvmStatic
        var hardwarePresent = false

        @JvmStatic
        var fingerprintRegistered = false

        @JvmStatic
        var fingerMatches: Boolean? = false
    }
}

// Stand-in for the fingerprintidentify library's base class: only its identify listener is used.
package com.wei.android.lib.fingerprintidentify.base

abstract class BaseFingerprint {
    interface IdentifyListener {
        fun onSucceed()
        fun onNotMatch(availableTimes: Int)
        fun onFailed(isDeviceLocked: Boolean)
        fun onStartFailedByDeviceLocked()
    }
}

// Stand-in for the Tencent Soter wrapper's canceller and state callback: cancelling ends the
// authentication that is waiting for a finger, if any.
package com.tencent.soter.wrapper.wrap_biometric

class SoterBiometricCanceller {
    internal var cancelAction: (() -> Unit)? = null

    fun asyncCancelBiometricAuthentication(): Boolean {
        val cancel = cancelAction ?: return false
        cancel()
        return true
    }
}

interface SoterBiometricStateCallback {
    fun onStartAuthentication()
    fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?)
    fun onAuthenticationSucceed()
    fun onAuthenticationCancelled()
    fun onAuthenticationFailed()
    fun onAuthenticationError(errorCode: Int, errorString: CharSequence?)
}

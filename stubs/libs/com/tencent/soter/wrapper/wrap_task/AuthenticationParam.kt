// Stand-in for the Tencent Soter wrapper's authentication parameters: what the caller sets.
package com.tencent.soter.wrapper.wrap_task

import android.content.Context
import com.tencent.soter.wrapper.wrap_biometric.SoterBiometricCanceller
import com.tencent.soter.wrapper.wrap_biometric.SoterBiometricStateCallback

class AuthenticationParam private constructor(
    val scene: Int,
    val biometricType: Int,
    val context: Context?,
    val canceller: SoterBiometricCanceller?,
    val prefilledChallenge: String?,
    val stateCallback: SoterBiometricStateCallback?,
) {
    class AuthenticationParamBuilder {
        private var scene = 0
        private var biometricType = 0
        private var context: Context? = null
        private var canceller: SoterBiometricCanceller? = null
        private var prefilledChallenge: String? = null
        private var stateCallback: SoterBiometricStateCallback? = null

        fun setScene(scene: Int) = apply { this.scene = scene }

        fun setBiometricType(biometricType: Int) = apply { this.biometricType = biometricType }

        fun setContext(context: Context?) = apply { this.context = context }

        fun setSoterBiometricCanceller(canceller: SoterBiometricCanceller?) = apply { this.canceller = canceller }

        fun setPrefilledChallenge(challenge: String?) = apply { prefilledChallenge = challenge }

        fun setSoterBiometricStateCallback(callback: SoterBiometricStateCallback?) = apply { stateCallback = callback }

        fun build() = AuthenticationParam(scene, biometricType, context, canceller, prefilledChallenge, stateCallback)
    }
}

// Stand-in for the Tencent Soter wrapper: there is no fingerprint sensor and no secure key store
// here. The reader is driven by settings that a caller (a test) sets: `deviceSupported` and
// `fingerprintEnrolled` (both false by default) and `fingerMatches` (false: every try misses and
// the reader locks; true: the finger matches; null: no finger is put on, so an authentication
// waits until it is cancelled). No key is generated and nothing is signed.
package com.tencent.soter.wrapper

import android.content.Context
import com.tencent.soter.wrapper.wrap_callback.SoterProcessAuthenticationResult
import com.tencent.soter.wrapper.wrap_callback.SoterProcessCallback
import com.tencent.soter.wrapper.wrap_callback.SoterProcessKeyPreparationResult
import com.tencent.soter.wrapper.wrap_callback.SoterProcessResultBase
import com.tencent.soter.wrapper.wrap_callback.SoterProcessResultBase.Companion.ERR_FINGERPRINT_LOCKED
import com.tencent.soter.wrapper.wrap_callback.SoterProcessResultBase.Companion.ERR_NO_FINGERPRINT_ENROLLED
import com.tencent.soter.wrapper.wrap_callback.SoterProcessResultBase.Companion.ERR_OK
import com.tencent.soter.wrapper.wrap_callback.SoterProcessResultBase.Companion.ERR_SOTER_NOT_SUPPORTED
import com.tencent.soter.wrapper.wrap_callback.SoterProcessResultBase.Companion.ERR_USER_CANCELLED
import com.tencent.soter.wrapper.wrap_net.IWrapUploadSignature
import com.tencent.soter.wrapper.wrap_task.AuthenticationParam
import com.tencent.soter.wrapper.wrap_task.InitializeParam

object SoterWrapperApi {
    @JvmStatic
    var deviceSupported = false

    @JvmStatic
    var fingerprintEnrolled = false

    @JvmStatic
    var fingerMatches: Boolean? = false

    private var initialized = false
    private val scenes = mutableSetOf<Int>()
    private var pendingCancel: (() -> Unit)? = null

    /** Forgets the initialization and puts the reader settings back to their defaults. */
    @JvmStatic
    fun reset() {
        tryStopAllSoterTask()
        initialized = false
        scenes.clear()
        deviceSupported = false
        fingerprintEnrolled = false
        fingerMatches = false
    }

    @JvmStatic
    fun init(
        context: Context,
        callback: SoterProcessCallback<SoterProcessResultBase>,
        param: InitializeParam,
    ) {
        initialized = true
        scenes += param.scenes
        callback.onResult(SoterProcessResultBase(ERR_OK, "initialized"))
    }

    @JvmStatic
    fun isSupportSoter() = initialized && deviceSupported

    /** The last two arguments would upload the keys to a server; the project passes none. */
    @JvmStatic
    fun prepareAuthKey(
        callback: SoterProcessCallback<SoterProcessKeyPreparationResult>,
        isAutoDeleteIfAlreadyExists: Boolean,
        isAutoPrepareAppSecureKey: Boolean,
        scene: Int,
        authKeyUploader: Any?,
        appSecureKeyUploader: Any?,
    ) {
        callback.onResult(
            when {
                !isSupportSoter() -> SoterProcessKeyPreparationResult(ERR_SOTER_NOT_SUPPORTED, "soter is not supported")
                scene !in scenes -> SoterProcessKeyPreparationResult(ERR_SOTER_NOT_SUPPORTED, "scene $scene was not initialized")
                else -> SoterProcessKeyPreparationResult(ERR_OK, "auth key ready")
            }
        )
    }

    @JvmStatic
    fun requestAuthorizeAndSign(
        callback: SoterProcessCallback<SoterProcessAuthenticationResult>,
        param: AuthenticationParam,
    ) {
        if (!isSupportSoter()) {
            callback.onResult(SoterProcessAuthenticationResult(ERR_SOTER_NOT_SUPPORTED, "soter is not supported"))
            return
        }
        if (!fingerprintEnrolled) {
            callback.onResult(SoterProcessAuthenticationResult(ERR_NO_FINGERPRINT_ENROLLED, "no fingerprint enrolled"))
            return
        }
        val state = param.stateCallback
        var finished = false
        val cancel = {
            if (!finished) {
                finished = true
                pendingCancel = null
                param.canceller?.cancelAction = null
                state?.onAuthenticationCancelled()
                callback.onResult(SoterProcessAuthenticationResult(ERR_USER_CANCELLED, "authentication cancelled"))
            }
        }
        pendingCancel = cancel
        param.canceller?.cancelAction = cancel
        state?.onStartAuthentication()
        val matches = fingerMatches ?: return
        finished = true
        pendingCancel = null
        param.canceller?.cancelAction = null
        if (matches) {
            state?.onAuthenticationSucceed()
            callback.onResult(SoterProcessAuthenticationResult(ERR_OK, "authenticated"))
        } else {
            state?.onAuthenticationFailed()
            state?.onAuthenticationError(ERR_FINGERPRINT_LOCKED, "too many attempts")
            callback.onResult(SoterProcessAuthenticationResult(ERR_FINGERPRINT_LOCKED, "too many attempts"))
        }
    }

    @JvmStatic
    fun tryStopAllSoterTask() {
        pendingCancel?.invoke()
    }
}

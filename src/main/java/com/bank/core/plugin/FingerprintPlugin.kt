/*
 * Exposes fingerprint authentication to JavaScript through the bridge, reporting the outcome to a
 * CompletionHandler as a success or a small integer error code. start first makes sure an auth key
 * exists through prepareAuthKey, and only on success runs a signed biometric authorization through
 * startBiometricAuthentication. Key readiness is remembered in an in-memory static cache under
 * "isInitAuthKey", so later calls in the same process skip key generation. The shared mCanceller
 * is created for each authentication and cleared again by cancel and by the failure and error
 * callbacks.
 */
package com.bank.core.plugin

import android.webkit.JavascriptInterface

import com.bank.core.jsbridge.CompletionHandler
import com.bank.core.jsbridge.KayakPlugin
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.orhanobut.logger.Logger
import com.tencent.soter.wrapper.SoterWrapperApi
import com.tencent.soter.wrapper.wrap_biometric.SoterBiometricCanceller
import com.tencent.soter.wrapper.wrap_biometric.SoterBiometricStateCallback
import com.tencent.soter.wrapper.wrap_callback.SoterProcessAuthenticationResult
import com.tencent.soter.wrapper.wrap_callback.SoterProcessCallback
import com.tencent.soter.wrapper.wrap_callback.SoterProcessKeyPreparationResult
import com.tencent.soter.wrapper.wrap_net.IWrapUploadSignature
import com.tencent.soter.wrapper.wrap_task.AuthenticationParam

@Suppress("unused")
class FingerprintPlugin : KayakPlugin() {
    /**
     * Canceller for the prompt now running, or null when none; startBiometricAuthentication
     * replaces it, and cancel, onAuthenticationFailed and onAuthenticationError clear it.
     */
    private var mCanceller: SoterBiometricCanceller? = null

    @JavascriptInterface
    fun start(type: Int, handler: CompletionHandler<Int>) {
        doPrepareAuthKey(object : IOnAuthKeyPrepared {
            override fun onResult(passwordDigestUsed: String, isSuccess: Boolean) {
                if (isSuccess) {
                    startBiometricAuthentication(object : SoterProcessCallback<SoterProcessAuthenticationResult> {
                        override fun onResult(result: SoterProcessAuthenticationResult) {
                            result.run {
                                if (isSuccess()) {
                                    handler.complete()
                                } else {
                                    // Each listed code maps to a fixed value, for example errCode
                                    // 1021 gives error(2), and any code not listed falls through
                                    // to error(3).
                                    when (errCode) {
                                    //当前设备不支持指纹
                                        1006, 1005, 3, 1027 -> handler.error(0)
                                    //因某种原因终止
                                        1020 -> {
                                            // Stops the prompt before reporting, but leaves the
                                            // mCanceller reference in place.
                                            mCanceller?.asyncCancelBiometricAuthentication()
                                            //点击取消按钮
                                            handler.error(1)
                                        }
                                    //重试指纹次数太多
                                        1021 -> handler.error(2)
                                        else -> handler.error(3)
                                    }
                                }
                            }
                        }
                    }, "指纹识别", null, type)
                } else {
                    // Key preparation failed, so no prompt is shown and the caller gets the
                    // generic code 3.
                    handler.error(3)
                }
            }
        })
    }

    @JavascriptInterface
    fun cancel(any: Any) {
        SoterWrapperApi.tryStopAllSoterTask()
        mCanceller?.asyncCancelBiometricAuthentication()
        mCanceller = null
    }

     /**
      * Same steps as the bridge variant, callable from Kotlin without an argument.
      */
     fun cancel() {
        SoterWrapperApi.tryStopAllSoterTask()
        mCanceller?.asyncCancelBiometricAuthentication()
        mCanceller = null
    }

    /**
     * Builds the parameters with a fixed scene and challenge, the caller's biometric type, the
     * host activity and a fresh canceller; the final result reaches processCallback, while the
     * state callback below only logs and manages the canceller.
     */
    private fun startBiometricAuthentication(
        processCallback: SoterProcessCallback<SoterProcessAuthenticationResult>,
        title: String,
        uploadSignatureWrapper: IWrapUploadSignature?,
        biometricType: Int
    ) {
        // A leftover canceller is only dropped, not cancelled, before the new one replaces it.
        if (mCanceller != null) {
            Logger.w("soterdemo: last canceller is not null. should not happen because we will set it to null every time we finished the process")
            mCanceller = null
        }
        mCanceller = SoterBiometricCanceller()

        // 生成 AsK签名授权
        SoterWrapperApi.requestAuthorizeAndSign(
            processCallback,
            AuthenticationParam.AuthenticationParamBuilder()
                .setScene(666)
                .setBiometricType(biometricType)
                .setContext(activity)
                .setSoterBiometricCanceller(mCanceller)
                .setPrefilledChallenge("PrefilledChallenge")
                .setSoterBiometricStateCallback(object : SoterBiometricStateCallback {
                    override fun onStartAuthentication() {
                        Logger.d("指纹识别开始")
                    }

                    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
                        // Help text of 5000 characters or more is logged as an empty entry; a null
                        // helpString is logged as the text "null".
                        if (helpString.toString().length < 5000) {
                            Logger.d(helpString.toString())
                        } else {
                            Logger.d("")
                        }
                        // Only help code 1011 stops the prompt; other help codes are just logged.
                        if (helpCode == 1011) {
                            mCanceller?.asyncCancelBiometricAuthentication()
                        }
                    }

                    override fun onAuthenticationSucceed() {
                        Logger.d("指纹识别成功")
                    }

                    override fun onAuthenticationCancelled() {
                        Logger.d("取消指纹识别")
                        // Calls cancel on the canceller again but keeps the reference.
                        mCanceller?.asyncCancelBiometricAuthentication()
                    }

                    override fun onAuthenticationFailed() {
                        // Clears the reference without cancelling, unlike the error path below.
                        mCanceller = null
                        Logger.d("指纹验证失败")
                    }

                    override fun onAuthenticationError(errorCode: Int, errorString: CharSequence?) {
                        // Cancels first and then clears, so later cancel calls find nothing to
                        // stop.
                        mCanceller?.asyncCancelBiometricAuthentication()
                        mCanceller = null
                    }
                })
                .build()
        )
    }


    /**
     * Hands back the digest that was passed in, together with whether the key is ready.
     */
    private interface IOnAuthKeyPrepared {
        fun onResult(passwordDigestUsed: String, isSuccess: Boolean)
    }

    private fun doPrepareAuthKey(onAuthKeyPreparedCallback: IOnAuthKeyPrepared) {
        // The fixed digest string is only passed along and returned unchanged to the callback.
        prepareAuthKey("123456", onAuthKeyPreparedCallback)
    }

    private fun prepareAuthKey(pwdDigest: String, callback: IOnAuthKeyPrepared?) {
        //先从缓存中查看是不是已经生成 AuthKey,决定是否需要生成
        val isInitAuthKey: Boolean = CacheMemoryStaticUtils.get("isInitAuthKey", false)
        // The cache is held in memory, so after a process restart the flag is false and the key is
        // prepared again.
        if (isInitAuthKey) {
            callback?.onResult(pwdDigest, true)
        } else {
            SoterWrapperApi.prepareAuthKey(
                SoterProcessCallback<SoterProcessKeyPreparationResult> { result ->
                    val errCode: Int = result.errCode
                    // errCode 0 counts as success and sets the flag; any other code reports false
                    // without touching the cache.
                    if (errCode == 0) {
                        CacheMemoryStaticUtils.put("isInitAuthKey", true)
                        callback?.onResult(pwdDigest, true)
                    } else {
                        callback?.onResult(pwdDigest, false)
                    }
                }, false, true, 666, null, null
            )
        }
    }
}

// Stand-in for the Baidu map SDK's initializer: no map engine is loaded; it keeps the user's
// privacy consent and, like the SDK, refuses to initialize before the consent is given.
package com.baidu.mapapi

import android.content.Context
import com.baidu.mapapi.common.BaiduMapSDKException

object SDKInitializer {
    private var agreePrivacy = false

    @JvmStatic
    var isInitialized = false
        private set

    @JvmStatic
    fun setAgreePrivacy(context: Context, agree: Boolean) {
        agreePrivacy = agree
    }

    @JvmStatic
    fun initialize(context: Context) {
        if (!agreePrivacy) {
            throw BaiduMapSDKException("the privacy agreement has not been accepted")
        }
        isInitialized = true
    }
}

/*
 * Sets up process-wide services when the application starts: the PassGuard native library and
 * license, the static INSTANCE, lifecycle callbacks, Koin, MMKV, Mavericks, logging, Soter and the
 * Baidu map SDK. Soter setup is chained through callbacks, so auth-key preparation runs only after
 * Soter init reports errCode 0 on a supported device.
 */
package com.bank.jilin

import cn.passguard.PassGuardEdit
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.navigation.DefaultNavigationViewModelDelegateFactory
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.common.BaiduMapSDKException
import com.bank.core.BaseApplication
import com.bank.core.utils.logger.initLogger
import com.bank.jilin.di.appModule
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.tencent.mmkv.MMKV
import com.tencent.soter.wrapper.SoterWrapperApi
import com.tencent.soter.wrapper.wrap_task.InitializeParam
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

class App : BaseApplication() {
    companion object {
        /**
         * Lateinit, so reading it before onCreate has assigned it throws.
         */
        lateinit var INSTANCE: App
    }

    override fun onCreate() {
        super.onCreate()
        // Loaded before setLicense so the native PassGuard code is present when the license is
        // set.
        System.loadLibrary("PassGuard")
        PassGuardEdit.setLicense("PASSGUARD_LICENSE_PLACEHOLDER")
        INSTANCE = this
        registerActivityLifecycleCallbacks(ActivityLifeCycleCallBack())
        // Koin starts here, before any activity resolves its injected dependencies such as
        // KVManager in BaseActivity.
        initKoin()

        MMKV.initialize(this)
        Mavericks.initialize(this,
            viewModelDelegateFactory = DefaultNavigationViewModelDelegateFactory()
        )

        initLogger(true)
        initSoter()
        SDKInitializer.setAgreePrivacy(this, false)
        // A BaiduMapSDKException from initialization is caught so it does not escape onCreate.
        try {
            SDKInitializer.initialize(this)
        } catch (e: BaiduMapSDKException) {

        }

    }

    /**
     * 指纹扫描
     */

    private fun initSoter() {
        // Soter scene id
        val param =
            InitializeParam.InitializeParamBuilder().setScenes(666).build()
        SoterWrapperApi.init(
            this@App,
            { initResult ->
                if (initResult.errCode == 0) {
                    if (SoterWrapperApi.isSupportSoter()) {
                        // Reached only on errCode 0 with Soter support; any other result leaves
                        // the auth key unprepared.
                        prepareASK()
                    }
                }
            }, param
        )

    }

    // 生成密钥 免密 免授信
    private fun prepareASK() {
        SoterWrapperApi.prepareAuthKey({ result ->
            if (result.errCode == 0) {
                // Set only when key preparation reports errCode 0, and held only in the in-memory
                // cache, so it is gone after the process restarts.
                CacheMemoryStaticUtils.put("isInitAuthKey", true)
            }
        }, false, true, 666, null, null)
    }

    private fun initKoin() {
        startKoin {
            androidLogger()
            androidContext(this@App)
            androidFileProperties()
            modules(appModule)
        }
    }
}

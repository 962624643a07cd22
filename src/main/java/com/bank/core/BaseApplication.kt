/*
 * Sets up process-wide services once the application starts. It stores the instance in a static
 * holder, installs a pretty-print logger, then initialises the toast and utility libraries.
 */
package com.bank.core

import android.app.Application
import android.view.Gravity
import com.blankj.utilcode.util.Utils
import com.hjq.toast.ToastUtils
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

open class BaseApplication : Application() {

    companion object {
        /**
         * Lateinit, so reading it before onCreate has run throws.
         */
        lateinit var INSTANCE: BaseApplication
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before any setup step so code run during initialisation can already read it.
        INSTANCE = this
        initLogger()
        initToast()
        Utils.init(this)
    }

    /**
     * 日志初始化
     */
    private fun initLogger() {
        val formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false) //（可选）是否显示线程信息。 默认值为true
                .methodCount(0) // （可选）要显示的方法行数。 默认2
                .methodOffset(7) // （可选）隐藏内部方法调用到偏移量。 默认5
                .tag("KAYAK_LOG") //（可选）每个日志的全局标记。 默认PRETTY_LOGGER
                .build()

        // Each call adds another adapter. Because onCreate runs once per process, only one is
        // installed here.
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
    }

    /**
     * toast初始化
     */
    private fun initToast() {
        ToastUtils.init(this)
        ToastUtils.setGravity(Gravity.CENTER)
    }
}

/*
 * Replaces the default uncaught exception handler so that a crash shows a toast, finishes every
 * tracked activity and kills the process. init must run before any crash; it saves the previous
 * handler before installing this one.
 */
package com.bank.core.utils

import android.content.Context
import android.os.Looper
import android.os.Process

import com.bank.core.extension.toast

import kotlin.system.exitProcess

class CrashCollectHandler : Thread.UncaughtExceptionHandler{

    private var mContext: Context? = null
    private var mDefaultHandler:Thread.UncaughtExceptionHandler? = null

    fun init(context: Context){
        mContext = context
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        // e is a non-null Throwable, so handleException returns true and the else branch runs; the
        // saved default handler is reached only when handleException returns false.
        if (!handleException(e) && mDefaultHandler != null){
            mDefaultHandler?.uncaughtException(t,e)
        }else{
            AppManager.getInstance().finishAllActivity()
            // give the toast time to show before the process is killed
            try {
                Thread.sleep(2000)
            } catch (e1: InterruptedException) {
                e1.printStackTrace()
            }
            Process.killProcess(Process.myPid())
            exitProcess(0)
        }
    }

    private fun handleException(ex: Throwable?): Boolean {
        if(ex == null){
            return false
        }
        // The toast call runs on a new thread that prepares and loops its own Looper, leaving the
        // crashed thread free to sleep and then kill the process.
        Thread(Runnable {
            Looper.prepare()
            toast("很抱歉,程序出现异常,即将退出")
            Looper.loop()
        }).start()
        return true
    }
}

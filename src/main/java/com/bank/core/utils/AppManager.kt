/*
 * Tracks open activities in a single process-wide stack so callers can get the newest one, finish
 * some or all of them, and exit the app. Callers push with addActivity and pop with
 * removeActivity. Apart from the two finish-all methods, the finish methods call finish() but
 * leave the stack unchanged, so an entry goes away only when removeActivity is called for it.
 */
package com.bank.core.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context

import java.util.Stack

import kotlin.system.exitProcess

class AppManager private constructor() {

    /**
     * Holder object: instance is built on the first call to getInstance, and JVM class
     * initialisation makes that construction happen once.
     */
    private object Helper {
        val instance = AppManager()
    }

    companion object {

        fun getInstance(): AppManager = Helper.instance

        /**
         * Declared in the companion, so one stack is shared by the whole class rather than held
         * per instance.
         */
        private val activityStack = Stack<Activity>()
    }

    val stackSize:Int
        get() = activityStack.size

    fun addActivity(activity: Activity){
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity){
        activityStack.remove(activity)
    }

    /**
     * Returns the most recently added activity, or null when the stack is empty.
     */
    fun currentActivity():Activity?{
        return if(activityStack.isEmpty()){
            null
        }else activityStack.lastElement()
    }

    fun finishActivity(){
        if (!activityStack.isEmpty()){
            val activity = activityStack.lastElement()
            finishActivity(activity)
        }
    }

    /**
     * Index counts from the bottom of the stack, 0 being the first activity added; an index at or
     * past the size is ignored.
     */
    fun finishActivity(index:Int){
        if (index < activityStack.size){
            finishActivity(activityStack[index])
        }
    }

    fun finishActivity(activity: Activity?){
        activity?.finish()
    }

    /**
     * Compares exact runtime classes, so an instance of a subclass of cls does not count as a
     * match and is finished.
     */
    fun finishActivityExcludeClass(cls: Class<*>){
        activityStack.forEach {
            if (it.javaClass != cls){
                finishActivity(it)
            }
        }
    }

    fun finishActivityByClass(cls: Class<*>){
        activityStack.forEach {
            if (it.javaClass == cls){
                finishActivity(it)
            }
        }
    }

    fun finishAllActivity(){
        activityStack.forEach {
            it.finish()
        }
        activityStack.clear()
    }

    fun finishAllExcludeActivity(cls: Class<*>){
        activityStack.forEach {
            if (it.javaClass != cls){
                finishActivity(it)
            }
        }
        activityStack.clear()
    }

    fun appExit(context: Context){
        try {
            finishAllActivity()
            val activityMgr = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityMgr.killBackgroundProcesses(context.packageName)
            exitProcess(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

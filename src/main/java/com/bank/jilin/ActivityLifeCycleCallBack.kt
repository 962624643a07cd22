package com.bank.jilin

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.bank.core.utils.AppManager

/**
 * Keeps AppManager's activity stack in step with the activities alive in the process, so that
 * currentActivity() and the finish and appExit calls reach every open screen.
 */
class ActivityLifeCycleCallBack : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppManager.getInstance().addActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        AppManager.getInstance().removeActivity(activity)
    }
}

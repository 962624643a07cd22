package com.bank.core.jsbridge.plugin

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bank.core.jsbridge.KayakPlugin

/**
 * The host activity's side of the plugins: starts their activities and asks for their permissions,
 * then hands each result back to the plugin that asked, with the plugin's own request code.
 */
class ActivityInterfaceImpl(private val activity: ComponentActivity) : ActivityInterface {
    private var pluginManager: PluginManager? = null
    private var activityResultCallback: KayakPlugin? = null
    private var activityResultRequestCode = 0
    private val permissionResultCallbacks = CallbackMap()

    fun onPluginInit(pluginManager: PluginManager) {
        this.pluginManager = pluginManager
    }

    override fun startActivityForResult(command: KayakPlugin, intent: Intent, requestCode: Int) {
        setActivityResultCallback(command, intent)
        activityResultRequestCode = requestCode
        @Suppress("DEPRECATION")
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Makes [plugin] the one waiting for an activity result; a plugin still waiting is answered
     * with a cancelled result first.
     */
    override fun setActivityResultCallback(plugin: KayakPlugin, intent: Intent) {
        activityResultCallback?.onActivityResult(activityResultRequestCode, Activity.RESULT_CANCELED, null)
        activityResultCallback = plugin
    }

    override fun requestPermissions(plugin: KayakPlugin, requestCode: Int, permissions: Array<String>) {
        val mappedRequestCode = permissionResultCallbacks.registerCallback(plugin, requestCode)
        ActivityCompat.requestPermissions(activity, permissions, mappedRequestCode)
    }

    override fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    override fun requestPermission(plugin: KayakPlugin, requestCode: Int, permission: String) {
        requestPermissions(plugin, requestCode, arrayOf(permission))
    }

    /** The activity's result of a plugin's request goes to that plugin. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val callback = activityResultCallback ?: return
        if (requestCode != activityResultRequestCode) return
        activityResultCallback = null
        callback.onActivityResult(requestCode, resultCode, data)
    }

    fun onRequestPermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val callback = permissionResultCallbacks.getAndRemoveCallback(requestCode) ?: return
        callback.first.onRequestPermissionResult(callback.second, permissions, grantResults)
    }

    /** Each plugin gets back the state it saved, kept under its service name. */
    fun restoreInstanceState(savedInstanceState: Bundle) {
        pluginManager?.pluginMap?.values?.forEach { plugin ->
            savedInstanceState.getBundle(plugin.serviceName)?.let { plugin.onRestoreInstanceState(it) }
        }
    }
}

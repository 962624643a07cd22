package com.bank.core.jsbridge.plugin

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import com.bank.core.jsbridge.KayakPlugin

class PluginManager(
    javaScriptNamespaceInterfaces: Map<String, KayakPlugin>
) {
    /**
     * Insertion order is kept, so lifecycle callbacks reach plugins in the order the input map
     * iterated.
     */
    val pluginMap: LinkedHashMap<String, KayakPlugin>

    init {
        pluginMap = LinkedHashMap()

        // Entries are copied, so later changes to the caller's map are not seen here.
        setPluginEntries(javaScriptNamespaceInterfaces)
    }

    private fun setPluginEntries(kayakPluginMap: Map<String, KayakPlugin>) {
        pluginMap.putAll(kayakPluginMap)
    }

    /**
     * Returns an instance of the KayakPlugin with the given serviceName.
     *
     * @param service The service name to retrieve.
     * @return KayakPlugin or null.
     */
    fun getPlugin(service: String): KayakPlugin? {
        // Null when no plugin was registered under this name.
        return pluginMap[service]
    }

    /**
     * Called when the system is about to start resuming a previous activity.
     */
    fun onPause() {
        // Every loop here calls plugins in turn with no catch, so an exception from one plugin
        // stops the rest from being called.
        for (p in pluginMap.values) {
            p.onPause()
        }
    }

    /**
     * Called when the activity will start interacting with the user.
     */
    fun onResume() {
        for (p in pluginMap.values) {
            p.onResume()
        }
    }

    /**
     * Called when the activity is becoming visible to the user.
     */
    fun onStart() {
        for (p in pluginMap.values) {
            p.onStart()
        }
    }

    /**
     * Called when the activity is no longer visible to the user.
     */
    fun onStop() {
        for (p in pluginMap.values) {
            p.onStop()
        }
    }

    /**
     * The final call you receive before your activity is destroyed.
     */
    fun onDestroy() {
        for (p in pluginMap.values) {
            p.onDestroy()
        }
    }

    /**
     * Called when the view navigates.
     */
    fun onReset() {
        for (p in pluginMap.values) {
            p.onReset()
        }
    }

    /**
     * Called when the activity receives a new intent.
     */
    fun onNewIntent(intent: Intent) {
        for (p in pluginMap.values) {
            p.onNewIntent(intent)
        }
    }

    /**
     * Collects the saved state of each plugin, keyed by its service name.
     *
     * @return a Bundle of state
     */
    fun onSaveInstanceState(): Bundle {
        val ret = Bundle()
        // Plugins returning null are left out; plugins sharing a serviceName overwrite each other,
        // the last one iterated winning.
        for (p in pluginMap.values) {
            val bundle = p.onSaveInstanceState()
            if (bundle != null) {
                ret.putBundle(p.serviceName, bundle)
            }
        }
        return ret
    }

    /**
     * Called when the device configuration changes.
     */
    fun onConfigurationChanged(newConfig: Configuration) {
        for (p in pluginMap.values) {
            p.onConfigurationChanged(newConfig)
        }
    }
}

/*
 * Declares host operations a KayakPlugin uses to start activities for results, set a result
 * callback, and check or request runtime permissions, passing the requesting plugin along.
 */
package com.bank.core.jsbridge.plugin

import android.content.Intent
import com.bank.core.jsbridge.KayakPlugin

interface ActivityInterface {
    fun startActivityForResult(command: KayakPlugin, intent : Intent, requestCode : Int)
    fun setActivityResultCallback(plugin : KayakPlugin, intent : Intent)
    fun requestPermissions(plugin : KayakPlugin, requestCode : Int, permissions : Array<String>)
    fun hasPermission(permission : String) : Boolean
    fun requestPermission(plugin : KayakPlugin, requestCode : Int, permission : String)
}

/*
 * Exposes device facts to web content: build fields as JSON, plus checks for root, an HTTP proxy
 * and an emulator. The root check runs which su, and the proxy check reads the JVM proxy
 * properties. The emulator check needs both no light sensor and at least one emulator-like build,
 * telephony or dialer sign.
 */
package com.bank.core.plugin

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.webkit.JavascriptInterface

import com.bank.core.jsbridge.KayakPlugin

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.Locale

import org.json.JSONObject

class DevicePlugin : KayakPlugin() {

    @JavascriptInterface
    fun info(any: Any): JSONObject {
        val apiVersion = Build.VERSION.SDK_INT
        val releaseVersion = Build.VERSION.RELEASE
        val model = Build.MODEL
        val brand = Build.BRAND
        // SERIAL is a static field, so it is read reflectively with a null receiver and
        // stringified only when non-null.
        val serial = Build::class.java.getField("SERIAL").get(null)
        return JSONObject().apply {
            put("apiVersion", apiVersion)
            put("releaseVersion", releaseVersion)
            put("model", model)
            put("brand", brand)
            put("serial", serial?.toString())
        }
    }

    @JavascriptInterface
    fun isRooted(any: Any): Boolean {
        return checkRootWhichSU()
    }

    @JavascriptInterface
    fun isWifiProxy(any: Any): Boolean {
        return isWifiProxy(activity)
    }

    @JavascriptInterface
    fun isEmulator(any: Any): Boolean {
        // Both conditions must hold, so a device with a light sensor is never reported as an
        // emulator.
        return notHasLightSensorManager(activity) && isEmulator(activity)
    }

    private fun isWifiProxy(context: Context): Boolean {
        val proxyAddress = System.getProperty("http.proxyHost")
        val portStr = System.getProperty("http.proxyPort")
        // A missing port becomes -1, which the return treats as no proxy; a port that is not
        // numeric makes parseInt throw.
        val proxyPort = Integer.parseInt(portStr ?: "-1")
        return !TextUtils.isEmpty(proxyAddress) && proxyPort != -1
    }

    /**
     * If exec throws IOException the result is null and so false; otherwise any printed line
     * counts as root.
     */
    private fun checkRootWhichSU(): Boolean = executeCommand(arrayOf("/system/xbin/which", "su"))?.let { it.size > 0 }
        ?: false


    private fun executeCommand(shellCmd: Array<String>): ArrayList<String>? {
        val strList: ArrayList<String> = ArrayList()
        val process = try {
            Runtime.getRuntime().exec(shellCmd)
        } catch (e: IOException) {
            return null
        }
        BufferedWriter(OutputStreamWriter(process.outputStream))
        // Reading blocks until the command closes its output; stderr is not read.
        BufferedReader(InputStreamReader(process.inputStream)).forEachLine { strList.add(it) }
        return strList
    }

    private fun isEmulator(context: Context): Boolean{
        val intent = Intent()
        intent.data = Uri.parse("tel:10010")
        intent.action = "android.intent.action.DIAL"
        // With no activity to handle a dial intent, the final clause alone marks the device as an
        // emulator.
        val hasDialer = intent.resolveActivity(context.packageManager) != null
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.contains("vbox", true) || Build.FINGERPRINT.contains("test-keys", true)
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.SERIAL.equals("unknown", true) || Build.SERIAL.equals("android", true)
                || Build.MODEL.contains("Android SDK built for x86") // 判断是不是模拟器
                || Build.MANUFACTURER.contains("Genymotion", true) // 根据硬件厂商信息来判断
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic") // 判断模拟器的品牌和设备号
                || "google_sdk" == Build.PRODUCT
                || ((context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName.toLowerCase(
            Locale.getDefault()
        ) == "android")
                || !hasDialer
    }

    private fun notHasLightSensorManager(context: Context): Boolean {
        val sensorMgr = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // getDefaultSensor returns null when there is no light sensor, which the elvis turns into
        // true.
        sensorMgr.getDefaultSensor(Sensor.TYPE_LIGHT) ?: return true
        return false
    }


}

/*
 * Hosts a DWebView and forwards activity lifecycle events to the plugin manager of the view's
 * WebViewEvent. Request-code results, permission results and state restore go to its
 * activityCallBack. It also answers the page's file chooser in a fixed chain. onShowFileChooser
 * stores the callback and asks for the camera permission. A grant leads to gotoChooseFile, which
 * launches a camera or chooser intent. Its result hands a Uri, or null, back to the stored
 * callback. That callback is shared state, cleared once answered.
 */
package com.bank.core.base.page

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.bank.core.extension.callJs
import com.bank.core.jsbridge.WebViewEvent
import com.bank.core.utils.MediaUtils
import com.bank.core.view.DWebView
import kotlin.properties.Delegates

/**
 * 可以调用H5的Activity，基类，把生命周期等事件转发给 WebViewEvent 的插件
 */
open class BaseWebActivity : ComponentActivity() {
    protected var webViewEvent: WebViewEvent? = null
    /**
     * Each assignment rebinds webViewEvent to the new view's event and installs this activity's
     * chrome client on it. Assigning null leaves webViewEvent null.
     */
    protected var webView: DWebView? by Delegates.observable(null) { _, _, newValue ->
        webViewEvent = newValue?.webViewEvent
        webViewEvent?.setWebChromeClient(webChromeClient)
    }
    /**
     * Set in gotoChooseFile before startActivityLaunch is launched, so the result handler can fall
     * back to it.
     */
    private lateinit var _imageUri: Uri
    private var _isCapture = false
    private var _uploadCallbackAboveL: ValueCallback<Array<Uri>>? = null

    /**
     * A cancelled or failed result answers _uploadCallbackAboveL with null, so the pending file
     * chooser is released.
     */
    private val startActivityLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val intent = activityResult.data
            // When the returned intent carries no data Uri, as when the camera wrote to the
            // prepared Uri, _imageUri is reported instead.
            var result = intent?.data
            if (result == null) {
                result = _imageUri
            }
            _uploadCallbackAboveL?.onReceiveValue(arrayOf(result))
        } else {
            _uploadCallbackAboveL?.onReceiveValue(null)
        }
        // Cleared so the page's callback is answered only once.
        _uploadCallbackAboveL = null
    }

    private val requestPermissionLaunch = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            gotoChooseFile()
        } else {
            _uploadCallbackAboveL?.onReceiveValue(null)
            _uploadCallbackAboveL = null
        }
    }

    private fun gotoChooseFile() {
        _imageUri = MediaUtils.getImageUri(this)
        // Without capture, this chooser offers the album intent as the main choice and the camera
        // as an extra option over the same prepared Uri.
        var i = Intent(Intent.ACTION_CHOOSER)
        if (_isCapture) {
            // 直接使用摄像头拍照
            i = MediaUtils.takePictureIntent(this, _imageUri)
        } else {
            // 选择照片、拍照
            i.run {
                putExtra(Intent.EXTRA_INTENT, MediaUtils.photoAlbumIntent())
                putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(
                        MediaUtils.takePictureIntent(this@BaseWebActivity, _imageUri)
                ))
            }
        }
        startActivityLaunch.launch(i)
    }

    private val webChromeClient = object : WebChromeClient() {
        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams): Boolean {
            _uploadCallbackAboveL = filePathCallback
            // True when the page's file input asks for capture, which sends gotoChooseFile
            // straight to the camera.
            _isCapture = fileChooserParams.isCaptureEnabled
            // Returning true claims the chooser; the camera permission must be granted before any
            // picker opens, and a denial answers the callback with null.
            requestPermissionLaunch.launch(Manifest.permission.CAMERA)
            // Returning true claims the request, so the callback must be answered on every path,
            // including denial and cancellation.
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        webViewEvent?.pluginManager?.onStart()
        super.onStart()
    }

    /**
     * Plugins get onDestroy only after the activity's own teardown has run.
     */
    override fun onDestroy() {
        super.onDestroy()
        webViewEvent?.pluginManager?.onDestroy()
    }

    override fun onPause() {
        // The page is told about the pause before the plugins and the superclass handle it.
        webView?.callJs("onPause")
        webViewEvent?.pluginManager?.onPause()
        super.onPause()
    }

    override fun onRestart() {
        // Restart reaches the plugins as onReset.
        webViewEvent?.pluginManager?.onReset()
        super.onRestart()
    }

    override fun onResume() {
        // The page hears of the resume before the plugins and the superclass.
        webView?.callJs("onResume")
        webViewEvent?.pluginManager?.onResume()
        super.onResume()
    }

    override fun onStop() {
        webViewEvent?.pluginManager?.onStop()
        super.onStop()
    }

    override fun onNewIntent(intent: Intent) {
        webViewEvent?.pluginManager?.onNewIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        webViewEvent?.pluginManager?.onSaveInstanceState()
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results delivered through the request-code callback reach activityCallBack before super
        // handles them.
        webViewEvent?.activityCallBack?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        webViewEvent?.activityCallBack?.onRequestPermissionResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        webViewEvent?.activityCallBack?.restoreInstanceState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Only the plugin manager is told of configuration changes; the page gets no JS call.
        webViewEvent?.pluginManager?.onConfigurationChanged(newConfig)
        super.onConfigurationChanged(newConfig)
    }
}

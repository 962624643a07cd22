/*
 * Hosts a DWebView that opens the URL passed in the launching intent and titles the toolbar from
 * the intent's "title" extra. Chrome and client callbacks drive a shared progress bar. A page's
 * file chooser request is parked in _uploadCallbackAboveL and a DialogWebViewStatus is shown.
 * onClickCallback and onClickDismiss then resolve that callback, either with a picked image
 * through chooseImage or with null. Activity and permission results are handed to the web view's
 * activityCallBack so bridge code can react to them.
 */
package com.bank.jilin.view.ui.activity.web

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.bank.core.view.DWebView
import com.bank.jilin.R
import com.bank.jilin.base.BaseActivity
import com.bank.jilin.utils.KProgressBar
import com.bank.jilin.view.dialog.PhotoDialogWebView
import com.bank.jilin.widget.KToolbar
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UriUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.orhanobut.logger.Logger
import java.io.File

class WebActivity : BaseActivity() {
    lateinit var toolbar: KToolbar
    lateinit var webView: DWebView
    lateinit var progressBar: ProgressBar
    /**
     * Built lazily on first use, so it depends on progressBar having been assigned in onCreate
     * before any page callback fires.
     */
    private val kProgressBar: KProgressBar by lazy {
        KProgressBar(progressBar)
    }
    /**
     * Holds the pending file chooser callback between onShowFileChooser and the later photo or
     * dismiss handling.
     */
    private var _uploadCallbackAboveL: ValueCallback<Array<Uri>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_fragment)
        toolbar = findViewById(com.bank.core.R.id.toolbar)
        webView = findViewById(R.id.web_view)
        progressBar = findViewById(R.id.progress_bar)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(toolbar)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        toolbar.setTitle(intent.getStringExtra("title"))
        // Camera permission is requested up front only when the title equals this one fixed
        // string; other titles skip the request.
        if ("合同补录".equals(intent.getStringExtra("title"))) {
            PermissionUtils.permissionGroup("CAMERA")
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(permissionsGranted: List<String>) {
                    }

                    override fun onDenied(
                        permissionsDeniedForever: List<String>,
                        permissionsDenied: List<String>
                    ) {
                        // Any exception from showing the toast is swallowed, so a denial never
                        // interrupts setup.
                        try {
                            ToastUtils.show("录像权限被拒绝，可能会影响合同补录时的人脸验证")
                        } catch (e: Exception) {
                        }
                    }
                }).request()
        }
        // The clients must be installed before loadUrl so the first page's progress and start
        // events reach them.
        initWebView()
        val url = intent.getStringExtra("url")

        if (url != null) {
            // The whole log line, prefix included, is measured. For example, a 4,995-character URL
            // plus the prefix reaches 5,000 or more, so an empty message is logged instead.
            if (("网页加载地址 = $url").length < 5000) {
                Logger.d("网页加载地址 = $url")
            } else {
                Logger.d("")
            }
            webView.loadUrl(url)
        }
    }

    private fun initWebView() {
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                kProgressBar.onProgressChange(newProgress)
                super.onProgressChanged(view, newProgress)
            }

            override fun onPermissionRequest(request: PermissionRequest) {
                // 询问用户后再授予权限
                AlertDialog.Builder(this@WebActivity)
                    .setMessage("${request.origin} 请求访问设备资源")
                    .setPositiveButton("允许") { _, _ -> request.grant(request.resources) }
                    .setNegativeButton("拒绝") { _, _ -> request.deny() }
                    .setOnCancelListener { request.deny() }
                    .show()
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Returning true tells WebView the app owns the chooser and will answer through
                // this stored callback.
                _uploadCallbackAboveL = filePathCallback
                DialogWebViewStatus(this@WebActivity).show(supportFragmentManager, "webStatus")
                return true
            }
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                kProgressBar.onProgressStart()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Page-level start and finish events bracket the numeric progress updates from
                // onProgressChanged.
                kProgressBar.startDismissAnimation(100)
            }
        }
    }

    private fun chooseImage(model: Int) {
        PhotoDialogWebView.Builder().apply {
            // Model 1 selects the camera; any other value, such as 0 or 2, falls back to the
            // album.
            type = (
                when (model) {
                    1 -> PhotoDialogWebView.CAMERA
                    else -> PhotoDialogWebView.ALBUM
                }
            )
            //设置宽度限制
            picPx = 1080
            //设置质量限制
            picQuality = 80

            photoResult = {
                if (("返回地址 = $it").length < 5000) {
                    Logger.d("返回地址 = $it")
                } else {
                    Logger.d("")
                }
                if (TextUtils.isEmpty(it)) {
                    _uploadCallbackAboveL?.onReceiveValue(null)
                } else {
                    _uploadCallbackAboveL?.onReceiveValue(arrayOf(UriUtils.file2Uri(File(it))))
                }
            }
        }.build().show(this.supportFragmentManager, System.currentTimeMillis().toString())

    }

    // Results of what the bridge plugins started or asked for go back to them.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The base call runs first, then the same result is forwarded so plugins that launched an
        // activity receive its outcome.
        webView.webViewEvent.activityCallBack.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        webView.webViewEvent.activityCallBack.onRequestPermissionResult(requestCode, permissions, grantResults)
    }

    /**
     * Public entry point that starts image picking with the given model.
     */
    fun onClickCallback(model: Int) {
        chooseImage(model)
    }

    /**
     * Resolves a pending chooser with null so the page sees the choice cancelled.
     */
    fun onClickDismiss() {
        _uploadCallbackAboveL?.onReceiveValue(null)
    }
}

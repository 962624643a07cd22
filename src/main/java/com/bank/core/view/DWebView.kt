package com.bank.core.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.ComponentActivity
import com.bank.core.jsbridge.KayakPlugin
import com.bank.core.jsbridge.WebViewEvent
import com.bank.core.jsbridge.WebViewEventImpl

/**
 * A WebView that configures its settings and JavaScript bridge during construction and hands
 * bridge work to a WebViewEvent, returning itself as that event's view.
 */
open class DWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs), WebViewEvent.View {

    companion object {
        private const val INJECT_CLZ = "com.kayak.plugin.inject.HybridPlugin_Inject"
    }

    /**
     * Property initializers run before the init block in declaration order, so this event object
     * already exists when init and the settings code use it.
     */
    val webViewEvent: WebViewEvent = WebViewEventImpl(this)

    init {
        // The event is initialized before the settings step, because that step injects plugins and
        // calls initPluginManager and callHandler on it.
        webViewEvent.init()
        // settings
        initWebViewSettings()

    }

    override fun addJavascriptObject(`object`: KayakPlugin, nameSpace: String) {
        webViewEvent.addJavascriptObject(`object`, nameSpace)
    }

    override fun getWebView(): DWebView = this

    /**
     * The context cast to ComponentActivity means constructing this view with any other kind of
     * context throws ClassCastException.
     */
    private fun initWebViewSettings() {
        val webView = this
        /**
         * 插入kayak-hybrid-plugins
         */
        inject(context as ComponentActivity, webView)

        CookieManager.getInstance()
            .setAcceptThirdPartyCookies(webView, true) // 允许第三方cookie

        val webSettings = webView.settings

        // 关闭Web页面调试模式
        WebView.setWebContentsDebuggingEnabled(false)

        // 开启HTML5 LocalStorage
        webSettings.setDomStorageEnabled(true)

        // 允许在WebView中执行Javascript代码，默认不执行
        webSettings.javaScriptEnabled = true

        // 允许访问文件，开启数据库存储
        webSettings.allowFileAccess = true
        webSettings.setDatabaseEnabled(true)

        //扩大比例的缩放
        webSettings.useWideViewPort = true
        // Pinch zoom stays enabled while displayZoomControls false hides the on-screen zoom
        // buttons.
        webSettings.builtInZoomControls = true
        webSettings.loadWithOverviewMode = true
        webSettings.displayZoomControls = false

        // 不使用缓存
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        webSettings.pluginState = WebSettings.PluginState.ON_DEMAND
        //设置可以支持缩放
        webSettings.setSupportZoom(true)
        webSettings.setAppCacheEnabled(true)
        webSettings.setSupportMultipleWindows(true)//设置多窗口
        webSettings.setGeolocationEnabled(true)//启用定位
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE)

        // 设置允许本地WebView从url中使用脚本为其他文件进行ajax请求。
        webSettings.allowFileAccessFromFileURLs = true
        // 设置是否允许在file url环境下访问任意来源
        webSettings.allowUniversalAccessFromFileURLs = false
        // 设置网页的字体大小缩放比例
        webSettings.textZoom = 100
    }

    /**
     * 注入webView hybrid插件
     * @param activity Activity
     * @param webView WebView
     */
    fun inject(activity: ComponentActivity, webView: DWebView) {
        try {
            // The plugin class is found by name at runtime, so if it is not present,
            // ClassNotFoundException goes out through the constructor.
            activity.classLoader.loadClass(INJECT_CLZ).run {
                getMethod("inject", DWebView::class.java)?.invoke(INJECT_CLZ, webView)
            }

            // This runs only after the reflective inject call returns, so onDeviceReady goes to
            // the page after the plugin manager is set up with the activity.
            webView.webViewEvent.initPluginManager(activity)
            webView.webViewEvent.callHandler("onDeviceReady")

        } catch (e: Exception) {
            throw e
        }

    }
}

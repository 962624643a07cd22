/*
 * Implements the native side of a JavaScript bridge on a DWebView: it configures the view, keeps
 * plugin objects by namespace and sends native calls into the page. Each callHandler call gets a
 * rising id, and its optional result handler is stored in handlerMap under that id. Calls are held
 * in callInfoList until dispatchStartupQueue sends them and sets the list to null. After that,
 * calls go straight to window._handleMessageFromNative. Loading a non-javascript: URL or reloading
 * starts a new queue, and script evaluation and loads run on the main thread. initPluginManager
 * must run before getPluginManager or getActivityCallBack, since both read lateinit fields.
 */
package com.bank.core.jsbridge

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.ComponentActivity
import com.bank.core.jsbridge.plugin.ActivityInterfaceImpl
import com.bank.core.jsbridge.plugin.PluginManager
import com.bank.core.view.DWebView
import com.blankj.utilcode.util.FileUtils
import java.io.File

internal class WebViewEventImpl(view: WebViewEvent.View) : WebViewEvent {

    val webView: DWebView = view.getWebView()
    private var appCacheDirName = ""
    private val innerJavascriptInterface = InnerJavascriptInterface(this)
    @Volatile
    var alertBoxBlock = true
    /**
     * Changed only inside the synchronized callHandler, so each call in one instance gets its own
     * id.
     */
    private var callID = 0

    var javaScriptNamespaceInterfaces: MutableMap<String, KayakPlugin> = HashMap()
    /**
     * Maps a call's callbackId to the handler waiting for its result. It is emptied in
     * onDestroyed.
     */
    internal var handlerMap = SparseArray<OnReturnValue<*>>()

    internal var javascriptCloseWindowListener: JavascriptCloseWindowListener? = null

    private var kayakChromeWebViewClient: KayakChromeWebViewClient? = null

    /**
     * A non-null list means calls are queued until the page is ready. Null means calls are
     * dispatched at once.
     */
    private var callInfoList: ArrayList<CallInfo>? = ArrayList()

    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    private lateinit var pluginManager: PluginManager

    private lateinit var activityInterfaceImpl: ActivityInterfaceImpl


    /**
     * Also stores the client in kayakChromeWebViewClient so setWebChromeClient can reach it after
     * init has created it.
     */
    private val mWebChromeClient: KayakChromeWebViewClient by lazy {
        KayakChromeWebViewClient(null, innerJavascriptInterface, alertBoxBlock).also {
            kayakChromeWebViewClient = it
        }
    }

    override fun getContext(): Context = webView.context

    override fun isDebug(): Boolean {
        return isDebug
    }

    override fun setWebChromeClient(client: WebChromeClient) {
        // Does nothing before init, because the lazy client does not exist yet.
        if (kayakChromeWebViewClient != null)
            kayakChromeWebViewClient!!.webChromeClient = client
    }

    override fun clearCache(includeDiskFiles: Boolean) {
        CookieManager.getInstance().removeAllCookie()
        val context = context
        try {
            context.deleteDatabase("webview.db")
            context.deleteDatabase("webviewCache.db")
        } catch (e: Exception) {
            // A failure here is printed, and the cache directories and WebView cache are still
            // cleared.
            e.printStackTrace()
        }

        val appCacheDir = File(appCacheDirName)
        val webViewCacheDir = File(context.cacheDir.absolutePath + "/webviewCache")

        if (webViewCacheDir.exists()) {
            FileUtils.deleteAllInDir(webViewCacheDir)
        }

        if (appCacheDir.exists()) {
            FileUtils.deleteAllInDir(appCacheDir)
        }

        webView.clearCache(includeDiskFiles)
    }

    override fun reload() {
        runOnMainThread(Runnable {
            // Starts a new queue, so calls made during the reload wait for the next
            // dispatchStartupQueue.
            callInfoList = ArrayList()
            webView.reload()
        })
    }

    override fun loadUrl(url: String) {
        runOnMainThread(Runnable {
            // A page URL starts a fresh queue, so later callHandler calls wait for
            // dispatchStartupQueue instead of being sent immediately.
            if (!url.startsWith("javascript:")) callInfoList = ArrayList()
            webView.loadUrl(url)
        })
    }

    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) {
        runOnMainThread(Runnable {
            if (!url.startsWith("javascript:")) callInfoList = ArrayList()
            webView.loadUrl(url, additionalHttpHeaders)
        })
    }

    override fun addJavascriptObject(obj: Any, nameSpace: String) {
        // The cast throws ClassCastException when obj is not a KayakPlugin.
        javaScriptNamespaceInterfaces[nameSpace] = obj as KayakPlugin
    }

    override fun onDestroyed() {
        javascriptCloseWindowListener = null
        handlerMap.clear()
        javaScriptNamespaceInterfaces.clear()
        // Drops posted runnables such as pending scripts and loads, so none runs against the
        // destroyed view.
        mainHandler.removeCallbacksAndMessages(null)
        webView.destroy()
    }

    override fun initPluginManager(activity: ComponentActivity) {
        activityInterfaceImpl = ActivityInterfaceImpl(activity)
        pluginManager = PluginManager(javaScriptNamespaceInterfaces)
        // Each plugin gets the activity and webView before activityInterfaceImpl is told about the
        // manager.
        pluginManager.pluginMap.values.forEach {
            it.privateInitialize(activity, webView)
        }
        activityInterfaceImpl.onPluginInit(pluginManager)
    }

    override fun getActivityCallBack(): ActivityInterfaceImpl {
        return activityInterfaceImpl
    }

    override fun getPluginManager(): PluginManager {
        return pluginManager
    }

    override fun init() {
        // clearCache deletes the contents of this directory.
        appCacheDirName = webView.context.filesDir.absolutePath + "/webCache"
        val webSettings = webView.settings
        webSettings.setAppCachePath(appCacheDirName)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webView.webChromeClient = mWebChromeClient
        addInternalJavascriptObject()
        // Makes innerJavascriptInterface visible to page scripts as the global "_dsbridge".
        webView.addJavascriptInterface(innerJavascriptInterface, BRIDGE_NAME)
    }

    /**
     * Splits at the last dot. For example, "a.b.c" gives ["a.b", "c"], and "foo" gives ["",
     * "foo"].
     */
    fun parseNamespace(method: String): Array<String> {
        var method = method
        val pos = method.lastIndexOf('.')
        var obj = ""
        if (pos != -1) {
            obj = method.substring(0, pos)
            method = method.substring(pos + 1)
        }
        return arrayOf(obj, method)
    }



    private fun addInternalJavascriptObject() {
        // The internal JsBridgeObject is registered under the "_dsb" namespace like any plugin.
        addJavascriptObject(JsBridgeObject(this), "_dsb")
    }

    fun runOnMainThread(runnable: Runnable) {
        // Runs the runnable inline on the main thread. On any other thread it is posted to the
        // main looper.
        if (Looper.getMainLooper() == Looper.myLooper()) runnable.run() else mainHandler.post(
            runnable
        )
    }

    fun setJavascriptCloseWindowListener(listener: JavascriptCloseWindowListener) {
        this.javascriptCloseWindowListener = listener
    }


    private fun dispatchJavascriptCall(info: CallInfo) {
        // The text from info.toString() is placed unchanged as the argument of the page function.
        val script = String.format("window._handleMessageFromNative(%s)", info.toString())
        evaluateJavascript(script)
    }

    @Synchronized
    override fun callHandler(method: String, args: Array<out Any?>?, handler: OnReturnValue<*>?) {
        // Post-increment means the first call gets id 0, the next 1, and so on.
        val info = CallInfo(method, callID++, args)
        if (handler != null) {
            handlerMap.put(info.callbackId, handler)
        }
        // Queued while the page is not ready. Otherwise the call is sent now.
        if (callInfoList != null) {
            callInfoList!!.add(info)
        } else {
            dispatchJavascriptCall(info)
        }
    }

    override fun callHandler(method: String, args: Array<out Any?>?) {
        callHandler(method, args, null)
    }

    fun <T> callHandler(method: String, handler: OnReturnValue<T>) {
        callHandler(method, null, handler)
    }

    override fun hasJavascriptMethod(handlerName: String, existCallback: OnReturnValue<Boolean>) {
        // Asks the page through its "_hasJavascriptMethod" handler. The answer reaches
        // existCallback through handlerMap.
        callHandler("_hasJavascriptMethod", arrayOf<Any>(handlerName), existCallback)
    }

    @Synchronized
    fun dispatchStartupQueue() {
        if (callInfoList != null) {
            // Sends queued calls in the order they were made. Because this and callHandler are
            // both synchronized, no call can be added between the flush and setting the list to
            // null.
            for (info in callInfoList!!) {
                dispatchJavascriptCall(info)
            }
        }
        callInfoList = null
    }

    /**
     * Removes the JavaScript object registered under the given namespace.
     */
    fun removeJavascriptObject(namespace: String = "") {
        javaScriptNamespaceInterfaces.remove(namespace)
    }

    fun disableJavascriptDialogBlock(disable: Boolean) {
        // The value is inverted: passing true turns blocking off.
        this.alertBoxBlock = !disable
    }

    fun evaluateJavascript(script: String) {
        runOnMainThread(Runnable { _evaluateJavascript(script) })
    }

    private fun _evaluateJavascript(script: String) {
        webView.evaluateJavascript(script, null)
    }


    companion object {
        private const val BRIDGE_NAME = "_dsbridge"

        /**
         * Shared by every instance. The instance isDebug() reads this same field.
         */
        private var isDebug = false

        /**
         * @return is debug mode
         */
        fun isDebug(): Boolean {
            return isDebug
        }

        /**
         * set debug mode
         */
        fun setDebug(debug: Boolean) {
            isDebug = debug
        }

        /**
         * Enables WebView contents debugging and sets debug mode accordingly.
         */
        fun setWebContentsDebuggingEnabled(enabled: Boolean) {
            // WebView.setWebContentsDebuggingEnabled affects all WebViews in the app process, not
            // just this one.
            WebView.setWebContentsDebuggingEnabled(enabled)
            setDebug(enabled)
        }
    }
}

package com.bank.core.jsbridge;

import android.content.Context;
import android.webkit.WebChromeClient;

import androidx.activity.ComponentActivity;

import com.bank.core.jsbridge.plugin.ActivityInterfaceImpl;
import com.bank.core.jsbridge.plugin.PluginManager;
import com.bank.core.view.DWebView;

import java.util.Map;

/**
 * The JavaScript bridge of a {@link DWebView}: the plugins a page reaches by namespace, the calls
 * the app makes into the page, and the host activity's hand-over to the plugins.
 */
public interface WebViewEvent {

    Context getContext();

    boolean isDebug();

    void setWebChromeClient(WebChromeClient client);

    void clearCache(boolean includeDiskFiles);

    void reload();

    void loadUrl(String url);

    void loadUrl(String url, Map<String, String> additionalHttpHeaders);

    void addJavascriptObject(Object obj, String nameSpace);

    void onDestroyed();

    void initPluginManager(ComponentActivity activity);

    ActivityInterfaceImpl getActivityCallBack();

    PluginManager getPluginManager();

    /** Installs the bridge on the web view: the page's JavaScript interface and the chrome client. */
    void init();

    /** Calls the page's handler {@code method} with {@code args}; its answer goes to {@code handler}. */
    void callHandler(String method, Object[] args, OnReturnValue<?> handler);

    void callHandler(String method, Object[] args);

    default void callHandler(String method) {
        callHandler(method, null, null);
    }

    void hasJavascriptMethod(String handlerName, OnReturnValue<Boolean> existCallback);

    /** The web view that carries a bridge. */
    interface View {
        void addJavascriptObject(KayakPlugin object, String nameSpace);

        DWebView getWebView();
    }
}

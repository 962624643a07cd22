package com.bank.core.jsbridge;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.bank.core.view.DWebView;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A plugin of the JavaScript bridge: a page calls its {@code @JavascriptInterface} methods under the
 * namespace it is registered with (see DWebView.addJavascriptObject). A method taking one argument
 * answers by its return value; one taking an argument and a {@link CompletionHandler} answers
 * through the handler. The host activity's lifecycle, results and permission answers reach the
 * plugin through PluginManager and ActivityInterfaceImpl.
 */
public abstract class KayakPlugin implements CoroutineScope {

    protected ComponentActivity activity;

    protected DWebView webView;

    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    /** Called once the plugin manager is set up, before any call from the page is answered. */
    public void privateInitialize(ComponentActivity activity, DWebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /** The key of this plugin's saved state: its class name without "Plugin", as it is registered. */
    public String getServiceName() {
        String name = getClass().getSimpleName();
        return name.endsWith("Plugin") ? name.substring(0, name.length() - "Plugin".length()) : name;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    /** Starts {@code intent}; its result comes back to {@link #onActivityResult}. */
    public void startActivityForResult(Intent intent, int requestCode) {
        webView.getWebViewEvent().getActivityCallBack().startActivityForResult(this, intent, requestCode);
    }

    /** Asks for {@code permissions}; the answer comes back to {@link #onRequestPermissionResult}. */
    public void requestPermissions(String[] permissions, int requestCode) {
        webView.getWebViewEvent().getActivityCallBack().requestPermissions(this, requestCode, permissions);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onReset() {
    }

    public void onNewIntent(Intent intent) {
    }

    /** The state to keep for this plugin, or null. */
    public Bundle onSaveInstanceState() {
        return null;
    }

    /** Receives the state {@link #onSaveInstanceState} kept. */
    public void onRestoreInstanceState(Bundle state) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}

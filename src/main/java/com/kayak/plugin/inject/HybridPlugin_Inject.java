package com.kayak.plugin.inject;

import com.bank.core.plugin.ContactsPlugin;
import com.bank.core.plugin.DevicePlugin;
import com.bank.core.plugin.FingerprintPlugin;
import com.bank.core.plugin.MediaPlugin;
import com.bank.core.plugin.QRCodePlugin;
import com.bank.core.plugin.ScreenShotPlugin;
import com.bank.core.plugin.ToastPlugin;
import com.bank.core.view.DWebView;

/**
 * Registry of the hybrid plugins, loaded by name in DWebView.inject(): each web view gets its own
 * instance of every plugin in com.bank.core.plugin, under the namespace a page calls it by
 * (e.g. "Toast.show").
 */
public final class HybridPlugin_Inject {

  /**
   * This class has no instances. Only the static inject is used.
   */
  private HybridPlugin_Inject() {
  }

  /**
   * Each call creates fresh plugin objects, so web views share no plugin state. Page scripts call
   * these namespace strings, so renaming one breaks those calls.
   */
  public static void inject(DWebView webView) {
    webView.addJavascriptObject(new ContactsPlugin(), "Contacts");
    webView.addJavascriptObject(new DevicePlugin(), "Device");
    webView.addJavascriptObject(new FingerprintPlugin(), "Fingerprint");
    webView.addJavascriptObject(new MediaPlugin(), "Media");
    webView.addJavascriptObject(new QRCodePlugin(), "QRCode");
    webView.addJavascriptObject(new ScreenShotPlugin(), "ScreenShot");
    webView.addJavascriptObject(new ToastPlugin(), "Toast");
  }
}

/*
 * Shows a web page in a fragment whose address and toolbar title come from a Mavericks view model
 * state. On view creation it lays the status bar over the toolbar, installs WebView clients that
 * drive a progress bar, makes the back arrow pop the navigation stack, and subscribes to the
 * state's url so each new value is loaded. invalidate copies the state's title onto the toolbar.
 * initWebView runs before the url subscription, so the first load already reports progress.
 */
package com.bank.jilin.view.ui.fragment.web

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.webkit.WebChromeClient
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.airbnb.mvrx.mocking.MockableMavericksView
import com.bank.core.utils.viewbinding.FragmentViewBindingDelegate
import com.bank.jilin.App
import com.bank.jilin.R
import com.bank.jilin.databinding.WebFragmentBinding
import com.bank.jilin.utils.KProgressBar
import com.gyf.immersionbar.ImmersionBar
import java.io.FileInputStream

class WebFragment : Fragment(R.layout.web_fragment), MockableMavericksView {
    private val binding: WebFragmentBinding by FragmentViewBindingDelegate(WebFragmentBinding::class.java, this)
    private val viewModel: WebViewModel by fragmentViewModel()
    /**
     * Lazy, so the binding is first read from a progress or page callback rather than when the
     * fragment is constructed, before any view exists.
     */
    private val progressBar: KProgressBar by lazy {
        KProgressBar(binding.progressBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // titleBar pads the toolbar below the status bar, and dark font keeps the status icons
        // readable on a light toolbar.
        ImmersionBar.with(this, false).apply {
            titleBar(binding.toolbar)
            statusBarDarkFont(true)
            transparentNavigationBar()
        }.init()
        initWebView()
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // uniqueOnly skips values equal to the last one delivered, so a state change that only
        // touches the title does not reload the page.
        viewModel.onEach(WebState::url, uniqueOnly()) {
            binding.webView.loadUrl(it)
        }
    }

    private fun initWebView() {
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // newProgress is the WebView's load percentage, forwarded to the bar as-is.
                progressBar.onProgressChange(newProgress)
                super.onProgressChanged(view, newProgress)
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Each page start restarts the bar, so redirects and in-page navigations show it
                // again after a previous dismissal.
                progressBar.onProgressStart()
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Pairs with onProgressStart above, so the bar is hidden once the page has
                // finished.
                progressBar.startDismissAnimation(100)
            }
        }
    }

    // Serves requests for the given host from the locally stored web bundle; null lets the WebView load normally.
    private fun processRequest(uri: Uri): WebResourceResponse? {
        val path = uri.path ?: return null
        val root = App.INSTANCE.filesDir.path + "/web/1.0.4"
        val filePath = root + path
        return if (uri.host == "www.kayak.com") {
            try {
                val mimeTypeMap = MimeTypeMap.getSingleton()
                val mimeType =
                    mimeTypeMap.getMimeTypeFromExtension(path.substring(path.lastIndexOf(".") + 1))
                WebResourceResponse(
                    /* mimeType = */ mimeType,
                    /* encoding = */ "utf-8",
                    /* statusCode = */ 200,
                    /* reasonPhrase = */ "ok",
                    /* responseHeaders = */
                    hashMapOf(
                        "Access-Control-Allow-Origin" to "*",
                        "Access-Control-Allow-Headers" to "Content-Type",
                    ),
                    /* data = */ FileInputStream(filePath)
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
    }

    /**
     * Mavericks calls this on state changes, so the toolbar title follows the state.
     */
    override fun invalidate() {
        withState(viewModel) {
            binding.toolbar.title = it.title
        }
    }
}

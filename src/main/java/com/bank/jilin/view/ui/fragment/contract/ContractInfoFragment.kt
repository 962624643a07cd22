/*
 * Shows a contract fetched through ContractInfoViewModel. observe reacts to contractInfoRequest by
 * toasting failures or an empty document; otherwise it decodes the Base64 document into a PDF
 * under the app's external "pdf" directory and passes a pdf.js viewer URL to the view model. The
 * epoxy controller then renders a web view once the url is set. It shows a no-data placeholder
 * when the request completes with an empty document. The pdf directory is removed when the view is
 * destroyed.
 */
package com.bank.jilin.view.ui.fragment.contract

import android.util.Base64

import com.airbnb.mvrx.fragmentViewModel
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.kWebView
import com.bank.jilin.view.models.noData
import com.bank.jilin.widget.KToolbar
import com.hjq.toast.ToastUtils

import java.io.File

class ContractInfoFragment :
    BaseFragment<ContractInfoState, ContractInfoViewModel>(R.layout.fragment_base) {


    override val viewModel: ContractInfoViewModel by fragmentViewModel()
    override var toolbarConfig = ToolbarConfig(
        title = "合同信息",
        theme = KToolbar.Theme.RED
    )

    override fun observe() {
        viewModel.onAsync(ContractInfoState::contractInfoRequest, uniqueOnly(),
            onFail = {
                try {
                    // A null message throws here and is swallowed by the catch, so nothing is
                    // toasted.
                    val message = it.message!!
                    // Cancelled and rejected requests are not shown to the user
                    if (!message.contains("was cancelled") && !message.contains("非法请求")) {
                        ToastUtils.show(message)
                    }
                } catch (e: Exception) {
                }
            }, onSuccess = {
                if (it.documentBase64.isEmpty()) {
                    try {
                        ToastUtils.show("未查找到有效合同")
                    } catch (e: Exception) {
                    }
                    // Skips savePdf, so no file is written for an empty document.
                    return@onAsync
                }
                savePdf(it.documentBase64)
            }
        )
    }

    private fun savePdf(base64: String) = launchOnIO {
        // The file is named by the current time in milliseconds, so each save gets a new file.
        val path = requireActivity().getExternalFilesDir("pdf")?.path +
                "/" + System.currentTimeMillis() + ".pdf"
//        在IO线程中执行耗时操作
        Base64.decode(base64, Base64.DEFAULT).also {
            val file = File(path)
            file.writeBytes(it)
        }
        // The viewer page receives the absolute file path as its query string.
        viewModel.loadUrl("file:///android_asset/pdfjs/web/viewer.html?$path")
    }

    override fun epoxyController(): ToDoEpoxyController {
        return simpleController(viewModel) {
            // The placeholder waits for completion, so it is not shown while the request is still
            // loading.
            if (it.contractInfoRequest.complete && it.info.documentBase64.isEmpty())
                noData {
                    id("default")
                    fullScreen(true)
                }
            if (it.url.isNotEmpty())
                kWebView {
                    id("webview")
                    loadUrl(it.url)
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Deletes every PDF saved by this screen, not just the latest one.
        requireActivity().getExternalFilesDir("pdf")?.deleteRecursively()
    }
}

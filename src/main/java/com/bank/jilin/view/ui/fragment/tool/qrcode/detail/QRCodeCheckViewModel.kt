/*
 * Fetches the merchant's QR code URL as soon as the view model is created and, once that succeeds,
 * stores the URL text in state. The factory takes the repository from the activity through Koin.
 */
package com.bank.jilin.view.ui.fragment.tool.qrcode.detail

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.repository.CollToolRepository
import org.koin.android.ext.android.inject

class QRCodeCheckViewModel(
    initialState: QRCodeCheckState,
    private val repo: CollToolRepository
) : BaseViewModel<QRCodeCheckState>(initialState) {

    init {
        getQRCodeUrl()
        // Runs only on success, so a failed request leaves codeUrl at its empty default.
        onAsync(QRCodeCheckState::qrCodeUrlRequest, onSuccess = {
            setState {
                copy(codeUrl = it.qrcodeUrl)
            }
        })
    }

    private fun getQRCodeUrl() = withState { state ->
        if (state.qrCodeUrlRequest is Loading) return@withState
        suspend { repo.remote.getQRCodeUrl(kv.userInfo.merchantNo) }.execute {
            // Each stage of the request is written to loadingAsync as well as to qrCodeUrlRequest.
            copy(qrCodeUrlRequest = it, loadingAsync = it)
        }
    }

    companion object : MavericksViewModelFactory<QRCodeCheckViewModel, QRCodeCheckState> {
        override fun create(viewModelContext: ViewModelContext, state: QRCodeCheckState): QRCodeCheckViewModel {
            val repo: CollToolRepository by viewModelContext.activity.inject()
            return QRCodeCheckViewModel(state, repo)
        }
    }
}

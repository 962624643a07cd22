/*
 * Loads the offline product list when created and defaults productNo to the first entry if none is
 * set yet. A non-empty productNo, whether defaulted, filled by echoData or set by setProduct,
 * triggers a rate lookup for that product. saveProductBizByOffline submits the current productNo
 * with the merchant number. All three requests write their Async into the shared loadingAsync, so
 * it reflects whichever request last reported a result.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step7

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.model.MchtInfoResponse
import com.bank.jilin.repository.InfoSupplementRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.koin.android.ext.android.inject

class ISStep7ViewModel(
    initialState: ISStep7State,
    private val repo: InfoSupplementRepository
) : BaseViewModel<ISStep7State>(initialState) {

    /**
     * Holds the rate lookup in flight and the product it was started for, so a lookup for another
     * product can cancel it.
     */
    private var ratesJob: Job? = null
    private var ratesProductNo = ""

    init {
        getProductAppAndAppletList()

        // Mavericks runs this on the initial value and on each distinct change, so the rate lookup
        // only starts once productNo is non-empty.
        onEach(ISStep7State::productNo) {
            if (it.isNotEmpty()) {
                getProductBizByOfflineList()
            }
        }

        // Returning saveRequest to Uninitialized after a success lets the Loading guard in
        // saveProductBizByOffline pass for the next save. A failed save stays as Fail.
        onAsync(ISStep7State::saveRequest, onSuccess = {
            setState {
                copy(saveRequest = Uninitialized)
            }
        })
    }

    fun setProduct(value: String) {
        setState {
            copy(productNo = value)
        }
    }

    // Fills in the product from the merchant info unless one is already chosen
    fun echoData(data: MchtInfoResponse?): Unit? {
        // Yields null when data or mchtInfo is null, and leaves the state unchanged in that case.
        return data?.mchtInfo?.let { info ->
            withState {
                if (it.productNo.isNotEmpty()) {
                    return@withState
                }
                setState {
                    copy(
                        productNo = info.productNo
                    )
                }
            }
        }
    }

    private fun getProductAppAndAppletList() {
        withState { state ->
            if (state.productRequest is Loading) {
                return@withState
            }
            suspend {
                repo.remote.getProductAppAndAppletList("offline_productid")
            }.execute(Dispatchers.IO) {
                // While the request is Loading or has failed, it() is null, so productNo becomes
                // "" and the ifEmpty below keeps the current value.
                val productNo = it()?.list.orEmpty().let { list ->
                    if (list.isEmpty()) {
                        ""
                    } else {
                        // The first product in the list fills an empty productNo as the default;
                        // a product already echoed or picked is kept, and an empty list changes
                        // nothing, so no rate lookup runs for an empty productNo.
                        list[0].productNo
                    }
                }
                copy(
                    productNo = this.productNo.ifEmpty { productNo },
                    productRequest = it,
                    productList = it()?.list.orEmpty(),
                    loadingAsync = it
                )
            }
        }
    }

    // 根据线下产品编号获取商户类型分费率
    private fun getProductBizByOfflineList() {
        withState { state ->
            if (state.ratesRequest is Loading && state.productNo == ratesProductNo) {
                return@withState
            }
            ratesJob?.cancel()
            ratesProductNo = state.productNo
            ratesJob = suspend {
                // Reads productNo from the state captured when the call starts; a product
                // change during Loading cancels this lookup and starts a new one.
                repo.remote.getProductBizByOfflineList(state.productNo)
            }.execute(Dispatchers.IO) {
                copy(
                    ratesRequest = it,
                    ratesList = it()?.list.orEmpty(),
                    loadingAsync = it
                )
            }
        }
    }

    // 保存线下产品业务类型套餐费率方案
    fun saveProductBizByOffline() {
        withState { state ->
            if (state.saveRequest is Loading) {
                return@withState
            }
            suspend {
                repo.remote.saveProductBizByOffline(
                    productNo = state.productNo,
                    mchtNo = kv.userInfo.merchantNo
                )
            }.execute(Dispatchers.IO) {
                copy(saveRequest = it, loadingAsync = it)
            }
        }
    }

    companion object : MavericksViewModelFactory<ISStep7ViewModel, ISStep7State> {
        override fun create(viewModelContext: ViewModelContext, state: ISStep7State): ISStep7ViewModel {
            // The repository is resolved through Koin from the hosting activity.
            val repo: InfoSupplementRepository by viewModelContext.activity.inject()
            return ISStep7ViewModel(state, repo)
        }
    }
}

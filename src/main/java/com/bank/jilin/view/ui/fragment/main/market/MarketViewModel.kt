/*
 * Loads two banner lists for the market screen when the view model is created, and sends
 * user-action statistics on request. Each request runs on the IO dispatcher through execute, which
 * writes its Async status, and for banners the returned list, into MarketState. Before starting,
 * each method reads state and returns early if its own request is still Loading, so repeated calls
 * do not overlap. The companion factory builds the view model with a repository taken from Koin.
 */
package com.bank.jilin.view.ui.fragment.main.market

import android.content.ComponentCallbacks
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.repository.TransRepository
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class MarketViewModel(initialState: MarketState, internal val repo: TransRepository) :
    BaseViewModel<MarketState>(initialState) {
    /**
     * Both loads start at construction and write separate state fields, so their order does not
     * matter.
     */
    init {
        getAppImage()

        getUrlImage()
    }

    private fun getAppImage() {
        withState {
            if (it.appImageRequest is Loading) return@withState
            suspend {
                repo.remote.getBannerData("JHS_MARKET_MANAGER")
            }.execute(Dispatchers.IO, MarketState::appImageRequest) {
                // A null result or a null list becomes an empty list, so appImageData is never
                // null.
                val bannerList = it()?.list ?: emptyList()
                copy(
                    appImageRequest = it, appImageData = bannerList
                )
            }
        }
    }

    private fun getUrlImage() {
        withState {
            if (it.urlImageRequest is Loading) return@withState
            suspend {
                repo.remote.getBannerData("JHS_MARKET_CREDIT")
            }.execute(Dispatchers.IO, MarketState::urlImageRequest) {
                // Same fallback as the manager banners: urlImageData becomes empty instead of
                // null.
                val bannerList = it()?.list ?: emptyList()
                copy(
                    urlImageRequest = it, urlImageData = bannerList
                )
            }
        }
    }

    /**
     * A call made while a previous one is still Loading is dropped, not queued, so that actionType
     * is never sent.
     */
    fun saveDataStatistics(actionType: String) {
        withState {
            if (it.saveDataStatisticsRequest is Loading) return@withState
            suspend {
                repo.remote.saveDataStatistics(
                    kv.userInfo.merchantNo,
                    kv.userInfo.userNo,
                    DeviceUtils.getModel(),
                    NetworkUtils.getDomainAddress("baidu.com"),
                    actionType
                )
            }.execute(Dispatchers.IO) { copy(saveDataStatisticsRequest = it) }
        }
    }

    companion object : MavericksViewModelFactory<MarketViewModel, MarketState> {
        override fun create(
            viewModelContext: ViewModelContext, state: MarketState
        ): MarketViewModel? {
            // Typed as ComponentCallbacks because Koin's inject extension is defined on that
            // interface.
            val activity: ComponentCallbacks = viewModelContext.activity
            // Resolved lazily from the activity's Koin scope
            val repo: TransRepository by activity.inject()
            return MarketViewModel(state, repo)
        }
    }

}

/*
 * Keeps the sale screen's state in a Mavericks view model: a stored coupon query, plus coupon and
 * promo-count loads from the repository's remote source on the IO dispatcher. Each load is skipped
 * while its own request is already Loading, and every result is written back into state. Call
 * setModelRequest before getMyCouponList, because the coupon query reads state.model.
 */
package com.bank.jilin.view.ui.fragment.sale

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.repository.SaleActivityRepository
import com.bank.jilin.repository.request.MyCouponListRequest
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class SaleActivityViewModel(
    initialState: SaleActivityState,
    private val repo: SaleActivityRepository
):BaseViewModel<SaleActivityState>(initialState){
    companion object : MavericksViewModelFactory<SaleActivityViewModel, SaleActivityState> {
        override fun create(viewModelContext: ViewModelContext, state: SaleActivityState): SaleActivityViewModel {
            // The repository is resolved by Koin from the hosting activity.
            val repo: SaleActivityRepository by viewModelContext.activity.inject()
            return SaleActivityViewModel(state, repo)
        }

    }

    fun setModelRequest(value:MyCouponListRequest) {
        setState {
            copy(
                model = value
            )
        }
    }

    fun getMyCouponList() {
        withState { state ->
            if(state.myCouponListRequest is Loading){
                return@withState
            }
            suspend {
                repo.remote.getMyCouponData(
                    state.model,
                    offset = 0, limit = 999
                )
            }.execute(Dispatchers.IO,
                SaleActivityState::myCouponListRequest){ async->
                copy(myCouponListRequest = async,
                couponList = async()?.list?: listOf())
            }
        }
    }
    fun getPromoCount(){
        withState { state ->
            if(state.getPromoCountRequest is Loading){
                return@withState
            }
            suspend {
                repo.remote.getPromoCount(
                    user.merchantNo
                )
            }.execute(Dispatchers.IO,
                SaleActivityState::getPromoCountRequest){ async->
                copy(getPromoCountRequest = async)
            }
        }
    }

}

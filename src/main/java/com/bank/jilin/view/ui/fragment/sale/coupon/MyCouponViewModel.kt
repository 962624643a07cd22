/*
 * Loads a paged coupon list and runs four other remote calls through a Mavericks view model,
 * storing each call's Async result in its own state field. Every call runs on the IO dispatcher
 * and returns early while its own field is Loading, so at most one of each kind is in flight. For
 * paging, getMyCouponList reads the model and page from state, and the handler registered in init
 * advances the page after each successful load.
 */
package com.bank.jilin.view.ui.fragment.sale.coupon

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.repository.SaleActivityRepository
import com.bank.jilin.repository.request.GroupStatusRequest
import com.bank.jilin.repository.request.MyCouponListRequest
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.getKoinScope

class MyCouponViewModel(initialState:MyCouponListState,private val repo: SaleActivityRepository ):BaseViewModel<MyCouponListState>(initialState){
    /**
     * Mavericks builds the view model through this companion, and create takes the repository from
     * the hosting activity's Koin scope.
     */
    companion object : MavericksViewModelFactory<MyCouponViewModel, MyCouponListState> {
        override fun initialState(viewModelContext: ViewModelContext): MyCouponListState? {
            return super.initialState(viewModelContext)
        }

        override fun create(viewModelContext: ViewModelContext, state: MyCouponListState): MyCouponViewModel {
           val repo = viewModelContext.activity.getKoinScope().get<SaleActivityRepository>()
            return MyCouponViewModel(state,repo)
        }
    }

    // A new request starts again from the first page.
    fun setModelRequest(value: MyCouponListRequest) = setState { copy(model = value, page = 0) }

    /**
     * The success handler in init also changes the page, so a value set here is overwritten after
     * the next successful load.
     */
    fun setPage(value: Int) = setState { copy(page = value) }

    fun setTab(value: Int) = setState { copy(tab = value) }

    /**
     * Asks for offset page*20 with a page size of 20, so page 2 starts at item 40. Page 0 replaces
     * the list and later pages append to it, with a null list treated as empty. A call made while
     * a load is running is dropped, not queued.
     */
    fun getMyCouponList() = withState { state ->
        if (state.myCouponListRequest is Loading) {
            return@withState
        }

        suspend {
                repo.remote.getMyCouponData(state.model, state.page * 20, 20)
            }.execute(Dispatchers.IO,
            MyCouponListState::myCouponListRequest
        ){copy(
           myCouponListRequest=it,
            couponList = if (state.page == 0) (it()?.list ?: emptyList())
                else couponList + (it()?.list ?: emptyList())


        )
        }
    }

    /**
     * Sends whatever modelSave holds in state when called.
     */
    fun marketSavePromoBatch() = withState { state ->
        if (state.marketSavePromoBatchRequest is Loading) {
            return@withState
        }
        suspend {
                repo.remote.marketSavePromoBatch(state.modelSave)
            }.execute(Dispatchers.IO,
            MyCouponListState::marketSavePromoBatchRequest
        ){copy(marketSavePromoBatchRequest=it)}
    }

    /**
     * The merchant number comes from the inherited user.
     */
    fun getMarketMchtPhone()=withState { state->
        if (state.getMarketMchtPhoneRequest is Loading) {

            return@withState
        }
        suspend {
                repo.remote.getMarketMchtPhone(user.merchantNo)
            }.execute(Dispatchers.IO,
            MyCouponListState::getMarketMchtPhoneRequest
        ){copy(getMarketMchtPhoneRequest=it)}
    }

    fun getMarketBusinessValidateCode(version: String,codeType: String,businessKey: String)=withState { state->
        if (state.getMarketBusinessValidateCodeRequest is Loading) {

            return@withState
        }
        suspend {
                repo.remote.getMarketBusinessValidateCode(user.merchantNo,version,codeType,businessKey)
            }.execute(Dispatchers.IO,
            MyCouponListState::getMarketBusinessValidateCodeRequest
        ){copy(getMarketBusinessValidateCodeRequest=it)}
    }

    /**
     * Unlike the other calls, the request comes from the argument rather than from state.
     */
    fun marketUpdateGroupStatus(request: GroupStatusRequest) =withState{ state->
        if (state.marketUpdateGroupStatusRequest is Loading) {

            return@withState
        }
        suspend {
              repo.remote.marketUpdateGroupStatus(request)
            }.execute(Dispatchers.IO,
            MyCouponListState::marketUpdateGroupStatusRequest
        ){copy(marketUpdateGroupStatusRequest=it)}
    }

    /**
     * With 20 items returned, loadMore becomes true and the page goes from 0 to 1. With 7 items,
     * loadMore becomes false, but the page still advances.
     */
    init {
        // After each loaded page, move to the next one; a full page means more may follow.
        onAsync(
            MyCouponListState::myCouponListRequest,
            onSuccess = { response ->
                val hasMore = response.list.size >= 20
                setState {
                    // The page here is read from the state current at the update, not the value
                    // captured when the load began.
                    copy(
                        loadMore = hasMore,
                        page = page + 1
                    )
                }
            }
        )
    }
}

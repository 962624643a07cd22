/*
 * Keeps the forward order filters in Mavericks state and turns them into paged order lists from
 * the repository. Each setter copies one field into state, and init selects query type "WX" before
 * any query runs. getPagingData reads the state snapshot it is given, so the filters must be set
 * before calling it, and each call starts a new paged stream cached in the view model scope.
 */
package com.bank.jilin.view.ui.fragment.order.forward

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.model.OrderData
import com.bank.jilin.repository.TransRepository
import org.koin.android.ext.android.inject

class ForwardOrderViewModel(
    initialState: ForwardOrderState,
    private val repo: TransRepository
) : BaseViewModel<ForwardOrderState>(initialState) {
    private lateinit var _pagingData: MutableLiveData<PagingData<OrderData>>


    init {
        _pagingData = MutableLiveData()
        // Default query type, used by any query made before setQueryType is called.
        setQueryType("WX")
    }

    fun setLoadState(value: CombinedLoadStates) {
        setState { copy(loadState = value) }
    }

    fun setQueryType(value: String) {
        setState { copy(queryType = value) }
    }

    fun setStartDate(value: String) {
        setState { copy(startDate = value) }
    }

    fun setEndDate(value: String) {
        setState { copy(endDate = value) }
    }

    fun setStoreNo(value: String) {
        setState { copy(storeNo = value) }
    }


    /**
     * Passes the snapshot's four filters plus the fixed "FORWARD" type; cachedIn keeps loaded
     * pages across observers until viewModelScope is cancelled.
     */
    fun getPagingData(state: ForwardOrderState): LiveData<PagingData<OrderData>> =
        repo.remote.getOrderListPage(
            state.startDate,
            state.endDate,
            state.storeNo,
            state.queryType,
            "FORWARD"
        ).cachedIn(viewModelScope)
            .also {
                _pagingData = it as MutableLiveData<PagingData<OrderData>>
            }

    companion object : MavericksViewModelFactory<ForwardOrderViewModel, ForwardOrderState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: ForwardOrderState
        ): ForwardOrderViewModel {
            // Resolves the repository from the activity's Koin container, as the detail view model
            // does.
            val repo by viewModelContext.activity.inject<TransRepository>()
            return ForwardOrderViewModel(state, repo)

        }

    }
}

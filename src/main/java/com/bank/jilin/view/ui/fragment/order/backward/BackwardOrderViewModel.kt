/*
 * Keeps the backward order list filters in Mavericks state and turns a state snapshot into a paged
 * order stream from the remote repository. Each setter copies one field into state, and
 * getPagingData then reads those fields, so filters must be set before it is called.
 */
package com.bank.jilin.view.ui.fragment.order.backward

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
import org.koin.android.ext.android.getKoinScope

class BackwardOrderViewModel constructor(
    initialState: BackwardOrderState,
    private val repo: TransRepository
) : BaseViewModel<BackwardOrderState>(initialState) {

    /**
     * Holds the most recent stream built by getPagingData.
     */
    private var _pagingData = MutableLiveData<PagingData<OrderData>>()

    init {
        // Gives queryType the value WX, so a query made before any other choice uses it.
        setQueryType("WX")
    }

    fun setLoadState(value: CombinedLoadStates) = setState { copy(loadState = value) }

    fun setQueryType(value: String) = setState { copy(queryType = value) }

    fun setStartDate(value: String) = setState { copy(startDate = value) }

    fun setEndDate(value: String) = setState { copy(endDate = value) }

    fun setStoreNo(value: String) = setState { copy(storeNo = value) }

    /**
     * Reads filters from the state passed in, not from current state; since setState applies
     * asynchronously, pass a snapshot taken after the setters have run.
     */
    fun getPagingData(state: BackwardOrderState): LiveData<PagingData<OrderData>> {
        return repo.remote.getOrderListPage(
            state.startDate,
            state.endDate,
            state.storeNo,
            state.queryType,
            "BACKWARD"
        )
            .cachedIn(viewModelScope)
            .also {
                _pagingData = it as MutableLiveData<PagingData<OrderData>>
            }
    }

    companion object : MavericksViewModelFactory<BackwardOrderViewModel, BackwardOrderState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: BackwardOrderState
        ): BackwardOrderViewModel {
            // The repository is resolved from the activity's Koin scope.
            return BackwardOrderViewModel(
                state,
                viewModelContext.activity.getKoinScope().get()
            )
        }
    }
}

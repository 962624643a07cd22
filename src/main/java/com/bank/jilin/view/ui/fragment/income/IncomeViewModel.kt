/*
 * Holds income-list state for a Mavericks screen. Channel, date filter and load state change
 * through setState, and each successful list request moves the page counter forward. Paged income
 * records come from the repository's remote source and are cached in the view model's scope; the
 * companion factory builds the view model with a Koin-injected repository.
 */
package com.bank.jilin.view.ui.fragment.income

import android.content.ComponentCallbacks
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.model.TxnOfflineDetailModel
import com.bank.jilin.repository.MyBIllRepository
import kotlinx.coroutines.async
import org.koin.android.ext.android.inject

class IncomeViewModel(
    initialState: IncomeState,
    val repo: MyBIllRepository
) : BaseViewModel<IncomeState>(initialState) {
    init {
        onAsync(IncomeState::listRequest) {
            setState {
                // loadMore stays true only when the batch held at least 20 items; for example, 20
                // items give true and 19 give false.
                copy(page = page + 1, loadMore = it.list.size >= 20)
            }
        }
    }


    /**
     * 更改渠道类型
     */
    fun setChannelNo(value: String) = setState { copy(channelNo = value) }

    /**
     * 设置状态
     */
    fun setLoadState(value: CombinedLoadStates) = setState { copy(loadState = value) }

    /**
     * 设置日期过滤
     */
    fun setDateFilter(value: Int, result: (() -> Unit)? = null) {
        launchOnIO {
            setState {
                copy(dateFilter = value)
            }
            // withState runs after the queued setState above, so the callback only fires once the
            // new dateFilter has been applied. The callback is then posted to the UI thread.
            withState {
                launchOnUI {
                    result?.invoke()
                }
            }
        }
    }

    /**
     * 数据流
     */
    private var _pagingData: MutableLiveData<PagingData<TxnOfflineDetailModel>> = MutableLiveData()

    fun getPagingData(state: IncomeState): LiveData<PagingData<TxnOfflineDetailModel>> {
        // Each call replaces the stored stream with a new one built from the given state.
        _pagingData = repo.remote.getIncomeListPage(
            kv.userInfo.merchantNo,
            state.searchData.startDate,
            state.searchData.startDate,
            state.channelNo
        ).cachedIn(viewModelScope) as MutableLiveData<PagingData<TxnOfflineDetailModel>>
        return _pagingData
    }

    companion object : MavericksViewModelFactory<IncomeViewModel, IncomeState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: IncomeState
        ): IncomeViewModel {
            val activity: ComponentCallbacks = viewModelContext.activity
            val repo: MyBIllRepository by activity.inject()
            return IncomeViewModel(state, repo)
        }

    }
}

package com.bank.jilin.view.ui.fragment.refund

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
import org.koin.android.ext.android.inject

/**
 * Page size that decides loadMore: a page of fewer than 20 entries is taken as the last one.
 */
private const val ORDER_PER_PAGE = 20

class RefundViewModel(
    initialState: RefundState,
    val repo: MyBIllRepository
) : BaseViewModel<RefundState>(initialState) {

    private var _pagingData = MutableLiveData<PagingData<TxnOfflineDetailModel>>()

    init {
        // Runs only when listRequest succeeds, so page advances once per loaded page. For example,
        // 20 entries leave loadMore true, while 19 set it false.
        onAsync(RefundState::listRequest) {
            setState {
                // A full page means more entries may follow
                copy(page = page + 1, loadMore = it.list.size >= ORDER_PER_PAGE)
            }
        }
    }

    fun setLoadState(value: CombinedLoadStates) {
        setState {
            copy(loadState = value)
        }
    }
    fun setChannelNo(value: String) {
        setState {
            copy(channelNo = value)
        }
    }

    /**
     * cachedIn keeps loaded pages in viewModelScope, so observers that resubscribe reuse them
     * instead of reloading while the ViewModel lives.
     */
    fun getPagingData(state: RefundState): LiveData<PagingData<TxnOfflineDetailModel>> = repo.remote.getRefundListPage(
        kv.userInfo.merchantNo,
        state.searchData.startDate,
        state.searchData.startDate,
        state.channelNo
    ).cachedIn(viewModelScope)
        .also {
            _pagingData = it as MutableLiveData<PagingData<TxnOfflineDetailModel>>
        }

    companion object : MavericksViewModelFactory<RefundViewModel, RefundState> {
        override fun create(viewModelContext: ViewModelContext, state: RefundState): RefundViewModel {
            // The repository is resolved from the host activity's Koin context, since Mavericks
            // builds this ViewModel outside constructor injection.
            val repo: MyBIllRepository by viewModelContext.activity.inject()
            return RefundViewModel(state, repo)
        }
    }
}

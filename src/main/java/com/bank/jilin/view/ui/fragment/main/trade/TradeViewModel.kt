/*
 * Holds the trade screen's state and loads its data from a remote repository: paged trade orders,
 * per-store trade totals, a transaction summary and the merchant's store list. loadData is the
 * entry point. It refreshes the store list, checks a custom date range, then starts the three
 * date-based requests. Each of those requests turns dateFilter into a from/to date pair in the
 * same way. Each request writes its Async result and the extracted data into state, and the init
 * block watches order results to advance paging.
 */
package com.bank.jilin.view.ui.fragment.main.trade

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.extension.getTimeSpan
import com.bank.jilin.extension.searchDay
import com.bank.jilin.extension.today
import com.bank.jilin.model.HomeTransDataResponse
import com.bank.jilin.model.OrderData
import com.bank.jilin.model.StoreTradeInfo
import com.bank.jilin.model.StoreUserInfo
import com.bank.jilin.repository.TransRepository
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import org.koin.android.ext.android.inject

class TradeViewModel(
    val initialState: TradeState,
    private val repo: TransRepository
) : BaseViewModel<TradeState>(initialState) {

    /**
     * These hold the running requests so they can be cancelled when the same request starts again
     * while its Async is still Loading.
     */
    private var tradeJob: Job? = null
    private var storeTradeJob: Job? = null
    private var transJob: Job? = null

    init {
        onAsync(TradeState::tradeRemindRequest, onSuccess = { tradeRemindRequest ->
            setState {
                // The page size is 20, the same limit getTradeData sends, so a full page means
                // more may follow. For example, 20 orders gives loadMore true and 13 gives false.
                // The page is incremented on every success, so after a refresh to page 0 the next
                // call asks for offset 20.
                val hasNext = tradeRemindRequest.orderList.size >= 20
                copy(page = this.page + 1, loadMore = hasNext)
            }
        })
    }

    fun setDateFilter(value: Int, result: (() -> Unit)? = null) {
        launchOnIO {
            // The callback is posted to the UI only after the awaited setState call returns.
            async { setState { copy(dateFilter = value) } }.await()
            launchOnUI { result?.invoke() }
        }
    }

    fun setStartDate(value: String) = setState { copy(startDate = value) }

    fun setEndDate(value: String) = setState { copy(endDate = value) }

    fun setDateText(value: String) = setState { copy(dateText = value) }

    fun setStoreNo(value: String) = setState { copy(storeNo = value) }

    fun setFilter(value: Int) = setState { copy(dateFilter = value) }

    fun setInitRadio(value: Boolean) = setState { copy(initRadio = value) }

    fun setOrders(value: List<OrderData>) = setState { copy(orders = value) }

    fun setStoreList(value: List<StoreUserInfo>) = setState { copy(storeList = value) }

    fun setStoreTradeList(value: List<StoreTradeInfo>) =
        setState { copy(storeTradeList = value) }

    fun setTransData(value: HomeTransDataResponse) = setState { copy(transData = value) }

    fun loadData(refresh: Boolean = false, result: (() -> Unit)? = null) = withState {
        getStoreList()
        // Restarting at page 0 makes getTradeData send offset 0 and replace the orders instead of
        // appending to them.
        if (refresh) setState { copy(page = 0) }
        // Filter 4 is the custom range. If either date is empty, no request starts and result is
        // not invoked. If the span is over 30, a toast is shown and result is still invoked.
        if (it.dateFilter == 4) {
            if (it.startDate.isEmpty() || it.endDate.isEmpty()) {
                return@withState
            }
            if (getTimeSpan(it.startDate, it.endDate) > 30) {
                try {
                    ToastUtils.show("时间跨度不可以超过30天")
                } catch (e: Exception) {
                }
                launchOnUI { result?.invoke() }
                return@withState
            }
        }
        getTradeData(refresh)
        getTransData()
        getStoreTradeList()
    }

    fun getTradeData(refresh: Boolean) = withState { state ->
        if (state.tradeRemindRequest is Loading) {
            if (!refresh) return@withState
            tradeJob?.cancel()
        }
        // 4 uses the start and end dates picked by the user
        val from = when (state.dateFilter) {
            // 0 gives today to today, 1 gives one searchDay(1) day, and 2 gives searchDay(2) to
            // today. Any other value uses filter+1, so 3 gives searchDay(4) to today.
            0 -> today() to today()
            1 -> searchDay(day = state.dateFilter) to searchDay(day = state.dateFilter)
            2 -> searchDay(day = state.dateFilter) to today()
            4 -> state.startDate to state.endDate
            else -> searchDay(day = state.dateFilter + 1) to today()
        }
        tradeJob = suspend {
            // The offset is page times 20. For example, page 2 requests rows 40 to 59.
            repo.remote.getTradeRemind(
                from.first,
                from.second,
                state.page * 20,
                20,
                storeNo = state.storeNo,
                queryType = "ALL"
            )
        }.execute(Dispatchers.IO) {
            // A refresh replaces the list. Otherwise the new page is appended, and any emission
            // whose it() is null adds nothing.
            val orderList = if (refresh) {
                it()?.orderList ?: emptyList()
            } else orders + (it()?.orderList ?: emptyList())
            copy(tradeRemindRequest = it, orders = orderList)
        }
    }

    fun getStoreList() = withState {
        // Unlike the other requests, a store-list load already in flight is left running and the
        // new call is skipped.
        if (it.storeListRequest is Loading) {
            return@withState
        }
        suspend {
            repo.remote.getStoreList(user.merchantNo)
        }.execute(Dispatchers.IO, retainValue = TradeState::storeListRequest) {
            copy(storeListRequest = it, storeList = it()?.storeUserList ?: emptyList())
        }
    }

    fun getStoreTradeList() = withState {
        if (it.storeTradeRequest is Loading) {
            storeTradeJob?.cancel()
        }
        // 4 uses the start and end dates picked by the user
        val from = when (it.dateFilter) {
            0 -> today() to today()
            1 -> searchDay(day = it.dateFilter) to searchDay(day = it.dateFilter)
            2 -> searchDay(day = it.dateFilter) to today()
            4 -> it.startDate to it.endDate
            else -> searchDay(day = it.dateFilter + 1) to today()
        }
        storeTradeJob = suspend {
            repo.remote.getStoreTradeInfo(
                user.merchantNo,
                it.storeNo,
                from.first,
                from.second
            )
        }.execute(Dispatchers.IO, retainValue = TradeState::storeTradeRequest) {
            // Whenever it() yields null, the list falls back to empty.
            copy(
                storeTradeRequest = it,
                storeTradeList = it()?.mchtTradeInfoList ?: emptyList()
            )
        }
    }

    private fun getTransData() = withState { state ->
        if (state.transDataRequest is Loading) {
            transJob?.cancel()
        }
        // 4 uses the start and end dates picked by the user
        val from = when (state.dateFilter) {
            0 -> today() to today()
            1 -> searchDay(day = state.dateFilter) to searchDay(day = state.dateFilter)
            2 -> searchDay(day = state.dateFilter) to today()
            4 -> state.startDate to state.endDate
            else -> searchDay(day = state.dateFilter + 1) to today()
        }
        transJob = suspend {
            repo.remote.getTransData(
                kv.userInfo.merchantNo,
                from.first,
                from.second,
                state.storeNo
            )
        }.execute(Dispatchers.IO, retainValue = TradeState::transDataRequest) {
            // When there is no value, an empty default response is used so transData is never
            // null.
            copy(
                transDataRequest = it,
                transData = it() ?: HomeTransDataResponse()
            )
        }
    }

    companion object : MavericksViewModelFactory<TradeViewModel, TradeState> {

        override fun create(
            viewModelContext: ViewModelContext,
            state: TradeState
        ): TradeViewModel {
            // The repository is resolved from Koin through the hosting activity.
            val repo: TransRepository by viewModelContext.activity.inject()
            return TradeViewModel(
                initialState = state,
                repo = repo
            )
        }

    }
}

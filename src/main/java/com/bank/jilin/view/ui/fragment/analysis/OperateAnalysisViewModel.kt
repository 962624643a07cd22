/*
 * Holds the state of the business-analysis screen and loads its data. Setters write the query
 * type, date range, store number and tab into OperateAnalysisState. Three loaders read that state
 * and call TransRepository's remote source on Dispatchers.IO. Each loader writes back both the
 * Async request and the unwrapped data. Because a loader reads the state inside withState, setters
 * called before it decide which parameters it sends.
 */
package com.bank.jilin.view.ui.fragment.analysis

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.extension.today
import com.bank.jilin.model.MchtTradeInfoResponse
import com.bank.jilin.repository.TransRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.koin.android.ext.android.inject

/**
 * 经营分析VM
 */
class OperateAnalysisViewModel(
    initialState: OperateAnalysisState,
    private val repo: TransRepository
) :
    BaseViewModel<OperateAnalysisState>(initialState) {

    /**
     * Handles to the running requests, kept so that a repeat call can cancel the earlier one. The
     * store list has no job because a repeat call for it is skipped instead.
     */
    private var transInfoJob: Job? = null
    private var storeTradeJob: Job? = null

    fun setQueryType(value: String) {
        setState { copy(queryType = value) }
    }

    fun setBeginDate(value: String) {
        setState { copy(beginDate = value) }
    }

    fun setEndDate(value: String) {
        setState { copy(endDate = value) }
    }

    fun setStoreNo(value: String) {
        setState { copy(storeNo = value) }
    }

    fun setTab(value:String){
        setState { copy(tab = value) }
    }

    fun getMchtTransInfo(startDate: String = "", endDate: String = "") {
        // A second call while the previous request is Loading cancels it and sends the current
        // parameters, so a result for outdated parameters never lands.
        withState { state ->
            if (state.transInfoRequest is Loading) transInfoJob?.cancel()
            // A non-empty argument replaces the stored date. For example, a call with only
            // startDate sends that date together with state.endDate. Unlike getStoreTradeList, an
            // empty stored date is sent as it is, with no fallback to today.
            transInfoJob = suspend { repo.remote.getMchtTradeInfo(state.queryType, if(startDate.isEmpty()){state.beginDate}else{startDate}, if(endDate.isEmpty()){state.endDate}else{endDate}, user.merchantNo, state.storeNo) }.execute(
                Dispatchers.IO,
                OperateAnalysisState::transInfoRequest
            ) {
                // A failed or still-loading result resets transInfo to an empty
                // MchtTradeInfoResponse rather than keeping the previous data.
                copy(transInfoRequest = it, transInfo = it() ?: MchtTradeInfoResponse())
            }
        }
    }

    fun getStoreList() {
        withState { state ->
            if (state.storeListRequest is Loading) return@withState
            // A call made while the list is still Loading returns early instead of restarting the
            // request.
            suspend { repo.remote.getStoreList(user.merchantNo) }.execute(Dispatchers.IO, OperateAnalysisState::storeListRequest) {
                // A failed or pending result empties storeList rather than keeping the previous
                // stores.
                copy(
                    storeListRequest = it,
                    storeList = it()?.storeUserList ?: emptyList()
                )
            }
        }
    }

    fun getStoreTradeList(startDate: String = "", endDate: String = "") {
        withState { state ->
            if (state.storeTradeRequest is Loading) storeTradeJob?.cancel()
            // Each date falls back in this order: the argument, then the stored date, then
            // today(). For example, with no arguments and an empty beginDate, the start date sent
            // is today().
            storeTradeJob = suspend { repo.remote.getStoreTradeInfo(user.merchantNo, state.storeNo, if(startDate.isEmpty()){if(state.beginDate.isEmpty()){today()}else{state.beginDate}}else{startDate}, if(endDate.isEmpty()){if(state.endDate.isEmpty()){today()}else{state.endDate}}else{endDate}) }.execute(
                Dispatchers.IO,
                OperateAnalysisState::storeTradeRequest
            ) {
                // A failed or pending result empties storeTradeList.
                copy(storeTradeRequest = it, storeTradeList = it()?.mchtTradeInfoList ?: emptyList())
            }
        }
    }

    companion object : MavericksViewModelFactory<OperateAnalysisViewModel, OperateAnalysisState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: OperateAnalysisState
        ): OperateAnalysisViewModel? {
            // The repository is resolved lazily through Koin from the hosting activity.
            val repo: TransRepository by viewModelContext.activity.inject()
            return OperateAnalysisViewModel(state, repo)
        }
    }


}

/*
 * Holds the settlement screen's filter state (date filter, custom start and end dates, record
 * type, radio flag) and loads the merchant's bill counts for it. Setters change state through
 * setState, and getCountData reads that state to pick the date range. A new count request cancels
 * one still loading, and its result is stored in countDataRequest.
 */
package com.bank.jilin.view.ui.fragment.main.settlement

import android.content.ComponentCallbacks
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.extension.getTimeSpan
import com.bank.jilin.extension.searchDay
import com.bank.jilin.model.MchtTradeCountResponse
import com.bank.jilin.repository.MyBIllRepository
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import org.koin.android.ext.android.inject

class SettlementViewModel(
    initialState: SettlementState,
    private val repo: MyBIllRepository

) : BaseViewModel<SettlementState>(initialState) {
    /**
     * Job of the latest count request, so a later getCountData call can cancel it while it is
     * still loading.
     */
    private var countJob: Job? = null

    /**
     * Clears startDate and endDate along with the filter; setDateFilterKeepingDates keeps them. result runs
     * on the UI side only after the state change is awaited.
     */
    fun setDateFilter(value: Int, result: (() -> Unit)? = null) {
        launchOnIO {
            val job = async {
                setState {
                    copy(dateFilter = value, startDate = "", endDate = "")
                }
            }
            job.await()
            launchOnUI { result?.invoke() }
        }
    }

    /**
     * Same as setDateFilter but leaves startDate and endDate as they are; setFilter makes the same
     * state change without the IO launch or callback.
     */
    fun setDateFilterKeepingDates(value: Int, result: (() -> Unit)? = null) {
        launchOnIO {
            val job = async {
                setState {
                    copy(dateFilter = value)
                }
            }
            job.await()
            launchOnUI { result?.invoke() }
        }
    }

    fun setStartDate(value: String) {
        setState {
            copy(startDate = value)
        }
    }

    fun setEndDate(value: String){
        setState {
            copy(endDate = value)
        }
    }
    fun setRecordType(value: Int) {
        setState {
            copy(recordType = value)
        }
    }

    fun setInitRadio(value: Boolean) {
        setState {
            copy(initRadio = value)
        }
    }

    fun setCountData(value: MchtTradeCountResponse) {
        setState {
            copy(countData = value)
        }
    }
    fun setFilter(value: Int) {
        setState {
            copy(dateFilter = value)
        }
    }

    /**
     * Rejects custom ranges longer than 30 days, then requests counts for either the custom dates
     * or a span derived from dateFilter.
     */
    fun getCountData(){
        withState { state ->
            if(state.dateFilter==3&&(state.startDate.isNotEmpty()&&state.endDate.isNotEmpty())){
                // A span of 31 stops here with a toast; a span of 30 is still sent.
                if(getTimeSpan(state.startDate,state.endDate)>30){
                    // The return below still runs if showing the toast throws.
                    try {
                        ToastUtils.show("时间跨度不可以超过30天")
                    }catch (e:Exception){

                    }
                    return@withState
                }
            }

            // While a count request is still loading, a further call cancels it, so only the
            // request for the current filter sets the counts.
            if (state.countDataRequest is Loading) {
                countJob?.cancel()
            }

            // execute sets countDataRequest to Loading, then to the result or failure, which is
            // what the Loading check above relies on.
            countJob = suspend {
                if (state.dateFilter==3) {
                    repo.remote.billCountData(
                        kv.userInfo.merchantNo,
                        state.startDate,
                        state.endDate)
                } else {
                    // For example, dateFilter 6 requests searchDay(day = 7) through searchDay(day
                    // = 1).
                    repo.remote.billCountData(
                    kv.userInfo.merchantNo,
                        searchDay(day = state.dateFilter+1),
                        searchDay(day = 1)
                    )
                }
            }.execute(Dispatchers.IO, SettlementState::countDataRequest){
                // Only countDataRequest changes here; countData is set separately through
                // setCountData.
                copy(countDataRequest = it)
            }
        }

    }




    companion object :
        MavericksViewModelFactory<SettlementViewModel, SettlementState> {
        override fun create(
            viewModelContext: ViewModelContext, state: SettlementState
        ): SettlementViewModel {
            // The repository is resolved by Koin injection from the hosting activity.
            val repo: MyBIllRepository by (viewModelContext.activity as ComponentCallbacks).inject()

            return SettlementViewModel(state, repo)
        }

    }
}

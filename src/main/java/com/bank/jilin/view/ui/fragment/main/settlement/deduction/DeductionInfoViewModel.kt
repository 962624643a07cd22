/*
 * Fetches merchant trade count data for a date range and tracks the request in state. getCountData
 * runs the repository call on the IO dispatcher and stores its Loading, Success or Fail status in
 * countDataRequest. setCountData writes a result into countData separately.
 */
package com.bank.jilin.view.ui.fragment.main.settlement.deduction

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.model.MchtTradeCountResponse
import com.bank.jilin.repository.MyBIllRepository
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class DeductionInfoViewModel(initialState: DeductionInfoState, private val repo: MyBIllRepository):BaseViewModel<DeductionInfoState>(initialState){

    fun getCountData(startDate: String, endDate: String) = withState{
        // A call made while a request is loading is dropped, so only one request runs at a time.
        if (it.countDataRequest is Loading) return@withState
        // Empty arguments fall back to the dates held in the state
        suspend {
            repo.remote.billCountData(kv.userInfo.merchantNo, startDate.ifEmpty { it.countDate.startDate }, endDate.ifEmpty { it.countDate.endDate })
        }.execute(Dispatchers.IO, DeductionInfoState::countDataRequest
        ) {
            // Only the request field changes here; countData changes only through setCountData.
            copy(countDataRequest = it)
        }
    }

    fun setCountData(value: MchtTradeCountResponse) {
        setState { copy(countData = value) }
    }

    companion object : MavericksViewModelFactory<DeductionInfoViewModel, DeductionInfoState> {
        override fun create(viewModelContext: ViewModelContext, state: DeductionInfoState):DeductionInfoViewModel {
            // The repository is injected lazily from the hosting activity through Koin.
            val repo: MyBIllRepository by viewModelContext.activity.inject()
            return DeductionInfoViewModel(state, repo)
        }

    }
}

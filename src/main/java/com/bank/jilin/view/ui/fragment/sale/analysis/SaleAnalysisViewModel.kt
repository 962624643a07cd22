/*
 * Fetches promotion analysis data for a merchant over a chosen date range into Mavericks state.
 * The date setters change the range, and getAnalysisList checks it, runs the remote call on the IO
 * dispatcher and stores both the request status and the resulting coupon data. The companion
 * factory supplies the repository from Koin.
 */
package com.bank.jilin.view.ui.fragment.sale.analysis

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.extension.getTimeSpan
import com.bank.jilin.model.MyCouponResponse
import com.bank.jilin.repository.SaleActivityRepository
import com.bank.jilin.repository.request.AnalysisActivityRequest
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class SaleAnalysisViewModel(
    initialState: SaleAnalysisState,
    private val repo: SaleActivityRepository
) : BaseViewModel<SaleAnalysisState>(initialState) {

    /**
     * Fetches once at creation, using the dates in the initial state.
     */
    init { getAnalysisList() }

    fun setBeginDate(value: String) = setState { copy(beginDate = value) }

    fun setEndDate(value: String) = setState { copy(endDate = value) }

    fun getAnalysisList() = withState {
        // If either date is empty, the span check is skipped and the request still goes out.
        if (it.beginDate.isNotEmpty() && it.endDate.isNotEmpty()) {
            // 限制30天
            if (getTimeSpan(it.beginDate.replace("-", ""), it.endDate.replace("-", "")) > 30) {
                try {
                    ToastUtils.show("时间跨度不可以超过30天")
                } catch (e: Exception) {
                    // a failing toast is ignored
                }
                return@withState
            }
        }
        // Skips the call while one is already in flight, which avoids duplicate requests.
        if (it.getAnalysisRequest is Loading) return@withState
        // Dates are sent without dashes; on failure r() is null, so coupon falls back to an empty
        // response.
        suspend {
            repo.remote.listMarketPromoAnalyse(
                AnalysisActivityRequest(
                    mchtNo = user.merchantNo,
                    beginDate = it.beginDate.replace("-", ""),
                    endDate = it.endDate.replace("-", "")
                )
            )
        }.execute(Dispatchers.IO, SaleAnalysisState::getAnalysisRequest) { r ->
            copy(
                getAnalysisRequest = r,
                coupon = r() ?: MyCouponResponse()
            )
        }
    }

    companion object : MavericksViewModelFactory<SaleAnalysisViewModel, SaleAnalysisState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: SaleAnalysisState
        ): SaleAnalysisViewModel {
            val c = viewModelContext.activity
            // The repository is resolved lazily from the activity's Koin scope when it is first
            // read.
            val repo by c.inject<SaleActivityRepository>()
            return SaleAnalysisViewModel(state, repo)
        }
    }
}

/*
 * Loads bill data over the network in two ways: paged income and refund lists, and one-shot count
 * summaries. The two list methods each build a Paging Pager. Its factory lambda creates a new
 * mediator whenever paging starts or is invalidated, and the result is exposed as LiveData. The
 * summary methods build a parameter map with paramsOf and pass the billApi call through the
 * apiCall inherited from BaseRepository.
 */
package com.bank.jilin.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData

import com.bank.jilin.model.MchtTradeCountResponse
import com.bank.jilin.model.MyBillCountResponse
import com.bank.jilin.model.TxnOfflineDetailModel
import com.bank.jilin.network.paramsOf
import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.repository.base.BaseRepository
import com.bank.jilin.repository.service.MyBillService
import com.bank.jilin.view.ui.fragment.income.IncomeRemoteMediator
import com.bank.jilin.view.ui.fragment.refund.RefundRemoteMediator

class MyBIllRemoteRepository(
    private val service: ServiceManager,
) : BaseRepository(), MyBillService {

    /**
     * Returns a new Pager on each call, so the four filter values are fixed for that stream.
     * Changing the filters needs another call.
     */
    fun getIncomeListPage(
        mchtNo: String, startDate: String,
        endDate: String,
        channelNo: String
    ): LiveData<PagingData<TxnOfflineDetailModel>> {
        // Pages hold 20 rows, and the first load also asks for 20. A prefetchDistance of 3
        // requests the next page when the user is within 3 items of the loaded edge.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 3,
                enablePlaceholders = true,// 占位符是否显示
                initialLoadSize = 20// 一开始至少加载20条
            ),
            pagingSourceFactory = {
                IncomeRemoteMediator(mchtNo, startDate, endDate, channelNo)
            }).liveData
    }

    /**
     * Uses the same paging settings as getIncomeListPage and differs only in the source it builds,
     * so any change to the sizes belongs in both methods.
     */
    fun getRefundListPage(
        mchtNo: String, startDate: String,
        endDate: String,
        channelNo: String
    ): LiveData<PagingData<TxnOfflineDetailModel>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 3,
                enablePlaceholders = true,// 占位符是否显示
                initialLoadSize = 20// 一开始至少加载20条
            ),
            pagingSourceFactory = {
                RefundRemoteMediator(mchtNo, startDate, endDate, channelNo)
            }).liveData
    }

    /**
     * All three parameters are nullable and go straight into paramsOf. That function decides what
     * happens to null values.
     */
    override suspend fun billCountData(mchtNo: String?, startDate: String?, endDate: String?): MchtTradeCountResponse =
        apiCall(
            call = {
                val params = paramsOf(
                    "mchtNo" to mchtNo,
                    "startDate" to startDate,
                    "endDate" to endDate,
                )
                service.billApi.getBillData(params)
            }
        )

    /**
     * The page argument is sent under the key "offset" and limit under "limit". channelNo and
     * txnType are also sent as parameters.
     */
    override suspend fun getCountData(
        mchtNo: String, startDate: String,
        endDate: String,
        page: Int,
        limit: Int,
        channelNo: String,
        txnType: String
    ): MyBillCountResponse = apiCall(
        call = {
            val params = paramsOf(
                "mchtNo" to mchtNo,
                "startDate" to startDate,
                "endDate" to endDate,
                "limit" to limit,
                "offset" to page,
                "channelNo" to channelNo,
                "txnType" to txnType
            )
            service.billApi.getBillCountData(params)
        }
    )
}

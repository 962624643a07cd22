/*
 * Pages through refund transactions for one merchant, date range and channel. Each load turns the
 * integer page key into a row offset of loadSize times the key and asks the repository for rows of
 * the refund type. The returned list becomes a page whose neighbour keys are one step either side.
 * On refresh, getRefreshKey derives a key from the page nearest the anchor.
 */
package com.bank.jilin.view.ui.fragment.refund

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.bank.core.base.KException
import com.bank.jilin.model.TxnOfflineDetailModel
import com.bank.jilin.repository.MyBIllRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RefundRemoteMediator(
    val mchtNo: String,
    val startDate: String,
    val endDate: String,
    val channelNo: String) : PagingSource<Int, TxnOfflineDetailModel>(), KoinComponent {


    private val repo: MyBIllRepository by inject()
    override fun getRefreshKey(state: PagingState<Int, TxnOfflineDetailModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TxnOfflineDetailModel> {

        // A missing key (first load) means page 0, so the offset is 0.
        val position = params.key ?: 0

        return try {

            val response =  repo.remote.getCountData(
                mchtNo,
                startDate,
                endDate,
                params.loadSize * (position),
                params.loadSize, channelNo,"退货")

            LoadResult.Page(
                data = response.list,
                prevKey = if (position > 0) position- 1 else null,
                nextKey = if (response.list.size >= params.loadSize) position+1 else null
            )

        } catch (e: KException) {
            // Only KException becomes an error result, and other exceptions are not caught here.
            LoadResult.Error(e)
        }
    }


}

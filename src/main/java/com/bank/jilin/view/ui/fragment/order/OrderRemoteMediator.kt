/*
 * Pages order records from the transaction service for a fixed date range, store and query
 * filters, using zero-based integer page keys. load turns a key into an offset of page times load
 * size, fetches that slice, and derives the previous and next keys. getRefreshKey picks a key near
 * the anchor position for reloading after invalidation. KException from the service becomes a load
 * error, while other exceptions propagate.
 */
package com.bank.jilin.view.ui.fragment.order

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.bank.core.base.KException
import com.bank.jilin.model.OrderData
import com.bank.jilin.repository.TransRepository
import com.bank.jilin.repository.service.TransService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OrderRemoteMediator(
    val startDate:String,
    val endDate:String,
    val storeNo:String,
    val queryType:String,
    val queryDirection:String

):PagingSource<Int, OrderData>(), KoinComponent {

    private val repo:TransRepository by inject()


    override fun getRefreshKey(state: PagingState<Int, OrderData>): Int? {

        // The neighbour's prevKey plus one or nextKey minus one gives the anchor's own page; with
        // no anchor, null sends the refresh back to page 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { closeToCurrentPosition ->
                closeToCurrentPosition.prevKey?.plus(1) ?: closeToCurrentPosition.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderData> {
        try {
            // A null key on the first load means page 0; page 2 with loadSize 20 requests rows
            // from offset 40.
            val page = params.key ?: 0
            // The fifth service parameter keeps its default value
            val data = (repo.remote as TransService).getTradeRemind(startDate,endDate,page*params.loadSize,params.loadSize,storeNo = storeNo,queryType = queryType,queryDirection = queryDirection)

            // Page 0 yields no previous key, so backward loading stops at page 0.
            val prePage = if (page > 0) { page - 1 } else null
            // Only a full page signals more data; 15 rows for a loadSize of 20 gives a null next
            // key and ends forward loading.
            val nextPage = if (data.orderList.size >= params.loadSize) { page + 1 } else null

            return LoadResult.Page(data.orderList, prePage, nextPage)

        } catch (e: KException) {
            return LoadResult.Error(e)
        }
    }

}

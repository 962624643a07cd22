/*
 * Supplies pages of income transactions for one merchant, date range and channel, using an integer
 * page index as the paging key. Paging calls load with a key to fetch one page from the
 * repository's remote source, and calls getRefreshKey to pick the key to reload from after
 * invalidation.
 */
package com.bank.jilin.view.ui.fragment.income

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.bank.core.base.KException
import com.bank.jilin.model.TxnOfflineDetailModel
import com.bank.jilin.repository.MyBIllRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 *收入列表远程数据源
 */
class IncomeRemoteMediator(
    val mchtNo:String,//商户号
    val startDate: String, //起始日
    val endDate: String,//截至日
    val channelNo:String,//渠道号
) : PagingSource<Int, TxnOfflineDetailModel>(), KoinComponent {
    /**
     * Resolved lazily through Koin on first use.
     */
    private val repo: MyBIllRepository by inject()
    override fun getRefreshKey(state: PagingState<Int, TxnOfflineDetailModel>): Int? {
        // Derives the page holding the anchor from a neighbour page, e.g. prevKey 1 gives 2, or
        // nextKey 3 gives 2; returns null when there is no anchor, so loading restarts from the
        // first page.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { closestPage ->
                closestPage.prevKey?.plus(1) ?: closestPage.nextKey?.minus(1)
            }
        }
    }
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TxnOfflineDetailModel> {
        return try {
            // The offset is key × loadSize, e.g. key 2 with loadSize 20 starts at record 40; a
            // null key on the first load starts at 0.
            val response = repo.remote.getCountData(mchtNo, startDate, endDate,(params.key ?: 0) * params.loadSize,params.loadSize,channelNo,"消费")//获取收入
            // 页码为0时不再向前加载；返回条数不少于请求条数时才继续向后加载
            LoadResult.Page(
                data = response.list,
                prevKey = if ((params.key ?: 0) <= 0) null else ((params.key ?: 0) - 1),
                nextKey = if (response.list.size >= params.loadSize) (params.key ?: 0) + 1 else null
            )
        } catch (e: KException) {
            // Only KException becomes an error result; other exceptions propagate out of load.
            LoadResult.Error(e)
        }
    }
}

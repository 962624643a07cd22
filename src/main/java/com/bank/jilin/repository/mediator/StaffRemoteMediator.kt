/*
 * Pages through a merchant's staff list for the Paging library, filtered by status, role and a
 * user-name search. load maps a zero-based page key to an offset and limit for repo.getStaffList,
 * and links the pages through prevKey and nextKey. getRefreshKey reads those keys back to restart
 * near the visible position.
 */
package com.bank.jilin.repository.mediator

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.bank.core.base.KException
import com.bank.jilin.constant.Role
import com.bank.jilin.model.StaffInfo
import com.bank.jilin.repository.StaffRemoteRepository
import org.koin.core.component.KoinComponent

class StaffRemoteMediator(
    val repo: StaffRemoteRepository,
    val merchantNo: String,
    val status: String,
    val role: Role,
    val search: String,
): PagingSource<Int, StaffInfo>(),KoinComponent {
    override fun getRefreshKey(state: PagingState<Int, StaffInfo>): Int? {
        // Finds the page nearest the anchor and derives its key from a neighbour: prevKey 2 gives
        // 3, otherwise nextKey 4 gives 3. With no anchor, the result is null.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StaffInfo> {
        return try {
            val page = params.key ?: 0
            val rows = params.loadSize

            // The offset counts whole pages of the current load size, so page 3 with 20 rows
            // starts at offset 60.
            val response = repo.getStaffList(
                mchtNo = merchantNo,
                status = status,
                role = role,
                userName = search,
                offset = page * rows,
                limit = rows
            )

            // Pages are zero-based, so any page after the first has a predecessor
            val prevKey = if (page > 0) page - 1 else null
            val nextKey = if (response.list.size < rows) null else page + 1

            LoadResult.Page(
                data = response.list,
                prevKey = prevKey,
                nextKey = nextKey,
            )
        } catch (e: KException) {
            LoadResult.Error(e)
        }
    }
}

/*
 * Loads merchant members from the remote repository one page at a time for Android Paging. The key
 * is a zero-based page index that is turned into a record offset, and only KException failures
 * become error results.
 */
package com.bank.jilin.view.ui.fragment.member

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.bank.core.base.KException
import com.bank.jilin.model.Member
import com.bank.jilin.repository.UserRepository
import com.bank.jilin.repository.kv.KVUserInfo

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MemberPagingDataSource : PagingSource<Int, Member>(), KoinComponent  {

    private val repo: UserRepository by inject()
    private val user: KVUserInfo by inject()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Member> {
        return try {
            val pageIndex = params.key ?: 0
            // The offset is the page index times the load size; for example, page 2 with load size
            // 20 starts at record 40.
            val response = repo.remote.mchtMarketMemberList(user.merchantNo,pageIndex * params.loadSize,params.loadSize)
            val prevKey = if (pageIndex > 0) pageIndex - 1 else null
            // A page shorter than the load size ends paging. A full page always requests another,
            // so a final page that is exactly full leads to one more request.
            val nextKey = if (response.memberList.size < params.loadSize) null else pageIndex + 1
            LoadResult.Page(
                data = response.memberList,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: KException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Member>): Int? {
        // Returning null makes a refresh start again from page 0, because a null key falls back to
        // 0 in load.
        return null
    }

}

/*
 * Loads QR codes page by page for the Paging library, filtered by merchant, status, store and code
 * number. Each load turns the page key into an offset and limit for repo.getQRCodeList, and
 * returns a page of results or, on a KException, a load error.
 */
package com.bank.jilin.repository.mediator

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.bank.core.base.KException
import com.bank.jilin.model.QRCode
import com.bank.jilin.repository.CollToolRemoteRepository
import org.koin.core.component.KoinComponent

class QRCodeRemoteMediator(
    val repo: CollToolRemoteRepository,
    val mchtNo: String,
    val status: String,
    val storeNo: String,
    val qrcodeNo: String
) : PagingSource<Int, QRCode>(), KoinComponent {
    /**
     * Returning null makes a refresh start from the first page, because load treats a null key as
     * 0.
     */
    override fun getRefreshKey(state: PagingState<Int, QRCode>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, QRCode> {
        return try {
            val page = params.key ?: 0
            val rows = params.loadSize

            val response = repo.getQRCodeList(
                mchtNo = mchtNo,
                status = status,
                storeNo = storeNo,
                storeName = "",
                qrcodeNo = qrcodeNo,
                offset = page * rows,
                limit = rows
            )

            val prevKey = if (page > 1) page - 1 else null
            // A page shorter than the requested size ends the list; for example, 7 rows against 20
            // requested leaves nextKey null.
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

// Stand-in for Room's paging support (androidx.room:room-paging; the only served version, 2.8.4,
// is too new for Kotlin 1.9): a PagingSource over a Room query that reads each page with LIMIT
// and OFFSET, keyed by the position of the page's first row, and that invalidates itself when
// one of the given tables changes, through the served Room InvalidationTracker.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String
) : PagingSource<Int, Value>() {
    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }
    private val registered = AtomicBoolean(false)

    init {
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override val jumpingSupported: Boolean
        get() = true

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? = state.anchorPosition

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (!invalid && registered.compareAndSet(false, true)) {
                db.invalidationTracker.addObserver(observer)
            }
            db.runInTransaction<LoadResult<Int, Value>> { loadPage(params) }
        }

    private fun loadPage(params: LoadParams<Int>): LoadResult<Int, Value> {
        val count = queryCount()
        val key = params.key
        val offset: Int
        val limit: Int
        when (params) {
            is LoadParams.Prepend -> {
                offset = maxOf(0, key!! - params.loadSize)
                limit = key - offset
            }
            is LoadParams.Append -> {
                offset = key!!
                limit = params.loadSize
            }
            is LoadParams.Refresh -> {
                // Centre the first page on the key, keeping it within the rows there are.
                offset = if (key == null) 0
                else maxOf(0, minOf(key - params.loadSize / 2, count - params.loadSize))
                limit = params.loadSize
            }
        }
        val rows = queryRows(limit, offset)
        if (invalid) return LoadResult.Invalid()
        val end = offset + rows.size
        return LoadResult.Page(
            data = rows,
            prevKey = if (offset > 0 && rows.isNotEmpty()) offset else null,
            nextKey = if (end < count) end else null,
            itemsBefore = offset,
            itemsAfter = maxOf(0, count - end)
        )
    }

    private fun queryCount(): Int {
        val query = copyOf("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", 0)
        return read(query) { if (it.moveToFirst()) it.getInt(0) else 0 }
    }

    private fun queryRows(limit: Int, offset: Int): List<Value> {
        val query = copyOf("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", 2)
        query.bindLong(sourceQuery.argCount + 1, limit.toLong())
        query.bindLong(sourceQuery.argCount + 2, offset.toLong())
        return read(query) { convertRows(it) }
    }

    // The wrapped query with the source query's arguments, and room for extra ones after them.
    private fun copyOf(sql: String, extraArgs: Int): RoomSQLiteQuery =
        RoomSQLiteQuery.acquire(sql, sourceQuery.argCount + extraArgs)
            .also { it.copyArgumentsFrom(sourceQuery) }

    private fun <R> read(query: RoomSQLiteQuery, block: (Cursor) -> R): R {
        val cursor = db.query(query, null)
        try {
            return block(cursor)
        } finally {
            cursor.close()
            query.release()
        }
    }
}

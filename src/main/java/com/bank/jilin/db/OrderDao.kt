package com.bank.jilin.db

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bank.jilin.model.OrderData

@Dao
interface OrderDao {

    /**
     * Only rows whose keyNo matches, sorted by pageNumStart, so paging order follows that column,
     * not insertion order.
     */
    @Query("select * from order_info where keyNo=:name order by pageNumStart ")
    fun getOrder(name: String): PagingSource<Int, OrderData>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrder(orderList: List<OrderData>)

    /**
     * Deletes only rows whose keyNo matches, leaving other lists' cached orders untouched.
     */
    @Query("DELETE FROM order_info where keyNo=:name")
    suspend fun clearOrder(name: String)
}

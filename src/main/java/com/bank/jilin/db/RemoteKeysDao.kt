/*
 * Writes, reads and deletes the remote key row for a name. Because remoteName is the primary key,
 * each name has at most one row.
 */
package com.bank.jilin.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bank.jilin.db.entity.RemoteKeysEntity

@Dao
interface RemoteKeysDao {
    /**
     * REPLACE overwrites any existing row with the same remoteName.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(remoteKeyEntity: RemoteKeysEntity)

    /**
     * Null when no row matches the name.
     */
    @Query("select * from order_remote_keys where remoteName=:name")
    suspend fun getRemoteKeys(name: String): RemoteKeysEntity?

    @Query("DELETE FROM order_remote_keys where remoteName=:name")
    suspend fun clearRemoteKeys(name: String)
}

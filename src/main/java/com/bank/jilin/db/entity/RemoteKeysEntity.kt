/*
 * Keyed by remoteName, each row stores one nullable nextKey.
 */
package com.bank.jilin.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "order_remote_keys")
data class RemoteKeysEntity(
    @PrimaryKey val remoteName: String,
    val nextKey: Int?
)

/*
 * Inserts and clears order rows and remote-key rows in the Room database, wrapping each single DAO
 * call in its own transaction, so separate calls never commit together.
 */
package com.bank.jilin.repository

import androidx.room.withTransaction
import com.bank.jilin.db.AppDataBase
import com.bank.jilin.db.entity.RemoteKeysEntity
import com.bank.jilin.model.OrderData

class TransLocalRepository(val db: AppDataBase) {

    suspend fun insertOrder(orderList: MutableList<OrderData>) {
        db.withTransaction {
            db.orderDao().insertOrder(orderList)
        }
    }

    suspend fun insertAll(remoteKey: RemoteKeysEntity) {
        db.withTransaction {
            db.remoteKeysDao().insertAll(remoteKey)
        }
    }

    /**
     * Removes only order rows for this name; remote keys for it are cleared separately by
     * clearRemoteKeys.
     */
    suspend fun clearOrder(name: String) {
        db.withTransaction {
            db.orderDao().clearOrder(name)
        }
    }

    suspend fun clearRemoteKeys(name: String) {
        db.withTransaction {
            db.remoteKeysDao().clearRemoteKeys(name)
        }
    }
}

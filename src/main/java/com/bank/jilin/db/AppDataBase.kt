/*
 * Declares the Room database for order rows and per-name remote keys, applying Converter to column
 * types.
 */
package com.bank.jilin.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.bank.jilin.db.entity.RemoteKeysEntity
import com.bank.jilin.model.OrderData

@Database(entities = [OrderData::class, RemoteKeysEntity::class], version = 1, exportSchema = false)
@TypeConverters(Converter::class)
abstract class AppDataBase : RoomDatabase() {
    /**
     * Room generates both DAO implementations against this one database.
     */
    abstract fun orderDao(): OrderDao
    abstract fun remoteKeysDao(): RemoteKeysDao
}

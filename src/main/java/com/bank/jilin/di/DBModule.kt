/*
 * Registers one Room database, file jsh.db, as a Koin singleton built from the App instance.
 */
package com.bank.jilin.di

import androidx.room.Room
import com.bank.jilin.App
import com.bank.jilin.db.AppDataBase
import org.koin.dsl.module

val dbModule = module {
    single {
        // A schema change without a migration wipes and recreates the tables; queries may run on
        // the main thread.
        Room.databaseBuilder(App.INSTANCE, AppDataBase::class.java, "jsh.db")
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }
}

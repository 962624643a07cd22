/*
 * Keeps a reference to the app database but defines no operations on it.
 */
package com.bank.jilin.repository

import com.bank.jilin.db.AppDataBase

class WebLocalRepository(private val db: AppDataBase)

/*
 * Extends the base repository with a service manager reference and adds no members of its own.
 */
package com.bank.jilin.repository

import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.repository.base.BaseRepository

class WebRemoteRepository(private val service: ServiceManager) : BaseRepository()

/*
 * Groups a remote and a local Store repository as public read-only properties, adding no logic.
 */
package com.bank.jilin.repository

class StoreRepository(
    val remote: StoreRemoteRepository,
    val local: StoreLocalRepository
)

/*
 * Groups a remote and a local CollTool repository as public read-only properties, adding no logic.
 */
package com.bank.jilin.repository

class CollToolRepository(
    val remote: CollToolRemoteRepository,
    val local: CollToolLocalRepository
)

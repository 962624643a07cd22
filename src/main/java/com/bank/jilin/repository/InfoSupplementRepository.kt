/*
 * Groups a remote and a local InfoSupplement repository as public read-only properties, adding no
 * logic.
 */
package com.bank.jilin.repository

class InfoSupplementRepository(
    val remote: InfoSupplementRemoteRepository,
    val local: InfoSupplementLocalRepository
)

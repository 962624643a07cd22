/*
 * Groups a remote and a local MyBIll repository as public read-only properties, adding no logic.
 */
package com.bank.jilin.repository

class MyBIllRepository(
    val remote: MyBIllRemoteRepository,
    val local: MyBIllLocalRepository
)

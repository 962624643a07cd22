/*
 * Groups the remote and local transaction repositories so callers reach both through one object.
 */
package com.bank.jilin.repository

class TransRepository(val remote: TransRemoteRepository, val local: TransLocalRepository)

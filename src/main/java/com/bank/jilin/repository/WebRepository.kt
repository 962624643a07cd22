/*
 * Groups the web remote and local repositories with the key-value manager in one object.
 */
package com.bank.jilin.repository

import com.bank.jilin.repository.kv.KVManager

class WebRepository(val remote: WebRemoteRepository, val local: WebLocalRepository, val sp: KVManager)

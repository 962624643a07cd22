/*
 * Stores or clears login response data through the key-value manager's userInfo section, keeping
 * no state itself.
 */
package com.bank.jilin.repository

import com.bank.jilin.model.LoginResponse
import com.bank.jilin.repository.kv.KVManager

class UserLocalRepository(private val kv: KVManager) {

    fun saveUserInfo(data: LoginResponse) {
        kv.userInfo.saveUserInfo(data)
    }

    fun clearUserInfo() {
        kv.userInfo.clear()
    }
}

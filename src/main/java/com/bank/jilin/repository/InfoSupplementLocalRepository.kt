/*
 * Writes and clears the userInfo entry in the injected KVManager's store; the class exposes no
 * read methods.
 */
package com.bank.jilin.repository

import com.bank.jilin.constant.CheckProcess
import com.bank.jilin.repository.kv.KVManager

class InfoSupplementLocalRepository(private val sp: KVManager) {

    fun setCheckProcess(value: CheckProcess) {
        sp.userInfo.checkProcess = value
    }

    fun clearUserInfo() {
        sp.userInfo.clear()
    }

}

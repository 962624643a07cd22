/*
 * Keeps app-wide settings in an MMKV store: the two agreement flags, the home item data string and
 * the trade date type.
 */
package com.bank.jilin.repository.kv

import com.bank.jilin.utils.MMKVData
import com.tencent.mmkv.MMKV

class KVConfigure(kv: MMKV) : MMKVData(kv) {

    var userAgreement by boolean("user_agreement")

    var launcherAgreement by boolean("launcher_agreement")

    var homeItemData by string("home_item_data")

    var tradeDateType by string("trade_date_type")

    fun saveHomeItemData(data: String) {
        this.homeItemData = data
    }


    /**
     * Removes every key in the wrapped instance, including the agreement flags.
     */
    fun clear() {
        kv.clear()
    }

}

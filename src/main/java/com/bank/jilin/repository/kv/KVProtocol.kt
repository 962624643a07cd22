/*
 * Exposes the agreeProtocol and guidePages flags as properties delegated through boolean() on
 * MMKVData.
 */
package com.bank.jilin.repository.kv

import com.bank.jilin.utils.MMKVData
import com.tencent.mmkv.MMKV

class KVProtocol(
    kv: MMKV
) : MMKVData(kv) {
    var agreeProtocol by boolean("agreeProtocol")
    var guidePages by boolean("guidePages")
}

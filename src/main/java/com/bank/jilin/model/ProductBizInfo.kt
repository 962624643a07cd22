package com.bank.jilin.model

import com.bank.core.utils.MoshiUtils
import com.bank.jilin.constant.ChannelType
import com.squareup.moshi.Json
import com.squareup.moshi.Types

/**
 * Amount and count limits stay strings as received, so parsing them to numbers is left to callers
 * and an empty string means no value.
 */
data class ProductBizInfo(
    val acctType: String = "",
    val amtDay: String = "",//转帐日累计金额
    val amtTxn: String = "",//转帐笔金额
    val bizType: ChannelType = ChannelType.HOST_PAY,
    @Json(name = "calcRule") val _calcRule: String = "",
    val calcType: String = "",
    val cntDay: String = "",//日交易次数
    val productNo: String = ""
) {

    // Parses the raw JSON rule string into a list of rules
    val calcRule: List<CalcRule>
        get() {
            // Parsed again on every read with no caching; an empty _calcRule string yields an empty
            // list, while a malformed one makes Moshi throw.
            if (_calcRule.isEmpty()) return emptyList()
            val type = Types.newParameterizedType(MutableList::class.java, CalcRule::class.java)
            val adapter = MoshiUtils.INSTANCE.adapter<List<CalcRule>>(type)
            return adapter.fromJson(_calcRule) ?: emptyList()
        }
}

package com.bank.jilin.constant

import com.contrarywind.interfaces.IPickerViewData

/**
 * 门店审核状态, sent by name as the store list's type filter
 */
enum class AuditStatus(val aliasName: String) : IPickerViewData {
    REVIEW_PASS("审核通过"),
    REVIEWING("审核中"),
    REVIEW_REFUSE("审核拒绝");

    /**
     * The picker shows aliasName, while the entry name is what the filter sends.
     */
    override fun getPickerViewText(): String = aliasName
}

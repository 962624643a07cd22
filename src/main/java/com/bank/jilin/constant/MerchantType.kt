package com.bank.jilin.constant

import com.contrarywind.interfaces.IPickerViewData

/**
 * 商户类型; DEFAULT (not chosen yet) has no alias and is left out of the picker
 */
enum class MerchantType(val aliasName: String) : IPickerViewData {
    /**
     * DEFAULT has empty picker text, so a list that included it would show a blank row.
     */
    DEFAULT(""),
    MICRRO("小微商户"),
    PERSON("个体工商户"),
    ENTERPRISE("企业"),
    OTHER("其他组织");

    override fun getPickerViewText(): String = aliasName
}

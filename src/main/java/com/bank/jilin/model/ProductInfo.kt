/*
 * Holds a product's name and number; a picker displays only the name.
 */
package com.bank.jilin.model

import com.contrarywind.interfaces.IPickerViewData

data class ProductInfo(
    val name: String = "",
    val productNo: String = "",
) : IPickerViewData {
    override fun getPickerViewText(): String {
        return name
    }
}

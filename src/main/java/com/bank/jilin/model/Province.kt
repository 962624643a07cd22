/*
 * Describes a province by area code, parent code and child cities; it is Serializable and shows
 * its name in pickers.
 */
package com.bank.jilin.model

import com.contrarywind.interfaces.IPickerViewData
import java.io.Serializable

data class Province(
    val areaCode: String = "",
    val disabled: Boolean = false,
    val name: String = "",
    val parentCode: String = "",
    val children: List<City> = emptyList(),
) : IPickerViewData, Serializable {
    override fun getPickerViewText(): String {
        return name
    }
}

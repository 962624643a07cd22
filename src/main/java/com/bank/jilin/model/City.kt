/*
 * City record for a picker view; it is Serializable and nests its districts as children.
 */
package com.bank.jilin.model

import com.contrarywind.interfaces.IPickerViewData
import java.io.Serializable

/**
 * 城市数据模型 (用于选择器)
 */
data class City(
    val areaCode: String = "",
    val cityCode: String = "",
    val disabled: Boolean = false,
    val name: String = "",
    val parentCode: String = "",
    val children: List<District> = emptyList(),
) : IPickerViewData, Serializable {
    /**
     * An empty name, the default, gives the picker empty text.
     */
    override fun getPickerViewText(): String = name
}

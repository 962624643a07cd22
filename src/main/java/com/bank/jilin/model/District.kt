/*
 * Area entry for a picker, shown by its name and carrying its own, city and parent codes plus a
 * disabled flag.
 */
package com.bank.jilin.model

import com.contrarywind.interfaces.IPickerViewData
import java.io.Serializable

data class District(
    val areaCode: String = "",	//区域编码
    val cityCode: String = "",	//城市编码
    val disabled: Boolean = false,	//是否禁用
    val name: String = "",	//城市名称
    val parentCode: String = ""	//父级区域编码
) : Serializable, IPickerViewData {
    override fun getPickerViewText(): String = name
}

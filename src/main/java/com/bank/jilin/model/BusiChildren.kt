/*
 * Models a child entry that can be shown in a picker list.
 */
package com.bank.jilin.model

import com.contrarywind.interfaces.IPickerViewData
import java.io.Serializable

data class BusiChildren(
    val id: Int = -1,
    val code: String = "",
    val name: String = "",
    val parentId: Int = 0
) : IPickerViewData,Serializable {
    /**
     * The picker shows only name; id defaults to -1 when unset.
     */
    override fun getPickerViewText(): String {
        return name
    }
}

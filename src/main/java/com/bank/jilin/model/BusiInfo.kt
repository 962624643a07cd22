/*
 * Top-level picker entry that carries its own list of BusiChildren.
 */
package com.bank.jilin.model

import com.contrarywind.interfaces.IPickerViewData
import java.io.Serializable

/**
 * Unlike in BusiChildren, parentId is a String here; children defaults to an empty list.
 */
data class BusiInfo(
    val id: Int = -1,
    val code: String = "",
    val name: String = "",
    val parentId: String = "",
    val children: List<BusiChildren> = emptyList()
) : IPickerViewData,Serializable {
    override fun getPickerViewText(): String {
        return name
    }
}

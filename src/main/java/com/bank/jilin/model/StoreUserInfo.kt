/*
 * Describes a user's role at a merchant store and supplies it as a picker row, labelled by the
 * text below.
 */
package com.bank.jilin.model

import com.contrarywind.interfaces.IPickerViewData

/**
 * 门店用户信息
 */
data class StoreUserInfo(
    val mchtNo: String = "",              // 商户编号
    val mchtName: String = "",            // 商户名称
    val isOfflMcht: String = "",          // 对商户和门店标识
    val role: String = "",                // 当前用户在商户下的角色，对应数据字典：合作方人员权限类型
    val roleName: String = "",            // 角色名称
    val userNo: String = "",              // 现行系统用户编号
    val userName: String = "",            // 现行系统用户姓名
    val storeNo: String = "",             // 门店编号
    val storeName: String = ""            // 门店名称
) : IPickerViewData {
    /**
     * Joins the names with single spaces, so an empty name leaves a doubled space.
     */
    override fun getPickerViewText(): String = "$mchtName $storeName $userName"
}

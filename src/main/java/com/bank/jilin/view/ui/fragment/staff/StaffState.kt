/*
 * Holds the staff screen's state: request parameters first, then request results and the shared
 * loading flag. As a data class, each change is made by copying it with new values.
 */
package com.bank.jilin.view.ui.fragment.staff

import androidx.paging.CombinedLoadStates
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.constant.Role
import com.bank.jilin.model.StaffInfo
import com.bank.jilin.model.StaffResponse
import com.bank.jilin.view.models.FilterData

/**
 * By default the filters list has four entries, and only the last one, "角色", passes true.
 * loadState stays null until one is supplied.
 */
data class StaffState(
    /**
     * 请求参数
     */
    val roles: Map<String, String> = mapOf(),
    val dateFilter: Int = 0,
    val roleType: Role = Role.DEFAULT,
    val search: String = "",
    val filters: List<FilterData> = listOf(
        FilterData("全部"),
        FilterData("启用"),
        FilterData("禁用"),
        FilterData("角色", true),
    ),

    /**
     * 请求结果
     */
    val staffListRequest: Async<StaffResponse> = Uninitialized,
    val staffs: List<StaffInfo> = listOf(),
    val loadState: CombinedLoadStates? = null,
    val dataChange: String = "",

    val removeStaffRequest: Async<Any> = Uninitialized,
    override val loadingAsync: Async<Any> = Uninitialized,
) : BaseState {
    /**
     * The constant lives on the companion, so it is read as StaffState.ORDER_PER_PAGE, fixed at
     * 20.
     */
    companion object {
        //全局常量保存
        const val ORDER_PER_PAGE = 20
    }
}

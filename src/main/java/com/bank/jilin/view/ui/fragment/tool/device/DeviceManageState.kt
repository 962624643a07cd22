/*
 * Holds the device management screen's Mavericks state. The search text, status filter and store
 * number feed the device list request, whose async status and returned list are stored alongside.
 */
package com.bank.jilin.view.ui.fragment.tool.device

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.DeviceInfo
import com.bank.jilin.model.DeviceResponse
import com.bank.jilin.model.StoreInfo
import com.bank.jilin.view.models.FilterData

/**
 * Every field has a default, so the class can be built with no arguments as an initial state.
 */
data class DeviceManageState(
    val search: String = "",
    val dateFilter: Int = 0, // 0 = all, 1 = enabled, 2 = disabled

    val storeNo: String = "",
    val filters: List<FilterData> = listOf(
        FilterData("全部"),
        FilterData("启用"),
        FilterData("禁用"),
        FilterData("所属门店", true),
    ),
    val stores: List<StoreInfo> = emptyList(),

    val deviceListRequest: Async<DeviceResponse> = Uninitialized,
    val devices: List<DeviceInfo> = listOf(),
    val storeName: String = "",
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState

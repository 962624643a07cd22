/*
 * Immutable screen state for modifying a device, pairing the device being edited with the Async
 * status of three requests (users by merchant number, store list, device modification), the loaded
 * stores and staff, and the BaseState loading status.
 */
package com.bank.jilin.view.ui.fragment.tool.device.modify

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.DeviceInfo
import com.bank.jilin.model.StaffInfo
import com.bank.jilin.model.StoreUserInfo

/**
 * Every Async field defaults to Uninitialized and both lists to empty, so a state built from only
 * a DeviceInfo records no request as started and holds no stores or staff.
 */
data class DeviceModifyDetailState(
        val deviceInfo: DeviceInfo = DeviceInfo(),
        val usersByMchtNoRequest: Async<Any> = Uninitialized,
        val storeListRequest: Async<Any> = Uninitialized,
        val stores: List<StoreUserInfo> = listOf(),
        val staffs: List<StaffInfo> = listOf(),
        val modifyDeviceRequest: Async<Any> = Uninitialized,
        override val loadingAsync: Async<Any> = Uninitialized
) : BaseState {

    // Builds the initial state from the fragment arguments.
    constructor(args: DeviceInfo) : this(deviceInfo = args)
}

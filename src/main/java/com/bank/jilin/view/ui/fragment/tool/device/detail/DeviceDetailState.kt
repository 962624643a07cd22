/*
 * Holds the device detail screen's state: the shown device, the staff lookup request and its staff
 * list, a device modify request, and the shared loading flag.
 */
package com.bank.jilin.view.ui.fragment.tool.device.detail

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.DeviceInfo
import com.bank.jilin.model.StaffInfo
import com.bank.jilin.model.StaffResponse

data class DeviceDetailState(
    val device: DeviceInfo = DeviceInfo(),
    val usersByMchtNoRequest: Async<StaffResponse> = Uninitialized,
    val staffs: List<StaffInfo> = listOf(),
    val modifyDeviceRequest: Async<Any> = Uninitialized,
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState {
    /**
     * Builds the initial state from a DeviceInfo argument, leaving every request Uninitialized and
     * the staff list empty.
     */
    constructor (args: DeviceInfo) : this(device = args)
}

/*
 * Immutable state for the staff info screen: the staff record being edited, the roles it may be
 * given, and two request statuses.
 */
package com.bank.jilin.view.ui.fragment.staff.info

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.constant.Role
import com.bank.jilin.model.StaffInfo

data class StaffInfoState(
    val staff: StaffInfo? = null,
    val roles: List<Role> = listOf(),
    val modifyStaffRequest: Async<Any> = Uninitialized,
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState {
    /**
     * Builds the initial state from a passed StaffInfo.
     */
    constructor(args: StaffInfo) : this(staff = args)
}

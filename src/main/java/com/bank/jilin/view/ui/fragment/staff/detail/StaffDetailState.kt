/*
 * Immutable state for one staff member's detail view, with role choices and the modify request's
 * progress.
 */
package com.bank.jilin.view.ui.fragment.staff.detail

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.constant.Role
import com.bank.jilin.model.StaffInfo

data class StaffDetailState(
    val staff: StaffInfo? = null,
    val roles: List<Role> = emptyList(),
    val modifyStaffRequest: Async<Any> = Uninitialized,
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState {

    /**
     * Starts the state from a passed StaffInfo, with roles left empty and requests Uninitialized.
     */
    constructor(args: StaffInfo) : this(staff = args)
}

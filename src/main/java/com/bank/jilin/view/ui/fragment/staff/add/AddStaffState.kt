/*
 * Immutable form state for adding a staff member, keeping entered values beside the progress of
 * the code-check and add requests.
 */
package com.bank.jilin.view.ui.fragment.staff.add

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.constant.Role
import com.bank.jilin.model.StoreInfo

/**
 * Every field has a default, so the no-argument constructor gives an empty form with every request
 * Uninitialized.
 */
data class AddStaffState(
    val name: String = "",
    val entryTime: String = "",
    val role: Role? = null,
    val store: StoreInfo? = null,
    val contactPhone: String = "",
    val code: String = "",
    val roles: List<Role> = emptyList(),
    val stores: List<StoreInfo> = emptyList(),
    val smsCode: String? = null,
    val checkCodeRequest: Async<Any> = Uninitialized,
    val addStaffRequest: Async<Any> = Uninitialized,
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState

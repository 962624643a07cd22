package com.bank.jilin.view.ui.fragment.staff.info.modifyPhone

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.StaffInfo

/**
 * State of the phone change shared by the screens of the modify_phone_fragment graph: the staff
 * member, the old and new phone's codes (smsCode and newSmsCode start a countdown) and the new
 * phone, with one Async per request.
 */
data class ModifyPhoneState(
    val staff: StaffInfo? = null,
    val code: String = "",
    val smsCode: String? = null,
    val newPhone: String = "",
    val newCode: String = "",
    val newSmsCode: String? = null,
    val sendCodeAsync: Async<Any?> = Uninitialized,
    val newSendCodeRequest: Async<Any?> = Uninitialized,
    val checkCodeRequest: Async<Any?> = Uninitialized,
    val modifyPhoneRequest: Async<Any?> = Uninitialized,
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState {
    /**
     * Mavericks builds the first state from a StaffInfo fragment argument through this
     * constructor. Every other field starts at its default.
     */
    constructor(args: StaffInfo) : this(staff = args)
}

/*
 * Holds the Member being shown and the shared loading status.
 */
package com.bank.jilin.view.ui.fragment.member.detail

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.Member

data class MemberDetailState(
    val mr: Member = Member(),
    override val loadingAsync: Async<Any> = Uninitialized,
) : BaseState {
    /**
     * Mavericks uses this constructor to build the initial state from the fragment's Member
     * argument.
     */
    constructor(args: Member) : this(mr = args)
}

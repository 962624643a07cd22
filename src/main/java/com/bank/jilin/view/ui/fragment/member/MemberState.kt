/*
 * Holds the member screen's Mavericks state: the latest combined paging load states, a member
 * request status, a member list and the loading status that BaseState requires.
 */
package com.bank.jilin.view.ui.fragment.member

import androidx.paging.CombinedLoadStates

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.Member
import com.bank.jilin.model.MemberResponse

data class MemberState(
   val loadState: CombinedLoadStates? = null, //记录数据加载情况
   val tradeRemindRequest: Async<MemberResponse> = Uninitialized,
   val orders: List<Member> = emptyList(),
   override val loadingAsync: Async<Any> = Uninitialized
):BaseState

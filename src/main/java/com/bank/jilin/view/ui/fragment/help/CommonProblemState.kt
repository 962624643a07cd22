/*
 * Holds this screen's state: the search text, the request result, and two problem lists, where
 * commonProblemList is the one the fragment renders. A selectIndex of -1 means no item is open.
 */
package com.bank.jilin.view.ui.fragment.help

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.CommonProblem
import com.bank.jilin.model.CommonProblemResponse

data class CommonProblemState(
    val searchText: String = "",
    val selectIndex: Int = -1,
    val commonProblemRequest: Async<CommonProblemResponse> = Uninitialized,
    val rawCommonProblemList: List<CommonProblem> = emptyList(),
    val commonProblemList: List<CommonProblem> = emptyList(),
    override val loadingAsync: Async<Any> = Uninitialized,
) : BaseState

/*
 * Immutable form state for this step: name, phone and card number inputs, plus async states for
 * the save call and loading.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step4

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState

data class ISStep4State(
        val name: String = "",
        val phone: String = "",
        val cardNo: String = "",
        val saveRequest: Async<Any?> = Uninitialized,
        override val loadingAsync: Async<Any> = Uninitialized
) : BaseState

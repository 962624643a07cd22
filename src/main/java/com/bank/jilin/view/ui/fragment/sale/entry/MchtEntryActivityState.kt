package com.bank.jilin.view.ui.fragment.sale.entry

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.CommonResponse
import com.bank.jilin.model.Coupon
import com.bank.jilin.model.Dictionary
import com.bank.jilin.model.DictionaryResponse
import com.bank.jilin.repository.request.SavePromoRequest

/**
 * Every field has a default, so a state can be built from nothing or from a coupon alone. Changes
 * go through copy, not mutation. The Async fields stay Uninitialized until their requests run, and
 * loadingAsync fulfils BaseState.
 */
data class MchtEntryActivityState (
        val type: String = "",
        val couponType: String = "",
        val receiveBeginDate: String = "",
        val receiveEndDate: String = "",
        val useBeginDate: String = "",
        val useEndDate: String = "",

        val coupon: Coupon = Coupon(),
        // Read by the screen's edit observer; nothing loads it, so edit mode fills from coupon.
        val couponList: List<Coupon> = emptyList(),

        val modelSave: SavePromoRequest = SavePromoRequest(),
        val marketSavePromoBatchRequest: Async<CommonResponse> = Uninitialized,
        val dictionaryRequest: Async<DictionaryResponse> = Uninitialized,

        val dictionaryList: List<Dictionary> = emptyList(),
        override val loadingAsync: Async<Any> = Uninitialized
        ) : BaseState {

    // Starts from the given coupon with every other field at its default.
    constructor(args: Coupon) : this(coupon = args)
}

/*
 * Immutable screen state for store details: three picture strings, the store passed in, its loaded
 * details, and image-upload and store-modify request progress, all empty or Uninitialized by
 * default.
 */
package com.bank.jilin.view.ui.fragment.store.detail

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.StoreDetailsResponse
import com.bank.jilin.model.StoreInfo
import com.bank.jilin.model.UploadImageResponse

data class StoreDetailState(
        val pic1: String = "",
        val pic2: String = "",
        val pic3: String = "",
        val store: StoreInfo? = null,
        val detail: StoreDetailsResponse? = null,

        val uploadImageRequest: Async<UploadImageResponse> = Uninitialized,
        val modifyStoreRequest: Async<Any> = Uninitialized,

        override val loadingAsync: Async<Any> = Uninitialized
) : BaseState {
    /**
     * Builds the initial state from a StoreInfo argument alone.
     */
    constructor(args: StoreInfo) : this(store = args)
}

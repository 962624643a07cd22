/*
 * Holds the add-store form's text and picture fields with the status of the add-store,
 * image-upload and loading requests, kept as one immutable MvRx state.
 */
package com.bank.jilin.view.ui.fragment.store.add

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.UploadImageResponse

/**
 * Every field has a default, so an empty form needs no arguments; text fields start as empty
 * strings and each Async field starts Uninitialized until its request begins.
 */
data class AddStoreState(
        val storeName: String = "",
        val storeShortName: String = "",
        val address: String = "",
        val contactPhone: String = "",
        val description: String = "",
        val storePic1: String = "",
        val storePic2: String = "",
        val storePic3: String = "",
        val addStoreRequest: Async<Any> = Uninitialized,
        val uploadImageRequest: Async<UploadImageResponse> = Uninitialized,
        override val loadingAsync: Async<Any> = Uninitialized
) : BaseState

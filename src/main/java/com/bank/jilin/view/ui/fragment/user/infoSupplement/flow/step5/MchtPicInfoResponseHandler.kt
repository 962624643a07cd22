package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import com.bank.jilin.model.MchtPicInfoResponse

/**
 * Receives a successful merchant picture-info response.
 */
internal class MchtPicInfoResponseHandler {
    // A successful picture-info response needs no further handling here.
    suspend operator fun invoke(mchtPicInfoResponse: MchtPicInfoResponse) {

    }
}

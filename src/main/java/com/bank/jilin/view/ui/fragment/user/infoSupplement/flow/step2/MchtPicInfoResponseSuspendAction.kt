/*
 * A suspend action called with a merchant picture info response, which may be null.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step2

import com.bank.jilin.model.MchtPicInfoResponse

private object MchtPicInfoResponseSuspendAction {
    suspend operator fun invoke(response: MchtPicInfoResponse?) {
    }
}

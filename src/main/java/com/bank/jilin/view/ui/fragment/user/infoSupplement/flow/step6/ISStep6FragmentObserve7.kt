/*
 * Accepts a MchtPicInfoResponse as a suspend call and does nothing with it.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step6

internal suspend fun ISStep6FragmentObserve7(response: com.bank.jilin.model.MchtPicInfoResponse) {
}

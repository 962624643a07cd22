/*
 * Fetches the info for the user's customerManager through the user repository's remote source, as
 * a suspend call.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.bank.jilin.model.CSMInfoResponse

internal class CustomerManagerInfoRequest(private val model: HomeViewModel) :
        suspend () -> CSMInfoResponse {
    override suspend fun invoke(): CSMInfoResponse = with(model) {
        userRepo.remote.getCustomerManagerInfo(user.customerManager)
    }
}

/*
 * Queries the document status for the current user's merchantNo with the SUCCESS argument; only
 * that string sets it apart from CancelWiteStatusRequest.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.bank.jilin.model.DocumentStatusResponse

internal class SuccessStatusRequest(private val model: HomeViewModel) :
        suspend () -> DocumentStatusResponse {
    override suspend fun invoke(): DocumentStatusResponse =
            model.user.merchantNo.let {
                model.userRepo.remote.getDocumentMchtStatus("SUCCESS", it)
            }
}

/*
 * Queries the document status for the current user's merchantNo with the CANCELWITE argument,
 * through the user repository's remote source.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.bank.jilin.model.DocumentStatusResponse

internal class CancelWiteStatusRequest(private val model: HomeViewModel) :
        suspend () -> DocumentStatusResponse {
    override suspend fun invoke(): DocumentStatusResponse =
            model.user.merchantNo.let {
                model.userRepo.remote.getDocumentMchtStatus("CANCELWITE", it)
            }
}
